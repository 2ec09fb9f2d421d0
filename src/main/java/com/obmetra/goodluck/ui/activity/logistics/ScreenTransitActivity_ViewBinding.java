/*
 * Connects ScreenTransitActivity's fields and click handling to views in its layout, in
 * ButterKnife's binder style. The constructor looks up seven required views by id, stores five of
 * them in the activity's text fields, and sends a click on any of the seven to the activity's
 * single OnClick method. It keeps its own reference to each clickable view so unbind can later
 * detach the listeners and drop every reference, which may happen only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ScreenTransitActivity_ViewBinding implements Unbinder {
    private ScreenTransitActivity target;
    /**
     * Each clickable view is kept here, apart from the activity's fields, so unbind can remove its
     * listener; the reset and save views are held only here because the activity has no field for
     * them.
     */
    private View viewBeginTime;
    private View viewEndTime;
    private View viewStatus1;
    private View viewStatus2;
    private View viewBidderUnit;
    private View viewReset;
    private View viewSave;

    @UiThread
    public ScreenTransitActivity_ViewBinding(ScreenTransitActivity target) {
        // Binds against the window's decor view, so the views are found only after the activity's
        // content view has been set; before that, the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScreenTransitActivity_ViewBinding(final ScreenTransitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the layout
        // has no view with this id; castView throws likewise if the view is not an
        // AppCompatTextView.
        view = Utils.findRequiredView(source, R.id.tv_beginTime, "field 'tv_beginTime' and method 'OnClick'");
        target.tv_beginTime = Utils.castView(view, R.id.tv_beginTime, "field 'tv_beginTime'", AppCompatTextView.class);
        viewBeginTime = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being handled, then passes on the view itself; since every listener here calls the
        // same OnClick, the activity tells the sources apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tv_endTime' and method 'OnClick'");
        target.tv_endTime = Utils.castView(view, R.id.tv_endTime, "field 'tv_endTime'", AppCompatTextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status_1, "field 'tv_status_1' and method 'OnClick'");
        target.tv_status_1 = Utils.castView(view, R.id.tv_status_1, "field 'tv_status_1'", AppCompatTextView.class);
        viewStatus1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_status_2, "field 'tv_status_2' and method 'OnClick'");
        target.tv_status_2 = Utils.castView(view, R.id.tv_status_2, "field 'tv_status_2'", AppCompatTextView.class);
        viewStatus2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bidder_unit, "field 'tv_bidder_unit' and method 'OnClick'");
        target.tv_bidder_unit = Utils.castView(view, R.id.tv_bidder_unit, "field 'tv_bidder_unit'", AppCompatTextView.class);
        viewBidderUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // Reset and save get only a click listener; no activity field is assigned for them.
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'OnClick'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
        viewSave = view;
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
        ScreenTransitActivity target = this.target;
        // Nulling target right after this check makes a second unbind call throw here instead of
        // dereferencing views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_beginTime = null;
        target.tv_endTime = null;
        target.tv_status_1 = null;
        target.tv_status_2 = null;
        target.tv_bidder_unit = null;

        // The anonymous listeners capture the activity, so removing them lets these views stop
        // holding it once unbound.
        viewBeginTime.setOnClickListener(null);
        viewBeginTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewStatus1.setOnClickListener(null);
        viewStatus1 = null;
        viewStatus2.setOnClickListener(null);
        viewStatus2 = null;
        viewBidderUnit.setOnClickListener(null);
        viewBidderUnit = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
