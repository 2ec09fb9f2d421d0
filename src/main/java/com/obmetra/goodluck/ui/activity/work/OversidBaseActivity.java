/*
 * Shows a screen that sets its title and places a new OversidBaseFragment into the layout's
 * fl_fragment container whenever init runs.
 */
package com.obmetra.goodluck.ui.activity.work;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.OversidBaseFragment;

public class OversidBaseActivity extends BaseActivity {
  @Override
  protected void init() {
    setTitle("过驳基地");
    replaceFragment(R.id.fl_fragment,new OversidBaseFragment());
  }

  @Override
  protected int getContentResourseId() {
    return R.layout.activity_oversid_base;
  }
}
