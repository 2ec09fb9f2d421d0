/*
 * Looks up five required views by id in the given root, casts each one to its declared type, and
 * stores it on a VideoBackActivity field. No click listeners are attached here. unbind sets all
 * five fields to null. The stored target doubles as a one-shot flag, so a second unbind throws
 * IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class VideoBackActivity_ViewBinding implements Unbinder {
  private VideoBackActivity target;

  @UiThread
  public VideoBackActivity_ViewBinding(VideoBackActivity target) {
    // Uses the activity window's decor view as the root, so these ids must be present in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBackActivity_ViewBinding(VideoBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, and it
    // names the quoted field in the error.
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.llFinish, "field 'llFinish'", LinearLayout.class);
    target.ivChooseDate = Utils.findRequiredViewAsType(source, R.id.ivChooseDate, "field 'ivChooseDate'", AppCompatImageView.class);
    target.banner_rl = Utils.findRequiredViewAsType(source, R.id.banner_rl, "field 'banner_rl'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", AppCompatTextView.class);
    target.layoutPlayWnd = Utils.findRequiredViewAsType(source, R.id.layoutPlayWnd, "field 'layoutPlayWnd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBackActivity target = this.target;
    // The target is cleared before the fields, so any repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFinish = null;
    target.ivChooseDate = null;
    target.banner_rl = null;
    target.tvTip = null;
    target.layoutPlayWnd = null;
  }
}
