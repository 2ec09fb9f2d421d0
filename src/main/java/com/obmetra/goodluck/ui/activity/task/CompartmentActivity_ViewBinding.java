/*
 * Connects CompartmentActivity's four view fields to views in its layout by id, and routes clicks
 * on tv_name, tv_sure and tv_goods_hold to its single OnClick. Each clickable view is also stored
 * here so that unbind can remove its listener after it has cleared the activity's fields.
 * ed_weight is only bound and gets no click handling.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class CompartmentActivity_ViewBinding implements Unbinder {
  private CompartmentActivity target;

  /**
   * These three fields hold the clickable views for unbind, since the activity's own references
   * are nulled first.
   */
  private View view7f090711;

  private View view7f0907d0;

  private View view7f0906c4;

  @UiThread
  public CompartmentActivity_ViewBinding(CompartmentActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompartmentActivity_ViewBinding(final CompartmentActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if tv_name is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    view7f090711 = view;
    // The listener skips rapid repeat clicks. All three click views call the same OnClick, which
    // branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    view7f0907d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // ed_weight has no click binding, so it is not kept for unbind.
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_hold, "field 'tv_goods_hold' and method 'OnClick'");
    target.tv_goods_hold = Utils.castView(view, R.id.tv_goods_hold, "field 'tv_goods_hold'", AppCompatTextView.class);
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompartmentActivity target = this.target;
    // Clearing target right after this check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.ed_weight = null;
    target.tv_goods_hold = null;

    // Each listener is removed through its saved view and then the reference is dropped.
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f0907d0.setOnClickListener(null);
    view7f0907d0 = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
  }
}
