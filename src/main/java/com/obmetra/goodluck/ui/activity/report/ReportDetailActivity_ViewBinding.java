/*
 * Connects each @BindView field of ReportDetailActivity to the view with the matching id, looked
 * up in a source view that defaults to the window's decor view. unbind sets every one of those
 * fields back to null and can run only once per instance.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReportDetailActivity target;

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    // Looks up views in the decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name is used in that error message.
    target.tv_pallets = Utils.findRequiredViewAsType(source, R.id.tv_pallets, "field 'tv_pallets'", AppCompatTextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    target.tv_goodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tv_goodsType'", AppCompatTextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    target.tv_transport_unit = Utils.findRequiredViewAsType(source, R.id.tv_transport_unit, "field 'tv_transport_unit'", AppCompatTextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", AppCompatTextView.class);
    target.tv_syDw_done = Utils.findRequiredViewAsType(source, R.id.tv_syDw_done, "field 'tv_syDw_done'", AppCompatTextView.class);
    target.img_choose_date = Utils.findRequiredViewAsType(source, R.id.img_choose_date, "field 'img_choose_date'", AppCompatImageView.class);
    target.rl_report_ship_history = Utils.findRequiredViewAsType(source, R.id.rl_report_ship_history, "field 'rl_report_ship_history'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that runs later must not use them.
    target.tv_pallets = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_goodsType = null;
    target.tv_weight = null;
    target.tv_time = null;
    target.tv_transport_unit = null;
    target.tv_state = null;
    target.tv_syDw_done = null;
    target.img_choose_date = null;
    target.rl_report_ship_history = null;
  }
}
