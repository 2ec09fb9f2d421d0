/*
 * Wires the views of the flow-entry screen into fields of an AddFlowActivity and sends taps on the
 * settle-mode text and the create button to its OnClick method. The constructor that takes a root
 * view finds each required id under that root, throws if an id is absent or has the wrong type,
 * and keeps the two clickable views. unbind reverses all of this and may run only once per
 * binding.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddFlowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity so unbind can clear its fields; it is set to null on unbind, which is how a
   * second unbind call is detected.
   */
  private AddFlowActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvSettleModeView;

  private View tvCreateView;

  @UiThread
  public AddFlowActivity_ViewBinding(AddFlowActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFlowActivity_ViewBinding(final AddFlowActivity target, View source) {
    this.target = target;

    View view;
    target.ed_deposit = Utils.findRequiredViewAsType(source, R.id.ed_deposit, "field 'ed_deposit'", AppCompatEditText.class);
    target.ed_freight_price = Utils.findRequiredViewAsType(source, R.id.ed_freight_price, "field 'ed_freight_price'", AppCompatEditText.class);
    target.ed_sailingFee = Utils.findRequiredViewAsType(source, R.id.ed_sailingFee, "field 'ed_sailingFee'", AppCompatEditText.class);
    target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
    target.ed_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_tonnage, "field 'ed_tonnage'", AppCompatEditText.class);
    // Looked up as a plain View first because the same view both fills a field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_settleMode, "field 'tv_settleMode' and method 'OnClick'");
    target.tv_settleMode = Utils.castView(view, R.id.tv_settleMode, "field 'tv_settleMode'", AppCompatTextView.class);
    tvSettleModeView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // pending, so a double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ed_but_it_now = Utils.findRequiredViewAsType(source, R.id.ed_but_it_now, "field 'ed_but_it_now'", AppCompatEditText.class);
    target.rl_freightPrice = Utils.findRequiredViewAsType(source, R.id.rl_freightPrice, "field 'rl_freightPrice'", RelativeLayout.class);
    target.rl_buy_it_now = Utils.findRequiredViewAsType(source, R.id.rl_buy_it_now, "field 'rl_buy_it_now'", RelativeLayout.class);
    // tv_create fills no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFlowActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_deposit = null;
    target.ed_freight_price = null;
    target.ed_sailingFee = null;
    target.ed_demurrage = null;
    target.ed_tonnage = null;
    target.tv_settleMode = null;
    target.ed_but_it_now = null;
    target.rl_freightPrice = null;
    target.rl_buy_it_now = null;

    // Listeners are removed because the anonymous listeners capture the activity and would keep it
    // reachable through its views.
    tvSettleModeView.setOnClickListener(null);
    tvSettleModeView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
