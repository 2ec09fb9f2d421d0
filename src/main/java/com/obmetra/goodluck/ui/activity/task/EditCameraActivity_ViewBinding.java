/*
 * Connects EditCameraActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on four views to the activity's OnClick
 * through debouncing listeners. unbind then clears those fields and listeners.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EditCameraActivity_ViewBinding implements Unbinder {
    private EditCameraActivity target;

    /**
     * The four clickable views are kept here so unbind can remove their listeners.
     */
    private View tvLocationView;
    private View tvSureView;
    private View imgAddBsnView;
    private View imgAddPicView;

    @UiThread
    public EditCameraActivity_ViewBinding(EditCameraActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCameraActivity_ViewBinding(final EditCameraActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws an exception naming the field if the id is missing or the view
        // has the wrong type.
        target.tv_csn = Utils.findRequiredViewAsType(source, R.id.tv_csn, "field 'tv_csn'", AppCompatTextView.class);
        target.tv_bsn = Utils.findRequiredViewAsType(source, R.id.tv_bsn, "field 'tv_bsn'", AppCompatTextView.class);
        // tv_location is both a field and a click target, so it is found once, cast, and then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'OnClick'");
        target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", AppCompatTextView.class);
        tvLocationView = view;
        // The debouncing listener ignores rapid repeat clicks before passing the view on to
        // OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.img_add_csn = Utils.findRequiredViewAsType(source, R.id.img_add_csn, "field 'img_add_csn'", AppCompatImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_bsn, "method 'OnClick'");
        imgAddBsnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add_pic, "method 'OnClick'");
        imgAddPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditCameraActivity target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_csn = null;
        target.tv_bsn = null;
        target.tv_location = null;
        target.img_add_csn = null;
        target.recyclerView = null;

        // Removing the listeners stops clicks from reaching an activity whose fields are now null.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        imgAddBsnView.setOnClickListener(null);
        imgAddBsnView = null;
        imgAddPicView.setOnClickListener(null);
        imgAddPicView = null;
    }
}
