/*
 * Binds ArrivalPortFragment's search field: the constructor lets the superclass bind its views
 * first, then looks up et_search in the source view and stores it in etSearch. unbind clears this
 * class's field before the superclass clears its own. A second call throws IllegalStateException.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class ArrivalPortFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private ArrivalPortFragment target;

  @UiThread
  public ArrivalPortFragment_ViewBinding(ArrivalPortFragment target, View source) {
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ArrivalPortFragment target = this.target;
    // target is set to null on the first unbind, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    super.unbind();
  }
}
