/*
 * Binds SettingActivity to its layout. The constructor stores the version text view in tv_version
 * and attaches a debouncing click listener to each of the five clickable views. Each listener
 * forwards the tapped view to SettingActivity.OnClick, which branches on the view id. The five
 * views are kept in fields so unbind can detach their listeners. unbind also clears tv_version and
 * may run only once.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlResetView;

  private View rlCacheView;

  private View tvExitView;

  private View rlComplaintView;

  private View rlLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The lookups start at the window's decor view, so the layout must already be attached, or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", AppCompatTextView.class);
    View view;
    // If the id is absent, findRequiredView throws an exception whose message names the OnClick
    // method; it does not return null.
    view = Utils.findRequiredView(source, R.id.rl_reset, "method 'OnClick'");
    rlResetView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one's re-enable has
    // been posted, so a fast double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'OnClick'");
    rlCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'OnClick'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaint, "method 'OnClick'");
    rlComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "method 'OnClick'");
    rlLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_version = null;

    // Removing each listener drops the anonymous classes' captured reference to the activity.
    rlResetView.setOnClickListener(null);
    rlResetView = null;
    rlCacheView.setOnClickListener(null);
    rlCacheView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    rlComplaintView.setOnClickListener(null);
    rlComplaintView = null;
    rlLogoutView.setOnClickListener(null);
    rlLogoutView = null;
  }
}
