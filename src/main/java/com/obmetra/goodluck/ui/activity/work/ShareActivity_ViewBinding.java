/*
 * Finds ShareActivity's annotated views by id and sends taps on the back, port-choice and refresh
 * icons to its onClick. The three clickable views are kept in fields of their own, because unbind
 * must detach their listeners. The refresh icon has no field in the activity, so this is the only
 * reference kept to it. unbind clears the activity's fields and these listeners and may run only
 * once, throwing if the binding is already cleared.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View viewIvBack;

  private View viewIvChoose;

  private View viewIvRefresh;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // A view that is both a field and a click target is looked up once, cast to the field's type,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    viewIvBack = view;
    // The debouncing listener passes a tap to onClick and drops repeat taps that come before the
    // previous one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'iv_choose' and method 'onClick'");
    target.iv_choose = Utils.castView(view, R.id.iv_choose, "field 'iv_choose'", AppCompatImageView.class);
    viewIvChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tv_port_name = Utils.findRequiredViewAsType(source, R.id.tv_port_name, "field 'tv_port_name'", AppCompatTextView.class);
    // The refresh icon is only a click target, so it is found without a cast and kept only here.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onClick'");
    viewIvRefresh = view;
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
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.iv_back = null;
    target.rl_name = null;
    target.iv_choose = null;
    target.recyclerView = null;
    target.tv_port_name = null;

    // Removing the listeners stops these views from still holding the activity after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvChoose.setOnClickListener(null);
    viewIvChoose = null;
    viewIvRefresh.setOnClickListener(null);
    viewIvRefresh = null;
  }
}
