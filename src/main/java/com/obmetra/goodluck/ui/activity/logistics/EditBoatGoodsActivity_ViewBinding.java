/*
 * Binds the views of an EditBoatGoodsActivity found under a source view into the activity's
 * fields. Clicks on the name, confirm, flow-ship and cabin views go to OnClick through debouncing
 * listeners. unbind clears every bound field and detaches the four listeners; it works only once.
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

public class EditBoatGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private EditBoatGoodsActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View tvNameView;

  private View tvSureView;

  private View tvFlowShipView;

  private View tvCabinView;

  @UiThread
  public EditBoatGoodsActivity_ViewBinding(EditBoatGoodsActivity target) {
    // Looks views up from the decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBoatGoodsActivity_ViewBinding(final EditBoatGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, naming the field and method
    // from the description string.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    tvNameView = view;
    // The debouncing listener ignores clicks that follow one too closely, so a quick double tap
    // reaches OnClick only once.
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
    // Views with no click handler are bound by a typed lookup alone and need no stored reference.
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_flow_ship, "field 'tv_flow_ship' and method 'OnClick'");
    target.tv_flow_ship = Utils.castView(view, R.id.tv_flow_ship, "field 'tv_flow_ship'", AppCompatTextView.class);
    tvFlowShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cabin, "field 'tv_cabin' and method 'OnClick'");
    target.tv_cabin = Utils.castView(view, R.id.tv_cabin, "field 'tv_cabin'", AppCompatTextView.class);
    tvCabinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The row layouts are bound so init can change their visibility.
    target.rl_cabin = Utils.findRequiredViewAsType(source, R.id.rl_cabin, "field 'rl_cabin'", RelativeLayout.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.rl_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.rl_goodsQuantity, "field 'rl_goodsQuantity'", RelativeLayout.class);
    target.ed_actualQuantity = Utils.findRequiredViewAsType(source, R.id.ed_actualQuantity, "field 'ed_actualQuantity'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBoatGoodsActivity target = this.target;
    // Fails fast on a repeated unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.ed_weight = null;
    target.tv_flow_ship = null;
    target.tv_cabin = null;
    target.rl_cabin = null;
    target.rl_num = null;
    target.rl_goodsQuantity = null;
    target.ed_actualQuantity = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous classes.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvFlowShipView.setOnClickListener(null);
    tvFlowShipView = null;
    tvCabinView.setOnClickListener(null);
    tvCabinView = null;
  }
}
