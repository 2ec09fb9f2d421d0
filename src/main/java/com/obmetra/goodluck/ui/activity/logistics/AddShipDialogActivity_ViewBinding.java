/*
 * Links `AddShipDialogActivity`'s annotated view fields to views found under a root view, and
 * routes clicks on six views to the activity's single `OnClick`. The constructor must run after
 * the activity's layout is set, because required lookups fail when a view is absent. `unbind`
 * reverses the work once: it removes the click listeners, clears every bound field and drops the
 * target, and a second call throws.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddShipDialogActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by `unbind`; a null value is how a repeated `unbind` is
     * detected.
     */
    private AddShipDialogActivity target;

    /**
     * Views that received click listeners, kept so `unbind` can detach them: cabin type, start,
     * settle mode, end, sure and cancel, in that order.
     */
    private View view2131297832;
    private View view2131298243;
    private View view2131298199;
    private View view2131297949;
    private View view2131298256;
    private View view2131297843;

    @UiThread
    public AddShipDialogActivity_ViewBinding(AddShipDialogActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddShipDialogActivity_ViewBinding(AddShipDialogActivity target, View source) {
        this.target = target;
        target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
        View view;
        // A view that is both a field and a click source is found once, then cast. The description
        // string is used in the error raised when it is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.tv_cabinType, "field 'tv_cabinType' and method 'OnClick'");
        target.tv_cabinType = Utils.castView(view, R.id.tv_cabinType, "field 'tv_cabinType'", AppCompatTextView.class);
        view2131297832 = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap cannot open two
        // pickers or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'OnClick'");
        target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
        view2131298243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_settleMode, "field 'tv_settleMode' and method 'OnClick'");
        target.tv_settleMode = Utils.castView(view, R.id.tv_settleMode, "field 'tv_settleMode'", AppCompatTextView.class);
        view2131298199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ed_but_it_now = Utils.findRequiredViewAsType(source, R.id.ed_but_it_now, "field 'ed_but_it_now'", AppCompatEditText.class);
        target.rl_buy_it_now = Utils.findRequiredViewAsType(source, R.id.rl_buy_it_now, "field 'rl_buy_it_now'", RelativeLayout.class);
        target.rl_freightPrice = Utils.findRequiredViewAsType(source, R.id.rl_freightPrice, "field 'rl_freightPrice'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'");
        target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
        view2131297949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ed_ship_owner_phone = Utils.findRequiredViewAsType(source, R.id.ed_ship_owner_phone, "field 'ed_ship_owner_phone'", AppCompatEditText.class);
        target.ed_ship_owner_name = Utils.findRequiredViewAsType(source, R.id.ed_ship_owner_name, "field 'ed_ship_owner_name'", AppCompatEditText.class);
        target.ed_freightPrice = Utils.findRequiredViewAsType(source, R.id.ed_freightPrice, "field 'ed_freightPrice'", AppCompatEditText.class);
        target.ed_deposit = Utils.findRequiredViewAsType(source, R.id.ed_deposit, "field 'ed_deposit'", AppCompatEditText.class);
        target.ed_sailingFee = Utils.findRequiredViewAsType(source, R.id.ed_sailingFee, "field 'ed_sailingFee'", AppCompatEditText.class);
        target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
        target.ed_expectTonnage = Utils.findRequiredViewAsType(source, R.id.ed_expectTonnage, "field 'ed_expectTonnage'", AppCompatEditText.class);
        target.rl_owner_name = Utils.findRequiredViewAsType(source, R.id.rl_owner_name, "field 'rl_owner_name'", RelativeLayout.class);
        target.rl_owner_phone = Utils.findRequiredViewAsType(source, R.id.rl_owner_phone, "field 'rl_owner_phone'", RelativeLayout.class);
        target.ll_platformPayState = Utils.findRequiredViewAsType(source, R.id.ll_platformPayState, "field 'll_platformPayState'", LinearLayout.class);
        target.rl_start = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
        target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
        // Sure and cancel have no field in the activity; they are bound only for clicks.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
        view2131298256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnClick'");
        view2131297843 = view;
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
        AddShipDialogActivity activity = target;
        // Guards against a second call, after which `target` is already null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Clears each field so the activity keeps no view references after unbinding.
        activity.tv_ship_name = null;
        activity.tv_cabinType = null;
        activity.tv_start = null;
        activity.tv_settleMode = null;
        activity.ed_but_it_now = null;
        activity.rl_buy_it_now = null;
        activity.rl_freightPrice = null;
        activity.tv_end = null;
        activity.ed_ship_owner_phone = null;
        activity.ed_ship_owner_name = null;
        activity.ed_freightPrice = null;
        activity.ed_deposit = null;
        activity.ed_sailingFee = null;
        activity.ed_demurrage = null;
        activity.ed_expectTonnage = null;
        activity.rl_owner_name = null;
        activity.rl_owner_phone = null;
        activity.ll_platformPayState = null;
        activity.rl_start = null;
        activity.rl_end = null;
        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity.
        view2131297832.setOnClickListener(null);
        view2131297832 = null;
        view2131298243.setOnClickListener(null);
        view2131298243 = null;
        view2131298199.setOnClickListener(null);
        view2131298199 = null;
        view2131297949.setOnClickListener(null);
        view2131297949 = null;
        view2131298256.setOnClickListener(null);
        view2131298256 = null;
        view2131297843.setOnClickListener(null);
        view2131297843 = null;
    }
}
