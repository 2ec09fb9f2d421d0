package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

/**
 * Binds this fragment's two views on top of the base list bindings set up by super.
 */
public class NewMessageFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
    private NewMessageFragment target;

    @UiThread
    public NewMessageFragment_ViewBinding(NewMessageFragment target, View source) {
        super(target, source);
        this.target = target;

        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", AppCompatTextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        NewMessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_read = null;
        target.iv_back = null;

        // The base bindings are released last, after this class clears its own fields.
        super.unbind();
    }
}
