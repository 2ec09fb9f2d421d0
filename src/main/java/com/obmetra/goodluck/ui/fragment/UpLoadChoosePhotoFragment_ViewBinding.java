/*
 * Binds the upload-photo fragment's tvOk view and its click handler on top of the base
 * recycler-view bindings, then releases them. The constructor finds the required tv_ok view,
 * stores it on the target and sends its debounced clicks to target.OnClick; unbind clears both
 * before the base unbind runs.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class UpLoadChoosePhotoFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private UpLoadChoosePhotoFragment target;

  private View viewTvOk;

  @UiThread
  public UpLoadChoosePhotoFragment_ViewBinding(final UpLoadChoosePhotoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", AppCompatTextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpLoadChoosePhotoFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;

    super.unbind();
  }
}
