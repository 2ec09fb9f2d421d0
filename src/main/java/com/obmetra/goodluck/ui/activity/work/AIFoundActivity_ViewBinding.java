/*
 * Binds AIFoundActivity's annotated view fields by id from a source view, which is the window's
 * decor view when only the activity is passed. Clicks on tv_see_all reach the activity's OnClick
 * through a debouncing listener. unbind nulls those fields and detaches that listener, and it may
 * run only once: a second call finds target already null and throws IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AIFoundActivity_ViewBinding implements Unbinder {
  private AIFoundActivity target;

  private View tvSeeAllView;

  @UiThread
  public AIFoundActivity_ViewBinding(AIFoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIFoundActivity_ViewBinding(final AIFoundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the source view or the view has a
    // different type. The quoted field description is used in that failure message.
    target.rlpicRecyclerview = Utils.findRequiredViewAsType(source, R.id.rlpic_recyclerview, "field 'rlpicRecyclerview'", RecyclerView.class);
    target.tvNeme = Utils.findRequiredViewAsType(source, R.id.tv_neme, "field 'tvNeme'", AppCompatTextView.class);
    target.tvIncident = Utils.findRequiredViewAsType(source, R.id.tv_incident, "field 'tvIncident'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'OnClick'");
    target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", AppCompatTextView.class);
    // The view is kept separately so that unbind can remove its click listener after the
    // activity's fields are cleared.
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rlRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIFoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.rlpicRecyclerview = null;
    target.tvNeme = null;
    target.tvIncident = null;
    target.tvSeeAll = null;
    target.rlRecyclerview = null;

    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
  }
}
