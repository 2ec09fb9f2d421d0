/*
 * Wires a NewVPicActivity to its views. The constructor looks up four views by id under a root
 * view, stores them in the activity's fields and sends clicks on the search text to the activity's
 * onClick. unbind undoes all of this. The one-argument constructor uses the window's decor view as
 * the root, so the activity's layout must already be set. Each lookup throws when the id is absent
 * or the view has a different type.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class NewVPicActivity_ViewBinding implements Unbinder {
  private NewVPicActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's own field has
   * been set to null.
   */
  private View viewTvSearch;

  @UiThread
  public NewVPicActivity_ViewBinding(final NewVPicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVPicActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes a second unbind call fail with the exception
    // above instead of repeating the work.
    this.target = null;

    target.tvSearch = null;
    target.tabLayout = null;
    target.ll_choose = null;
    target.viewpager = null;

    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }

  @UiThread
  public NewVPicActivity_ViewBinding(final NewVPicActivity activity, View source) {
    this.target = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    activity.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    viewTvSearch = view;
    // Clicks pass through ButterKnife's debouncing listener, which forwards them to the activity's
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    activity.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }
}
