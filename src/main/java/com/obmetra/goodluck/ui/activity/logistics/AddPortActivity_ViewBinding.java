/*
 * Binds AddPortActivity's views and click handling. The constructor looks up each required view in
 * the given root and stores it in the activity's field, and for the nine clickable views it
 * installs a DebouncingOnClickListener that forwards to target.OnClick. The binding keeps its own
 * reference to each clickable view so that unbind can detach those listeners. unbind clears the
 * activity's fields and the listeners, and it may run only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddPortActivity_ViewBinding implements Unbinder {
  /**
   * target is set to null by unbind and acts as the already-unbound flag.
   */
  private AddPortActivity target;

  /**
   * These references are kept only so that unbind can remove the click listeners; tv_create and
   * tv_add have no activity field.
   */
  private View typeView;
  private View portNameView;
  private View yardNameView;
  private View routeNumView;
  private View shipNameView;
  private View carrierNameView;
  private View receiverView;
  private View createView;
  private View addView;

  @UiThread
  public AddPortActivity_ViewBinding(AddPortActivity target) {
    // Searches the window's decor view, so ids resolve anywhere in the activity's content, which
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPortActivity_ViewBinding(final AddPortActivity target, View source) {
    this.target = target;

    View view;
    // A findRequired call throws with the given description when the id is missing or the view has
    // the wrong type, so a layout without one of these views fails at bind time.
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rv_coal, "field 'rlCoal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'OnClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", AppCompatTextView.class);
    typeView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap cannot open two pickers
    // or send createTask twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_port_name, "field 'tv_port_name' and method 'OnClick'");
    target.tv_port_name = Utils.castView(view, R.id.tv_port_name, "field 'tv_port_name'", AppCompatTextView.class);
    portNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_port_type is display-only and gets no listener.
    target.tv_port_type = Utils.findRequiredViewAsType(source, R.id.tv_port_type, "field 'tv_port_type'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yard_name, "field 'tv_yard_name' and method 'OnClick'");
    target.tv_yard_name = Utils.castView(view, R.id.tv_yard_name, "field 'tv_yard_name'", AppCompatTextView.class);
    yardNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_routeNum, "field 'tv_routeNum' and method 'OnClick'");
    target.tv_routeNum = Utils.castView(view, R.id.tv_routeNum, "field 'tv_routeNum'", AppCompatTextView.class);
    routeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ship_name, "field 'tv_ship_name' and method 'OnClick'");
    target.tv_ship_name = Utils.castView(view, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
    shipNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both edit fields are read only in createTask and get no listener.
    target.ed_contractNum = Utils.findRequiredViewAsType(source, R.id.ed_contractNum, "field 'ed_contractNum'", AppCompatEditText.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_carrier_name, "field 'tv_carrier_name' and method 'OnClick'");
    target.tv_carrier_name = Utils.castView(view, R.id.tv_carrier_name, "field 'tv_carrier_name'", AppCompatTextView.class);
    carrierNameView = view;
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
    // tv_create and tv_add are looked up only to attach the click handler.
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
    AddPortActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on its views after unbind.
    target.rlCoal = null;
    target.tv_type = null;
    target.tv_port_name = null;
    target.tv_port_type = null;
    target.tv_yard_name = null;
    target.tv_routeNum = null;
    target.tv_ship_name = null;
    target.ed_contractNum = null;
    target.ed_remark = null;
    target.tv_carrier_name = null;
    target.tv_receiver = null;

    // Detaching each listener removes the view's reference to this binding and, through it, to the
    // activity.
    typeView.setOnClickListener(null);
    typeView = null;
    portNameView.setOnClickListener(null);
    portNameView = null;
    yardNameView.setOnClickListener(null);
    yardNameView = null;
    routeNumView.setOnClickListener(null);
    routeNumView = null;
    shipNameView.setOnClickListener(null);
    shipNameView = null;
    carrierNameView.setOnClickListener(null);
    carrierNameView = null;
    receiverView.setOnClickListener(null);
    receiverView = null;
    createView.setOnClickListener(null);
    createView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
