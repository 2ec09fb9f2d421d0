/*
 * Connects ScreenPortActivity to its layout. The constructor looks up five views under a source
 * view, stores the three text boxes in the activity's fields, and gives all five a click listener
 * that forwards to the activity's OnClick. Each looked-up view is also kept in a field so unbind
 * can later remove its listener. unbind may run once after construction; a second call throws.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ScreenPortActivity_ViewBinding implements Unbinder {
  private ScreenPortActivity target;

  private View view2131297806;

  private View view2131297950;

  private View view2131298166;

  private View view2131298180;

  private View view2131298127;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  @UiThread
  public ScreenPortActivity_ViewBinding(ScreenPortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenPortActivity_ViewBinding(final ScreenPortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source tree, and its message names the
    // field and method that needed it. castView then checks that the view is an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.tv_beginTime, "field 'tv_beginTime' and method 'OnClick'");
    target.tv_beginTime = Utils.castView(view, R.id.tv_beginTime, "field 'tv_beginTime'", AppCompatTextView.class);
    view2131297806 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // handled, so a quick double tap does not open two pickers or post save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'OnClick'");
    target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", AppCompatTextView.class);
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_port_type, "field 'tv_port_type' and method 'OnClick'");
    target.tv_port_type = Utils.castView(view, R.id.tv_port_type, "field 'tv_port_type'", AppCompatTextView.class);
    view2131298127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Reset and save have no field in the activity, so only the listener is set and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'OnClick'");
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
    view2131298180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPortActivity target = this.target;
    // target is cleared before anything else, so it acts as the guard that makes a second unbind
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_beginTime = null;
    target.tv_endTime = null;
    target.tv_port_type = null;

    // Detaching each listener stops the view from holding the anonymous listener and, through it,
    // the activity.
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131298127.setOnClickListener(null);
    view2131298127 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131298180.setOnClickListener(null);
    view2131298180 = null;
  }
}
