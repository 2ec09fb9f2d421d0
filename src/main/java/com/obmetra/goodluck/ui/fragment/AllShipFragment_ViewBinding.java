/*
 * Sets AllShipFragment's search field from the inflated root on top of the base list bindings;
 * unbind nulls it, fails on a repeated call, then runs the base unbind.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class AllShipFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private AllShipFragment target;

  @UiThread
  public AllShipFragment_ViewBinding(AllShipFragment target, View source) {
    super(target, source);

    this.target = target;

    // Fails when et_search is missing from the layout or is not an AppCompatEditText.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    AllShipFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    super.unbind();
  }
}
