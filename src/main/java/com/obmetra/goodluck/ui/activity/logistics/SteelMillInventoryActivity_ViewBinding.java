/*
 * Links SteelMillInventoryActivity's six view fields to their views and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor looks up each id under the given root. Utils.findRequiredViewAsType fails with an
 * exception naming the field when a view is missing or has another type. unbind nulls every field
 * and drops the activity reference, so the views can no longer be reached through this object.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class SteelMillInventoryActivity_ViewBinding implements Unbinder {
  private SteelMillInventoryActivity target;

  @UiThread
  public SteelMillInventoryActivity_ViewBinding(SteelMillInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SteelMillInventoryActivity_ViewBinding(SteelMillInventoryActivity target, View source) {
    this.target = target;

    target.tv_steel_name = Utils.findRequiredViewAsType(source, R.id.tv_steel_name, "field 'tv_steel_name'", AppCompatTextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goodsName'", AppCompatTextView.class);
    target.tv_carrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrierName, "field 'tv_carrierName'", AppCompatTextView.class);
    target.rv_inventory = Utils.findRequiredViewAsType(source, R.id.rv_inventory, "field 'rv_inventory'", RecyclerView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", AppCompatTextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SteelMillInventoryActivity target = this.target;
    // A second unbind throws instead of silently repeating, because the target reference was
    // already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_steel_name = null;
    target.tv_goodsName = null;
    target.tv_carrierName = null;
    target.rv_inventory = null;
    target.tv_screen = null;
    target.iv_back = null;
  }
}
