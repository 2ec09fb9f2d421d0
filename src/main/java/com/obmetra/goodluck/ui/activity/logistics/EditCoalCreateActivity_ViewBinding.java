/*
 * Binds EditCoalCreateActivity's seven @BindView fields from a root view and sends clicks on
 * tv_name, tv_sure and tv_goods_hold to its OnClick method. unbind can be called once: it clears
 * those fields and removes the three listeners whose views it kept.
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

public class EditCoalCreateActivity_ViewBinding implements Unbinder {
  private EditCoalCreateActivity target;

  private View view7f090711;

  private View view7f0907d0;

  private View view7f0906c4;

  @UiThread
  public EditCoalCreateActivity_ViewBinding(EditCoalCreateActivity target) {
    // The search starts at the window decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCoalCreateActivity_ViewBinding(final EditCoalCreateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with the field and method named, so a layout that lacks any of
    // these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    view7f090711 = view;
    // Every debounced listener forwards to the same OnClick, which chooses its action by view id.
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
    target.tv_tonnage_title = Utils.findRequiredViewAsType(source, R.id.tv_tonnage_title, "field 'tv_tonnage_title'", AppCompatTextView.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_hold, "field 'tv_goods_hold' and method 'OnClick'");
    target.tv_goods_hold = Utils.castView(view, R.id.tv_goods_hold, "field 'tv_goods_hold'", AppCompatTextView.class);
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two row layouts are bound only so init can change their visibility.
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.rl_goodsHold = Utils.findRequiredViewAsType(source, R.id.rl_goodsHold, "field 'rl_goodsHold'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCoalCreateActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.tv_tonnage_title = null;
    target.ed_weight = null;
    target.tv_goods_hold = null;
    target.rl_num = null;
    target.rl_goodsHold = null;

    // Removing the listeners drops the references to the activity that the views hold through the
    // captured target.
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f0907d0.setOnClickListener(null);
    view7f0907d0 = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
  }
}
