/*
 * Looks up ProductOutActivity's seven view fields by id and nulls them in unbind. Unlike the
 * inbound binding, it attaches no click listeners, so clicks reach onClick only through listeners
 * the activity sets itself.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductOutActivity_ViewBinding implements Unbinder {
  private ProductOutActivity target;

  @UiThread
  public ProductOutActivity_ViewBinding(ProductOutActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOutActivity_ViewBinding(ProductOutActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent or has another
    // view type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", AppCompatTextView.class);
    target.tvCommintIn = Utils.findRequiredViewAsType(source, R.id.tvCommintIn, "field 'tvCommintIn'", AppCompatTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'etSearch'", AppCompatEditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOutActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCommintIn = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.recyclerView = null;
    target.ll_top = null;
  }
}
