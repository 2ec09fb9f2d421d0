/*
 * Binds the views of a TaskDetailsActivity through Butter Knife. The constructor looks up each
 * required view by id under a root view, checks its type and stores it in the activity's fields.
 * For thirteen clickable views it also attaches a debounced click listener that forwards to the
 * activity's single onClick method. It keeps those clickable views in its own fields so that
 * unbind can later detach their listeners. The binding must be built once, after the layout has
 * been inflated. unbind may then be called only once.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is cleared to null by unbind, and unbind uses that null as its
   * already-cleared marker.
   */
  private TaskDetailsActivity target;

  /**
   * Each field below holds a view that got a click listener. They exist only so that unbind can
   * remove those listeners. Three of them (rlTaskView, ivBackView, tvSoldOutView) have no matching
   * field on the activity.
   */
  private View tvArrivalPortView;
  private View tvSeeAllView;
  private View tvUnloadView;
  private View tvAddCraneView;
  private View tvPeopleDetailsView;
  private View ivAddView;
  private View tvMaintainView;
  private View tvFindShipView;
  private View tvAddBoatView;
  private View tvTrendsView;
  private View rlTaskView;
  private View ivBackView;
  private View tvSoldOutView;

  /**
   * Convenience form that binds against the window's decor view. The activity's content view must
   * already be set, otherwise every required lookup below fails.
   */
  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    // Reusable slot for the views that need both a field and a listener. Each one is found once
    // and then used for the cast, the stored reference and the listener.
    View view;
    // Plain bindings in the form findRequiredViewAsType(root, id, description, class). Each one
    // does the lookup and the type check in one call and writes straight into the activity's
    // field.
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", AppCompatTextView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", AppCompatTextView.class);
    target.tvPort = Utils.findRequiredViewAsType(source, R.id.tv_port, "field 'tvPort'", AppCompatTextView.class);
    target.tvTonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tvTonnage'", AppCompatTextView.class);
    target.tvForwardingUnit = Utils.findRequiredViewAsType(source, R.id.tv_forwarding_unit, "field 'tvForwardingUnit'", AppCompatTextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", AppCompatTextView.class);
    target.tvCarrierUnit = Utils.findRequiredViewAsType(source, R.id.tv_carrier_unit, "field 'tvCarrierUnit'", AppCompatTextView.class);
    target.tvBidderUnit = Utils.findRequiredViewAsType(source, R.id.tv_bidder_unit, "field 'tvBidderUnit'", AppCompatTextView.class);
    target.tvTrafficUnit = Utils.findRequiredViewAsType(source, R.id.tv_traffic_unit, "field 'tvTrafficUnit'", AppCompatTextView.class);
    target.tv_cdType = Utils.findRequiredViewAsType(source, R.id.tv_cdType, "field 'tv_cdType'", AppCompatTextView.class);
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rl_coal, "field 'rlCoal'", RecyclerView.class);
    // The description names both the field and onClick, so a failure tells which binding needed
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_arrival_port, "field 'tvArrivalPort' and method 'onClick'");
    // castView type-checks the view already found, so the id is searched only once for the field
    // and the listener together.
    target.tvArrivalPort = Utils.castView(view, R.id.tv_arrival_port, "field 'tvArrivalPort'", AppCompatTextView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    tvArrivalPortView = view;
    // Every listener in this constructor calls the same target.onClick. The activity must tell the
    // sources apart by v.getId(). The debouncing base class collapses rapid repeat taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rlPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'onClick'");
    target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", AppCompatTextView.class);
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlArrival = Utils.findRequiredViewAsType(source, R.id.rl_arrival, "field 'rlArrival'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_unload, "field 'tvUnload' and method 'onClick'");
    target.tvUnload = Utils.castView(view, R.id.tv_unload, "field 'tvUnload'", AppCompatTextView.class);
    tvUnloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same field-plus-listener pattern. Here the activity field is tv_add_crane, while the
    // binding's own reference is tvAddCraneView.
    view = Utils.findRequiredView(source, R.id.tv_add_crane, "field 'tv_add_crane' and method 'onClick'");
    target.tv_add_crane = Utils.castView(view, R.id.tv_add_crane, "field 'tv_add_crane'", AppCompatTextView.class);
    tvAddCraneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlUnload = Utils.findRequiredViewAsType(source, R.id.rl_unload, "field 'rlUnload'", RecyclerView.class);
    target.rlShip = Utils.findRequiredViewAsType(source, R.id.rl_ship, "field 'rlShip'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_people_details, "field 'tvPeopleDetails' and method 'onClick'");
    target.tvPeopleDetails = Utils.castView(view, R.id.tv_people_details, "field 'tvPeopleDetails'", AppCompatTextView.class);
    tvPeopleDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", AppCompatImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlArrivalTitle = Utils.findRequiredViewAsType(source, R.id.rl_arrival_title, "field 'rlArrivalTitle'", RelativeLayout.class);
    target.rlPeopleTitle = Utils.findRequiredViewAsType(source, R.id.rl_people_title, "field 'rlPeopleTitle'", RelativeLayout.class);
    target.llPeople = Utils.findRequiredViewAsType(source, R.id.ll_people, "field 'llPeople'", LinearLayout.class);
    target.llShip = Utils.findRequiredViewAsType(source, R.id.ll_ship, "field 'llShip'", LinearLayout.class);
    target.llBasic = Utils.findRequiredViewAsType(source, R.id.ll_basic, "field 'llBasic'", LinearLayout.class);
    target.llPort = Utils.findRequiredViewAsType(source, R.id.ll_port, "field 'llPort'", LinearLayout.class);
    target.tvBase = Utils.findRequiredViewAsType(source, R.id.tv_base, "field 'tvBase'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_maintain, "field 'tv_maintain' and method 'onClick'");
    target.tv_maintain = Utils.castView(view, R.id.tv_maintain, "field 'tv_maintain'", AppCompatTextView.class);
    tvMaintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlBase = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rlBase'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", AppCompatTextView.class);
    // viewLine is bound as a plain View, so findRequiredView is used with no class check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ll_switch = Utils.findRequiredViewAsType(source, R.id.ll_switch, "field 'll_switch'", LinearLayout.class);
    target.ll_carrier_unit = Utils.findRequiredViewAsType(source, R.id.ll_carrier_unit, "field 'll_carrier_unit'", LinearLayout.class);
    target.ll_bidder = Utils.findRequiredViewAsType(source, R.id.ll_bidder, "field 'll_bidder'", LinearLayout.class);
    target.ll_traffic = Utils.findRequiredViewAsType(source, R.id.ll_traffic, "field 'll_traffic'", LinearLayout.class);
    target.ll_cdType = Utils.findRequiredViewAsType(source, R.id.ll_cdType, "field 'll_cdType'", LinearLayout.class);
    target.ll_openType = Utils.findRequiredViewAsType(source, R.id.ll_openType, "field 'll_openType'", LinearLayout.class);
    target.ll_platformPayState = Utils.findRequiredViewAsType(source, R.id.ll_platformPayState, "field 'll_platformPayState'", LinearLayout.class);
    target.tv_openType = Utils.findRequiredViewAsType(source, R.id.tv_openType, "field 'tv_openType'", AppCompatTextView.class);
    target.tv_platformPayState = Utils.findRequiredViewAsType(source, R.id.tv_platformPayState, "field 'tv_platformPayState'", AppCompatTextView.class);
    // switch_bt must be the app's own SwitchButton widget in the layout, or the type check throws.
    target.switch_bt = Utils.findRequiredViewAsType(source, R.id.switch_bt, "field 'switch_bt'", SwitchButton.class);
    // rl_sold_out is only a field. The separate clickable tv_sold_out is bound at the end with a
    // listener and no field.
    target.rl_sold_out = Utils.findRequiredViewAsType(source, R.id.rl_sold_out, "field 'rl_sold_out'", RelativeLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_ship, "field 'tv_find_ship' and method 'onClick'");
    target.tv_find_ship = Utils.castView(view, R.id.tv_find_ship, "field 'tv_find_ship'", AppCompatTextView.class);
    tvFindShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_boat, "field 'tv_add_boat' and method 'onClick'");
    target.tv_add_boat = Utils.castView(view, R.id.tv_add_boat, "field 'tv_add_boat'", AppCompatTextView.class);
    tvAddBoatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_build_state = Utils.findRequiredViewAsType(source, R.id.iv_build_state, "field 'iv_build_state'", AppCompatImageView.class);
    target.iv_platformPayState = Utils.findRequiredViewAsType(source, R.id.iv_platformPayState, "field 'iv_platformPayState'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_trends, "field 'tv_trends' and method 'onClick'");
    target.tv_trends = Utils.castView(view, R.id.tv_trends, "field 'tv_trends'", AppCompatTextView.class);
    tvTrendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last three ids get a listener only, with no activity field. Their description mentions
    // just the method, and the view is held here purely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_task, "method 'onClick'");
    rlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sold_out, "method 'onClick'");
    tvSoldOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailsActivity target = this.target;
    // A second unbind, or an unbind after clearing, fails here. Nothing is changed in that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding cleared before any field is touched, so the guard above holds for every
    // later call.
    this.target = null;

    // After this block the activity's view fields read null, so any code in the activity that uses
    // them after unbind gets null.
    target.tvFirst = null;
    target.tvTaskName = null;
    target.tvPort = null;
    target.tvTonnage = null;
    target.tvForwardingUnit = null;
    target.tvConsignee = null;
    target.tvCarrierUnit = null;
    target.tvBidderUnit = null;
    target.tvTrafficUnit = null;
    target.tv_cdType = null;
    target.rlCoal = null;
    target.tvArrivalPort = null;
    target.rlPhoto = null;
    target.tvSeeAll = null;
    target.rlArrival = null;
    target.tvUnload = null;
    target.tv_add_crane = null;
    target.rlUnload = null;
    target.rlShip = null;
    target.tvPeopleDetails = null;
    target.rlPeople = null;
    target.ivAdd = null;
    target.rlArrivalTitle = null;
    target.rlPeopleTitle = null;
    target.llPeople = null;
    target.llShip = null;
    target.llBasic = null;
    target.llPort = null;
    target.tvBase = null;
    target.tv_maintain = null;
    target.rlBase = null;
    target.tvRemark = null;
    target.viewLine = null;
    target.ll_switch = null;
    target.ll_carrier_unit = null;
    target.ll_bidder = null;
    target.ll_traffic = null;
    target.ll_cdType = null;
    target.ll_openType = null;
    target.ll_platformPayState = null;
    target.tv_openType = null;
    target.tv_platformPayState = null;
    target.switch_bt = null;
    target.rl_sold_out = null;
    target.webview = null;
    target.tv_find_ship = null;
    target.tv_add_boat = null;
    target.iv_build_state = null;
    target.iv_platformPayState = null;
    target.tv_trends = null;

    // Removing each listener drops the anonymous listener that captures the activity, so these
    // views no longer reach it.
    tvArrivalPortView.setOnClickListener(null);
    tvArrivalPortView = null;
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
    tvUnloadView.setOnClickListener(null);
    tvUnloadView = null;
    tvAddCraneView.setOnClickListener(null);
    tvAddCraneView = null;
    tvPeopleDetailsView.setOnClickListener(null);
    tvPeopleDetailsView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvMaintainView.setOnClickListener(null);
    tvMaintainView = null;
    tvFindShipView.setOnClickListener(null);
    tvFindShipView = null;
    tvAddBoatView.setOnClickListener(null);
    tvAddBoatView = null;
    tvTrendsView.setOnClickListener(null);
    tvTrendsView = null;
    rlTaskView.setOnClickListener(null);
    rlTaskView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSoldOutView.setOnClickListener(null);
    tvSoldOutView = null;
  }
}
