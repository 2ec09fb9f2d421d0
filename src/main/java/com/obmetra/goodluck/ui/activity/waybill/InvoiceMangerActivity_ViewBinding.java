/*
 * Connects InvoiceMangerActivity's viewpager and tabLayout fields to views found by id, and clears
 * both again in unbind().
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class InvoiceMangerActivity_ViewBinding implements Unbinder {
  private InvoiceMangerActivity target;

  @UiThread
  public InvoiceMangerActivity_ViewBinding(InvoiceMangerActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceMangerActivity_ViewBinding(InvoiceMangerActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is of another class; the quoted text names the field
    // in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceMangerActivity target = this.target;
    // unbind() works once only, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabLayout = null;
  }
}
