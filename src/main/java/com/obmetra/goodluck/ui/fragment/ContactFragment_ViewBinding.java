/*
 * Connects ContactFragment's view fields to the inflated layout and routes button clicks to its
 * OnClick. The constructor looks up each required view by id, casts it to the field's type and
 * stores it, then attaches a debounced click listener to the submit button. unbind reverses all of
 * this.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ContactFragment_ViewBinding implements Unbinder {
  private ContactFragment target;

  /**
   * Keeps the button so unbind can detach its click listener after the fragment's field has been
   * nulled.
   */
  private View view7f090082;

  @UiThread
  public ContactFragment_ViewBinding(final ContactFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerviews, "field 'recyclerview'", RecyclerView.class);
    target.etIssue = Utils.findRequiredViewAsType(source, R.id.et_issue, "field 'etIssue'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commnt, "field 'btCommnt' and method 'OnClick'");
    target.btCommnt = Utils.castView(view, R.id.bt_commnt, "field 'btCommnt'", AppCompatButton.class);
    view7f090082 = view;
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
    ContactFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.etIssue = null;
    target.btCommnt = null;

    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
