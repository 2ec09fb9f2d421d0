/*
 * Binds DailySupplyActivity's @BindView fields and its @OnClick handler to views under a root
 * view, and undoes that in unbind. Every lookup is required, so a missing id or a view of the
 * wrong type stops binding with an exception that names the field or method. The three clickable
 * rows ll_choose, ll_begin and ll_end all forward to target.onClick, which then switches on the
 * view id, and their views are kept so unbind can detach the listeners.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailySupplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value marks the binding as already released.
   */
  private DailySupplyActivity target;

  /**
   * Held only so that unbind can remove their click listeners.
   */
  private View llChooseView;
  private View llBeginView;
  private View llEndView;

  @UiThread
  public DailySupplyActivity_ViewBinding(DailySupplyActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySupplyActivity_ViewBinding(final DailySupplyActivity target, View source) {
    this.target = target;

    // One variable is reused for each clickable view in turn before it is stored in its own field.
    View view;
    target.tv_power_plant = Utils.findRequiredViewAsType(source, R.id.tv_power_plant, "field 'tv_power_plant'", AppCompatTextView.class);
    target.tv_beginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tv_beginTime'", AppCompatTextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", AppCompatTextView.class);
    target.icon_power = Utils.findRequiredViewAsType(source, R.id.icon_power, "field 'icon_power'", AppCompatImageView.class);
    target.icon_end = Utils.findRequiredViewAsType(source, R.id.icon_end, "field 'icon_end'", AppCompatImageView.class);
    target.icon_begin = Utils.findRequiredViewAsType(source, R.id.icon_begin, "field 'icon_begin'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_daily_supply, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onClick'");
    llChooseView = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so a fast
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_begin, "method 'onClick'");
    llBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end, "method 'onClick'");
    llEndView = view;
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
    DailySupplyActivity target = this.target;
    // A second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_power_plant = null;
    target.tv_beginTime = null;
    target.tv_endTime = null;
    target.icon_power = null;
    target.icon_end = null;
    target.icon_begin = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that hold target, so they no longer keep
    // the activity reachable.
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    llBeginView.setOnClickListener(null);
    llBeginView = null;
    llEndView.setOnClickListener(null);
    llEndView = null;
  }
}
