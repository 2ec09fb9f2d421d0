/*
 * Sets the title and fills the fl_fragment container with a new ChooseUnitFragment, which does all
 * the choosing.
 */
package com.obmetra.goodluck.ui.activity.task;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.ChooseUnitFragment;

public class ChooseUnitActivity extends BaseActivity {


    @Override
    protected void init() {
        setTitle("选择单位");
        replaceFragment(R.id.fl_fragment, new ChooseUnitFragment());
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_chooseunit;
    }
}
