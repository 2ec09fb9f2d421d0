/*
 * Wires `AddLogisticsMessageActivity` to its layout. Each of the seven text views, the coal field
 * and six time fields, is both a bound field and a click target. Each one is looked up once, cast
 * into its field and given a debounced listener that forwards to `OnClick`. Copies of the views
 * are kept so `unbind` can detach the listeners after clearing the fields. `unbind` may run only
 * once.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddLogisticsMessageActivity_ViewBinding implements Unbinder {
    private AddLogisticsMessageActivity target;

    private View view7f09064d;
    private View view7f0906d8;
    private View view7f0906d7;
    private View view7f090780;
    private View view7f090602;
    private View view7f09081f;
    private View view7f09069b;

    @UiThread
    public AddLogisticsMessageActivity_ViewBinding(AddLogisticsMessageActivity target) {
        // Uses the window's decor view as the search root, so the content layout must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLogisticsMessageActivity_ViewBinding(final AddLogisticsMessageActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` throws when the id is absent, and `castView` then throws when the
        // view is not an `AppCompatTextView`. Clicks here make `OnClick` open the coal sheet.
        view = Utils.findRequiredView(source, R.id.tv_coal, "field 'tv_coal' and method 'OnClick'");
        target.tv_coal = Utils.castView(view, R.id.tv_coal, "field 'tv_coal'", AppCompatTextView.class);
        view7f09064d = view;
        // Debouncing drops rapid repeat taps, so one tap opens one sheet or picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Clicks here reach `OnClick`, which opens the picker with code "1".
        view = Utils.findRequiredView(source, R.id.tv_install_time, "field 'tv_install_time' and method 'OnClick'");
        target.tv_install_time = Utils.castView(view, R.id.tv_install_time, "field 'tv_install_time'", AppCompatTextView.class);
        view7f0906d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Clicks here lead to picker code "2".
        view = Utils.findRequiredView(source, R.id.tv_install_properly_time, "field 'tv_install_properly_time' and method 'OnClick'");
        target.tv_install_properly_time = Utils.castView(view, R.id.tv_install_properly_time, "field 'tv_install_properly_time'", AppCompatTextView.class);
        view7f0906d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Clicks here lead to picker code "3".
        view = Utils.findRequiredView(source, R.id.tv_sail_time, "field 'tv_sail_time' and method 'OnClick'");
        target.tv_sail_time = Utils.castView(view, R.id.tv_sail_time, "field 'tv_sail_time'", AppCompatTextView.class);
        view7f090780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Clicks here lead to picker code "4".
        view = Utils.findRequiredView(source, R.id.tv_arrival_port_time, "field 'tv_arrival_port_time' and method 'OnClick'");
        target.tv_arrival_port_time = Utils.castView(view, R.id.tv_arrival_port_time, "field 'tv_arrival_port_time'", AppCompatTextView.class);
        view7f090602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Clicks here lead to picker code "5".
        view = Utils.findRequiredView(source, R.id.tv_unmount_time, "field 'tv_unmount_time' and method 'OnClick'");
        target.tv_unmount_time = Utils.castView(view, R.id.tv_unmount_time, "field 'tv_unmount_time'", AppCompatTextView.class);
        view7f09081f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Clicks here lead to picker code "6".
        view = Utils.findRequiredView(source, R.id.tv_empty_time, "field 'tv_empty_time' and method 'OnClick'");
        target.tv_empty_time = Utils.castView(view, R.id.tv_empty_time, "field 'tv_empty_time'", AppCompatTextView.class);
        view7f09069b = view;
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
        AddLogisticsMessageActivity target = this.target;
        // A second call finds `target` cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's fields first, then the listeners on the retained views below, so
        // nothing keeps a reference back to the activity.
        target.tv_coal = null;
        target.tv_install_time = null;
        target.tv_install_properly_time = null;
        target.tv_sail_time = null;
        target.tv_arrival_port_time = null;
        target.tv_unmount_time = null;
        target.tv_empty_time = null;

        // Removing each listener breaks the link from the view to the activity.
        view7f09064d.setOnClickListener(null);
        view7f09064d = null;
        view7f0906d8.setOnClickListener(null);
        view7f0906d8 = null;
        view7f0906d7.setOnClickListener(null);
        view7f0906d7 = null;
        view7f090780.setOnClickListener(null);
        view7f090780 = null;
        view7f090602.setOnClickListener(null);
        view7f090602 = null;
        view7f09081f.setOnClickListener(null);
        view7f09081f = null;
        view7f09069b.setOnClickListener(null);
        view7f09069b = null;
    }
}
