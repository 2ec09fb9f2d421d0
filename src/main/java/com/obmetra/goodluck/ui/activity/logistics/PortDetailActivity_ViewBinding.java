/*
 * Connects PortDetailActivity's annotated view fields to the views in its layout, and clears them
 * again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument constructor searches any given root view. Each lookup uses findRequiredViewAsType,
 * which fails with the quoted field name when the id is missing or the view has another type.
 * unbind nulls the same six fields.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class PortDetailActivity_ViewBinding implements Unbinder {
  private PortDetailActivity target;

  @UiThread
  public PortDetailActivity_ViewBinding(PortDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortDetailActivity_ViewBinding(PortDetailActivity target, View source) {
    this.target = target;

    target.tv_port_name = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tv_port_name'", AppCompatTextView.class);
    target.tv_carrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrierName, "field 'tv_carrierName'", AppCompatTextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
    target.rv_yard = Utils.findRequiredViewAsType(source, R.id.rv_yard, "field 'rv_yard'", RecyclerView.class);
    target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortDetailActivity target = this.target;
    // unbind nulls target on its first call, so a second call throws IllegalStateException instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_port_name = null;
    target.tv_carrierName = null;
    target.iv_back = null;
    target.et_search = null;
    target.rv_yard = null;
    target.tv_tonnage = null;
  }
}
