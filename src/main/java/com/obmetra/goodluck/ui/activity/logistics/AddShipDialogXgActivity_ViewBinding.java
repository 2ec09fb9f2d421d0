/*
 * Binds the views of an AddShipDialogXgActivity layout to the activity's fields and routes clicks
 * on seven views to the activity's single OnClick method. The constructor looks up each id under a
 * source view and casts it to the declared widget type. For clickable views it also keeps the View
 * in a private field, so unbind can later detach that view's listener. unbind reverses this work
 * exactly once: it nulls every bound field on the activity, clears all seven listeners and refuses
 * a second call.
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

public class AddShipDialogXgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private AddShipDialogXgActivity target;

  /**
   * Each of these seven View fields holds a view that received a click listener, kept only so
   * unbind can remove that listener; the activity never sees them.
   */
  private View cabinTypeView;

  private View startView;

  private View settleModeView;

  private View endView;

  private View routeNumView;

  private View sureView;

  private View cancelView;

  @UiThread
  public AddShipDialogXgActivity_ViewBinding(AddShipDialogXgActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be in place or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShipDialogXgActivity_ViewBinding(final AddShipDialogXgActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is fetched once as a plain View, then cast
    // into the activity field and wired, so one instance serves both the field and the listener.
    View view;
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
    // The description string is only used in the error raised when the id is missing from the
    // layout or the view has the wrong type, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_cabinType, "field 'tv_cabinType' and method 'OnClick'");
    target.tv_cabinType = Utils.castView(view, R.id.tv_cabinType, "field 'tv_cabinType'", AppCompatTextView.class);
    cabinTypeView = view;
    // The debouncing wrapper drops a click that follows another too quickly, then passes the view
    // to OnClick, which must tell the source apart by its id because all seven views share that
    // one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'OnClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settleMode, "field 'tv_settleMode' and method 'OnClick'");
    target.tv_settleMode = Utils.castView(view, R.id.tv_settleMode, "field 'tv_settleMode'", AppCompatTextView.class);
    settleModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Views without a click handler are found and cast in one call and need no saved View, because
    // unbind only has to null their fields.
    target.ed_but_it_now = Utils.findRequiredViewAsType(source, R.id.ed_but_it_now, "field 'ed_but_it_now'", AppCompatEditText.class);
    target.rl_buy_it_now = Utils.findRequiredViewAsType(source, R.id.rl_buy_it_now, "field 'rl_buy_it_now'", RelativeLayout.class);
    target.rl_freightPrice = Utils.findRequiredViewAsType(source, R.id.rl_freightPrice, "field 'rl_freightPrice'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ed_ship_owner_phone = Utils.findRequiredViewAsType(source, R.id.ed_ship_owner_phone, "field 'ed_ship_owner_phone'", AppCompatEditText.class);
    target.ed_ship_owner_name = Utils.findRequiredViewAsType(source, R.id.ed_ship_owner_name, "field 'ed_ship_owner_name'", AppCompatEditText.class);
    target.ed_freightPrice = Utils.findRequiredViewAsType(source, R.id.ed_freightPrice, "field 'ed_freightPrice'", AppCompatEditText.class);
    target.ed_deposit = Utils.findRequiredViewAsType(source, R.id.ed_deposit, "field 'ed_deposit'", AppCompatEditText.class);
    target.ed_sailingFee = Utils.findRequiredViewAsType(source, R.id.ed_sailingFee, "field 'ed_sailingFee'", AppCompatEditText.class);
    target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
    target.ed_preQuantity = Utils.findRequiredViewAsType(source, R.id.ed_preQuantity, "field 'ed_preQuantity'", AppCompatEditText.class);
    target.ed_expectTonnage = Utils.findRequiredViewAsType(source, R.id.ed_expectTonnage, "field 'ed_expectTonnage'", AppCompatEditText.class);
    target.rl_owner_name = Utils.findRequiredViewAsType(source, R.id.rl_owner_name, "field 'rl_owner_name'", RelativeLayout.class);
    target.rl_owner_phone = Utils.findRequiredViewAsType(source, R.id.rl_owner_phone, "field 'rl_owner_phone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_routeNum, "field 'tv_routeNum' and method 'OnClick'");
    target.tv_routeNum = Utils.castView(view, R.id.tv_routeNum, "field 'tv_routeNum'", AppCompatTextView.class);
    routeNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ll_platformPayState = Utils.findRequiredViewAsType(source, R.id.ll_platformPayState, "field 'll_platformPayState'", LinearLayout.class);
    target.rl_direction = Utils.findRequiredViewAsType(source, R.id.rl_direction, "field 'rl_direction'", RelativeLayout.class);
    // tv_sure and tv_cancel have no field on the activity, so only the listener is attached and
    // the View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    cancelView = view;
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
    // Copying target to a local before clearing the field means a second unbind sees null and
    // throws instead of touching the views again.
    AddShipDialogXgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ship_name = null;
    target.tv_cabinType = null;
    target.tv_start = null;
    target.tv_settleMode = null;
    target.ed_but_it_now = null;
    target.rl_buy_it_now = null;
    target.rl_freightPrice = null;
    target.tv_end = null;
    target.ed_ship_owner_phone = null;
    target.ed_ship_owner_name = null;
    target.ed_freightPrice = null;
    target.ed_deposit = null;
    target.ed_sailingFee = null;
    target.ed_demurrage = null;
    target.ed_preQuantity = null;
    target.ed_expectTonnage = null;
    target.rl_owner_name = null;
    target.rl_owner_phone = null;
    target.tv_routeNum = null;
    target.ll_platformPayState = null;
    target.rl_direction = null;

    // Removing each listener drops the view's reference to the anonymous class, which captured the
    // activity; without this the views would keep the activity reachable after unbinding.
    cabinTypeView.setOnClickListener(null);
    cabinTypeView = null;
    startView.setOnClickListener(null);
    startView = null;
    settleModeView.setOnClickListener(null);
    settleModeView = null;
    endView.setOnClickListener(null);
    endView = null;
    routeNumView.setOnClickListener(null);
    routeNumView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
