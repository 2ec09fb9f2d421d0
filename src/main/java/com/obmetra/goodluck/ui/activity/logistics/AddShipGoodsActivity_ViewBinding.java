/*
 * Binds the AddShipGoodsActivity layout's views to the activity's fields and sends clicks on
 * tv_name, tv_sure and tv_cabin to its OnClick method. Those three clickable views are also kept
 * here so unbind can clear their listeners; unbind then nulls all seven fields and may run only
 * once.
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

public class AddShipGoodsActivity_ViewBinding implements Unbinder {
  private AddShipGoodsActivity target;

  private View nameView;

  private View sureView;

  private View cabinView;

  @UiThread
  public AddShipGoodsActivity_ViewBinding(AddShipGoodsActivity target) {
    // Looks views up from the whole window, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShipGoodsActivity_ViewBinding(final AddShipGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type raises an error naming the field and method given in the
    // description.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    nameView = view;
    // All three listeners call the same OnClick, which switches on the view id; the debouncing
    // wrapper drops clicks that follow another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Views with no click handler skip the saved View, because unbind only nulls their fields.
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.tv_flow_ship = Utils.findRequiredViewAsType(source, R.id.tv_flow_ship, "field 'tv_flow_ship'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cabin, "field 'tv_cabin' and method 'OnClick'");
    target.tv_cabin = Utils.castView(view, R.id.tv_cabin, "field 'tv_cabin'", AppCompatTextView.class);
    cabinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rl_cabin = Utils.findRequiredViewAsType(source, R.id.rl_cabin, "field 'rl_cabin'", RelativeLayout.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShipGoodsActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.ed_weight = null;
    target.tv_flow_ship = null;
    target.tv_cabin = null;
    target.rl_cabin = null;
    target.rl_num = null;

    // Detaching the listeners drops the views' references to the activity that the anonymous
    // listeners captured.
    nameView.setOnClickListener(null);
    nameView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    cabinView.setOnClickListener(null);
    cabinView = null;
  }
}
