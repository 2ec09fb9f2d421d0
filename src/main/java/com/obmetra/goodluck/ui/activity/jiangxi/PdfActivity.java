package com.obmetra.goodluck.ui.activity.jiangxi;

import com.obmetra.goodluck.base.BaseActivity;

public class PdfActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return 0;
    }

    @Override
    protected void init() {

    }
}
