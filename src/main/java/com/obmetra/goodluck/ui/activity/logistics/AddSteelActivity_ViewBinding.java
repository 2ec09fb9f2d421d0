/*
 * Binds AddSteelActivity's layout views to its fields and sends clicks from eight views to the
 * activity's single OnClick(View) handler, which has to tell them apart by view id. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * accepts any root view. Each clickable view is also kept in a private field of this class so that
 * unbind() can detach its listener. unbind() nulls every bound field on the activity and may run
 * only once per binding.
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

public class AddSteelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value means the bindings were already cleared.
   */
  private AddSteelActivity target;
  /**
   * These view fields exist only so unbind() can remove listeners, including from tv_create and
   * tv_add, which have no field on the activity.
   */
  private View viewTvCarrierName;
  private View viewTvReceiver;
  private View viewTvSteelName;
  private View viewTvSteelType;
  private View viewTvStartTime;
  private View viewTvEndTime;
  private View viewTvCreate;
  private View viewTvAdd;

  @UiThread
  public AddSteelActivity_ViewBinding(AddSteelActivity target) {
    // Uses the decor view as the root, so every bound id must exist somewhere in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSteelActivity_ViewBinding(final AddSteelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if the id is
    // absent; castView throws if the view is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.tv_carrier_name, "field 'tv_carrier_name' and method 'OnClick'");
    target.tv_carrier_name = Utils.castView(view, R.id.tv_carrier_name, "field 'tv_carrier_name'", AppCompatTextView.class);
    viewTvCarrierName = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver' and method 'OnClick'");
    target.tv_receiver = Utils.castView(view, R.id.tv_receiver, "field 'tv_receiver'", AppCompatTextView.class);
    viewTvReceiver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_steel_name, "field 'tv_steel_name' and method 'OnClick'");
    target.tv_steel_name = Utils.castView(view, R.id.tv_steel_name, "field 'tv_steel_name'", AppCompatTextView.class);
    viewTvSteelName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_steel_type, "field 'tv_steel_type' and method 'OnClick'");
    target.tv_steel_type = Utils.castView(view, R.id.tv_steel_type, "field 'tv_steel_type'", AppCompatTextView.class);
    viewTvSteelType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These views only get a field assignment and no listener; findRequiredViewAsType performs the
    // lookup and the type check in one call.
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", AppCompatEditText.class);
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rv_coal, "field 'rlCoal'", RecyclerView.class);
    target.rl_start = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'OnClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", AppCompatTextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'OnClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", AppCompatTextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // tv_create and tv_add are bound for clicks only, so the activity's OnClick is the sole way it
    // reacts to them.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    viewTvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing the target before any other work makes a second unbind() fail on
    // the null check instead of nulling views twice.
    AddSteelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so the view tree is not held after unbinding.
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

    // Removing each listener drops the anonymous listener, which captures the activity, from views
    // that may outlive the binding.
    viewTvCarrierName.setOnClickListener(null);
    viewTvCarrierName = null;
    viewTvReceiver.setOnClickListener(null);
    viewTvReceiver = null;
    viewTvSteelName.setOnClickListener(null);
    viewTvSteelName = null;
    viewTvSteelType.setOnClickListener(null);
    viewTvSteelType = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvCreate.setOnClickListener(null);
    viewTvCreate = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
