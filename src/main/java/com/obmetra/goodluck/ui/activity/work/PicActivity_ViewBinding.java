/*
 * Attaches a PicActivity to its layout. The constructor finds five views by id under a root view,
 * assigns them to the activity's fields, and routes clicks on the see-all text to the activity's
 * OnClick. unbind clears those fields and the listener. The target is cleared first, so a second
 * call throws. The one-argument constructor uses the window's decor view, so the content view must
 * already be set.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class PicActivity_ViewBinding implements Unbinder {
  private PicActivity target;

  /**
   * Held apart from the field so the listener can still be removed after tvSeeAll has been set to
   * null.
   */
  private View viewTvSeeAll;

  @UiThread
  public PicActivity_ViewBinding(final PicActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    PicActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.etSearch = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvSeeAll = null;
    target.rlRecyclerview = null;

    viewTvSeeAll.setOnClickListener(null);
    viewTvSeeAll = null;
  }

  @UiThread
  public PicActivity_ViewBinding(final PicActivity activity, View source) {
    this.target = activity;

    View view;
    // Each lookup throws when the id is missing from the layout or the view is of another class.
    // The description text names the field in that error message.
    activity.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    activity.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", AppCompatImageView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    // This view needs both a typed field and a click handler, so it is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'OnClick'");
    activity.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", AppCompatTextView.class);
    viewTvSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    activity.rlRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RecyclerView.class);
  }
}
