/*
 * Binds InspectionManagementActivity's annotated views to its fields and sends clicks on ll_choose
 * to its onClick. unbind clears all of it again. The one-argument constructor looks views up from
 * the window's decor view, so the content layout must already be set. unbind works once; a second
 * call throws.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class InspectionManagementActivity_ViewBinding implements Unbinder {
  private InspectionManagementActivity target;

  private View llChooseView;

  @UiThread
  public InspectionManagementActivity_ViewBinding(InspectionManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionManagementActivity_ViewBinding(final InspectionManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at once if the id is missing from the layout or its view has another type. The quoted
    // text names the field in the error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", AppCompatImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onClick'");
    // Kept so unbind can detach the listener.
    llChooseView = view;
    // The debouncing listener ignores further clicks that arrive before the next frame, so a
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.tabLayout = null;
    target.img_state = null;
    target.tv_name = null;
    target.viewpager = null;

    llChooseView.setOnClickListener(null);
    llChooseView = null;
  }
}
