/*
 * Binds PaymentInstructionsActivity's eight view fields to views found by id under a given root,
 * and nulls them again in unbind().
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class PaymentInstructionsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets this to null.
   */
  private PaymentInstructionsActivity target;

  @UiThread
  public PaymentInstructionsActivity_ViewBinding(PaymentInstructionsActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentInstructionsActivity_ViewBinding(PaymentInstructionsActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or wrong view type throws and names the field from
    // the quoted text, so the layout must contain all eight ids.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
    target.cl_search = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'cl_search'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the member is cleared, so the field resets below still reach the
    // activity.
    PaymentInstructionsActivity target = this.target;
    // Calling unbind() a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled, one for each lookup made in the constructor.
    target.iv_back = null;
    target.viewpager = null;
    target.et_search = null;
    target.cl_search = null;
    target.tabLayout = null;
    target.ll_choose = null;
    target.tv_name = null;
    target.img_state = null;
  }
}
