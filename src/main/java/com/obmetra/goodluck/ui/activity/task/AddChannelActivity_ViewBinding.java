/*
 * Wires AddChannelActivity's three picker labels and its confirm button. The constructor looks up
 * each required view, stores the labels in the activity's fields, and routes every click to the
 * activity's OnClick through ButterKnife's debouncing listener, which suppresses rapid repeat
 * clicks. unbind undoes both steps. The views are kept in fields only so that unbind can remove
 * their listeners.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddChannelActivity_ViewBinding implements Unbinder {
  private AddChannelActivity target;

  private View tvLocationView;
  private View tvChannelView;
  private View tvTypeView;
  private View tvSureView;

  @UiThread
  public AddChannelActivity_ViewBinding(AddChannelActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddChannelActivity_ViewBinding(final AddChannelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'OnClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel, "field 'tv_channel' and method 'OnClick'");
    target.tv_channel = Utils.castView(view, R.id.tv_channel, "field 'tv_channel'", AppCompatTextView.class);
    tvChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'OnClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", AppCompatTextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The confirm button only receives a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
    tvSureView = view;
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
    AddChannelActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_location = null;
    target.tv_channel = null;
    target.tv_type = null;

    // Removing the listeners stops their anonymous classes from keeping a reference to the
    // activity after unbinding.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvChannelView.setOnClickListener(null);
    tvChannelView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
