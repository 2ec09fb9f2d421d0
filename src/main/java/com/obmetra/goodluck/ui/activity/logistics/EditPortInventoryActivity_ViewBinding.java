/*
 * Binds EditPortInventoryActivity's views from a root view, sends their clicks to its OnClick
 * method, and undoes both in unbind. The constructor looks up each id and casts it into the
 * matching activity field. For clickable views it also installs a DebouncingOnClickListener that
 * forwards to OnClick, so one handler serves every clickable view and switches on the view id.
 * Each clickable view is also kept in a field here so that unbind can remove its listener. Binding
 * must happen after the layout is set, because a required lookup fails when an id is absent.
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

public class EditPortInventoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private EditPortInventoryActivity target;

  /**
   * These views are kept only so their click listeners can be detached in unbind.
   */
  private View tvTypeView;
  private View tvPortNameView;
  private View tvYardNameView;
  private View tvRouteNumView;
  private View tvShipNameView;
  private View tvCarrierNameView;
  private View tvReceiverView;
  private View tvCreateView;
  private View tvAddView;

  @UiThread
  public EditPortInventoryActivity_ViewBinding(EditPortInventoryActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPortInventoryActivity_ViewBinding(final EditPortInventoryActivity target,
      View source) {
    this.target = target;

    // Required lookup: a missing id throws, and the message names the field.
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rv_coal, "field 'rlCoal'", RecyclerView.class);
    View view;
    // Fetched as a plain View first, so the same view serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'OnClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", AppCompatTextView.class);
    tvTypeView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_port_name, "field 'tv_port_name' and method 'OnClick'");
    target.tv_port_name = Utils.castView(view, R.id.tv_port_name, "field 'tv_port_name'", AppCompatTextView.class);
    tvPortNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_port_type = Utils.findRequiredViewAsType(source, R.id.tv_port_type, "field 'tv_port_type'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yard_name, "field 'tv_yard_name' and method 'OnClick'");
    target.tv_yard_name = Utils.castView(view, R.id.tv_yard_name, "field 'tv_yard_name'", AppCompatTextView.class);
    tvYardNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_routeNum, "field 'tv_routeNum' and method 'OnClick'");
    target.tv_routeNum = Utils.castView(view, R.id.tv_routeNum, "field 'tv_routeNum'", AppCompatTextView.class);
    tvRouteNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ship_name, "field 'tv_ship_name' and method 'OnClick'");
    target.tv_ship_name = Utils.castView(view, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
    tvShipNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_contractNum = Utils.findRequiredViewAsType(source, R.id.ed_contractNum, "field 'ed_contractNum'", AppCompatEditText.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_carrier_name, "field 'tv_carrier_name' and method 'OnClick'");
    target.tv_carrier_name = Utils.castView(view, R.id.tv_carrier_name, "field 'tv_carrier_name'", AppCompatTextView.class);
    tvCarrierNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver' and method 'OnClick'");
    target.tv_receiver = Utils.castView(view, R.id.tv_receiver, "field 'tv_receiver'", AppCompatTextView.class);
    tvReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_create and tv_add have no field; they are looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
    tvAddView = view;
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
    EditPortInventoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so any later unbind sees the binding as released.
    this.target = null;

    // The fields are set to null so the activity keeps no view references after unbinding.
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

    // Listeners are removed as well, since each one holds the target activity.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvPortNameView.setOnClickListener(null);
    tvPortNameView = null;
    tvYardNameView.setOnClickListener(null);
    tvYardNameView = null;
    tvRouteNumView.setOnClickListener(null);
    tvRouteNumView = null;
    tvShipNameView.setOnClickListener(null);
    tvShipNameView = null;
    tvCarrierNameView.setOnClickListener(null);
    tvCarrierNameView = null;
    tvReceiverView.setOnClickListener(null);
    tvReceiverView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
