/*
 * Fills ViewContractActivity's tv_sure and webview fields from a view tree, by default the
 * activity window's decor view, and clears them again in unbind. findRequiredViewAsType throws if
 * an id is missing or the view has another type, so the content view must be set before
 * construction.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ViewContractActivity_ViewBinding implements Unbinder {
  private ViewContractActivity target;

  @UiThread
  public ViewContractActivity_ViewBinding(ViewContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewContractActivity_ViewBinding(ViewContractActivity target, View source) {
    this.target = target;

    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewContractActivity target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sure = null;
    target.webview = null;
  }
}
