/*
 * Connects EditCraneActivity to its layout. Four fields are looked up by id, and four views get
 * debounced click listeners that all forward to OnClick. tv_comp_name is both a field and a click
 * source, so it is found once and then cast. unbind nulls the fields, detaches each listener and
 * drops the stored view references.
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

public class EditCraneActivity_ViewBinding implements Unbinder {
  private EditCraneActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View tvCompNameView;
  private View imgCsnView;
  private View imgPhotoView;
  private View tvSureView;

  @UiThread
  public EditCraneActivity_ViewBinding(EditCraneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCraneActivity_ViewBinding(final EditCraneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_csn = Utils.findRequiredViewAsType(source, R.id.tv_csn, "field 'tv_csn'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comp_name, "field 'tv_comp_name' and method 'OnClick'");
    target.tv_comp_name = Utils.castView(view, R.id.tv_comp_name, "field 'tv_comp_name'", AppCompatTextView.class);
    tvCompNameView = view;
    // DebouncingOnClickListener ignores a click that arrives within its debounce window after a
    // previous one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_crane = Utils.findRequiredViewAsType(source, R.id.ed_crane, "field 'ed_crane'", AppCompatEditText.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    // img_csn, img_photo and tv_sure are click-only, so the error text names just the method.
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
    EditCraneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_csn = null;
    target.tv_comp_name = null;
    target.ed_crane = null;
    target.rv_photo = null;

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
