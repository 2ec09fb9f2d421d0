/*
 * Binds the ll_choose, img_state and tv_name views into TransitPortFragment after the base class
 * has bound its own views, and sets those fields to null again in unbind.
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

public class TransitPortFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  /**
   * This becomes null after unbind, so a second unbind throws instead of clearing the fields
   * twice.
   */
  private TransitPortFragment target;

  @UiThread
  public TransitPortFragment_ViewBinding(TransitPortFragment target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws here if a required view is missing from the layout or has a different
    // type.
    target.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TransitPortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_choose = null;
    target.img_state = null;
    target.tv_name = null;

    // The base bindings are released only after this class has cleared its own fields.
    super.unbind();
  }
}
