/*
 * Connects AddBoatGoodsActivity to its views. The constructor looks up each required id under a
 * root view, casts it into the matching field, and sends clicks on the name, confirm, ship and
 * hold views to target.OnClick through a debouncing listener. It keeps the target and the four
 * clicked views so that unbind can later clear the fields and detach the listeners. Binding has to
 * happen before the activity reads its view fields, and unbind may run only once.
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

public class AddBoatGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the binding as already released.
     */
    private AddBoatGoodsActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View tvNameView;
    private View tvSureView;
    private View tvFlowShipView;
    private View tvCabinView;

    @UiThread
    public AddBoatGoodsActivity_ViewBinding(AddBoatGoodsActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBoatGoodsActivity_ViewBinding(final AddBoatGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        tvNameView = view;
        // The debouncing listener ignores a click that arrives while a previous one is still being
        // handled, so a fast double tap on confirm does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnClick'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Views without a click handler are looked up and cast in one step and are not kept for
        // unbind.
        target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_flow_ship, "field 'tv_flow_ship' and method 'OnClick'");
        target.tv_flow_ship = Utils.castView(view, R.id.tv_flow_ship, "field 'tv_flow_ship'", AppCompatTextView.class);
        tvFlowShipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cabin, "field 'tv_cabin' and method 'OnClick'");
        target.tv_cabin = Utils.castView(view, R.id.tv_cabin, "field 'tv_cabin'", AppCompatTextView.class);
        tvCabinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.rl_cabin = Utils.findRequiredViewAsType(source, R.id.rl_cabin, "field 'rl_cabin'", RelativeLayout.class);
        target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
        target.rl_goodsQuantity = Utils.findRequiredViewAsType(source, R.id.rl_goodsQuantity, "field 'rl_goodsQuantity'", RelativeLayout.class);
        target.ed_actualQuantity = Utils.findRequiredViewAsType(source, R.id.ed_actualQuantity, "field 'ed_actualQuantity'", AppCompatEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBoatGoodsActivity target = this.target;
        // A second unbind call fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.tv_name = null;
        target.tv_sure = null;
        target.ed_weight = null;
        target.tv_flow_ship = null;
        target.tv_cabin = null;
        target.rl_cabin = null;
        target.rl_num = null;
        target.rl_goodsQuantity = null;
        target.ed_actualQuantity = null;

        // Removing the listeners drops each view's reference back to the target through the click
        // callback.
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
