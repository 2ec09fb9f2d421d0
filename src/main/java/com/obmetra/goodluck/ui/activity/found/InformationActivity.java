/*
 * Shows the activity_information layout and does nothing else in init.
 */
package com.obmetra.goodluck.ui.activity.found;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;

/**
 * @Description:资讯详情
 */
public class InformationActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_information;
    }

    @Override
    protected void init() {

    }
}
