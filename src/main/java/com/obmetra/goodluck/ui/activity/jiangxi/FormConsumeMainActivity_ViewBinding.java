/*
 * Wires the two menu rows of FormConsumeMainActivity to its onClick and removes those listeners on
 * unbind. Each row gets a DebouncingOnClickListener, which drops rapid repeat taps before
 * forwarding the tapped view to onClick.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class FormConsumeMainActivity_ViewBinding implements Unbinder {
    private FormConsumeMainActivity target;

    /**
     * Each clicked view is kept so unbind can remove its listener: view7f09030c holds the daily
     * supply row and view7f090378 the total form row.
     */
    private View view7f09030c;
    private View view7f090378;

    @UiThread
    public FormConsumeMainActivity_ViewBinding(FormConsumeMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FormConsumeMainActivity_ViewBinding(final FormConsumeMainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_daily_supply, "method 'onClick'");
        view7f09030c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_total_form, "method 'onClick'");
        view7f090378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f09030c.setOnClickListener(null);
        view7f09030c = null;
        view7f090378.setOnClickListener(null);
        view7f090378 = null;
    }
}
