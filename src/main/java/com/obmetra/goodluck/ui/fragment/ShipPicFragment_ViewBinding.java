/*
 * Binds ShipPicFragment's tv_location to its view, which must exist in the layout, and clears it
 * on unbind before the base binding clears the inherited views.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class ShipPicFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private ShipPicFragment target;

  @UiThread
  public ShipPicFragment_ViewBinding(ShipPicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ShipPicFragment target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_location = null;

    super.unbind();
  }
}
