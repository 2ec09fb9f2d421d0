/*
 * Assigns PortVideoActivity's tab strip and pager by id from its view tree, and nulls them on
 * unbind. The one-argument constructor searches the window decor view; a missing or wrongly typed
 * view throws during binding.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class PortVideoActivity_ViewBinding implements Unbinder {
  private PortVideoActivity target;

  @UiThread
  public PortVideoActivity_ViewBinding(PortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortVideoActivity_ViewBinding(PortVideoActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortVideoActivity target = this.target;
    // A second unbind sees a null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
  }
}
