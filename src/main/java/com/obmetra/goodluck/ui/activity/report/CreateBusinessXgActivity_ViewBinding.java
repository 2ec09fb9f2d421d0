/*
 * Looks up the views of a CreateBusinessXgActivity layout by resource ID, stores 24 of them in the
 * activity's fields, and routes clicks on 14 of them to the activity's single OnClick(View)
 * handler through debouncing listeners. The constructor does every lookup at once and throws if a
 * required ID is absent or has the wrong type, so the layout must be in place before binding. Each
 * clicked view is also kept in a private field of this class so that unbind() can detach its
 * listener later. unbind() may run only once: it clears the activity's view fields and all 14
 * listeners, and a second call throws.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

/**
 * Holds the bound activity until unbind(); a null target is how the class marks that the binding
 * has already been released.
 */
public class CreateBusinessXgActivity_ViewBinding implements Unbinder {
  private CreateBusinessXgActivity target;

  /**
   * Views that carry a click listener, kept only so unbind() can remove the listener; createClick
   * is the one view here with no matching field on the activity.
   */
  private View unitClick;
  private View shipperClick;
  private View biddingClick;
  private View receiverClick;
  private View startClick;
  private View endClick;
  private View contactClick;
  private View goodsTypeClick;
  private View monitorTypeClick;
  private View cabinTypeClick;
  private View timeClick;
  private View rangeClick;
  private View goodsAttributeClick;
  private View createClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup throws.
   */
  @UiThread
  public CreateBusinessXgActivity_ViewBinding(CreateBusinessXgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBusinessXgActivity_ViewBinding(final CreateBusinessXgActivity target, View source) {
    // Set before any lookup; if a later lookup throws, the activity fields assigned before it stay
    // set.
    this.target = target;

    // Scratch variable reused for every clickable view: the assignment inside each castView call
    // saves the raw view here so the same object can be stored in a click field and given a
    // listener.
    View view;
    // The description string goes into the exception message when the ID is not found, and
    // castView then checks that the view is an AppCompatTextView, throwing on a mismatch.
    target.tv_unit = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'OnClick'"), R.id.tv_unit, "field 'tv_unit'", AppCompatTextView.class);
    unitClick = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession and then hands
    // the clicked view to OnClick; all 14 listeners call the same method, so the passed view is
    // the only thing telling the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_shipper = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_shipper, "field 'tv_shipper' and method 'OnClick'"), R.id.tv_shipper, "field 'tv_shipper'", AppCompatTextView.class);
    shipperClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_bidding = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_bidding, "field 'tv_bidding' and method 'OnClick'"), R.id.tv_bidding, "field 'tv_bidding'", AppCompatTextView.class);
    biddingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_receiver = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver' and method 'OnClick'"), R.id.tv_receiver, "field 'tv_receiver'", AppCompatTextView.class);
    receiverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_start = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'OnClick'"), R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    startClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_end = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'"), R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    endClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_contact = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'OnClick'"), R.id.tv_contact, "field 'tv_contact'", AppCompatTextView.class);
    contactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_goods_type = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tv_goods_type' and method 'OnClick'"), R.id.tv_goods_type, "field 'tv_goods_type'", AppCompatTextView.class);
    goodsTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_monitor_type = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_monitor_type, "field 'tv_monitor_type' and method 'OnClick'"), R.id.tv_monitor_type, "field 'tv_monitor_type'", AppCompatTextView.class);
    monitorTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_cabin_type = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cabin_type, "field 'tv_cabin_type' and method 'OnClick'"), R.id.tv_cabin_type, "field 'tv_cabin_type'", AppCompatTextView.class);
    cabinTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_time = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'"), R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    timeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The nine edit fields, and below them checkBox and ll_show, are only found and type-checked;
    // they get no listener and so need no click field.
    target.ed_pallets = Utils.findRequiredViewAsType(source, R.id.ed_pallets, "field 'ed_pallets'", AppCompatEditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.ed_min_weight = Utils.findRequiredViewAsType(source, R.id.ed_min_weight, "field 'ed_min_weight'", AppCompatEditText.class);
    target.ed_deposit_price = Utils.findRequiredViewAsType(source, R.id.ed_deposit_price, "field 'ed_deposit_price'", AppCompatEditText.class);
    target.ed_orderNum = Utils.findRequiredViewAsType(source, R.id.ed_orderNum, "field 'ed_orderNum'", AppCompatEditText.class);
    target.ed_start_price = Utils.findRequiredViewAsType(source, R.id.ed_start_price, "field 'ed_start_price'", AppCompatEditText.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", AppCompatEditText.class);
    target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
    target.ed_flights = Utils.findRequiredViewAsType(source, R.id.ed_flights, "field 'ed_flights'", AppCompatEditText.class);
    // tv_range and tv_goodsAttribute follow the same pattern as the text views above, only bound
    // after the edit fields in this constructor's order.
    target.tv_range = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_range, "field 'tv_range' and method 'OnClick'"), R.id.tv_range, "field 'tv_range'", AppCompatTextView.class);
    rangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_goodsAttribute = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_goodsAttribute, "field 'tv_goodsAttribute' and method 'OnClick'"), R.id.tv_goodsAttribute, "field 'tv_goodsAttribute'", AppCompatTextView.class);
    goodsAttributeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    // tv_create is needed only for its click, so the view is neither cast nor stored on the
    // activity, only kept in createClick for unbind().
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    createClick = view;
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
    CreateBusinessXgActivity target = this.target;
    // The check runs before anything is cleared, so a second call fails with this message instead
    // of a NullPointerException on the already-nulled click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the activity even though the local copy is
    // still used below.
    this.target = null;

    // Drops the activity's references to its 24 views so they stay reachable only through the view
    // tree itself.
    target.tv_unit = null;
    target.tv_shipper = null;
    target.tv_bidding = null;
    target.tv_receiver = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_contact = null;
    target.tv_goods_type = null;
    target.tv_monitor_type = null;
    target.tv_cabin_type = null;
    target.tv_time = null;
    target.ed_pallets = null;
    target.ed_weight = null;
    target.ed_min_weight = null;
    target.ed_deposit_price = null;
    target.ed_orderNum = null;
    target.ed_start_price = null;
    target.ed_price = null;
    target.ed_demurrage = null;
    target.ed_flights = null;
    target.tv_range = null;
    target.tv_goodsAttribute = null;
    target.checkBox = null;
    target.ll_show = null;

    // Each anonymous listener captures the activity, so removing it from the view breaks the
    // view-to-activity link; the click field is then nulled as well.
    unitClick.setOnClickListener(null);
    unitClick = null;
    shipperClick.setOnClickListener(null);
    shipperClick = null;
    biddingClick.setOnClickListener(null);
    biddingClick = null;
    receiverClick.setOnClickListener(null);
    receiverClick = null;
    startClick.setOnClickListener(null);
    startClick = null;
    endClick.setOnClickListener(null);
    endClick = null;
    contactClick.setOnClickListener(null);
    contactClick = null;
    goodsTypeClick.setOnClickListener(null);
    goodsTypeClick = null;
    monitorTypeClick.setOnClickListener(null);
    monitorTypeClick = null;
    cabinTypeClick.setOnClickListener(null);
    cabinTypeClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
    rangeClick.setOnClickListener(null);
    rangeClick = null;
    goodsAttributeClick.setOnClickListener(null);
    goodsAttributeClick = null;
    // tv_create is released last, matching the order in which it was bound, though the order of
    // these pairs does not affect the result.
    createClick.setOnClickListener(null);
    createClick = null;
  }
}
