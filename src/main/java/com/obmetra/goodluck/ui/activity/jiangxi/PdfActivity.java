/*
 * Shows the activity_pdf layout; init is empty, so the screen adds no behavior beyond that layout.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;

public class PdfActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void init() {

    }
}
