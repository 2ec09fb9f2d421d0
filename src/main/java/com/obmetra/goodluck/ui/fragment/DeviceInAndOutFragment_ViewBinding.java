/*
 * Assigns DeviceInAndOutFragment's six view fields from the inflated layout and clears them again
 * in unbind. Each lookup throws if the id is missing or the view has a different type. No click
 * listeners are set here; the fragment attaches its own in initViews.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class DeviceInAndOutFragment_ViewBinding implements Unbinder {
  private DeviceInAndOutFragment target;

  @UiThread
  public DeviceInAndOutFragment_ViewBinding(DeviceInAndOutFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.clScan = Utils.findRequiredViewAsType(source, R.id.cl_scan, "field 'clScan'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.iv_type_imageview = Utils.findRequiredViewAsType(source, R.id.iv_type_imageview, "field 'iv_type_imageview'", AppCompatImageView.class);
    target.clType = Utils.findRequiredViewAsType(source, R.id.cl_type, "field 'clType'", ConstraintLayout.class);
    target.cl_view = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'cl_view'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInAndOutFragment target = this.target;
    // A second unbind throws here, because the first call already nulled target, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.clScan = null;
    target.tv_title = null;
    target.iv_type_imageview = null;
    target.clType = null;
    target.cl_view = null;
  }
}
