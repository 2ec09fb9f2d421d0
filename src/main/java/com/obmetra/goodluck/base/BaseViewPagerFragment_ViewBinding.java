/*
 * Fills BaseViewPagerFragment's two bound fields with views found by id under the given root, and
 * clears them on unbind. unbind may run only once; a second call throws.
 */
package com.obmetra.goodluck.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.common.widget.ViewPagerSlide;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BaseViewPagerFragment_ViewBinding implements Unbinder {
    private BaseViewPagerFragment target;

    @UiThread
    public BaseViewPagerFragment_ViewBinding(BaseViewPagerFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, and names the field in the
        // message.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerSlide.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseViewPagerFragment target = this.target;
        // target is set to null first, so a repeated unbind is detected here instead of silently
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
