/*
 * Binds the batch-number text, the confirm text and the list into the activity's fields. Taps on
 * the confirm and add-scan texts go to the activity's onClick. unbind clears those fields and both
 * listeners, and it may run only once.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddProductInActivity_ViewBinding implements Unbinder {
  private AddProductInActivity target;

  private View tvAffirmView;

  private View tvAddScanView;

  @UiThread
  public AddProductInActivity_ViewBinding(AddProductInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProductInActivity_ViewBinding(final AddProductInActivity target, View source) {
    this.target = target;

    View view;
    // The tv_batchName field is filled from the view whose id is tv_data.
    target.tv_batchName = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_batchName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvAffirm, "field 'tvAffirm' and method 'onClick'");
    target.tvAffirm = Utils.castView(view, R.id.tvAffirm, "field 'tvAffirm'", AppCompatTextView.class);
    tvAffirmView = view;
    // The listener is debounced, so a tap that arrives while an earlier debounced tap is pending
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvAddScan, "method 'onClick'");
    tvAddScanView = view;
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
    AddProductInActivity target = this.target;
    // A second call to unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_batchName = null;
    target.tvAffirm = null;
    target.recyclerView = null;

    // Detaching the listeners releases the anonymous classes, which capture the activity.
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
    tvAddScanView.setOnClickListener(null);
    tvAddScanView = null;
  }
}
