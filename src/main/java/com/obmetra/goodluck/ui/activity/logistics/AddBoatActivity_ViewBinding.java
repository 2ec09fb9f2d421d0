/*
 * Connects AddBoatActivity to its layout. The constructor looks up each bound view in the source
 * view and assigns it to the matching activity field. It also attaches a DebouncingOnClickListener
 * to tv_start, tv_end, tv_settleMode and tv_create, each forwarding to OnClick. The activity and
 * those four clickable views are kept, so unbind can null the activity's fields and detach the
 * listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddBoatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it and uses null as its already-unbound
   * marker.
   */
  private AddBoatActivity target;

  /**
   * These views are kept so unbind can remove their listeners. tv_create has no field in the
   * activity, so this is its only reference.
   */
  private View tvStartView;
  private View tvEndView;
  private View tvSettleModeView;
  private View tvCreateView;

  @UiThread
  public AddBoatActivity_ViewBinding(AddBoatActivity target) {
    // Uses the window's decor view as the lookup root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBoatActivity_ViewBinding(final AddBoatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is of
    // another type. The description string names the field in that error.
    target.ed_deposit = Utils.findRequiredViewAsType(source, R.id.ed_deposit, "field 'ed_deposit'", AppCompatEditText.class);
    target.ed_freight_price = Utils.findRequiredViewAsType(source, R.id.ed_freight_price, "field 'ed_freight_price'", AppCompatEditText.class);
    target.ed_sailingFee = Utils.findRequiredViewAsType(source, R.id.ed_sailingFee, "field 'ed_sailingFee'", AppCompatEditText.class);
    target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
    target.ed_mmsi = Utils.findRequiredViewAsType(source, R.id.ed_mmsi, "field 'ed_mmsi'", AppCompatEditText.class);
    // Clickable views are looked up first, then cast and given a listener. Their description names
    // both the field and OnClick, for the error message.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'OnClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    tvStartView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_ship_name = Utils.findRequiredViewAsType(source, R.id.ed_ship_name, "field 'ed_ship_name'", AppCompatEditText.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", AppCompatEditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", AppCompatEditText.class);
    target.ed_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_tonnage, "field 'ed_tonnage'", AppCompatEditText.class);
    target.ll_platformPayState = Utils.findRequiredViewAsType(source, R.id.ll_platformPayState, "field 'll_platformPayState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settleMode, "field 'tv_settleMode' and method 'OnClick'");
    target.tv_settleMode = Utils.castView(view, R.id.tv_settleMode, "field 'tv_settleMode'", AppCompatTextView.class);
    tvSettleModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_but_it_now = Utils.findRequiredViewAsType(source, R.id.ed_but_it_now, "field 'ed_but_it_now'", AppCompatEditText.class);
    target.rl_freightPrice = Utils.findRequiredViewAsType(source, R.id.rl_freightPrice, "field 'rl_freightPrice'", RelativeLayout.class);
    target.rl_buy_it_now = Utils.findRequiredViewAsType(source, R.id.rl_buy_it_now, "field 'rl_buy_it_now'", RelativeLayout.class);
    // tv_create is needed only for its click, so no activity field is assigned.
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
    AddBoatActivity target = this.target;
    // Clearing target right after the check means any later unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Any later use of them in
    // the activity would see null.
    target.ed_deposit = null;
    target.ed_freight_price = null;
    target.ed_sailingFee = null;
    target.ed_demurrage = null;
    target.ed_mmsi = null;
    target.tv_start = null;
    target.tv_end = null;
    target.ed_ship_name = null;
    target.ed_contact = null;
    target.ed_phone = null;
    target.ed_tonnage = null;
    target.ll_platformPayState = null;
    target.tv_settleMode = null;
    target.ed_but_it_now = null;
    target.rl_freightPrice = null;
    target.rl_buy_it_now = null;

    // Detaching each listener removes the path from the view back to the activity through the
    // anonymous listener.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvSettleModeView.setOnClickListener(null);
    tvSettleModeView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
