/*
 * Attaches three views of a ShipToShipFragment, found by id in the given root view, on top of what
 * the parent binding attaches, and detaches them again. The constructor runs the parent binding
 * first and then fills the fragment's fields. unbind clears this class's fields before the parent
 * clears its own.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class ShipToShipFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private ShipToShipFragment target;

  @UiThread
  public ShipToShipFragment_ViewBinding(ShipToShipFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ShipToShipFragment target = this.target;
    // A second unbind finds no target and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_choose = null;
    target.img_state = null;
    target.tv_name = null;

    super.unbind();
  }
}
