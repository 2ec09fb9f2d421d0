/*
 * Binds the search field, tab layout and view pager of AllIncidentActivity by id and clears them
 * on unbind.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class AllIncidentActivity_ViewBinding implements Unbinder {
  private AllIncidentActivity target;

  @UiThread
  public AllIncidentActivity_ViewBinding(AllIncidentActivity target) {
    // Uses the window's decor view as the search root for the activity's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllIncidentActivity_ViewBinding(AllIncidentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIncidentActivity target = this.target;
    // unbind works once. Calling it again throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
