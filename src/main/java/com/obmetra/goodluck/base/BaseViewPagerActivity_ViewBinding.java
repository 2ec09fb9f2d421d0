/*
 * Binds the two views that BaseViewPagerActivity declares with @BindView. The constructor looks
 * them up by id under the given root view and assigns them to the activity's fields; unbind()
 * clears those fields and the stored target.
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

public class BaseViewPagerActivity_ViewBinding implements Unbinder {
    private BaseViewPagerActivity target;

    @UiThread
    public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target) {
        // With no root given, the search starts from the window's decor view, which covers the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseViewPagerActivity_ViewBinding(BaseViewPagerActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists or the view is of another type; the quoted text
        // names the field in that error.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerSlide.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseViewPagerActivity target = this.target;
        // A second unbind() throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;
    }
}
