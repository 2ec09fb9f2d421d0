/*
 * Connects AddAndEditCameraActivity to its layout. The constructor looks up four fields by id and
 * casts them to their types, then puts a debouncing click listener on five views, each of which
 * forwards to target.OnClick. unbind undoes this by clearing the fields and removing the
 * listeners, and it can run only once.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddAndEditCameraActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    private AddAndEditCameraActivity target;

    /**
     * Each view field keeps a clickable view so that unbind can remove its listener.
     */
    private View view7f090210;

    private View view7f0906fc;

    private View view7f0907d0;

    private View view7f09020e;

    private View view7f09020d;

    @UiThread
    public AddAndEditCameraActivity_ViewBinding(AddAndEditCameraActivity target) {
        // Binds against the window's decor view, so the whole content tree is searched for the
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAndEditCameraActivity_ViewBinding(final AddAndEditCameraActivity target, View source) {
        this.target = target;

        View view;
        target.tv_csn = Utils.findRequiredViewAsType(source, R.id.tv_csn, "field 'tv_csn'", AppCompatTextView.class);
        target.tv_bsn = Utils.findRequiredViewAsType(source, R.id.tv_bsn, "field 'tv_bsn'", AppCompatTextView.class);
        // tv_location is looked up once and then cast, because it serves both as a bound field and
        // as a click target.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'OnClick'");
        target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
        view7f0906fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
        view7f0907d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_csn, "method 'OnClick'");
        view7f09020e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_bsn, "method 'OnClick'");
        view7f09020d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_pic, "method 'OnClick'");
        view7f090210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAndEditCameraActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_csn = null;
        target.tv_bsn = null;
        target.tv_location = null;
        target.recyclerView = null;

        view7f0906fc.setOnClickListener(null);
        view7f0906fc = null;
        view7f0907d0.setOnClickListener(null);
        view7f0907d0 = null;
        view7f09020e.setOnClickListener(null);
        view7f09020e = null;
        view7f09020d.setOnClickListener(null);
        view7f09020d = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
    }
}
