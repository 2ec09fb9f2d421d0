/*
 * Fills MyRecyclerViewBaseFragment's refresh layout and recycler view fields from the views with
 * ids refreshLayout and recyclerview under the given root, and clears them on unbind.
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

public class MyRecyclerViewBaseFragment_ViewBinding implements Unbinder {
    private MyRecyclerViewBaseFragment target;

    @UiThread
    public MyRecyclerViewBaseFragment_ViewBinding(MyRecyclerViewBaseFragment target, View source) {
        this.target = target;

        // Throws if either id is missing or the view found has another type; the message names the
        // field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRecyclerViewBaseFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerview = null;
    }
}
