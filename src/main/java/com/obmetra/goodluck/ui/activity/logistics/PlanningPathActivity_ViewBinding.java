/*
 * Binds the six views that PlanningPathActivity declares with @BindView, including the node list
 * stored in rvNode from the view id rv_node, and releases them in unbind. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one accepts any
 * root view that holds those ids. After unbind has nulled the fields, a second call throws
 * IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class PlanningPathActivity_ViewBinding implements Unbinder {
    private PlanningPathActivity target;

    @UiThread
    public PlanningPathActivity_ViewBinding(PlanningPathActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlanningPathActivity_ViewBinding(PlanningPathActivity target, View source) {
        this.target = target;

        // Every lookup is required: findRequiredViewAsType throws when the id is missing or the
        // view is not the expected type, and the quoted field name shows which binding failed.
        target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
        target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
        target.tv_goodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tv_goodsType'", AppCompatTextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", AppCompatTextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
        target.rvNode = Utils.findRequiredViewAsType(source, R.id.rv_node, "field 'rvNode'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanningPathActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the state check above detects a binding that has
        // already been released.
        this.target = null;

        target.tv_start = null;
        target.tv_end = null;
        target.tv_goodsType = null;
        target.tv_weight = null;
        target.tv_time = null;
        target.rvNode = null;

    }

}
