/*
 * Binds EditCoalActivity's view fields by id from a root view and sends clicks on tv_name, tv_sure
 * and tv_goods_hold to its OnClick method. The two constructors must run on the UI thread after
 * the activity's layout is set, because the one-argument form searches the window decor view.
 * unbind reverses this work once: it nulls the activity's view fields and removes the three click
 * listeners it kept references to.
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

public class EditCoalActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and a null here is how a second unbind call is detected.
   */
  private EditCoalActivity target;

  /**
   * Held only so unbind can remove the click listener from the tv_name view; the next two fields
   * do the same for tv_sure and tv_goods_hold.
   */
  private View view7f090711;

  private View view7f0907d0;

  private View view7f0906c4;

  @UiThread
  public EditCoalActivity_ViewBinding(EditCoalActivity target) {
    // The whole window decor view is the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCoalActivity_ViewBinding(final EditCoalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    view7f090711 = view;
    // The debouncing listener drops further clicks until its reset runs on the main thread, so a
    // quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    view7f0907d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.tv_tonnage_title = Utils.findRequiredViewAsType(source, R.id.tv_tonnage_title, "field 'tv_tonnage_title'", AppCompatTextView.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.ed_num = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'ed_num'", AppCompatEditText.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.rl_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.rl_goodsQuantity, "field 'rl_goodsQuantity'", RelativeLayout.class);
    target.ed_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.ed_goodsQuantity, "field 'ed_goodsQuantity'", AppCompatEditText.class);
    target.rl_goodsHold = Utils.findRequiredViewAsType(source, R.id.rl_goodsHold, "field 'rl_goodsHold'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_hold, "field 'tv_goods_hold' and method 'OnClick'");
    target.tv_goods_hold = Utils.castView(view, R.id.tv_goods_hold, "field 'tv_goods_hold'", AppCompatTextView.class);
    view7f0906c4 = view;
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
    EditCoalActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.tv_tonnage_title = null;
    target.ed_weight = null;
    target.ed_num = null;
    target.rl_num = null;
    target.rl_goodsQuantity = null;
    target.ed_goodsQuantity = null;
    target.rl_goodsHold = null;
    target.tv_goods_hold = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that capture target.
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f0907d0.setOnClickListener(null);
    view7f0907d0 = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
  }
}
