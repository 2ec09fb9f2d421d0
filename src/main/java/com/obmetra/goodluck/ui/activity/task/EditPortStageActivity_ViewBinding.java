/*
 * Binds EditPortStageActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's matching field, and routes clicks on tv_time, tv_breath, tv_sure and
 * img_add_pic to the activity's OnClick through debouncing listeners. unbind undoes both steps,
 * and may be called only once.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EditPortStageActivity_ViewBinding implements Unbinder {
    private EditPortStageActivity target;

    /**
     * The four clickable views are kept so that unbind can remove their listeners even though
     * tv_sure and img_add_pic have no field in the activity.
     */
    private View view7f0907da;
    private View view7f090620;
    private View view7f0907d0;
    private View view7f090210;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set; a
     * required view missing from the layout makes the lookup throw.
     */
    @UiThread
    public EditPortStageActivity_ViewBinding(EditPortStageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPortStageActivity_ViewBinding(final EditPortStageActivity target, View source) {
        this.target = target;

        View view;
        target.rl_breath = Utils.findRequiredViewAsType(source, R.id.rl_breath, "field 'rl_breath'", RelativeLayout.class);
        target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
        target.rl_pic_list = Utils.findRequiredViewAsType(source, R.id.rl_pic_list, "field 'rl_pic_list'", RelativeLayout.class);
        target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", AppCompatTextView.class);
        target.tv_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tv_pic_title'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // tv_time is looked up once and then serves both as a field value and as a click source;
        // tv_breath below is handled the same way.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
        view7f0907da = view;
        // The debouncing listener drops taps that arrive too close together, so a quick double tap
        // on, for example, tv_sure calls OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_breath, "field 'tv_breath' and method 'OnClick'");
        target.tv_breath = Utils.castView(view, R.id.tv_breath, "field 'tv_breath'", AppCompatTextView.class);
        view7f090620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // tv_sure and img_add_pic are wired only for clicks and are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClick'");
        view7f0907d0 = view;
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
        EditPortStageActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields after unbind means any later access to them gets
        // null.
        target.rl_breath = null;
        target.rl_pic = null;
        target.rl_pic_list = null;
        target.tv_time_title = null;
        target.tv_pic_title = null;
        target.recyclerView = null;
        target.tv_time = null;
        target.tv_breath = null;

        // Removing each listener releases the reference the listener held back to the activity.
        view7f0907da.setOnClickListener(null);
        view7f0907da = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
        view7f0907d0.setOnClickListener(null);
        view7f0907d0 = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
    }
}
