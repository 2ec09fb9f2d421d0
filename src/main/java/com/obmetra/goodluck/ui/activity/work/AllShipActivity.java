/*
 * Sets the title and fills the fragment container with an AllShipFragment, which supplies the
 * screen's content.
 */
package com.obmetra.goodluck.ui.activity.work;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.AllShipFragment;

public class AllShipActivity extends BaseActivity {

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_all_ship;
    }

    @Override
    protected void init() {
        setTitle("全部船只");
        replaceFragment(R.id.fl_fragment, new AllShipFragment());

    }
}
