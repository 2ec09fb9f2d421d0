/*
 * Connects TrackActivity's view fields and click handler to the inflated layout. The constructors
 * look up rc_recyclerView and tv_see_more into the activity's fields, and they attach debouncing
 * click listeners to tv_see_more and tv_choose that both call Onclick. unbind undoes all of this.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class TrackActivity_ViewBinding implements Unbinder {
    private TrackActivity target;

    private View viewSeeMore;

    private View viewChoose;

    @UiThread
    public TrackActivity_ViewBinding(TrackActivity target) {
        // The one-argument form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrackActivity_ViewBinding(final TrackActivity target, View source) {
        this.target = target;

        target.rcRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_recyclerView, "field 'rcRecyclerView'", RecyclerView.class);
        View view;
        // The same tv_see_more view fills the field and takes the click listener; it is kept in
        // viewSeeMore so unbind can detach that listener.
        view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'Onclick'");
        target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", AppCompatTextView.class);
        viewSeeMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Onclick(clicked);
            }
        });
        // tv_choose is only a click target, so it is kept but not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_choose, "method 'Onclick'");
        viewChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.Onclick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackActivity target = this.target;
        // unbind works once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcRecyclerView = null;
        target.tvSeeMore = null;

        viewSeeMore.setOnClickListener(null);
        viewSeeMore = null;
        viewChoose.setOnClickListener(null);
        viewChoose = null;
    }
}
