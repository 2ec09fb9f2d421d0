/*
 * Connects the port task detail screen's views to fields on PortTaskDetailActivity and sends
 * clicks on three views to its onClick method. The constructor looks up each required view by id,
 * casts it where a typed field needs it, and saves the clickable views so their listeners can be
 * removed later. unbind must be called once, after binding, to clear the activity's fields and
 * those listeners.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class PortTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws
   * instead of working on a released activity.
   */
  private PortTaskDetailActivity target;

  /**
   * The three saved click views stay here because unbind removes their listeners after it has
   * already nulled the activity's fields.
   */
  private View tvAddCoalView;

  private View tvSoldOutView;

  private View ivBackView;

  @UiThread
  public PortTaskDetailActivity_ViewBinding(PortTaskDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortTaskDetailActivity_ViewBinding(final PortTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if source has no
    // view with that id or the view is not of the given class.
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", AppCompatTextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", AppCompatTextView.class);
    target.rlUnload = Utils.findRequiredViewAsType(source, R.id.rl_unload, "field 'rlUnload'", RecyclerView.class);
    target.tvTonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tvTonnage'", AppCompatTextView.class);
    target.tvForwardingUnit = Utils.findRequiredViewAsType(source, R.id.tv_forwarding_unit, "field 'tvForwardingUnit'", AppCompatTextView.class);
    target.tvCarrierUnit = Utils.findRequiredViewAsType(source, R.id.tv_carrier_unit, "field 'tvCarrierUnit'", AppCompatTextView.class);
    target.tvTrafficUnit = Utils.findRequiredViewAsType(source, R.id.tv_traffic_unit, "field 'tvTrafficUnit'", AppCompatTextView.class);
    target.tv_bizWorkHour = Utils.findRequiredViewAsType(source, R.id.tv_bizWorkHour, "field 'tv_bizWorkHour'", AppCompatTextView.class);
    // One lookup serves both the field and the listener, so the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_add_coal, "field 'tv_add_coal' and method 'onClick'");
    target.tv_add_coal = Utils.castView(view, R.id.tv_add_coal, "field 'tv_add_coal'", AppCompatTextView.class);
    tvAddCoalView = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rl_coal, "field 'rlCoal'", RecyclerView.class);
    target.rlStage = Utils.findRequiredViewAsType(source, R.id.rl_stage, "field 'rlStage'", RecyclerView.class);
    target.rl_sold_out = Utils.findRequiredViewAsType(source, R.id.rl_sold_out, "field 'rl_sold_out'", RelativeLayout.class);
    // This view and the back view are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_sold_out, "method 'onClick'");
    tvSoldOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PortTaskDetailActivity target = this.target;
    // The null check plus clearing target at once makes unbind usable only one time per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirst = null;
    target.tvTaskName = null;
    target.rlUnload = null;
    target.tvTonnage = null;
    target.tvForwardingUnit = null;
    target.tvCarrierUnit = null;
    target.tvTrafficUnit = null;
    target.tv_bizWorkHour = null;
    target.tv_add_coal = null;
    target.rlCoal = null;
    target.rlStage = null;
    target.rl_sold_out = null;

    // Removing each listener lets the views stop holding the anonymous listeners, which keep a
    // reference to the activity.
    tvAddCoalView.setOnClickListener(null);
    tvAddCoalView = null;
    tvSoldOutView.setOnClickListener(null);
    tvSoldOutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
