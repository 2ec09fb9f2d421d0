/*
 * Binds WmsVideoActivity's RecyclerView and search field from its layout, and clears them again in
 * unbind, which may run only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class WmsVideoActivity_ViewBinding implements Unbinder {
  private WmsVideoActivity target;

  @UiThread
  public WmsVideoActivity_ViewBinding(WmsVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WmsVideoActivity_ViewBinding(WmsVideoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'recyclerView'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WmsVideoActivity target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_search = null;
  }
}
