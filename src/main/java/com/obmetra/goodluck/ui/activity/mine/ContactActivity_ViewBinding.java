/*
 * Binds ContactActivity's recycler, input field and submit button, and forwards debounced taps on
 * the button to OnClick. The decor-view constructor hands off to the source-view constructor,
 * which does all the lookups. unbind clears the three fields and the button listener, and it
 * throws if it is called twice.
 */
package com.obmetra.goodluck.ui.activity.mine;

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

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  /**
   * Held only so unbind can remove the click listener from the same view.
   */
  private View btCommntClick;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a RecyclerView, before init can
    // use it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etIssue = Utils.findRequiredViewAsType(source, R.id.et_issue, "field 'etIssue'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_commnt, "field 'btCommnt' and method 'OnClick'");
    target.btCommnt = Utils.castView(view, R.id.bt_commnt, "field 'btCommnt'", AppCompatButton.class);
    btCommntClick = view;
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
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.etIssue = null;
    target.btCommnt = null;

    btCommntClick.setOnClickListener(null);
    btCommntClick = null;
  }
}
