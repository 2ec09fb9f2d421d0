/*
 * Binds TaskFragment's view fields from an inflated view and routes clicks on the three tab
 * layouts to TaskFragment.OnClick through ButterKnife's DebouncingOnClickListener. The constructor
 * looks up each view by id through Utils.findRequiredView, which fails when a required id is
 * missing. It keeps the three clickable views so unbind can detach their listeners. unbind clears
 * the fragment's fields and listeners and then the base bindings, and can succeed only once per
 * instance.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class TaskFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
    /**
     * Bound fragment; set to null by unbind, which is how a second unbind is detected.
     */
    private TaskFragment target;
    /**
     * Clickable tab views, kept only so unbind can remove their listeners.
     */
    private View rlOnPassageView;
    private View rlNewView;
    private View rlHostView;

    @UiThread
    public TaskFragment_ViewBinding(TaskFragment target, View source) {
        super(target, source);
        this.target = target;

        target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
        View view = Utils.findRequiredView(source, R.id.rl_on_passage, "field 'rlOnPassage' and method 'OnClick'");
        target.rlOnPassage = Utils.castView(view, R.id.rl_on_passage, "field 'rlOnPassage'", RelativeLayout.class);
        rlOnPassageView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so fast taps on a tab do not
        // each trigger OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
        View view1 = Utils.findRequiredView(source, R.id.rl_new, "field 'rlNew' and method 'OnClick'");
        target.rlNew = Utils.castView(view1, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
        rlNewView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.vThree = Utils.findRequiredView(source, R.id.v_three, "field 'vThree'");
        View view2 = Utils.findRequiredView(source, R.id.rl_host, "field 'rlHost' and method 'OnClick'");
        target.rlHost = Utils.castView(view2, R.id.rl_host, "field 'rlHost'", RelativeLayout.class);
        rlHostView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", AppCompatImageView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", AppCompatImageView.class);
        target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", AppCompatTextView.class);
        target.tvTitless = Utils.findRequiredViewAsType(source, R.id.tv_titless, "field 'tvTitless'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TaskFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vOne = null;
        target.rlOnPassage = null;
        target.vTwo = null;
        target.rlNew = null;
        target.vThree = null;
        target.rlHost = null;
        target.etSearch = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.ivThree = null;
        target.tvTitle = null;
        target.tvTitles = null;
        target.tvTitless = null;

        // Listeners are removed so the views stop referencing the fragment through their anonymous
        // click handlers.
        rlOnPassageView.setOnClickListener(null);
        rlOnPassageView = null;
        rlNewView.setOnClickListener(null);
        rlNewView = null;
        rlHostView.setOnClickListener(null);
        rlHostView = null;

        // Base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
