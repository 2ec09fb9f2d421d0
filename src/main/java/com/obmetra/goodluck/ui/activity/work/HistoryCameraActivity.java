/*
 * Shows HistoryCameraFragment in fl_fragment of the activity_history_camera layout, under a fixed
 * history title.
 */
package com.obmetra.goodluck.ui.activity.work;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.HistoryCameraFragment;

/**
 * @Description: 历史记录
 */

public class HistoryCameraActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_history_camera;
    }

    @Override
    protected void init() {
        setTitle("历史记录");
        replaceFragment(R.id.fl_fragment,new HistoryCameraFragment());
    }

}
