/*
 * Binds EditStageActivity's views by id and routes clicks on tv_time, tv_add_pic and tv_sure to
 * its OnClick through debouncing listeners. unbind clears the fields and detaches those listeners
 * again, and it may run only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EditStageActivity_ViewBinding implements Unbinder {
  private EditStageActivity target;

  /**
   * Clicked views are kept so that unbind can detach their listeners.
   */
  private View tvTimeView;
  private View tvAddPicView;

  private View tvSureView;

  @UiThread
  public EditStageActivity_ViewBinding(EditStageActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStageActivity_ViewBinding(final EditStageActivity target, View source) {
    this.target = target;

    // Required lookups fail if the id is missing or the view has another type.
    target.tv_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_title_1, "field 'tv_title_1'", AppCompatTextView.class);
    target.tv_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tv_title_2'", AppCompatTextView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", AppCompatImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", AppCompatImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_pic, "field 'tv_add_pic' and method 'OnClick'");
    target.tv_add_pic = Utils.castView(view, R.id.tv_add_pic, "field 'tv_add_pic'", AppCompatTextView.class);
    tvAddPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // tv_sure gets a click listener only, with no field.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditStageActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_1 = null;
    target.tv_title_2 = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.tv_time = null;
    target.tv_add_pic = null;

    // Detaching the listeners stops clicks from reaching an activity that has already been
    // unbound.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvAddPicView.setOnClickListener(null);
    tvAddPicView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
