/*
 * Connects ScreenSteelActivity to its layout. The constructor finds six views under a source view
 * and stores the four text views in the activity. Five of the views get a click listener that
 * forwards to OnClick; the title view is only stored, with no listener and no kept reference.
 * unbind may be called once: it nulls the four activity fields, then removes and drops the five
 * listeners.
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

public class ScreenSteelActivity_ViewBinding implements Unbinder {
  private ScreenSteelActivity target;

  private View view2131297806;

  private View view2131297950;

  private View view2131298166;

  private View view2131298180;

  private View view2131298127;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public ScreenSteelActivity_ViewBinding(ScreenSteelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenSteelActivity_ViewBinding(final ScreenSteelActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the message naming what needed the view. castView then enforces
    // the AppCompatTextView type.
    view = Utils.findRequiredView(source, R.id.tv_beginTime, "field 'tv_beginTime' and method 'OnClick'");
    target.tv_beginTime = Utils.castView(view, R.id.tv_beginTime, "field 'tv_beginTime'", AppCompatTextView.class);
    view2131297806 = view;
    // Debouncing drops a second tap that arrives before the first click is processed, so a quick
    // double tap on save does not post twice.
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
    // findRequiredViewAsType does the lookup and cast in one call. This view is not kept, since no
    // listener needs to be detached from it.
    target.tv_type_title = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tv_type_title'", AppCompatTextView.class);
    // Reset and save have no activity field, so only the listener is set and the view is
    // remembered for unbind.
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
    ScreenSteelActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_beginTime = null;
    target.tv_endTime = null;
    target.tv_port_type = null;
    target.tv_type_title = null;

    // Detaching each listener lets the view release the anonymous listener and, through it, the
    // activity.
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
