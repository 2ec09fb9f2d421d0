/*
 * ButterKnife binding for ChangeRiverActivity. The constructor looks up every @BindView field by
 * its id inside a root view and assigns it to the activity, and unbind sets those same fields back
 * to null. The activity must call the constructor once its layout is set, before using any bound
 * view. A second unbind throws.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

/**
 * <p>
 * 描述：修改江轮信息
 */
public class ChangeRiverActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null here marks the bindings as cleared.
     */
    private ChangeRiverActivity target;

    @UiThread
    public ChangeRiverActivity_ViewBinding(ChangeRiverActivity target) {
        // Binding with only the activity uses its window's decor view as the search root, so the
        // content view must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeRiverActivity_ViewBinding(ChangeRiverActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type. The quoted field name goes into that error message, so the layout and these fields
        // must stay in step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", AppCompatTextView.class);
        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", AppCompatTextView.class);
        target.tvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", AppCompatTextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", AppCompatImageView.class);
        target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", AppCompatTextView.class);
        target.tvFullTitle = Utils.findRequiredViewAsType(source, R.id.tv_full_title, "field 'tvFullTitle'", AppCompatTextView.class);
        target.tvUpdataFull = Utils.findRequiredViewAsType(source, R.id.tv_updata_full, "field 'tvUpdataFull'", AppCompatTextView.class);
        target.ivImageFull = Utils.findRequiredViewAsType(source, R.id.iv_image_full, "field 'ivImageFull'", AppCompatImageView.class);
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", AppCompatTextView.class);
        target.tvInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_install_time, "field 'tvInstallTime'", AppCompatTextView.class);
        target.clInstallTime = Utils.findRequiredViewAsType(source, R.id.cl_install_time, "field 'clInstallTime'", ConstraintLayout.class);
        target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tvLine3'", AppCompatTextView.class);
        target.tvInstallOverTime = Utils.findRequiredViewAsType(source, R.id.tv_install_over_time, "field 'tvInstallOverTime'", AppCompatTextView.class);
        target.clInstallOverTime = Utils.findRequiredViewAsType(source, R.id.cl_install_over_time, "field 'clInstallOverTime'", ConstraintLayout.class);
        target.tvLine4 = Utils.findRequiredViewAsType(source, R.id.tv_line4, "field 'tvLine4'", AppCompatTextView.class);
        target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTime'", AppCompatTextView.class);
        target.clArriveTime = Utils.findRequiredViewAsType(source, R.id.cl_arrive_time, "field 'clArriveTime'", ConstraintLayout.class);
        target.tvLine5 = Utils.findRequiredViewAsType(source, R.id.tv_line5, "field 'tvLine5'", AppCompatTextView.class);
        target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", AppCompatTextView.class);
        target.clUnloadTime = Utils.findRequiredViewAsType(source, R.id.cl_unload_time, "field 'clUnloadTime'", ConstraintLayout.class);
        target.tvLine6 = Utils.findRequiredViewAsType(source, R.id.tv_line6, "field 'tvLine6'", AppCompatTextView.class);
        target.tvUnloadEmptyTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_empty_time, "field 'tvUnloadEmptyTime'", AppCompatTextView.class);
        target.clUnloadEmptyTime = Utils.findRequiredViewAsType(source, R.id.cl_unload_empty_time, "field 'clUnloadEmptyTime'", ConstraintLayout.class);
        target.tvLine7 = Utils.findRequiredViewAsType(source, R.id.tv_line7, "field 'tvLine7'", AppCompatTextView.class);
        target.tvComint = Utils.findRequiredViewAsType(source, R.id.tv_comint, "field 'tvComint'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read and cleared first, so a second unbind fails loudly instead of nulling
        // the fields twice.
        ChangeRiverActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each bound field is released so the views are not kept alive by the activity after
        // unbinding; using them afterwards gives null.
        target.tvTitle = null;
        target.tvName = null;
        target.tvLine = null;
        target.tvEmptyTitle = null;
        target.tvUpdata = null;
        target.ivImage = null;
        target.tvLine1 = null;
        target.tvFullTitle = null;
        target.tvUpdataFull = null;
        target.ivImageFull = null;
        target.tvLine2 = null;
        target.tvInstallTime = null;
        target.clInstallTime = null;
        target.tvLine3 = null;
        target.tvInstallOverTime = null;
        target.clInstallOverTime = null;
        target.tvLine4 = null;
        target.tvArriveTime = null;
        target.clArriveTime = null;
        target.tvLine5 = null;
        target.tvUnloadTime = null;
        target.clUnloadTime = null;
        target.tvLine6 = null;
        target.tvUnloadEmptyTime = null;
        target.clUnloadEmptyTime = null;
        target.tvLine7 = null;
        target.tvComint = null;
    }
}
