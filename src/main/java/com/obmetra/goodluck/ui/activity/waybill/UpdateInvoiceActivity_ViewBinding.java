/*
 * Binds the UpdateInvoiceActivity form fields and sends clicks on the company selector and the
 * submit view to the activity's OnClick. unbind() nulls the six activity fields and detaches both
 * listeners, and a second call throws.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class UpdateInvoiceActivity_ViewBinding implements Unbinder {
  private UpdateInvoiceActivity target;

  /**
   * Kept only so unbind() can detach the listeners installed in the constructor.
   */
  private View tvUnitView;

  private View tvCreateView;

  @UiThread
  public UpdateInvoiceActivity_ViewBinding(UpdateInvoiceActivity target) {
    // Searches the window's decor view, so the activity's content must already be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateInvoiceActivity_ViewBinding(final UpdateInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // tv_unit is both a field and a click source, so one lookup serves the cast field and the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'OnClick'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", AppCompatTextView.class);
    tvUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ed_creditCode = Utils.findRequiredViewAsType(source, R.id.ed_creditCode, "field 'ed_creditCode'", AppCompatEditText.class);
    target.ed_bankName = Utils.findRequiredViewAsType(source, R.id.ed_bankName, "field 'ed_bankName'", AppCompatEditText.class);
    target.ed_companyAccount = Utils.findRequiredViewAsType(source, R.id.ed_companyAccount, "field 'ed_companyAccount'", AppCompatEditText.class);
    target.ed_companyAddress = Utils.findRequiredViewAsType(source, R.id.ed_companyAddress, "field 'ed_companyAddress'", AppCompatEditText.class);
    target.ed_landline = Utils.findRequiredViewAsType(source, R.id.ed_landline, "field 'ed_landline'", AppCompatEditText.class);
    // tv_create has no activity field; only its listener is bound, and its view is kept for later
    // detaching.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    tvCreateView = view;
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
    UpdateInvoiceActivity target = this.target;
    // Clearing target first makes any repeat call fail here rather than touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_unit = null;
    target.ed_creditCode = null;
    target.ed_bankName = null;
    target.ed_companyAccount = null;
    target.ed_companyAddress = null;
    target.ed_landline = null;

    // Detaching listeners removes the view-to-activity reference held by each anonymous listener.
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
