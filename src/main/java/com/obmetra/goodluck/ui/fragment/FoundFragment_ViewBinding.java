/*
 * Connects FoundFragment's four view fields to the views with matching ids in the inflated layout,
 * and clears them again on unbind. Every lookup is required, so a missing id or a view of another
 * type fails at bind time, with the field named in the message.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class FoundFragment_ViewBinding implements Unbinder {
  private FoundFragment target;

  @UiThread
  public FoundFragment_ViewBinding(FoundFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llNullMessage = Utils.findRequiredViewAsType(source, R.id.ll_null_message, "field 'llNullMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.llView = null;
    target.llNullMessage = null;
  }
}
