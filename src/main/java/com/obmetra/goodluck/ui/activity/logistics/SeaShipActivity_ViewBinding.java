/*
 * Wires SeaShipActivity's fields to views in its layout and sends clicks on two of them to the
 * activity's OnClick. The constructor resolves fifteen required views by id. The edit-ship-info
 * text and the phone view get a debounced click listener and are also kept in this binder. The
 * other thirteen, including a RecyclerView and a WebView, are only assigned. unbind nulls all
 * fifteen activity fields, detaches both listeners and can run only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class SeaShipActivity_ViewBinding implements Unbinder {
    private SeaShipActivity target;
    /**
     * Only the two clickable views are kept, because unbind needs them to remove their listeners;
     * the plain fields are cleared through the activity instead.
     */
    private View viewEditShipInfo;
    private View viewPhone;

    @UiThread
    public SeaShipActivity_ViewBinding(SeaShipActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeaShipActivity_ViewBinding(final SeaShipActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the id is missing from the layout,
        // and castView throws if the view is not an AppCompatTextView.
        view = Utils.findRequiredView(source, R.id.tv_edit_ship_info, "field 'tv_edit_ship_info' and method 'OnClick'");
        target.tv_edit_ship_info = Utils.castView(view, R.id.tv_edit_ship_info, "field 'tv_edit_ship_info'", AppCompatTextView.class);
        viewEditShipInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call, throwing
        // IllegalStateException that names the field when the id is absent or the view has another
        // type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tv_hg = Utils.findRequiredViewAsType(source, R.id.tv_hg, "field 'tv_hg'", AppCompatTextView.class);
        target.tv_zzg = Utils.findRequiredViewAsType(source, R.id.tv_zzg, "field 'tv_zzg'", AppCompatTextView.class);
        target.tv_seaportAgent = Utils.findRequiredViewAsType(source, R.id.tv_seaportAgent, "field 'tv_seaportAgent'", AppCompatTextView.class);
        target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
        target.tv_preLoadWeight = Utils.findRequiredViewAsType(source, R.id.tv_preLoadWeight, "field 'tv_preLoadWeight'", AppCompatTextView.class);
        target.tv_fullLoadTonnage = Utils.findRequiredViewAsType(source, R.id.tv_fullLoadTonnage, "field 'tv_fullLoadTonnage'", AppCompatTextView.class);
        target.tv_lossLoadTonnage = Utils.findRequiredViewAsType(source, R.id.tv_lossLoadTonnage, "field 'tv_lossLoadTonnage'", AppCompatTextView.class);
        target.tv_dischargeTonnage = Utils.findRequiredViewAsType(source, R.id.tv_dischargeTonnage, "field 'tv_dischargeTonnage'", AppCompatTextView.class);
        target.tv_transitDamage = Utils.findRequiredViewAsType(source, R.id.tv_transitDamage, "field 'tv_transitDamage'", AppCompatTextView.class);
        target.tv_loadingWeather = Utils.findRequiredViewAsType(source, R.id.tv_loadingWeather, "field 'tv_loadingWeather'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
        // The phone view is cast to AppCompatImageView, so the layout must hold an image view
        // under tv_phone or binding stops here with an exception.
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", AppCompatImageView.class);
        viewPhone = view;
        // Shares the activity's one OnClick with the edit-ship-info view, so the handler must
        // branch on v's id to tell which was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeaShipActivity target = this.target;
        // target is nulled right after this check, so a repeated unbind fails here rather than
        // touching listener fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_edit_ship_info = null;
        target.tvName = null;
        target.tv_hg = null;
        target.tv_zzg = null;
        target.tv_seaportAgent = null;
        target.tv_tonnage = null;
        target.tv_preLoadWeight = null;
        target.tv_fullLoadTonnage = null;
        target.tv_lossLoadTonnage = null;
        target.tv_dischargeTonnage = null;
        target.tv_transitDamage = null;
        target.tv_loadingWeather = null;
        target.tvPhone = null;
        target.recyclerview = null;
        target.webview = null;

        // Both listeners capture the activity; clearing them stops these views from keeping it
        // alive after unbinding.
        viewEditShipInfo.setOnClickListener(null);
        viewEditShipInfo = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
    }
}
