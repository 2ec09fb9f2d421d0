/*
 * Binds the views of AddShipActivity's layout into that activity's fields by resource id, and
 * later clears them. A constructor looks up each view under a root view, either one passed in or
 * the activity window's decor view, and stores it in a field of the matching type. unbind sets
 * every field to null and drops the held activity, so it must follow construction and may run only
 * once per binding.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddShipActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses its
   * null state to detect a second call.
   */
  private AddShipActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  @UiThread
  public AddShipActivity_ViewBinding(AddShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source, which may be any root that contains all these ids, not only
   * the activity window.
   */
  @UiThread
  public AddShipActivity_ViewBinding(AddShipActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent under source, or the view is not of the given
    // class, Butter Knife's Utils throws, and the quoted field name in the message shows which
    // binding failed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ed_ship_name = Utils.findRequiredViewAsType(source, R.id.ed_ship_name, "field 'ed_ship_name'", AppCompatEditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", AppCompatEditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", AppCompatEditText.class);
    target.ed_expectTonnage = Utils.findRequiredViewAsType(source, R.id.ed_expectTonnage, "field 'ed_expectTonnage'", AppCompatEditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    target.ll_ship_list = Utils.findRequiredViewAsType(source, R.id.ll_ship_list, "field 'll_ship_list'", LinearLayout.class);
    target.tv_settleMode = Utils.findRequiredViewAsType(source, R.id.tv_settleMode, "field 'tv_settleMode'", AppCompatTextView.class);
    target.ed_but_it_now = Utils.findRequiredViewAsType(source, R.id.ed_but_it_now, "field 'ed_but_it_now'", AppCompatEditText.class);
    target.rl_buy_it_now = Utils.findRequiredViewAsType(source, R.id.rl_buy_it_now, "field 'rl_buy_it_now'", RelativeLayout.class);
    target.rl_settle_mode = Utils.findRequiredViewAsType(source, R.id.rl_settle_mode, "field 'rl_settle_mode'", RelativeLayout.class);
    target.rl_sailingFee = Utils.findRequiredViewAsType(source, R.id.rl_sailingFee, "field 'rl_sailingFee'", RelativeLayout.class);
    target.rl_deposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rl_deposit'", RelativeLayout.class);
    target.rl_loadDate = Utils.findRequiredViewAsType(source, R.id.rl_loadDate, "field 'rl_loadDate'", RelativeLayout.class);
    target.rl_demurrage = Utils.findRequiredViewAsType(source, R.id.rl_demurrage, "field 'rl_demurrage'", RelativeLayout.class);
    target.rl_freightPrice = Utils.findRequiredViewAsType(source, R.id.rl_freightPrice, "field 'rl_freightPrice'", RelativeLayout.class);
    target.tv_cabinType = Utils.findRequiredViewAsType(source, R.id.tv_cabinType, "field 'tv_cabinType'", AppCompatTextView.class);
    target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
    target.ed_freightPrice = Utils.findRequiredViewAsType(source, R.id.ed_freightPrice, "field 'ed_freightPrice'", AppCompatEditText.class);
    target.ed_deposit = Utils.findRequiredViewAsType(source, R.id.ed_deposit, "field 'ed_deposit'", AppCompatEditText.class);
    target.ed_sailingFee = Utils.findRequiredViewAsType(source, R.id.ed_sailingFee, "field 'ed_sailingFee'", AppCompatEditText.class);
    // ed_loadDate is bound as an AppCompatTextView, not an edit text, so the activity field must
    // accept that type.
    target.ed_loadDate = Utils.findRequiredViewAsType(source, R.id.ed_loadDate, "field 'ed_loadDate'", AppCompatTextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    target.rl_start = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
  }

  /**
   * CallSuper means a subclass that overrides this method must call this version so these bindings
   * are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddShipActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity, while the local copy
    // is still used for the assignments below.
    this.target = null;

    // Setting each view field to null releases the activity's references to the layout's views,
    // and any activity code that reads these fields afterwards sees null.
    target.recyclerView = null;
    target.ed_ship_name = null;
    target.ed_name = null;
    target.ed_phone = null;
    target.ed_expectTonnage = null;
    target.tv_sure = null;
    target.ll_ship_list = null;
    target.tv_settleMode = null;
    target.ed_but_it_now = null;
    target.rl_buy_it_now = null;
    target.rl_settle_mode = null;
    target.rl_sailingFee = null;
    target.rl_deposit = null;
    target.rl_loadDate = null;
    target.rl_demurrage = null;
    target.rl_freightPrice = null;
    target.tv_cabinType = null;
    target.ed_demurrage = null;
    target.ed_freightPrice = null;
    target.ed_deposit = null;
    target.ed_sailingFee = null;
    target.ed_loadDate = null;
    target.tv_start = null;
    target.tv_end = null;
    target.rl_start = null;
    target.rl_end = null;
  }
}
