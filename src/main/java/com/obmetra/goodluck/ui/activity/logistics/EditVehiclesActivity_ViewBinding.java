/*
 * Connects EditVehiclesActivity's fields to views in its layout and routes clicks on four of them
 * to the activity's OnClick. The one-argument constructor searches from the window's decor view.
 * The two-argument constructor looks up each id, casts the view to the field's type and stores it
 * on target. It keeps the four clickable views so unbind can detach their listeners. unbind clears
 * every field and listener and may run only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EditVehiclesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as cleared.
   */
  private EditVehiclesActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the three fields below.
   */
  private View tvStartView;

  private View tvEndView;

  private View tvNameView;

  private View tvSureView;

  @UiThread
  public EditVehiclesActivity_ViewBinding(EditVehiclesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVehiclesActivity_ViewBinding(final EditVehiclesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'OnClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    tvStartView = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap on tv_sure
    // sends one update, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", AppCompatEditText.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rl_qiyun = Utils.findRequiredViewAsType(source, R.id.rl_qiyun, "field 'rl_qiyun'", RelativeLayout.class);
    target.rl_tieyun = Utils.findRequiredViewAsType(source, R.id.rl_tieyun, "field 'rl_tieyun'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditVehiclesActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start = null;
    target.tv_end = null;
    target.tv_title = null;
    target.ed_name = null;
    target.ed_price = null;
    target.tv_name = null;
    target.tv_sure = null;
    target.rl_qiyun = null;
    target.rl_tieyun = null;

    // Removing the listeners drops the views' references back to target through the anonymous
    // classes.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
