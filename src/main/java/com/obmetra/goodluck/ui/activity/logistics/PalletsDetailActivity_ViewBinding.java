/*
 * Binds the four views that PalletsDetailActivity declares with @BindView to the views with the
 * same ids in its layout, and releases them again. The one-argument constructor looks them up in
 * the activity window's decor view. unbind clears every field and the target, so a second unbind
 * throws IllegalStateException.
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

public class PalletsDetailActivity_ViewBinding implements Unbinder {
    private PalletsDetailActivity target;

    @UiThread
    public PalletsDetailActivity_ViewBinding(PalletsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PalletsDetailActivity_ViewBinding(PalletsDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType throws if the id is absent or the view
        // has another type, and it names the quoted field in the message.
        target.tv_carrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrierName, "field 'tv_carrierName'", AppCompatTextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
        target.rv_pallets = Utils.findRequiredViewAsType(source, R.id.rv_pallets, "field 'rv_pallets'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PalletsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled is what lets the check above detect an
        // already released binding.
        this.target = null;

        target.tv_carrierName = null;
        target.et_search = null;
        target.rv_pallets = null;
        target.iv_back = null;

    }

}
