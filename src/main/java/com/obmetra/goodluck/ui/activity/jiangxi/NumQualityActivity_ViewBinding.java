/*
 * Binds NumQualityActivity's refresh layout and recycler view by id from its view tree, and nulls
 * both fields on unbind. The one-argument constructor searches the window's decor view. Each
 * lookup throws if the id is missing or the view has another type.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NumQualityActivity_ViewBinding implements Unbinder {
  private NumQualityActivity target;

  @UiThread
  public NumQualityActivity_ViewBinding(NumQualityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumQualityActivity_ViewBinding(NumQualityActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumQualityActivity target = this.target;
    // Once target has been cleared, a second unbind finds null and throws, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
