/*
 * Binds the six BindView fields of IntTransitActivity to their views and clears them again. The
 * one-argument constructor looks the views up under the activity window's decor view; the
 * two-argument one accepts any root view. Each lookup throws, naming the field, if the id is
 * missing or the view has another type. unbind nulls every bound field and may run only once.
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

public class IntTransitActivity_ViewBinding implements Unbinder {
  private IntTransitActivity target;

  @UiThread
  public IntTransitActivity_ViewBinding(IntTransitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntTransitActivity_ViewBinding(IntTransitActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    target.tv_pallets_name = Utils.findRequiredViewAsType(source, R.id.tv_pallets_name, "field 'tv_pallets_name'", AppCompatTextView.class);
    target.tv_carrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrierName, "field 'tv_carrierName'", AppCompatTextView.class);
    target.tv_screen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tv_screen'", AppCompatTextView.class);
    target.rv_inventory = Utils.findRequiredViewAsType(source, R.id.rv_inventory, "field 'rv_inventory'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntTransitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above with
    // IllegalStateException.
    this.target = null;

    target.iv_back = null;
    target.tv_pallets_name = null;
    target.tv_carrierName = null;
    target.tv_screen = null;
    target.rv_inventory = null;
    target.et_search = null;
  }
}
