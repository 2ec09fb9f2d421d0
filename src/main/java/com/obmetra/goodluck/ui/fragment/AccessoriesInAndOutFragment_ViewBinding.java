/*
 * Stores the list, refresh container and constraint layout of AccessoriesInAndOutFragment, found
 * under a source view, in the fragment's fields. unbind clears target first and then nulls the
 * same three fields, so a second call throws.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccessoriesInAndOutFragment_ViewBinding implements Unbinder {
    private AccessoriesInAndOutFragment target;

    @UiThread
    public AccessoriesInAndOutFragment_ViewBinding(AccessoriesInAndOutFragment target, View source) {
        this.target = target;
        // Throws IllegalStateException naming the field when the id is absent or the view is of
        // another class, so source must be the inflated fragment layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.cl_view = Utils.findRequiredViewAsType(source, R.id.cl_view, "field 'cl_view'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccessoriesInAndOutFragment target = this.target;
        // A second unbind fails here, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.cl_view = null;
    }
}
