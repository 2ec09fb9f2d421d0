/*
 * Connects AddCoalActivity's ButterKnife fields to the views in its layout and routes clicks on
 * tv_name, tv_sure and tv_goods_hold to its OnClick method. The constructor looks up every bound
 * id under a root view and assigns the fields. unbind clears those fields, detaches the three
 * click listeners and can run only once.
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

public class AddCoalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private AddCoalActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View tvNameView;

  private View tvSureView;

  private View tvGoodsHoldView;

  @UiThread
  public AddCoalActivity_ViewBinding(AddCoalActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCoalActivity_ViewBinding(final AddCoalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout that lacks any of these views fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    tvNameView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // quick double tap on tv_sure does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_tonnage_title = Utils.findRequiredViewAsType(source, R.id.tv_tonnage_title, "field 'tv_tonnage_title'", AppCompatTextView.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.ed_num = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'ed_num'", AppCompatEditText.class);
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
    target.rl_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.rl_goodsQuantity, "field 'rl_goodsQuantity'", RelativeLayout.class);
    target.ed_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.ed_goodsQuantity, "field 'ed_goodsQuantity'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCoalActivity target = this.target;
    // A second unbind fails here instead of reaching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.tv_tonnage_title = null;
    target.ed_weight = null;
    target.ed_num = null;
    target.rl_num = null;
    target.rl_goodsHold = null;
    target.tv_goods_hold = null;
    target.rl_goodsQuantity = null;
    target.ed_goodsQuantity = null;

    // Removing the listeners stops them, since each holds the target, from keeping the activity
    // reachable through its views.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvGoodsHoldView.setOnClickListener(null);
    tvGoodsHoldView = null;
  }
}
