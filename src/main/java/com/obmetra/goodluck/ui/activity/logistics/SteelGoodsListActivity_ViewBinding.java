/*
 * Connects SteelGoodsListActivity to its layout. The constructor finds seven views by id and
 * writes them into the activity's fields, and unbind sets those fields back to null.
 */
package com.obmetra.goodluck.ui.activity.logistics;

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

public class SteelGoodsListActivity_ViewBinding implements Unbinder {
    private SteelGoodsListActivity target;

    @UiThread
    public SteelGoodsListActivity_ViewBinding(SteelGoodsListActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SteelGoodsListActivity_ViewBinding(SteelGoodsListActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType fails when the id is missing or the view has another type.
        // The quoted field name goes into that error message.
        target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
        target.tv_yard_name = Utils.findRequiredViewAsType(source, R.id.tv_yard_name, "field 'tv_yard_name'", AppCompatTextView.class);
        target.tv_goods_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tv_goods_type'", AppCompatTextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", AppCompatImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SteelGoodsListActivity target = this.target;
        // The binding can be released only once. A second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so any later unbind call is rejected
        // even though this one continues.
        this.target = null;

        target.tv_tonnage = null;
        target.tv_yard_name = null;
        target.tv_goods_type = null;
        target.et_search = null;
        target.rv_goods = null;
        target.img_icon = null;
        target.iv_back = null;
    }
}
