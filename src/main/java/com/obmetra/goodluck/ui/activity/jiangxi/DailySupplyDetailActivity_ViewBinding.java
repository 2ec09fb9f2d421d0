/*
 * Looks up each @BindView field of DailySupplyDetailActivity by id under a root view and clears
 * them all in unbind. Every lookup is required and also checks the view's type, so a missing id or
 * the wrong widget class stops binding with an exception naming the field. No click handlers are
 * bound; the header's right-text click reaches the activity through setRightTextListener instead.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class DailySupplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then counts the binding as released.
   */
  private DailySupplyDetailActivity target;

  @UiThread
  public DailySupplyDetailActivity_ViewBinding(DailySupplyDetailActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySupplyDetailActivity_ViewBinding(DailySupplyDetailActivity target, View source) {
    this.target = target;

    // The order of these lookups does not matter; each one assigns a single field.
    target.tv_power_name = Utils.findRequiredViewAsType(source, R.id.tv_power_name, "field 'tv_power_name'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    target.ed_daily_produce_electric = Utils.findRequiredViewAsType(source, R.id.ed_daily_produce_electric, "field 'ed_daily_produce_electric'", AppCompatEditText.class);
    target.ed_daily_in_coal = Utils.findRequiredViewAsType(source, R.id.ed_daily_in_coal, "field 'ed_daily_in_coal'", AppCompatEditText.class);
    target.ed_daily_consume_coal = Utils.findRequiredViewAsType(source, R.id.ed_daily_consume_coal, "field 'ed_daily_consume_coal'", AppCompatEditText.class);
    target.ed_wharf_store_coal_num = Utils.findRequiredViewAsType(source, R.id.ed_wharf_store_coal_num, "field 'ed_wharf_store_coal_num'", AppCompatEditText.class);
    target.ed_on_siteInventory = Utils.findRequiredViewAsType(source, R.id.ed_on_siteInventory, "field 'ed_on_siteInventory'", AppCompatEditText.class);
    target.ed_seagoing_vessel_transit = Utils.findRequiredViewAsType(source, R.id.ed_seagoing_vessel_transit, "field 'ed_seagoing_vessel_transit'", AppCompatEditText.class);
    target.ed_landlocked_ship_transit = Utils.findRequiredViewAsType(source, R.id.ed_landlocked_ship_transit, "field 'ed_landlocked_ship_transit'", AppCompatEditText.class);
    target.ed_amount_transit = Utils.findRequiredViewAsType(source, R.id.ed_amount_transit, "field 'ed_amount_transit'", AppCompatEditText.class);
    target.ed_quantity_shipped = Utils.findRequiredViewAsType(source, R.id.ed_quantity_shipped, "field 'ed_quantity_shipped'", AppCompatEditText.class);
    target.ed_excess_coal = Utils.findRequiredViewAsType(source, R.id.ed_excess_coal, "field 'ed_excess_coal'", AppCompatEditText.class);
    target.ed_memo = Utils.findRequiredViewAsType(source, R.id.ed_memo, "field 'ed_memo'", AppCompatEditText.class);
    target.tv_update_time = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tv_update_time'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailySupplyDetailActivity target = this.target;
    // Calling unbind a second time throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object is
    // still referenced.
    target.tv_power_name = null;
    target.tv_time = null;
    target.ed_daily_produce_electric = null;
    target.ed_daily_in_coal = null;
    target.ed_daily_consume_coal = null;
    target.ed_wharf_store_coal_num = null;
    target.ed_on_siteInventory = null;
    target.ed_seagoing_vessel_transit = null;
    target.ed_landlocked_ship_transit = null;
    target.ed_amount_transit = null;
    target.ed_quantity_shipped = null;
    target.ed_excess_coal = null;
    target.ed_memo = null;
    target.tv_update_time = null;
  }
}
