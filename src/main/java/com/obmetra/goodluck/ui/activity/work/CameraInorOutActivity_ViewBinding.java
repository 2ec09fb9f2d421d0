/*
 * Finds the activity's four annotated views by id inside a root view and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class CameraInorOutActivity_ViewBinding implements Unbinder {
    private CameraInorOutActivity target;

    @UiThread
    public CameraInorOutActivity_ViewBinding(CameraInorOutActivity target) {
        // This constructor searches the window's decor view, so it must run after the content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CameraInorOutActivity_ViewBinding(CameraInorOutActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // puts the quoted field name into the error message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.flFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'flFragment'", FrameLayout.class);
        target.flScan = Utils.findRequiredViewAsType(source, R.id.fl_scan, "field 'flScan'", FrameLayout.class);
        target.tvInOut = Utils.findRequiredViewAsType(source, R.id.tv_in_out, "field 'tvInOut'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraInorOutActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.flFragment = null;
        target.flScan = null;
        target.tvInOut = null;
    }
}
