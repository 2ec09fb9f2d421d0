/*
 * Binds StockDetailActivity's eight text views by id and clears them on unbind. The one-argument
 * constructor uses the activity window's decor view as the search root. The two-argument form
 * accepts any view that contains these ids.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class StockDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private StockDetailActivity target;

  @UiThread
  public StockDetailActivity_ViewBinding(StockDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDetailActivity_ViewBinding(StockDetailActivity target, View source) {
    this.target = target;

    // Each call looks up the id under source and casts the view to AppCompatTextView. It throws
    // with the quoted field name if the view is absent or of another type, so the layout must
    // contain all eight ids.
    target.tv_power_name = Utils.findRequiredViewAsType(source, R.id.tv_power_name, "field 'tv_power_name'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    target.tv_stage_stock = Utils.findRequiredViewAsType(source, R.id.tv_stage_stock, "field 'tv_stage_stock'", AppCompatTextView.class);
    target.tv_stage_zt = Utils.findRequiredViewAsType(source, R.id.tv_stage_zt, "field 'tv_stage_zt'", AppCompatTextView.class);
    target.tv_ym_stock = Utils.findRequiredViewAsType(source, R.id.tv_ym_stock, "field 'tv_ym_stock'", AppCompatTextView.class);
    target.tv_stock_quantity = Utils.findRequiredViewAsType(source, R.id.tv_stock_quantity, "field 'tv_stock_quantity'", AppCompatTextView.class);
    target.tv_ym_zt = Utils.findRequiredViewAsType(source, R.id.tv_ym_zt, "field 'tv_ym_zt'", AppCompatTextView.class);
    target.tv_ym_wharf_cml = Utils.findRequiredViewAsType(source, R.id.tv_ym_wharf_cml, "field 'tv_ym_wharf_cml'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views once unbind has run.
    target.tv_power_name = null;
    target.tv_time = null;
    target.tv_stage_stock = null;
    target.tv_stage_zt = null;
    target.tv_ym_stock = null;
    target.tv_stock_quantity = null;
    target.tv_ym_zt = null;
    target.tv_ym_wharf_cml = null;
  }
}
