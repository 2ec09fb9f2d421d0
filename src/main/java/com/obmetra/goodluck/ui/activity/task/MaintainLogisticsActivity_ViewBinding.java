/*
 * Binds MaintainLogisticsActivity's views and clicks with ButterKnife. The constructor finds nine
 * text views by id and assigns them to the activity. It also routes clicks on seven views to the
 * activity's OnClick through debouncing listeners. Those seven views are kept here so unbind can
 * detach their listeners after nulling the activity's fields; a second unbind throws.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class MaintainLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks a binder that has already been unbound.
   */
  private MaintainLogisticsActivity target;

  /**
   * Each of these views carries a listener that captures the activity, so unbind clears the
   * listener before dropping the reference.
   */
  private View operationTimeClick;

  private View coal1Click;

  private View coal2Click;

  private View coal3Click;

  private View arriveTimeClick;

  private View berthingTimeClick;

  private View finishTimeClick;

  @UiThread
  public MaintainLogisticsActivity_ViewBinding(MaintainLogisticsActivity target) {
    // Searches from the window's decor view, so setContentView must have run first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintainLogisticsActivity_ViewBinding(final MaintainLogisticsActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the field, so
    // the layout has to contain every one of these ids with the expected type.
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", AppCompatTextView.class);
    target.tv_arrive_time = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tv_arrive_time'", AppCompatTextView.class);
    target.tv_berthing_time = Utils.findRequiredViewAsType(source, R.id.tv_berthing_time, "field 'tv_berthing_time'", AppCompatTextView.class);
    View view;
    // tv_operation_time is both a field and a click target, so it is looked up once, cast for the
    // field and reused for its listener.
    view = Utils.findRequiredView(source, R.id.tv_operation_time, "field 'tv_operation_time' and method 'OnClick'");
    target.tv_operation_time = Utils.castView(view, R.id.tv_operation_time, "field 'tv_operation_time'", AppCompatTextView.class);
    operationTimeClick = view;
    // Debouncing collapses taps that arrive before the previous click's re-enable is posted back
    // to the main thread, so a double tap opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_finish_time = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tv_finish_time'", AppCompatTextView.class);
    target.tv_count_name = Utils.findRequiredViewAsType(source, R.id.tv_count_name, "field 'tv_count_name'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coal1, "field 'tv_coal1' and method 'OnClick'");
    target.tv_coal1 = Utils.castView(view, R.id.tv_coal1, "field 'tv_coal1'", AppCompatTextView.class);
    coal1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coal2, "field 'tv_coal2' and method 'OnClick'");
    target.tv_coal2 = Utils.castView(view, R.id.tv_coal2, "field 'tv_coal2'", AppCompatTextView.class);
    coal2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coal3, "field 'tv_coal3' and method 'OnClick'");
    target.tv_coal3 = Utils.castView(view, R.id.tv_coal3, "field 'tv_coal3'", AppCompatTextView.class);
    coal3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The three row layouts are bound only for clicks, so the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_arrive_time, "method 'OnClick'");
    arriveTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_berthing_time, "method 'OnClick'");
    berthingTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish_time, "method 'OnClick'");
    finishTimeClick = view;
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
    MaintainLogisticsActivity target = this.target;
    // A repeated unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_task_name = null;
    target.tv_arrive_time = null;
    target.tv_berthing_time = null;
    target.tv_operation_time = null;
    target.tv_finish_time = null;
    target.tv_count_name = null;
    target.tv_coal1 = null;
    target.tv_coal2 = null;
    target.tv_coal3 = null;

    // Listeners are cleared through this binder's own references, which the nulling of the
    // activity's fields above leaves untouched.
    operationTimeClick.setOnClickListener(null);
    operationTimeClick = null;
    coal1Click.setOnClickListener(null);
    coal1Click = null;
    coal2Click.setOnClickListener(null);
    coal2Click = null;
    coal3Click.setOnClickListener(null);
    coal3Click = null;
    arriveTimeClick.setOnClickListener(null);
    arriveTimeClick = null;
    berthingTimeClick.setOnClickListener(null);
    berthingTimeClick = null;
    finishTimeClick.setOnClickListener(null);
    finishTimeClick = null;
  }
}
