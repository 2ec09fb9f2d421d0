/*
 * Connects the layout's views to EditTaskWdActivity's fields and routes taps to its OnClick
 * method, then undoes it. The constructor looks up each required view by id, assigns it to the
 * matching field, and for clickable views keeps a reference and installs a debouncing listener.
 * unbind clears the activity's fields, removes those listeners and can run only once.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class EditTaskWdActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    private EditTaskWdActivity target;

    /**
     * Clickable views are kept in fields so that unbind can remove their click listeners.
     */
    private View viewTvStart;

    private View viewTvEnd;

    private View viewTvTime;

    private View viewTvCabinType;

    private View viewTvRange;

    private View viewTvContact;

    private View viewTvCreate;

    private View viewTvAdd;

    @UiThread
    public EditTaskWdActivity_ViewBinding(EditTaskWdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditTaskWdActivity_ViewBinding(final EditTaskWdActivity target, View source) {
        this.target = target;

        View view;
        target.tv_forwarding = Utils.findRequiredViewAsType(source, R.id.tv_forwarding, "field 'tv_forwarding'", AppCompatTextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", AppCompatTextView.class);
        // A view that is both a field and a click target is found once, then cast to its field
        // type and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'OnClick'");
        target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
        viewTvStart = view;
        // The debouncing wrapper filters rapid repeat taps before they reach OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'");
        target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
        viewTvEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.openType = Utils.findRequiredViewAsType(source, R.id.sw_openType, "field 'openType'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cabin_type, "field 'tv_cabin_type' and method 'OnClick'");
        target.tv_cabin_type = Utils.castView(view, R.id.tv_cabin_type, "field 'tv_cabin_type'", AppCompatTextView.class);
        viewTvCabinType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tv_receiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tv_receiver'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_range, "field 'tv_range' and method 'OnClick'");
        target.tv_range = Utils.castView(view, R.id.tv_range, "field 'tv_range'", AppCompatTextView.class);
        viewTvRange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tv_biz = Utils.findRequiredViewAsType(source, R.id.tv_biz, "field 'tv_biz'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'OnClick'");
        target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", AppCompatTextView.class);
        viewTvContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'OnClick'");
        target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", AppCompatTextView.class);
        viewTvCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rv_coal, "field 'rlCoal'", RecyclerView.class);
        target.ed_min_weight = Utils.findRequiredViewAsType(source, R.id.ed_min_weight, "field 'ed_min_weight'", AppCompatEditText.class);
        target.swPlatformPayState = Utils.findRequiredViewAsType(source, R.id.sw_platformPayState, "field 'swPlatformPayState'", SwitchButton.class);
        target.sw_monitor = Utils.findRequiredViewAsType(source, R.id.sw_monitor, "field 'sw_monitor'", SwitchButton.class);
        // tv_add has no field in the activity; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
        viewTvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTaskWdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view fields keeps the activity from holding views after unbinding.
        target.tv_forwarding = null;
        target.tv_unit = null;
        target.tv_start = null;
        target.tv_end = null;
        target.openType = null;
        target.tv_time = null;
        target.tv_cabin_type = null;
        target.tv_receiver = null;
        target.tv_range = null;
        target.tv_biz = null;
        target.tv_contact = null;
        target.tv_tonnage = null;
        target.tv_create = null;
        target.rlCoal = null;
        target.ed_min_weight = null;
        target.swPlatformPayState = null;
        target.sw_monitor = null;

        // Removing each listener breaks the link from the view back to the activity before the
        // stored view reference is dropped.
        viewTvStart.setOnClickListener(null);
        viewTvStart = null;
        viewTvEnd.setOnClickListener(null);
        viewTvEnd = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewTvCabinType.setOnClickListener(null);
        viewTvCabinType = null;
        viewTvRange.setOnClickListener(null);
        viewTvRange = null;
        viewTvContact.setOnClickListener(null);
        viewTvContact = null;
        viewTvCreate.setOnClickListener(null);
        viewTvCreate = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
