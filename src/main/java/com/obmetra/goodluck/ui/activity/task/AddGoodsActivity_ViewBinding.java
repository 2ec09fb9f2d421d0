/*
 * Wires `AddGoodsActivity` to its layout. It looks up `tv_total_tonnage` and `rl_coal` into the
 * activity's fields and attaches debounced click listeners on `tv_add` and `tv_create` that both
 * call `OnClick`. The two clickable views are kept so `unbind` can detach their listeners and
 * clear every reference. `unbind` may run only once.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
    private AddGoodsActivity target;

    private View view7f0905e7;
    private View view7f09066c;

    @UiThread
    public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
        // Searches the window's decor view, so the content layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view has another type. The quoted
        // field name is used only in that message.
        target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_total_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
        target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rl_coal, "field 'rlCoal'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
        view7f0905e7 = view;
        // ButterKnife's `DebouncingOnClickListener` drops rapid repeat clicks, so a double tap on
        // add does not open two create screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
        view7f09066c = view;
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
        AddGoodsActivity target = this.target;
        // A second call finds `target` null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tonnage = null;
        target.rlCoal = null;

        // Listeners are removed so the views no longer hold the activity through their callbacks.
        view7f0905e7.setOnClickListener(null);
        view7f0905e7 = null;
        view7f09066c.setOnClickListener(null);
        view7f09066c = null;
    }
}
