/*
 * Connects `EditSteelActivity`'s fields to views found under a root view and sends clicks on eight
 * of those views to its `OnClick` method. The one-argument constructor uses the activity window's
 * decor view as that root. Every lookup is required, so a missing id or wrong view type fails
 * during construction with a message naming the field or method. `unbind` nulls the activity's
 * view fields and detaches the eight listeners, and may run only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EditSteelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which uses null as its "already cleared" flag.
   */
  private EditSteelActivity target;

  /**
   * These references exist so `unbind` can remove the click listeners. `tv_create` and `tv_add`
   * are kept only here, since the activity has no field for them.
   */
  private View carrierNameView;
  private View receiverView;
  private View steelNameView;
  private View steelTypeView;
  private View startTimeView;
  private View endTimeView;
  private View createView;
  private View addView;

  @UiThread
  public EditSteelActivity_ViewBinding(EditSteelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSteelActivity_ViewBinding(final EditSteelActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error thrown when the view is missing, naming both the
    // field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_carrier_name, "field 'tv_carrier_name' and method 'OnClick'");
    target.tv_carrier_name = Utils.castView(view, R.id.tv_carrier_name, "field 'tv_carrier_name'", AppCompatTextView.class);
    carrierNameView = view;
    // `DebouncingOnClickListener` ignores a click that arrives while a previous one is still
    // pending, so a quick double tap does not open two pickers or call `editSteel` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver' and method 'OnClick'");
    target.tv_receiver = Utils.castView(view, R.id.tv_receiver, "field 'tv_receiver'", AppCompatTextView.class);
    receiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_steel_name, "field 'tv_steel_name' and method 'OnClick'");
    target.tv_steel_name = Utils.castView(view, R.id.tv_steel_name, "field 'tv_steel_name'", AppCompatTextView.class);
    steelNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_steel_type, "field 'tv_steel_type' and method 'OnClick'");
    target.tv_steel_type = Utils.castView(view, R.id.tv_steel_type, "field 'tv_steel_type'", AppCompatTextView.class);
    steelTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that take no clicks are found and cast in one step and are not kept for `unbind`.
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", AppCompatEditText.class);
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rv_coal, "field 'rlCoal'", RecyclerView.class);
    target.rl_start = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    // `view1` and `view2` are plain `View` fields, so no cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'OnClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", AppCompatTextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'OnClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", AppCompatTextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Click-only binding: `OnClick`'s `tv_create` case runs `createTask`.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
    addView = view;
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
    EditSteelActivity target = this.target;
    // A second `unbind` throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views of a torn-down
    // layout.
    target.tv_carrier_name = null;
    target.tv_receiver = null;
    target.tv_steel_name = null;
    target.tv_steel_type = null;
    target.ed_remark = null;
    target.rlCoal = null;
    target.rl_start = null;
    target.rl_end = null;
    target.view1 = null;
    target.view2 = null;
    target.tv_start_time = null;
    target.tv_end_time = null;

    // Each listener captures `target`, so it is detached before the view reference is dropped.
    carrierNameView.setOnClickListener(null);
    carrierNameView = null;
    receiverView.setOnClickListener(null);
    receiverView = null;
    steelNameView.setOnClickListener(null);
    steelNameView = null;
    steelTypeView.setOnClickListener(null);
    steelTypeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    createView.setOnClickListener(null);
    createView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
