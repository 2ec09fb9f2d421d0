/*
 * Looks up the required et_search view in the inflated layout and assigns it to the fragment's
 * etSearch field; unbind clears it and then lets the base binding release its views.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class ChooseUnitFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private ChooseUnitFragment target;

  @UiThread
  public ChooseUnitFragment_ViewBinding(ChooseUnitFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks et_search or if it is not an AppCompatEditText, naming the field
    // in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ChooseUnitFragment target = this.target;
    // Rejects a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    super.unbind();
  }
}
