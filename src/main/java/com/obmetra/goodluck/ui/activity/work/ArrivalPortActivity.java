/*
 * Sets the title and places an ArrivalPortFragment in the frame layout, which supplies all of the
 * screen's content.
 */
package com.obmetra.goodluck.ui.activity.work;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.ArrivalPortFragment;

public class ArrivalPortActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_arrival_port;
    }

    @Override
    protected void init() {
        setTitle("电子报港");
        replaceFragment(R.id.fragelayout, new ArrivalPortFragment());
    }
}
