/*
 * Connects SoldOutActivity's annotated view fields and its OnClick method to the views of a
 * layout. The constructor looks up each view by id and stores it in the activity field. For the
 * four clickable ids it also installs a DebouncingOnClickListener that forwards the click to
 * target.OnClick. unbind reverses this by clearing the fields and listeners, and each instance can
 * be unbound once.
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

public class SoldOutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that is how a second unbind is detected.
   */
  private SoldOutActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewScDate;

  private View viewClearingTime;

  private View viewScReason;

  private View viewSure;

  @UiThread
  public SoldOutActivity_ViewBinding(SoldOutActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoldOutActivity_ViewBinding(final SoldOutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type; the string names the field in that error.
    target.tv_bizName = Utils.findRequiredViewAsType(source, R.id.tv_bizName, "field 'tv_bizName'", AppCompatTextView.class);
    target.tv_transitPortName = Utils.findRequiredViewAsType(source, R.id.tv_transitPortName, "field 'tv_transitPortName'", AppCompatTextView.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", AppCompatTextView.class);
    target.tv_receiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiverName, "field 'tv_receiverName'", AppCompatTextView.class);
    // A view that is both a field and a click target is found once, cast into the field, and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_scDate, "field 'tv_scDate' and method 'OnClick'");
    target.tv_scDate = Utils.castView(view, R.id.tv_scDate, "field 'tv_scDate'", AppCompatTextView.class);
    viewScDate = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearingTime, "field 'tv_clearingTime' and method 'OnClick'");
    target.tv_clearingTime = Utils.castView(view, R.id.tv_clearingTime, "field 'tv_clearingTime'", AppCompatTextView.class);
    viewClearingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scReason, "field 'tv_scReason' and method 'OnClick'");
    target.tv_scReason = Utils.castView(view, R.id.tv_scReason, "field 'tv_scReason'", AppCompatTextView.class);
    viewScReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_scTonnage = Utils.findRequiredViewAsType(source, R.id.ed_scTonnage, "field 'ed_scTonnage'", AppCompatEditText.class);
    target.ed_clearingTonnage = Utils.findRequiredViewAsType(source, R.id.ed_clearingTonnage, "field 'ed_clearingTonnage'", AppCompatEditText.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", AppCompatEditText.class);
    // tv_sure is only a click target, so it has no cast or field assignment and is reachable only
    // through viewSure.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
    viewSure = view;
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
    SoldOutActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bizName = null;
    target.tv_transitPortName = null;
    target.tv_supplier = null;
    target.tv_receiverName = null;
    target.tv_scDate = null;
    target.tv_clearingTime = null;
    target.tv_scReason = null;
    target.ed_scTonnage = null;
    target.ed_clearingTonnage = null;
    target.ed_remark = null;

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    viewScDate.setOnClickListener(null);
    viewScDate = null;
    viewClearingTime.setOnClickListener(null);
    viewClearingTime = null;
    viewScReason.setOnClickListener(null);
    viewScReason = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
