/*
 * Binds the fragment's tv_ok view to its tvOk field and sends that view's clicks to the fragment's
 * OnClick, with a debouncing listener in between; unbind undoes both before the base binding
 * releases its own views.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class ChoosePotoFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private ChoosePotoFragment target;

  private View tvOkView;

  @UiThread
  public ChoosePotoFragment_ViewBinding(final ChoosePotoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the description, if the layout has
    // no tv_ok, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", AppCompatTextView.class);
    // The view is kept separately so unbind can detach its listener after target.tvOk has already
    // been nulled.
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePotoFragment target = this.target;
    // A second unbind call fails fast, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    super.unbind();
  }
}
