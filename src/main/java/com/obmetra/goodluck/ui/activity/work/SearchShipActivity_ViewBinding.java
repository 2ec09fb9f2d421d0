/*
 * Finds the views of a SearchShipActivity by id, stores them in its annotated fields, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's window decor
 * view. unbind may run only once per binding and throws if the binding is already cleared.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchShipActivity_ViewBinding implements Unbinder {
  private SearchShipActivity target;

  @UiThread
  public SearchShipActivity_ViewBinding(SearchShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShipActivity_ViewBinding(SearchShipActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has another type, and the message
    // names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'etSearch'", AppCompatEditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind fails at the check
    // above.
    this.target = null;

    target.refreshLayout = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerView = null;
  }
}
