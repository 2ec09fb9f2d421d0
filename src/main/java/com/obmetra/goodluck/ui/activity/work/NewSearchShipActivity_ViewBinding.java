/*
 * Looks up the five view fields of NewSearchShipActivity by id and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. findRequiredViewAsType
 * throws, naming the field, when a view is missing or of another type.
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

public class NewSearchShipActivity_ViewBinding implements Unbinder {
  private NewSearchShipActivity target;

  @UiThread
  public NewSearchShipActivity_ViewBinding(NewSearchShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSearchShipActivity_ViewBinding(NewSearchShipActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'etSearch'", AppCompatEditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSearchShipActivity target = this.target;
    // A second unbind throws, because target is already cleared by the first. Nulling the fields
    // drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.iv_back = null;
  }
}
