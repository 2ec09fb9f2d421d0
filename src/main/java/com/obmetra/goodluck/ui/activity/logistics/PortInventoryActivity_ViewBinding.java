/*
 * Connects PortInventoryActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument constructor searches any given root view. Each lookup uses findRequiredViewAsType,
 * which fails with the quoted field name when the id is missing or the view has another type.
 * unbind nulls the same six fields.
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

public class PortInventoryActivity_ViewBinding implements Unbinder {
  private PortInventoryActivity target;

  @UiThread
  public PortInventoryActivity_ViewBinding(PortInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortInventoryActivity_ViewBinding(PortInventoryActivity target, View source) {
    this.target = target;

    target.tv_port_name = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tv_port_name'", AppCompatTextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", AppCompatTextView.class);
    target.tv_carrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrierName, "field 'tv_carrierName'", AppCompatTextView.class);
    target.rv_inventory = Utils.findRequiredViewAsType(source, R.id.rv_inventory, "field 'rv_inventory'", RecyclerView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", AppCompatTextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortInventoryActivity target = this.target;
    // unbind nulls target on its first call, so a second call throws IllegalStateException instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_port_name = null;
    target.tv_goodsName = null;
    target.tv_carrierName = null;
    target.rv_inventory = null;
    target.tv_screen = null;
    target.iv_back = null;
  }
}
