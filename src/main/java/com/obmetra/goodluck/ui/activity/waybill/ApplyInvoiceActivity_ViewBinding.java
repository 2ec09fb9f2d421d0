/*
 * Attaches ApplyInvoiceActivity to a view tree. The two-argument constructor finds each required
 * id in the source, checks its class, and stores it in the matching activity field. unbind nulls
 * those fields once and throws if called again. No click listeners are attached here; the activity
 * sets its own for tv_cancel and tv_sure in init.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private ApplyInvoiceActivity target;

  @UiThread
  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the
    // description string names the field in that error.
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", AppCompatTextView.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", AppCompatEditText.class);
    target.tv_creditCode = Utils.findRequiredViewAsType(source, R.id.tv_creditCode, "field 'tv_creditCode'", AppCompatTextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", AppCompatTextView.class);
    target.tv_waitAmount = Utils.findRequiredViewAsType(source, R.id.tv_waitAmount, "field 'tv_waitAmount'", AppCompatTextView.class);
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", AppCompatTextView.class);
    target.tv_real_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_real_payAmount, "field 'tv_real_payAmount'", AppCompatTextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", AppCompatTextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    // Both lists are bound as RecyclerView, which the activity then gives layout managers and
    // adapters.
    target.rl_invoiced = Utils.findRequiredViewAsType(source, R.id.rl_invoiced, "field 'rl_invoiced'", RecyclerView.class);
    target.rl_tobe_Invoice = Utils.findRequiredViewAsType(source, R.id.rl_tobe_Invoice, "field 'rl_tobe_Invoice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceActivity target = this.target;
    // Because target is cleared on the next line, a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here, since this binding attached no listeners.
    target.tv_company = null;
    target.ed_remark = null;
    target.tv_creditCode = null;
    target.tv_totalAmount = null;
    target.tv_waitAmount = null;
    target.tv_payAmount = null;
    target.tv_real_payAmount = null;
    target.tv_cancel = null;
    target.tv_sure = null;
    target.rl_invoiced = null;
    target.rl_tobe_Invoice = null;
  }
}
