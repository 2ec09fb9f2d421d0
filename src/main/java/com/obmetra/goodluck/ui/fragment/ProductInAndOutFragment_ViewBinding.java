/*
 * Links ProductInAndOutFragment's view fields to the views in an inflated layout, then releases
 * them. The constructor looks up each id in source and assigns the typed view to the matching
 * field on the target. unbind() sets those fields and the stored target to null.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductInAndOutFragment_ViewBinding implements Unbinder {
    private ProductInAndOutFragment target;

    @UiThread
    public ProductInAndOutFragment_ViewBinding(ProductInAndOutFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or its view has another type; the
        // quoted field name is used in that error.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'",
                AppCompatEditText.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                RecyclerView.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tvScan, "field 'tvScan'", AppCompatTextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductInAndOutFragment target = this.target;
        // A binding can be cleared only once: the first call nulls target, so any second call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.ivSearch = null;
        target.recyclerView = null;
        target.tvScan = null;
        target.refreshLayout = null;
    }
}
