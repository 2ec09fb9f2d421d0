/*
 * Shows a fixed title and places a new ArrivalFragment in the fl_fragment container of the
 * activity_arrival layout.
 */
package com.obmetra.goodluck.ui.activity.task;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.ArrivalFragment;

public class ArrivalActivity extends BaseActivity {


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_arrival;
    }

    @Override
    protected void init() {




        setTitle("电子报港记录");
        replaceFragment(R.id.fl_fragment,new ArrivalFragment());
    }
}
