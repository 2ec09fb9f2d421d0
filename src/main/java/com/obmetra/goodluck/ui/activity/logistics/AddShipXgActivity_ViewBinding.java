/*
 * Binds the views of an AddShipXgActivity to its fields by looking each id up in a view tree, and
 * clears those fields again on unbind. The one-argument constructor uses the window's decor view
 * as the tree and hands off to the two-argument constructor, which does every lookup. Each field
 * assigned in the constructor is nulled in unbind, so the activity keeps no view references
 * afterwards. Unbind can run only once per instance: it clears the stored target, and a second
 * call finds it null and throws.
 */
package com.obmetra.goodluck.ui.activity.logistics;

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

public class AddShipXgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is how a repeated unbind is
   * detected.
   */
  private AddShipXgActivity target;

  @UiThread
  public AddShipXgActivity_ViewBinding(AddShipXgActivity target) {
    // Searches the whole window content through the decor view, so the activity's content view
    // must already be set before this runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShipXgActivity_ViewBinding(AddShipXgActivity target, View source) {
    // Stores the target before any lookup so that unbind can reach the same activity later.
    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is absent from
    // source or the view is not of the given class. A layout change must keep these ids and view
    // types in step with the activity's fields.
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
    target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
    target.ed_freightPrice = Utils.findRequiredViewAsType(source, R.id.ed_freightPrice, "field 'ed_freightPrice'", AppCompatEditText.class);
    target.ed_deposit = Utils.findRequiredViewAsType(source, R.id.ed_deposit, "field 'ed_deposit'", AppCompatEditText.class);
    target.ed_sailingFee = Utils.findRequiredViewAsType(source, R.id.ed_sailingFee, "field 'ed_sailingFee'", AppCompatEditText.class);
    // Bound as AppCompatTextView, so a plain text view in the layout fits, and so does an
    // AppCompatEditText, which is a subclass.
    target.ed_loadDate = Utils.findRequiredViewAsType(source, R.id.ed_loadDate, "field 'ed_loadDate'", AppCompatTextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    target.tv_routeNum = Utils.findRequiredViewAsType(source, R.id.tv_routeNum, "field 'tv_routeNum'", AppCompatTextView.class);
    target.ed_preQuantity = Utils.findRequiredViewAsType(source, R.id.ed_preQuantity, "field 'ed_preQuantity'", AppCompatEditText.class);
    target.ll_sea = Utils.findRequiredViewAsType(source, R.id.ll_sea, "field 'll_sea'", LinearLayout.class);
    target.ll_not_sea = Utils.findRequiredViewAsType(source, R.id.ll_not_sea, "field 'll_not_sea'", LinearLayout.class);
    target.ed_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_tonnage, "field 'ed_tonnage'", AppCompatEditText.class);
    target.tv_hg = Utils.findRequiredViewAsType(source, R.id.tv_hg, "field 'tv_hg'", AppCompatTextView.class);
    target.tv_zzg = Utils.findRequiredViewAsType(source, R.id.tv_zzg, "field 'tv_zzg'", AppCompatTextView.class);
    target.ed_seaportAgent = Utils.findRequiredViewAsType(source, R.id.ed_seaportAgent, "field 'ed_seaportAgent'", AppCompatEditText.class);
    target.rl_direction = Utils.findRequiredViewAsType(source, R.id.rl_direction, "field 'rl_direction'", RelativeLayout.class);
    // The lookups are independent of each other, so their order only decides which missing view is
    // reported first.
    target.tv_cabinType = Utils.findRequiredViewAsType(source, R.id.tv_cabinType, "field 'tv_cabinType'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity.
    AddShipXgActivity target = this.target;
    // A second unbind on the same instance lands here, because the first one already set the field
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not touch any of these views, since each field now
    // holds null.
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
    target.ed_demurrage = null;
    target.ed_freightPrice = null;
    target.ed_deposit = null;
    target.ed_sailingFee = null;
    target.ed_loadDate = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_routeNum = null;
    target.ed_preQuantity = null;
    target.ll_sea = null;
    target.ll_not_sea = null;
    target.ed_tonnage = null;
    target.tv_hg = null;
    target.tv_zzg = null;
    target.ed_seaportAgent = null;
    target.rl_direction = null;
    target.tv_cabinType = null;
  }
}
