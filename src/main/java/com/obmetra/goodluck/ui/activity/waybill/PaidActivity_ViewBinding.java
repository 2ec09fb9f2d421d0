/*
 * Binds PaidActivity's seventeen view fields to views found by id under a given root, and sets
 * them back to null in unbind().
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class PaidActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); a null here marks the binding as cleared.
   */
  private PaidActivity target;

  @UiThread
  public PaidActivity_ViewBinding(PaidActivity target) {
    // Uses the window's decor view as the root, so every id looked up below must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidActivity_ViewBinding(PaidActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field
    // from the quoted text in that message.
    target.tv_instructions_num = Utils.findRequiredViewAsType(source, R.id.tv_instructions_num, "field 'tv_instructions_num'", AppCompatTextView.class);
    target.tv_collection_name = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tv_collection_name'", AppCompatTextView.class);
    // The two account fields are looked up as AppCompatEditText, matching their declared type in
    // PaidActivity.
    target.tv_collection_account = Utils.findRequiredViewAsType(source, R.id.tv_collection_account, "field 'tv_collection_account'", AppCompatEditText.class);
    target.tv_collection_bank = Utils.findRequiredViewAsType(source, R.id.tv_collection_bank, "field 'tv_collection_bank'", AppCompatTextView.class);
    target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", AppCompatTextView.class);
    target.tv_actual_pay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tv_actual_pay'", AppCompatTextView.class);
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
    target.tv_pay_account = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tv_pay_account'", AppCompatEditText.class);
    target.tv_pay_account_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_account_name, "field 'tv_pay_account_name'", AppCompatTextView.class);
    target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", AppCompatTextView.class);
    target.tv_pay_bank = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank, "field 'tv_pay_bank'", AppCompatTextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", AppCompatTextView.class);
    // img_pay is the only image view in this set; all other fields are text views.
    target.img_pay = Utils.findRequiredViewAsType(source, R.id.img_pay, "field 'img_pay'", AppCompatImageView.class);
    target.tv_reductionAmount = Utils.findRequiredViewAsType(source, R.id.tv_reductionAmount, "field 'tv_reductionAmount'", AppCompatTextView.class);
    target.tv_cargoOwner = Utils.findRequiredViewAsType(source, R.id.tv_cargoOwner, "field 'tv_cargoOwner'", AppCompatTextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", AppCompatTextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied into a local before the member is nulled, so the field resets below still
    // reach the activity.
    PaidActivity target = this.target;
    // A second unbind() call fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer holds on to the views it was bound
    // to.
    target.tv_instructions_num = null;
    target.tv_collection_name = null;
    target.tv_collection_account = null;
    target.tv_collection_bank = null;
    target.tv_pay_amount = null;
    target.tv_actual_pay = null;
    target.tv_ship_name = null;
    target.tv_pay_account = null;
    target.tv_pay_account_name = null;
    target.tv_pay_name = null;
    target.tv_pay_bank = null;
    target.tv_pay_time = null;
    target.img_pay = null;
    target.tv_reductionAmount = null;
    target.tv_cargoOwner = null;
    target.tv_position = null;
    target.tv_remark = null;
  }
}
