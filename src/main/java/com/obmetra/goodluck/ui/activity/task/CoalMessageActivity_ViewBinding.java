/*
 * Connects CoalMessageActivity to its layout: each of its seven view fields is filled from the
 * view with the matching id, and clicks on tv_colal and tv_add both go to the activity's OnClick.
 * The two clickable views are also kept in this object so that unbind can take their listeners off
 * after it has nulled the activity's fields. unbind works only once per binding, and a second call
 * throws IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class CoalMessageActivity_ViewBinding implements Unbinder {
  private CoalMessageActivity target;

  /**
   * Keeps the tv_colal view so that unbind can still reach it after target.tvColal has been set to
   * null.
   */
  private View view7f090654;

  private View view7f0905e7;

  @UiThread
  public CoalMessageActivity_ViewBinding(CoalMessageActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the lookups below will not find the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoalMessageActivity_ViewBinding(final CoalMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, with a message naming the field
    // and method, so a missing view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_colal, "field 'tvColal' and method 'OnClick'");
    target.tvColal = Utils.castView(view, R.id.tv_colal, "field 'tvColal'", AppCompatTextView.class);
    view7f090654 = view;
    // The debouncing listener ignores rapid repeat clicks, and both clickable views share OnClick,
    // which must tell them apart by the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etHot = Utils.findRequiredViewAsType(source, R.id.et_hot, "field 'etHot'", AppCompatEditText.class);
    target.etVolatilization = Utils.findRequiredViewAsType(source, R.id.et_volatilization, "field 'etVolatilization'", AppCompatEditText.class);
    target.etSulfurNumber = Utils.findRequiredViewAsType(source, R.id.et_sulfur_number, "field 'etSulfurNumber'", AppCompatEditText.class);
    target.etMelting = Utils.findRequiredViewAsType(source, R.id.et_melting, "field 'etMelting'", AppCompatEditText.class);
    target.etTonnage = Utils.findRequiredViewAsType(source, R.id.et_tonnage, "field 'etTonnage'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'OnClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", AppCompatTextView.class);
    view7f0905e7 = view;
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
    CoalMessageActivity target = this.target;
    // Because target is cleared next, a second unbind call finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColal = null;
    target.etHot = null;
    target.etVolatilization = null;
    target.etSulfurNumber = null;
    target.etMelting = null;
    target.etTonnage = null;
    target.tvAdd = null;

    // The saved views are used here because the activity's fields were nulled above.
    view7f090654.setOnClickListener(null);
    view7f090654 = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
  }
}
