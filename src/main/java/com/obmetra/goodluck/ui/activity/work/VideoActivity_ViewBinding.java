/*
 * Binds VideoActivity's views by ID into its fields with ButterKnife and routes clicks on the
 * play, see-all and full-screen views to VideoActivity.OnClick through debouncing listeners.
 * unbind reverses this: it clears those fields, removes the three click listeners and drops the
 * activity reference, and a second call throws.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View ivPlayView;

  private View tvSeeAllView;

  private View tvFullView;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target) {
    // Uses the window's decor view as the root, so every ID below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the ID is absent or the view has a different type, so the
    // layout and the field types must match.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.textVideoStat = Utils.findRequiredViewAsType(source, R.id.textVideoStat, "field 'textVideoStat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'OnClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", AppCompatImageView.class);
    // Each clickable view is kept in its own field so unbind can detach its listener later.
    ivPlayView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the view to OnClick,
    // which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_all, "field 'tvSeeAll' and method 'OnClick'");
    target.tvSeeAll = Utils.castView(view, R.id.tv_see_all, "field 'tvSeeAll'", AppCompatTextView.class);
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlRecyclerview = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RecyclerView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_full, "field 'tvFull' and method 'OnClick'");
    target.tvFull = Utils.castView(view, R.id.tv_full, "field 'tvFull'", AppCompatImageView.class);
    tvFullView = view;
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
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above and throws instead of
    // nulling the fields twice.
    this.target = null;

    target.etSearch = null;
    target.textVideoStat = null;
    target.ivPlay = null;
    target.tvSeeAll = null;
    target.rlRecyclerview = null;
    target.flLayout = null;
    target.llSearch = null;
    target.tvFull = null;

    // Detaching the listeners drops their references to the activity.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
    tvFullView.setOnClickListener(null);
    tvFullView = null;
  }
}
