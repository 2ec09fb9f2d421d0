/*
 * Binds EditSeaGoodsActivity's views and routes their clicks. The constructor looks up each view
 * by id in the given root, stores it in the activity's field and, for the five clickable ids,
 * installs a DebouncingOnClickListener that forwards to the activity's OnClick. The clickable
 * views are also kept here, because unbind must detach their listeners. unbind clears the activity
 * fields and listeners once, and a second call throws.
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

public class EditSeaGoodsActivity_ViewBinding implements Unbinder {
    private EditSeaGoodsActivity target;

    /**
     * One field per clickable view; tv_edit has no activity field, so this is its only reference.
     */
    private View view7f090711;
    private View view7f0907d0;
    private View view7f0906af;
    private View view7f090627;
    private View view7f090693;

    @UiThread
    public EditSeaGoodsActivity_ViewBinding(EditSeaGoodsActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditSeaGoodsActivity_ViewBinding(final EditSeaGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent; the description string is used in that error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        view7f090711 = view;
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
        // ed_weight, rl_cabin and rl_num are bound as fields only, with no click handling.
        target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_flow_ship, "field 'tv_flow_ship' and method 'OnClick'");
        target.tv_flow_ship = Utils.castView(view, R.id.tv_flow_ship, "field 'tv_flow_ship'", AppCompatTextView.class);
        view7f0906af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cabin, "field 'tv_cabin' and method 'OnClick'");
        target.tv_cabin = Utils.castView(view, R.id.tv_cabin, "field 'tv_cabin'", AppCompatTextView.class);
        view7f090627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rl_cabin = Utils.findRequiredViewAsType(source, R.id.rl_cabin, "field 'rl_cabin'", RelativeLayout.class);
        target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
        // tv_edit is bound for its click alone; OnClick opens the ship name dialog for it.
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'OnClick'");
        view7f090693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditSeaGoodsActivity target = this.target;
        // target being null marks bindings already cleared, so a second unbind throws instead of
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_sure = null;
        target.ed_weight = null;
        target.tv_flow_ship = null;
        target.tv_cabin = null;
        target.rl_cabin = null;
        target.rl_num = null;

        // Removing the listeners stops the views from calling OnClick on the activity after
        // unbinding.
        view7f090711.setOnClickListener(null);
        view7f090711 = null;
        view7f0907d0.setOnClickListener(null);
        view7f0907d0 = null;
        view7f0906af.setOnClickListener(null);
        view7f0906af = null;
        view7f090627.setOnClickListener(null);
        view7f090627 = null;
        view7f090693.setOnClickListener(null);
        view7f090693 = null;
    }
}
