/*
 * Finds StockListActivity's annotated views in a given root view, casts them, and stores them on
 * the activity's fields. It also routes clicks on ll_choose and ll_begin to the activity's
 * onClick. The target and the two clickable views are kept, so that unbind can null the fields and
 * detach the listeners. A second unbind throws IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StockListActivity_ViewBinding implements Unbinder {
  private StockListActivity target;

  private View llChooseView;
  private View llBeginView;

  @UiThread
  public StockListActivity_ViewBinding(StockListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockListActivity_ViewBinding(final StockListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.tv_power_plant = Utils.findRequiredViewAsType(source, R.id.tv_power_plant, "field 'tv_power_plant'", AppCompatTextView.class);
    target.tv_beginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tv_beginTime'", AppCompatTextView.class);
    target.icon_power = Utils.findRequiredViewAsType(source, R.id.icon_power, "field 'icon_power'", AppCompatImageView.class);
    target.icon_begin = Utils.findRequiredViewAsType(source, R.id.icon_begin, "field 'icon_begin'", AppCompatImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_daily_supply, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onClick'");
    llChooseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap opens one picker or
    // popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_begin, "method 'onClick'");
    llBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockListActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_power_plant = null;
    target.tv_beginTime = null;
    target.icon_power = null;
    target.icon_begin = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    llChooseView.setOnClickListener(null);
    llChooseView = null;
    llBeginView.setOnClickListener(null);
    llBeginView = null;
  }
}
