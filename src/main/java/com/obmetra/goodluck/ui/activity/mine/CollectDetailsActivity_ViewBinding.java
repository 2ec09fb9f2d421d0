/*
 * Connects CollectDetailsActivity's ivPic field to the iv_pic view, and clears that field again on
 * unbind.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class CollectDetailsActivity_ViewBinding implements Unbinder {
  private CollectDetailsActivity target;

  @UiThread
  public CollectDetailsActivity_ViewBinding(CollectDetailsActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectDetailsActivity_ViewBinding(CollectDetailsActivity target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectDetailsActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
