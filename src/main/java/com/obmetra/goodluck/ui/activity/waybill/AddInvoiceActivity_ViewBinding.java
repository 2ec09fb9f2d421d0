/*
 * Attaches AddInvoiceActivity to a view tree. The two-argument constructor looks up each required
 * id in the source, stores it in the matching activity field, and sends taps on tv_unit and
 * tv_create to the activity's OnClick through debouncing listeners. unbind undoes all of this
 * once: it nulls the fields, removes both listeners, and throws if called again.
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

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private AddInvoiceActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View tvUnitView;

  private View tvCreateView;

  @UiThread
  public AddInvoiceActivity_ViewBinding(AddInvoiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'OnClick'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", AppCompatTextView.class);
    tvUnitView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not open two
    // pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType also checks the found view's class and fails if it is not an
    // AppCompatEditText.
    target.ed_creditCode = Utils.findRequiredViewAsType(source, R.id.ed_creditCode, "field 'ed_creditCode'", AppCompatEditText.class);
    target.ed_bankName = Utils.findRequiredViewAsType(source, R.id.ed_bankName, "field 'ed_bankName'", AppCompatEditText.class);
    target.ed_companyAccount = Utils.findRequiredViewAsType(source, R.id.ed_companyAccount, "field 'ed_companyAccount'", AppCompatEditText.class);
    target.ed_companyAddress = Utils.findRequiredViewAsType(source, R.id.ed_companyAddress, "field 'ed_companyAddress'", AppCompatEditText.class);
    target.ed_landline = Utils.findRequiredViewAsType(source, R.id.ed_landline, "field 'ed_landline'", AppCompatEditText.class);
    // tv_create has no field in the activity; only its listener is bound, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceActivity target = this.target;
    // Because target is cleared on the next line, a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_unit = null;
    target.ed_creditCode = null;
    target.ed_bankName = null;
    target.ed_companyAccount = null;
    target.ed_companyAddress = null;
    target.ed_landline = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // activity.
    tvUnitView.setOnClickListener(null);
    tvUnitView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
