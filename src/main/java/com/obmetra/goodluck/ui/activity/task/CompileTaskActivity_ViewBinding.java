/*
 * Connects the task-editing activity's fields to the views in its layout and sends clicks on a set
 * of those views to the activity's single OnClick method. The constructor finds each view by id,
 * casts it to the field's type and stores it on the activity; each clickable view is also kept in
 * a private field of this binder. unbind reverses this: it clears the activity's fields, then
 * detaches the click listeners through the binder's own copies, and a second call fails. The
 * binder holds the activity from construction until unbind, so the constructor must run once the
 * layout is set, and unbind must not be called twice.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class CompileTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays non-null until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private CompileTaskActivity target;

  /**
   * The clickable views are kept here as well as on the activity because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View sendView;

  private View carriageView;

  private View transportationView;

  private View takeDeliveryView;

  private View bidderUnitView;

  private View portView;

  private View lighterView;

  private View coalView;

  private View marketView;

  private View northView;

  private View arriveCjkTimeView;

  private View berthingTimeView;

  private View unloadingTimeView;

  private View upholdTimeView;

  private View destinationView;

  @UiThread
  public CompileTaskActivity_ViewBinding(CompileTaskActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window;
    // the content view must already be set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompileTaskActivity_ViewBinding(final CompileTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the description string
    // when the id is absent, so a layout missing any bound id fails here rather than leaving a
    // null field.
    target.etBiz = Utils.findRequiredViewAsType(source, R.id.et_biz, "field 'etBiz'", AppCompatEditText.class);
    // Click-bound views are fetched once as plain View objects; the same object is cast for the
    // activity's field and kept raw for attaching and later removing the listener.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", AppCompatTextView.class);
    sendView = view;
    // Every click listener forwards the clicked view to the same target.OnClick, so the activity
    // has to tell the views apart by id; the debouncing base class drops a rapid repeat click so
    // OnClick does not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carriage, "field 'tvCarriage' and method 'OnClick'");
    target.tvCarriage = Utils.castView(view, R.id.tv_carriage, "field 'tvCarriage'", AppCompatTextView.class);
    carriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transportation, "field 'tvTransportation' and method 'OnClick'");
    target.tvTransportation = Utils.castView(view, R.id.tv_transportation, "field 'tvTransportation'", AppCompatTextView.class);
    transportationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_delivery, "field 'tvTakeDelivery' and method 'OnClick'");
    target.tvTakeDelivery = Utils.castView(view, R.id.tv_take_delivery, "field 'tvTakeDelivery'", AppCompatTextView.class);
    takeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bidder_unit, "field 'tvBidderUnit' and method 'OnClick'");
    target.tvBidderUnit = Utils.castView(view, R.id.tv_bidder_unit, "field 'tvBidderUnit'", AppCompatTextView.class);
    bidderUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_port, "field 'tvPort' and method 'OnClick'");
    target.tvPort = Utils.castView(view, R.id.tv_port, "field 'tvPort'", AppCompatTextView.class);
    portView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lighter, "field 'tvLighter' and method 'OnClick'");
    target.tvLighter = Utils.castView(view, R.id.tv_lighter, "field 'tvLighter'", AppCompatTextView.class);
    lighterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The coal list is bound for lookup only and gets no listener, while the text view just after
    // it is clickable.
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rl_coal, "field 'rlCoal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_coal, "field 'tvCoal' and method 'OnClick'");
    target.tvCoal = Utils.castView(view, R.id.tv_coal, "field 'tvCoal'", AppCompatTextView.class);
    coalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // For market and north the clickable view is the LinearLayout container, and the text view
    // inside it is bound without a listener, so taps anywhere on the row reach OnClick with the
    // container as the argument.
    view = Utils.findRequiredView(source, R.id.ll_market, "field 'llMarket' and method 'OnClick'");
    target.llMarket = Utils.castView(view, R.id.ll_market, "field 'llMarket'", LinearLayout.class);
    marketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_north, "field 'llNorth' and method 'OnClick'");
    target.llNorth = Utils.castView(view, R.id.ll_north, "field 'llNorth'", LinearLayout.class);
    northView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvNorth = Utils.findRequiredViewAsType(source, R.id.tv_north, "field 'tvNorth'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_arriveCjkTime, "field 'tv_arriveCjkTime' and method 'OnClick'");
    target.tv_arriveCjkTime = Utils.castView(view, R.id.tv_arriveCjkTime, "field 'tv_arriveCjkTime'", AppCompatTextView.class);
    arriveCjkTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_berthingTime, "field 'tv_berthingTime' and method 'OnClick'");
    target.tv_berthingTime = Utils.castView(view, R.id.tv_berthingTime, "field 'tv_berthingTime'", AppCompatTextView.class);
    berthingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unloadingTime, "field 'tv_unloadingTime' and method 'OnClick'");
    target.tv_unloadingTime = Utils.castView(view, R.id.tv_unloadingTime, "field 'tv_unloadingTime'", AppCompatTextView.class);
    unloadingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_UpholdTime, "field 'tv_UpholdTime' and method 'OnClick'");
    target.tv_UpholdTime = Utils.castView(view, R.id.tv_UpholdTime, "field 'tv_UpholdTime'", AppCompatTextView.class);
    upholdTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destination, "field 'tv_destination' and method 'OnClick'");
    target.tv_destination = Utils.castView(view, R.id.tv_destination, "field 'tv_destination'", AppCompatTextView.class);
    destinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The remaining views are lookup-only with no click binding, so unbind only has to null them.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.ll_is_gdhy = Utils.findRequiredViewAsType(source, R.id.ll_is_gdhy, "field 'll_is_gdhy'", LinearLayout.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.et_real_tonnage = Utils.findRequiredViewAsType(source, R.id.et_real_tonnage, "field 'et_real_tonnage'", AppCompatEditText.class);
    target.swCd = Utils.findRequiredViewAsType(source, R.id.sw_cdType, "field 'swCd'", SwitchButton.class);
    target.swSw = Utils.findRequiredViewAsType(source, R.id.sw_swType, "field 'swSw'", SwitchButton.class);
    target.swWd = Utils.findRequiredViewAsType(source, R.id.sw_wdType, "field 'swWd'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompileTaskActivity target = this.target;
    // A second unbind ends here with an exception because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before doing any other work makes this binder single-use even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields means they cannot be used after unbind and no longer keep the
    // view tree reachable from the activity.
    target.etBiz = null;
    target.tvSend = null;
    target.tvCarriage = null;
    target.tvTransportation = null;
    target.tvTakeDelivery = null;
    target.tvBidderUnit = null;
    target.tvPort = null;
    target.tvLighter = null;
    target.rlCoal = null;
    target.tvCoal = null;
    target.llMarket = null;
    target.tvMarket = null;
    target.llNorth = null;
    target.tvNorth = null;
    target.tv_arriveCjkTime = null;
    target.tv_berthingTime = null;
    target.tv_unloadingTime = null;
    target.tv_UpholdTime = null;
    target.tv_destination = null;
    target.etRemark = null;
    target.ll_is_gdhy = null;
    target.et_price = null;
    target.et_real_tonnage = null;
    target.swCd = null;
    target.swSw = null;
    target.swWd = null;

    // Listeners are removed through the binder's copies because the activity's fields are already
    // null; each anonymous listener holds the activity, so without this a view could still call
    // OnClick on an unbound activity.
    sendView.setOnClickListener(null);
    sendView = null;
    carriageView.setOnClickListener(null);
    carriageView = null;
    transportationView.setOnClickListener(null);
    transportationView = null;
    takeDeliveryView.setOnClickListener(null);
    takeDeliveryView = null;
    bidderUnitView.setOnClickListener(null);
    bidderUnitView = null;
    portView.setOnClickListener(null);
    portView = null;
    lighterView.setOnClickListener(null);
    lighterView = null;
    coalView.setOnClickListener(null);
    coalView = null;
    marketView.setOnClickListener(null);
    marketView = null;
    northView.setOnClickListener(null);
    northView = null;
    arriveCjkTimeView.setOnClickListener(null);
    arriveCjkTimeView = null;
    berthingTimeView.setOnClickListener(null);
    berthingTimeView = null;
    unloadingTimeView.setOnClickListener(null);
    unloadingTimeView = null;
    upholdTimeView.setOnClickListener(null);
    upholdTimeView = null;
    destinationView.setOnClickListener(null);
    destinationView = null;
  }
}
