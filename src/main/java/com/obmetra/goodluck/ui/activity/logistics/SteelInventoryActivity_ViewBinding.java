/*
 * Connects SteelInventoryActivity to its layout. The constructor finds five views by id and stores
 * them in the activity's fields, and unbind sets those fields back to null.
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

public class SteelInventoryActivity_ViewBinding implements Unbinder {
    private SteelInventoryActivity target;

    @UiThread
    public SteelInventoryActivity_ViewBinding(SteelInventoryActivity target) {
        // Lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SteelInventoryActivity_ViewBinding(SteelInventoryActivity target, View source) {
        this.target = target;

        // Fails when the id is absent or the view has another type. The quoted field name goes
        // into that error.
        target.tv_steel_name = Utils.findRequiredViewAsType(source, R.id.tv_steel_name, "field 'tv_steel_name'", AppCompatTextView.class);
        target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SteelInventoryActivity target = this.target;
        // Only one unbind is allowed. After the first call target is null, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_steel_name = null;
        target.tv_tonnage = null;
        target.et_search = null;
        target.rv_goods = null;
        target.iv_back = null;
    }
}
