/*
 * Connects PeopleDetailsActivity to its layout: it looks up rlLayout and puts debounced click
 * listeners on tv_delete and tv_cancel, both of which call target.OnClick. The one-argument
 * constructor binds against the window's decor view. It keeps both clicked views so that unbind
 * can remove their listeners. unbind clears target first and throws if called again.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class PeopleDetailsActivity_ViewBinding implements Unbinder {
  private PeopleDetailsActivity target;

  private View view7f09067c;

  private View view7f090633;

  @UiThread
  public PeopleDetailsActivity_ViewBinding(PeopleDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleDetailsActivity_ViewBinding(final PeopleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // If rl_layout is missing or is not a RelativeLayout, this throws, and the quoted text names
    // the field in the error.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'OnClick'");
    view7f09067c = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run delete
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
    view7f090633 = view;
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
    PeopleDetailsActivity target = this.target;
    // A second unbind is rejected, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlLayout = null;

    // The listeners are removed because each one captures target, and a view that outlives the
    // activity would otherwise keep it reachable.
    view7f09067c.setOnClickListener(null);
    view7f09067c = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
  }
}
