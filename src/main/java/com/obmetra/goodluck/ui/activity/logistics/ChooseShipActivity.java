/*
 * Shows the activity_chooseunit layout titled for ship selection and places a new
 * ChooseShipFragment in its fl_fragment container during init.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.ChooseShipFragment;

public class ChooseShipActivity extends BaseActivity {
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_chooseunit;
    }

    @Override
    protected void init() {
        setTitle("选择船只");
        replaceFragment(R.id.fl_fragment,new ChooseShipFragment());
    }

}
