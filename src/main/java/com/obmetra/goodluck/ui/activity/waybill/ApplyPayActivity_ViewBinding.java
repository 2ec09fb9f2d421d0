/*
 * Binds ApplyPayActivity's layout views to its fields and connects three clickable views to its
 * OnClick method, then undoes all of it in unbind. The one-argument constructor searches from the
 * window's decor view, and the two-argument constructor does the work against any root view. Each
 * ButterKnife lookup throws if its id is missing or the view has a different type, so the layout
 * must contain every id listed. Clicks pass through a debouncing listener to target.OnClick.
 * unbind may run only once, because it clears target and a second call throws.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;
import android.widget.LinearLayout;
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

public class ApplyPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; set to null by unbind, which is how a second unbind
   * is detected.
   */
  private ApplyPayActivity target;

  /**
   * Kept only so unbind can detach the listener from the view itself, since the activity's
   * tvGetCode field is cleared separately.
   */
  private View viewGetCode;

  /**
   * tv_cancel has no activity field, so this reference is the only way unbind can reach it.
   */
  private View viewCancel;

  private View viewPay;

  @UiThread
  public ApplyPayActivity_ViewBinding(ApplyPayActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPayActivity_ViewBinding(final ApplyPayActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description ends up in the exception message when the id is missing or the view's
    // class does not match, which tells you which field failed.
    target.rl_normal_pay = Utils.findRequiredViewAsType(source, R.id.rl_normal_pay, "field 'rl_normal_pay'", RelativeLayout.class);
    target.ll_balance_pay = Utils.findRequiredViewAsType(source, R.id.ll_balance_pay, "field 'll_balance_pay'", LinearLayout.class);
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", AppCompatTextView.class);
    target.tv_payAccountName = Utils.findRequiredViewAsType(source, R.id.tv_payAccountName, "field 'tv_payAccountName'", AppCompatTextView.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tv_bankName'", AppCompatTextView.class);
    target.tv_bankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bankAccount, "field 'tv_bankAccount'", AppCompatTextView.class);
    target.tv_settlePrice = Utils.findRequiredViewAsType(source, R.id.tv_settlePrice, "field 'tv_settlePrice'", AppCompatTextView.class);
    target.tv_settleGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_settleGoodsWeight, "field 'tv_settleGoodsWeight'", AppCompatTextView.class);
    target.tv_diffPrice = Utils.findRequiredViewAsType(source, R.id.tv_diffPrice, "field 'tv_diffPrice'", AppCompatTextView.class);
    target.tv_actualAmount = Utils.findRequiredViewAsType(source, R.id.tv_actualAmount, "field 'tv_actualAmount'", AppCompatTextView.class);
    target.tv_final_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_final_payAmount, "field 'tv_final_payAmount'", AppCompatTextView.class);
    target.tv_real_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_payAmount, "field 'tv_real_payAmount'", AppCompatTextView.class);
    target.rl_real_pay = Utils.findRequiredViewAsType(source, R.id.rl_real_pay, "field 'rl_real_pay'", RelativeLayout.class);
    target.rl_diff_pay = Utils.findRequiredViewAsType(source, R.id.rl_diff_pay, "field 'rl_diff_pay'", RelativeLayout.class);
    target.rl_diff_pay_last = Utils.findRequiredViewAsType(source, R.id.rl_diff_pay_last, "field 'rl_diff_pay_last'", RelativeLayout.class);
    target.tv_diff_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_diff_payAmount, "field 'tv_diff_payAmount'", AppCompatTextView.class);
    target.tv_diff_payAmount_last = Utils.findRequiredViewAsType(source, R.id.tv_diff_payAmount_last, "field 'tv_diff_payAmount_last'", AppCompatTextView.class);
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", AppCompatTextView.class);
    target.tv_payAmount_title = Utils.findRequiredViewAsType(source, R.id.tv_payAmount_title, "field 'tv_payAmount_title'", AppCompatTextView.class);
    target.tv_remainingAmount = Utils.findRequiredViewAsType(source, R.id.tv_remainingAmount, "field 'tv_remainingAmount'", AppCompatTextView.class);
    // tv_getCode is both a field and a click target, so it is found once, cast for the field, and
    // the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'OnClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", AppCompatTextView.class);
    viewGetCode = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners forward the clicked view to the same OnClick, so that method must
        // tell them apart by the view's id.
        target.OnClick(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ed_payAmount = Utils.findRequiredViewAsType(source, R.id.ed_payAmount, "field 'ed_payAmount'", AppCompatEditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", AppCompatEditText.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", AppCompatEditText.class);
    target.ed_wipeAmount = Utils.findRequiredViewAsType(source, R.id.ed_wipeAmount, "field 'ed_wipeAmount'", AppCompatEditText.class);
    target.tv_settleMode = Utils.findRequiredViewAsType(source, R.id.tv_settleMode, "field 'tv_settleMode'", AppCompatTextView.class);
    target.tv_settlePrice_title = Utils.findRequiredViewAsType(source, R.id.tv_settlePrice_title, "field 'tv_settlePrice_title'", AppCompatTextView.class);
    // tv_cancel and tv_pay are bound only for clicks, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'OnClick'");
    viewPay = view;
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
    ApplyPayActivity target = this.target;
    // A second unbind, or one after a failed construction, stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast even if the clearing below throws.
    this.target = null;

    target.rl_normal_pay = null;
    target.ll_balance_pay = null;
    target.tv_ship_name = null;
    target.tv_userName = null;
    target.tv_payAccountName = null;
    target.tv_bankName = null;
    target.tv_bankAccount = null;
    target.tv_settlePrice = null;
    target.tv_settleGoodsWeight = null;
    target.tv_diffPrice = null;
    target.tv_actualAmount = null;
    target.tv_final_payAmount = null;
    target.tv_real_payAmount = null;
    target.rl_real_pay = null;
    target.rl_diff_pay = null;
    target.rl_diff_pay_last = null;
    target.tv_diff_payAmount = null;
    target.tv_diff_payAmount_last = null;
    target.tv_payAmount = null;
    target.tv_payAmount_title = null;
    target.tv_remainingAmount = null;
    target.tvGetCode = null;
    target.recyclerview = null;
    target.ed_payAmount = null;
    target.ed_code = null;
    target.ed_remark = null;
    target.ed_wipeAmount = null;
    target.tv_settleMode = null;
    target.tv_settlePrice_title = null;

    // The anonymous listeners hold the activity through the captured target, so removing them
    // breaks the link from these views back to the activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
