/*
 * Looks up the views of an EditShipGoodsActivity layout, stores them in the activity's fields and
 * sends clicks on four of them to the activity's OnClick method. The constructor finds each view
 * by id under a source view and casts it to the field's type. It also keeps the four clickable
 * views in private fields so that unbind can detach their listeners later. unbind clears the
 * activity's fields and those listeners, and a second call throws.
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

public class EditShipGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private EditShipGoodsActivity target;

    /**
     * Views that got a click listener, kept only so unbind can remove those listeners.
     */
    private View view7f090711;
    private View view7f0907d0;
    private View view7f0906af;
    private View view7f090627;

    @UiThread
    public EditShipGoodsActivity_ViewBinding(EditShipGoodsActivity target) {
        // Uses the window's decor view as the root, so the whole activity window is searched for
        // each id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditShipGoodsActivity_ViewBinding(final EditShipGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when no view with this id exists, and its message names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
        target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        view7f090711 = view;
        // The debouncing listener drops further clicks until the re-enable it posts has run on the
        // main thread, so a fast double tap reaches OnClick once.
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
        // ed_weight has no click handler, so it is looked up and cast in one call and not kept for
        // unbind.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        EditShipGoodsActivity target = this.target;
        // Throws on a second unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_sure = null;
        target.ed_weight = null;
        target.tv_flow_ship = null;
        target.tv_cabin = null;
        target.rl_cabin = null;
        target.rl_num = null;


        // Removing the listeners drops their captured reference to the activity, in case these
        // views outlive it.
        view7f090711.setOnClickListener(null);
        view7f090711 = null;
        view7f0907d0.setOnClickListener(null);
        view7f0907d0 = null;
        view7f0906af.setOnClickListener(null);
        view7f0906af = null;

        view7f090627.setOnClickListener(null);
        view7f090627 = null;
    }
}
