/*
 * Connects a NewVideoActivity to its layout. The constructor finds five views by id under a root
 * view, assigns them to the activity's fields, and sends clicks on both the search text and the
 * choose row to the activity's single onClick, which tells the two apart by view id. unbind clears
 * the fields and both listeners, and a second call throws. The one-argument form takes the
 * window's decor view as the root, so the content view must be set first.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class NewVideoActivity_ViewBinding implements Unbinder {
  private NewVideoActivity target;

  /**
   * Kept apart from the field so the listener can be detached after tvSearch has been set to null.
   */
  private View viewTvSearch;

  /**
   * The choose row has no field in the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View viewLlChoose;

  @UiThread
  public NewVideoActivity_ViewBinding(final NewVideoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVideoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Setting target to null first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.tvSearch = null;
    target.tabLayout = null;
    target.tv_name = null;
    target.img_state = null;
    target.viewpager = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewLlChoose.setOnClickListener(null);
    viewLlChoose = null;
  }

  @UiThread
  public NewVideoActivity_ViewBinding(final NewVideoActivity activity, View source) {
    this.target = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    activity.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    activity.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    activity.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", AppCompatImageView.class);
    activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The row is looked up only for its click handler, so it is neither cast nor stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onClick'");
    viewLlChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }
}
