/*
 * Looks up the crane form's views inside a given root and stores them in the activity's fields.
 * Taps on the company-name text, the two image views and the confirm text all go to the activity's
 * OnClick with the tapped view. The constructor that takes only the activity uses the window's
 * decor view as the root. unbind clears those fields and removes the four click listeners, and it
 * can run only once.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddCraneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as used.
   */
  private AddCraneActivity target;

  private View tvCompNameView;

  private View imgCsnView;

  private View imgPhotoView;

  private View tvSureView;

  @UiThread
  public AddCraneActivity_ViewBinding(AddCraneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCraneActivity_ViewBinding(final AddCraneActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if source has no view with that id. The quoted text names
    // the field or method that needed the view.
    target.tv_csn = Utils.findRequiredViewAsType(source, R.id.tv_csn, "field 'tv_csn'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comp_name, "field 'tv_comp_name' and method 'OnClick'");
    target.tv_comp_name = Utils.castView(view, R.id.tv_comp_name, "field 'tv_comp_name'", AppCompatTextView.class);
    tvCompNameView = view;
    // Each listener is debounced, so a tap that arrives while an earlier debounced tap is pending
    // is dropped. All four listeners send the view to the same OnClick, which has to tell them
    // apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_crane = Utils.findRequiredViewAsType(source, R.id.ed_crane, "field 'ed_crane'", AppCompatEditText.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_csn, "method 'OnClick'");
    imgCsnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo, "method 'OnClick'");
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
    AddCraneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_csn = null;
    target.tv_comp_name = null;
    target.ed_crane = null;
    target.rv_photo = null;

    // Removing the listeners releases the anonymous classes, which capture the activity.
    tvCompNameView.setOnClickListener(null);
    tvCompNameView = null;
    imgCsnView.setOnClickListener(null);
    imgCsnView = null;
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
