/*
 * Connects CollectFragment's etSearch field to the et_search view on top of the base fragment's
 * bindings. Unbind clears this field before handing off to the base unbind.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class CollectFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private CollectFragment target;

  @UiThread
  public CollectFragment_ViewBinding(CollectFragment target, View source) {
    super(target, source);
    this.target = target;

    // The lookup fails at bind time if the layout lacks et_search.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    // The base unbind runs last, after this class has cleared its own field.
    super.unbind();
  }
}
