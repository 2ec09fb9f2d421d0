/*
 * Connects AddSeaGoodsActivity's bound fields and its OnClick handler to the views of its layout,
 * and releases them again. The constructor looks up each required view inside the source view and
 * assigns it to the activity's field. For tv_name, tv_sure, tv_flow_ship, tv_cabin and tv_edit it
 * also installs a debouncing listener that forwards to OnClick. Those clickable views are kept
 * here so that unbind can remove their listeners, and unbind works only once.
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

public class AddSeaGoodsActivity_ViewBinding implements Unbinder {
    /**
     * target becomes null in unbind, which makes a second unbind call throw.
     */
    private AddSeaGoodsActivity target;

    /**
     * These references exist only so that unbind can clear the listeners; tv_edit has no activity
     * field, so its view is held solely in tvEditView.
     */
    private View tvNameView;
    private View tvSureView;
    private View tvFlowShipView;
    private View tvCabinView;

    @UiThread
    public AddSeaGoodsActivity_ViewBinding(AddSeaGoodsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSeaGoodsActivity_ViewBinding(final AddSeaGoodsActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        tvNameView = view;
        // The debouncing listener drops rapid repeat clicks before calling target.OnClick with the
        // clicked view.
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
        // ed_weight and rl_cabin get no click listener, so they are not stored in this class.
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
        target.rl_cabin = Utils.findRequiredViewAsType(source, R.id.rl_cabin, "field 'rl_cabin'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'OnClick'");
        tvEditView = view;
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
        AddSeaGoodsActivity target = this.target;
        // Fails fast on a repeated unbind instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_name = null;
        target.tv_sure = null;
        target.ed_weight = null;
        target.tv_flow_ship = null;
        target.tv_cabin = null;
        target.rl_cabin = null;
        // Removing the listeners stops these views from keeping a reference to the activity after
        // unbinding.
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvFlowShipView.setOnClickListener(null);
        tvFlowShipView = null;
        tvCabinView.setOnClickListener(null);
        tvCabinView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
    /**
     * Holds the tv_edit view for unbind; it is declared here, after the method, but is used like
     * the other view fields.
     */
    private View tvEditView;
}
