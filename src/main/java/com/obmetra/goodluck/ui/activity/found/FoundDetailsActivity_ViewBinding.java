/*
 * Binds FoundDetailsActivity's three text views by id under a source view, which defaults to the
 * window's decor view. Binding fails if a view is missing or is not an AppCompatTextView. unbind
 * clears those fields and may run only once; a second call throws IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.found;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class FoundDetailsActivity_ViewBinding implements Unbinder {
  private FoundDetailsActivity target;

  @UiThread
  public FoundDetailsActivity_ViewBinding(FoundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundDetailsActivity_ViewBinding(FoundDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvData = null;
  }
}
