package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Binder for NewHomeFragment. It binds fields only and sets no click listeners, so unbind just
 * clears the fields.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
    private NewHomeFragment target;

    @UiThread
    public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        // The field name and the layout id differ. The quoted text is used only in the lookup
        // error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'recyclerView'", RecyclerView.class);
        target.img_service = Utils.findRequiredViewAsType(source, R.id.img_service, "field 'img_service'", AppCompatImageView.class);
        target.icon_logo = Utils.findRequiredViewAsType(source, R.id.icon_logo, "field 'icon_logo'", AppCompatImageView.class);
        target.img_maritime = Utils.findRequiredViewAsType(source, R.id.img_maritime, "field 'img_maritime'", AppCompatImageView.class);
        target.img_weather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'img_weather'", AppCompatImageView.class);
        target.img_waterway = Utils.findRequiredViewAsType(source, R.id.img_waterway, "field 'img_waterway'", AppCompatImageView.class);
        target.rl_message = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rl_message'", RelativeLayout.class);
        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", AppCompatTextView.class);
        target.textNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'textNum'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeFragment target = this.target;
        // unbind works only once. A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.recyclerView = null;
        target.img_service = null;
        target.icon_logo = null;
        target.img_maritime = null;
        target.img_weather = null;
        target.img_waterway = null;
        target.rl_message = null;
        target.tv_top_title = null;
        target.textNum = null;
    }
}
