/*
 * Looks up the refresh layout and recycler view in the fragment's inflated view and assigns them
 * to its fields; unbind clears both fields and can run only once per binding.
 */
package com.obmetra.goodluck.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclerViewMultiteBaseFragment_ViewBinding implements Unbinder {
    private RecyclerViewMultiteBaseFragment target;

    @UiThread
    public RecyclerViewMultiteBaseFragment_ViewBinding(RecyclerViewMultiteBaseFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The field is package-private in the fragment, and this class sits in the same package,
        // so it can assign it directly.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyclerViewMultiteBaseFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerview = null;
    }
}
