/*
 * Wires the drawer entries of MainActivity's layout to its onClick. The constructor looks up each
 * of nine views by id and gives it a DebouncingOnClickListener that forwards the tap. unbind
 * removes those listeners and drops every reference. The one-argument constructor binds against
 * the activity's decor view.
 */
package com.obmetra.goodluck.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind and serves as the already-unbound flag.
   */
  private MainActivity target;

  private View viewBasic;

  private View viewReset;

  private View viewFavorite;

  private View viewProduct;

  private View viewConnectUs;

  private View viewCache;

  private View viewRequire;

  private View viewQuit;

  private View viewInvoice;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming "method 'onClick'" in its message. The
    // debouncing listener ignores further clicks until it re-enables itself on a later main-thread
    // pass.
    view = Utils.findRequiredView(source, R.id.rl_basic, "method 'onClick'");
    viewBasic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_favorite, "method 'onClick'");
    viewFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product, "method 'onClick'");
    viewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_connect_us, "method 'onClick'");
    viewConnectUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cache, "method 'onClick'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_require, "method 'onClick'");
    viewRequire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit, "method 'onClick'");
    viewQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice, "method 'onClick'");
    viewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views stop reaching MainActivity's onClick after unbinding.
    viewBasic.setOnClickListener(null);
    viewBasic = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewFavorite.setOnClickListener(null);
    viewFavorite = null;
    viewProduct.setOnClickListener(null);
    viewProduct = null;
    viewConnectUs.setOnClickListener(null);
    viewConnectUs = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewRequire.setOnClickListener(null);
    viewRequire = null;
    viewQuit.setOnClickListener(null);
    viewQuit = null;
    viewInvoice.setOnClickListener(null);
    viewInvoice = null;
  }
}
