/*
 * Binds the RecyclerView of BatchDetailActivity by id and clears the field again on unbind.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class BatchDetailActivity_ViewBinding implements Unbinder {
  private BatchDetailActivity target;

  @UiThread
  public BatchDetailActivity_ViewBinding(BatchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchDetailActivity_ViewBinding(BatchDetailActivity target, View source) {
    this.target = target;

    // The layout id is recyclerview while the field is recyclerView. The lookup throws if that id
    // is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchDetailActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
