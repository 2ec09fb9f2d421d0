/*
 * Binds the views of a CreateCoalActivity found under a source view into the activity's fields,
 * and sends clicks on the name, goods-hold and confirm views to the activity's OnClick through
 * debouncing listeners. unbind reverses this by clearing the activity's fields and detaching the
 * three listeners; it works once, and a second call throws.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class CreateCoalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null target means the bindings are already
   * gone.
   */
  private CreateCoalActivity target;

  /**
   * Kept only so unbind can detach the click listener later; the goods-hold and confirm views are
   * kept the same way.
   */
  private View tvNameView;

  private View tvGoodsHoldView;

  private View tvSureView;

  @UiThread
  public CreateCoalActivity_ViewBinding(CreateCoalActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCoalActivity_ViewBinding(final CreateCoalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    tvNameView = view;
    // The debouncing listener ignores further clicks that come right after one, so a double tap
    // calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.rl_goodsHold = Utils.findRequiredViewAsType(source, R.id.rl_goodsHold, "field 'rl_goodsHold'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_hold, "field 'tv_goods_hold' and method 'OnClick'");
    target.tv_goods_hold = Utils.castView(view, R.id.tv_goods_hold, "field 'tv_goods_hold'", AppCompatTextView.class);
    tvGoodsHoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The confirm view gets a click listener but no activity field, so unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCoalActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the views already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.ed_weight = null;
    target.rl_num = null;
    target.rl_goodsHold = null;
    target.tv_goods_hold = null;

    // Detaching the listeners drops the anonymous classes that reference the activity, so the
    // views no longer keep it alive.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvGoodsHoldView.setOnClickListener(null);
    tvGoodsHoldView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
