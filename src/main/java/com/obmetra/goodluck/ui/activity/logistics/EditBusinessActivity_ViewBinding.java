/*
 * Connects the views of an EditBusinessActivity layout to that activity's fields and sends taps on
 * thirteen of them to its single OnClick method. The second constructor finds each required id
 * under the source view, casts it to the field's type and stores it on the target. For clickable
 * views it also keeps the view in a local field and attaches a debouncing listener. unbind
 * reverses this: it nulls every view field on the activity, then detaches and drops each stored
 * listener view. It may run only once per binding.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class EditBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that has already
   * been cleared.
   */
  private EditBusinessActivity target;

  /**
   * These thirteen fields hold the clicked views only so unbind can remove their listeners later;
   * for tv_add, addClick is the only reference because the activity has no field for it.
   */
  private View forwardingClick;
  private View unitClick;
  private View shipperClick;
  private View biddingClick;
  private View startClick;
  private View endClick;
  private View timeClick;
  private View receiverClick;
  private View rangeClick;
  private View businessContactClick;
  private View onSiteContactClick;
  private View createClick;
  private View addClick;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout; setContentView must already have run or the required lookups fail.
   */
  @UiThread
  public EditBusinessActivity_ViewBinding(EditBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws at once, with the
   * quoted description in the message, so a layout change that drops or retypes one of these ids
   * breaks the screen on open.
   */
  @UiThread
  public EditBusinessActivity_ViewBinding(final EditBusinessActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message, naming the field and the method
    // that needed this id.
    view = Utils.findRequiredView(source, R.id.tv_forwarding, "field 'tv_forwarding' and method 'OnClick'");
    // castView checks the view already found against AppCompatTextView, so one lookup serves both
    // the field and the listener below.
    target.tv_forwarding = Utils.castView(view, R.id.tv_forwarding, "field 'tv_forwarding'", AppCompatTextView.class);
    forwardingClick = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a quick double tap triggers OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same OnClick, so the activity must tell the views apart
        // by their ids.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'OnClick'");
    target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", AppCompatTextView.class);
    unitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipper, "field 'tv_shipper' and method 'OnClick'");
    target.tv_shipper = Utils.castView(view, R.id.tv_shipper, "field 'tv_shipper'", AppCompatTextView.class);
    shipperClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bidding, "field 'tv_bidding' and method 'OnClick'");
    target.tv_bidding = Utils.castView(view, R.id.tv_bidding, "field 'tv_bidding'", AppCompatTextView.class);
    biddingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'OnClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    startClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    endClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two switches are bound as fields only and get no click handler; findRequiredViewAsType
    // does the lookup and the cast in one call.
    target.swCd = Utils.findRequiredViewAsType(source, R.id.sw_cdType, "field 'swCd'", SwitchButton.class);
    target.openType = Utils.findRequiredViewAsType(source, R.id.sw_openType, "field 'openType'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    timeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receiver, "field 'tv_receiver' and method 'OnClick'");
    target.tv_receiver = Utils.castView(view, R.id.tv_receiver, "field 'tv_receiver'", AppCompatTextView.class);
    receiverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_range, "field 'tv_range' and method 'OnClick'");
    target.tv_range = Utils.castView(view, R.id.tv_range, "field 'tv_range'", AppCompatTextView.class);
    rangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_biz, and later tv_tonnage, are display-only fields with no listener, so unbind has
    // nothing to detach for them.
    target.tv_biz = Utils.findRequiredViewAsType(source, R.id.tv_biz, "field 'tv_biz'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_business_contact, "field 'tv_business_contact' and method 'OnClick'");
    target.tv_business_contact = Utils.castView(view, R.id.tv_business_contact, "field 'tv_business_contact'", AppCompatTextView.class);
    businessContactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_on_site_contact, "field 'tv_on_site_contact' and method 'OnClick'");
    target.tv_on_site_contact = Utils.castView(view, R.id.tv_on_site_contact, "field 'tv_on_site_contact'", AppCompatTextView.class);
    onSiteContactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'OnClick'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", AppCompatTextView.class);
    createClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The field named rlCoal is filled from the id rv_coal and must be a RecyclerView, so renaming
    // either side in the layout breaks this lookup.
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rv_coal, "field 'rlCoal'", RecyclerView.class);
    target.rl_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.rl_goodsQuantity, "field 'rl_goodsQuantity'", RelativeLayout.class);
    target.tv_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goodsQuantity, "field 'tv_goodsQuantity'", AppCompatTextView.class);
    // tv_add is wired for clicks only; the activity gets no field for it, so the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
    addClick = view;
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
    // The target is copied to a local and nulled before any cleanup, so a second unbind call finds
    // null and throws instead of clearing twice.
    EditBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the layout once it is
    // unbound.
    target.tv_forwarding = null;
    target.tv_unit = null;
    target.tv_shipper = null;
    target.tv_bidding = null;
    target.tv_start = null;
    target.tv_end = null;
    target.swCd = null;
    target.openType = null;
    target.tv_time = null;
    target.tv_receiver = null;
    target.tv_range = null;
    target.tv_biz = null;
    target.tv_business_contact = null;
    target.tv_on_site_contact = null;
    target.tv_tonnage = null;
    target.tv_create = null;
    target.rlCoal = null;
    target.rl_goodsQuantity = null;
    target.tv_goodsQuantity = null;

    // Each anonymous listener captures the activity, so clearing the listeners releases the
    // activity from the views; the view fields are then nulled as well.
    forwardingClick.setOnClickListener(null);
    forwardingClick = null;
    unitClick.setOnClickListener(null);
    unitClick = null;
    shipperClick.setOnClickListener(null);
    shipperClick = null;
    biddingClick.setOnClickListener(null);
    biddingClick = null;
    startClick.setOnClickListener(null);
    startClick = null;
    endClick.setOnClickListener(null);
    endClick = null;
    timeClick.setOnClickListener(null);
    timeClick = null;
    receiverClick.setOnClickListener(null);
    receiverClick = null;
    rangeClick.setOnClickListener(null);
    rangeClick = null;
    businessContactClick.setOnClickListener(null);
    businessContactClick = null;
    onSiteContactClick.setOnClickListener(null);
    onSiteContactClick = null;
    createClick.setOnClickListener(null);
    createClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
  }
}
