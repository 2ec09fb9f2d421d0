/*
 * Binds the views of a TaskDetailXgActivity layout to the activity's fields and wires six
 * clickable views to the activity's single onClick method. The constructor looks up each view by
 * id and stores it in the matching field on the activity. For clickable views it also keeps the
 * view in a private field here, so unbind can later detach the listener. unbind reverses
 * everything and may run only once, because it clears the stored target first and a second call
 * fails.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class TaskDetailXgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null means the bindings are already cleared, which
   * is what the check in unbind tests.
   */
  private TaskDetailXgActivity target;

  /**
   * These private View fields keep each clickable view so unbind can remove its listener; rl_task,
   * iv_back and tv_plan exist only here, since the activity has no field for them.
   */
  private View viewTvAddCar;

  private View viewTvAddTrain;

  private View viewTvTrends;

  private View viewRlTask;

  private View viewIvBack;

  private View viewTvPlan;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content layout
   * can be found.
   */
  @UiThread
  public TaskDetailXgActivity_ViewBinding(TaskDetailXgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up below must exist in source with the expected type, or Butter Knife's Utils
   * fails with an exception naming the quoted field description; those strings serve only such
   * error messages.
   */
  @UiThread
  public TaskDetailXgActivity_ViewBinding(final TaskDetailXgActivity target, View source) {
    this.target = target;

    View view;
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", AppCompatTextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", AppCompatTextView.class);
    target.tvTonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tvTonnage'", AppCompatTextView.class);
    target.tvForwardingUnit = Utils.findRequiredViewAsType(source, R.id.tv_forwarding_unit, "field 'tvForwardingUnit'", AppCompatTextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", AppCompatTextView.class);
    target.tvCarrierUnit = Utils.findRequiredViewAsType(source, R.id.tv_carrier_unit, "field 'tvCarrierUnit'", AppCompatTextView.class);
    target.tvBidderUnit = Utils.findRequiredViewAsType(source, R.id.tv_bidder_unit, "field 'tvBidderUnit'", AppCompatTextView.class);
    target.tvTrafficUnit = Utils.findRequiredViewAsType(source, R.id.tv_traffic_unit, "field 'tvTrafficUnit'", AppCompatTextView.class);
    target.tv_cdType = Utils.findRequiredViewAsType(source, R.id.tv_cdType, "field 'tv_cdType'", AppCompatTextView.class);
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rl_coal, "field 'rlCoal'", RecyclerView.class);
    target.rl_car = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rl_car'", RecyclerView.class);
    target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RecyclerView.class);
    target.rlShip = Utils.findRequiredViewAsType(source, R.id.rl_ship, "field 'rlShip'", RecyclerView.class);
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.switch_bt = Utils.findRequiredViewAsType(source, R.id.switch_bt, "field 'switch_bt'", SwitchButton.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.iv_platformPayState = Utils.findRequiredViewAsType(source, R.id.iv_platformPayState, "field 'iv_platformPayState'", AppCompatImageView.class);
    target.iv_direction = Utils.findRequiredViewAsType(source, R.id.iv_direction, "field 'iv_direction'", AppCompatImageView.class);
    target.tv_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goodsQuantity, "field 'tv_goodsQuantity'", AppCompatTextView.class);
    // Clickable views follow one pattern: find the view once, cast it into the activity field,
    // remember it for unbind, then attach a debouncing listener that filters rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.tv_add_car, "field 'tv_add_car' and method 'onClick'");
    target.tv_add_car = Utils.castView(view, R.id.tv_add_car, "field 'tv_add_car'", AppCompatTextView.class);
    viewTvAddCar = view;
    // All six listeners forward to the same target.onClick, so the activity must tell them apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_train, "field 'tv_add_train' and method 'onClick'");
    target.tv_add_train = Utils.castView(view, R.id.tv_add_train, "field 'tv_add_train'", AppCompatTextView.class);
    viewTvAddTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trends, "field 'tv_trends' and method 'onClick'");
    target.tv_trends = Utils.castView(view, R.id.tv_trends, "field 'tv_trends'", AppCompatTextView.class);
    viewTvTrends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views only get a click listener; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.rl_task, "method 'onClick'");
    viewRlTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan, "method 'onClick'");
    viewTvPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field set by the constructor and detaches the click listeners; subclasses
   * overriding it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskDetailXgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views means a repeated call stops at the check above instead of
    // touching nulled fields.
    this.target = null;

    // After this point the activity's bound view fields read as null, so code running after unbind
    // must not use them.
    target.tvFirst = null;
    target.tvTaskName = null;
    target.tvTonnage = null;
    target.tvForwardingUnit = null;
    target.tvConsignee = null;
    target.tvCarrierUnit = null;
    target.tvBidderUnit = null;
    target.tvTrafficUnit = null;
    target.tv_cdType = null;
    target.rlCoal = null;
    target.rl_car = null;
    target.rl_train = null;
    target.rlShip = null;
    target.ll_switch = null;
    target.switch_bt = null;
    target.webview = null;
    target.iv_platformPayState = null;
    target.iv_direction = null;
    target.tv_goodsQuantity = null;
    target.tv_add_car = null;
    target.tv_add_train = null;
    target.tv_trends = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    viewTvAddCar.setOnClickListener(null);
    viewTvAddCar = null;
    viewTvAddTrain.setOnClickListener(null);
    viewTvAddTrain = null;
    viewTvTrends.setOnClickListener(null);
    viewTvTrends = null;
    viewRlTask.setOnClickListener(null);
    viewRlTask = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvPlan.setOnClickListener(null);
    viewTvPlan = null;
  }
}
