/*
 * Binds EzvizActivity's two view fields by id and clears them again on unbind;
 * findRequiredViewAsType fails fast when a view is missing or has another type.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EzvizActivity_ViewBinding implements Unbinder {
    private EzvizActivity target;

    @UiThread
    public EzvizActivity_ViewBinding(EzvizActivity target) {
        // With no source view given, the lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EzvizActivity_ViewBinding(EzvizActivity target, View source) {
        this.target = target;

        target.mSv = Utils.findRequiredViewAsType(source, R.id.mSv, "field 'mSv'", SurfaceView.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'img_back'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EzvizActivity target = this.target;
        // A second unbind finds target null and throws, because the first call clears it before
        // nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSv = null;
        target.img_back = null;
    }
}
