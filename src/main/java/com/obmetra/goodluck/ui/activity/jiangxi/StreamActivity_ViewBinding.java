/*
 * Looks up StreamActivity's surface view and back button by id in a given root and assigns them to
 * its fields. unbind nulls both fields and throws IllegalStateException if it is called a second
 * time.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class StreamActivity_ViewBinding implements Unbinder {
  private StreamActivity target;

  @UiThread
  public StreamActivity_ViewBinding(StreamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreamActivity_ViewBinding(StreamActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.mSv, "field 'surfaceView'", SurfaceView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'img_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;
    target.img_back = null;
  }
}
