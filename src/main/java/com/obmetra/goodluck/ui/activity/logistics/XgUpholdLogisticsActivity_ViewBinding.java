/*
 * Fills thirty fields of XgUpholdLogisticsActivity with views found under a source view.
 * Twenty-nine of them pass through click, which also attaches a debouncing listener forwarding to
 * OnClick: the seven rows from tv_shipment_coal to tv_finish_time, the eighteen images and four
 * more rows. Because one handler serves all twenty-nine, OnClick has to tell them apart by the
 * clicked view's id. unbind clears target first, nulls every field, detaches each recorded
 * listener and empties the list, so calling it twice throws.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the views of XgUpholdLogisticsActivity to its fields and sends clicks on the stage times, the
 * eighteen stage photos and the goods, previous-vehicle, arrival, crane and attribute rows to its OnClick.
 */
public class XgUpholdLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind relies on it.
   */
  private XgUpholdLogisticsActivity target;

  /** The views given a click listener, kept so that unbind can detach it. */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public XgUpholdLogisticsActivity_ViewBinding(XgUpholdLogisticsActivity target) {
    // Searches from the decor view, so it must be called after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgUpholdLogisticsActivity_ViewBinding(final XgUpholdLogisticsActivity target, View source) {
    this.target = target;
    // The only plain binding here: the tonnage box gets no listener and is not added to
    // clickViews.
    target.ed_shipment_tonnage = Utils.findRequiredViewAsType(source, R.id.ed_shipment_tonnage, "field 'ed_shipment_tonnage'", AppCompatEditText.class);
    target.tv_shipment_coal = click(source, R.id.tv_shipment_coal, "tv_shipment_coal", AppCompatTextView.class);
    target.tv_shipment_time = click(source, R.id.tv_shipment_time, "tv_shipment_time", AppCompatTextView.class);
    target.tv_complete_time = click(source, R.id.tv_complete_time, "tv_complete_time", AppCompatTextView.class);
    target.tv_sail_time = click(source, R.id.tv_sail_time, "tv_sail_time", AppCompatTextView.class);
    target.tv_arrival_time = click(source, R.id.tv_arrival_time, "tv_arrival_time", AppCompatTextView.class);
    target.tv_unmount_time = click(source, R.id.tv_unmount_time, "tv_unmount_time", AppCompatTextView.class);
    target.tv_finish_time = click(source, R.id.tv_finish_time, "tv_finish_time", AppCompatTextView.class);
    // Eighteen image views, six by three by their name indices; each sends itself to OnClick, so
    // the handler must switch on all eighteen ids.
    target.img_stage_1_1 = click(source, R.id.img_stage_1_1, "img_stage_1_1", AppCompatImageView.class);
    target.img_stage_1_2 = click(source, R.id.img_stage_1_2, "img_stage_1_2", AppCompatImageView.class);
    target.img_stage_1_3 = click(source, R.id.img_stage_1_3, "img_stage_1_3", AppCompatImageView.class);
    target.img_stage_2_1 = click(source, R.id.img_stage_2_1, "img_stage_2_1", AppCompatImageView.class);
    target.img_stage_2_2 = click(source, R.id.img_stage_2_2, "img_stage_2_2", AppCompatImageView.class);
    target.img_stage_2_3 = click(source, R.id.img_stage_2_3, "img_stage_2_3", AppCompatImageView.class);
    target.img_stage_3_1 = click(source, R.id.img_stage_3_1, "img_stage_3_1", AppCompatImageView.class);
    target.img_stage_3_2 = click(source, R.id.img_stage_3_2, "img_stage_3_2", AppCompatImageView.class);
    target.img_stage_3_3 = click(source, R.id.img_stage_3_3, "img_stage_3_3", AppCompatImageView.class);
    target.img_stage_4_1 = click(source, R.id.img_stage_4_1, "img_stage_4_1", AppCompatImageView.class);
    target.img_stage_4_2 = click(source, R.id.img_stage_4_2, "img_stage_4_2", AppCompatImageView.class);
    target.img_stage_4_3 = click(source, R.id.img_stage_4_3, "img_stage_4_3", AppCompatImageView.class);
    target.img_stage_5_1 = click(source, R.id.img_stage_5_1, "img_stage_5_1", AppCompatImageView.class);
    target.img_stage_5_2 = click(source, R.id.img_stage_5_2, "img_stage_5_2", AppCompatImageView.class);
    target.img_stage_5_3 = click(source, R.id.img_stage_5_3, "img_stage_5_3", AppCompatImageView.class);
    target.img_stage_6_1 = click(source, R.id.img_stage_6_1, "img_stage_6_1", AppCompatImageView.class);
    target.img_stage_6_2 = click(source, R.id.img_stage_6_2, "img_stage_6_2", AppCompatImageView.class);
    target.img_stage_6_3 = click(source, R.id.img_stage_6_3, "img_stage_6_3", AppCompatImageView.class);
    target.tv_last = click(source, R.id.tv_last, "tv_last", AppCompatTextView.class);
    target.tv_arrive_time = click(source, R.id.tv_arrive_time, "tv_arrive_time", AppCompatTextView.class);
    target.tv_crane = click(source, R.id.tv_crane, "tv_crane", AppCompatTextView.class);
    target.tv_goodsAttribute = click(source, R.id.tv_goodsAttribute, "tv_goodsAttribute", AppCompatTextView.class);
  }

  /** Looks up a view that is both a field and a click target; every click goes to the single OnClick. */
  private <T> T click(View source, int id, String field, Class<T> type) {
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // so one missing id aborts the whole constructor.
    View view = Utils.findRequiredView(source, id, "field '" + field + "' and method 'OnClick'");
    // After a complete constructor the list holds twenty-nine entries, one per clickable view.
    clickViews.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each click hands over the clicked view itself; the binding adds no other data.
        target.OnClick(v);
      }
    });
    // Casts to the requested class, throwing IllegalStateException naming the field when the view
    // is of another type.
    return Utils.castView(view, id, "field '" + field + "'", type);
  }

  @Override
  @CallSuper
  public void unbind() {
    XgUpholdLogisticsActivity target = this.target;
    // A second unbind on the same binding fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_shipment_tonnage = null;
    target.tv_shipment_coal = null;
    target.tv_shipment_time = null;
    target.tv_complete_time = null;
    target.tv_sail_time = null;
    target.tv_arrival_time = null;
    target.tv_unmount_time = null;
    target.tv_finish_time = null;
    target.img_stage_1_1 = null;
    target.img_stage_1_2 = null;
    target.img_stage_1_3 = null;
    target.img_stage_2_1 = null;
    target.img_stage_2_2 = null;
    target.img_stage_2_3 = null;
    target.img_stage_3_1 = null;
    target.img_stage_3_2 = null;
    target.img_stage_3_3 = null;
    target.img_stage_4_1 = null;
    target.img_stage_4_2 = null;
    target.img_stage_4_3 = null;
    target.img_stage_5_1 = null;
    target.img_stage_5_2 = null;
    target.img_stage_5_3 = null;
    target.img_stage_6_1 = null;
    target.img_stage_6_2 = null;
    target.img_stage_6_3 = null;
    target.tv_last = null;
    target.tv_arrive_time = null;
    target.tv_crane = null;
    target.tv_goodsAttribute = null;

    // The list still holds the views, so detaching the listeners does not depend on the fields
    // nulled above.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Emptied so the binding keeps no view references after unbind.
    clickViews.clear();
  }
}
