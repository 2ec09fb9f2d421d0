/*
 * Binds the RecyclerView with id rl_node to the activity's recyclerView field and tv_sure to its
 * tv_sure field. The views are looked up under the given root, or under the window's decor view
 * when no root is passed. unbind nulls both fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddNodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what the repeat-call check tests.
   */
  private AddNodeActivity target;

  @UiThread
  public AddNodeActivity_ViewBinding(AddNodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNodeActivity_ViewBinding(AddNodeActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_node, "field 'recyclerView'", RecyclerView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_sure = null;
  }
}
