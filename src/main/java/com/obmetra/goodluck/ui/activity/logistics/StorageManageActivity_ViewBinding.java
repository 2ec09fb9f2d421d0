/*
 * Links StorageManageActivity's five view fields to their views and clears them again. Either
 * constructor resolves each required id under a root view, the window's decor view by default. A
 * missing view, or one of another type, makes Utils.findRequiredViewAsType fail with an exception
 * that names the field. unbind nulls each field and the stored activity reference.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class StorageManageActivity_ViewBinding implements Unbinder {
  private StorageManageActivity target;

  @UiThread
  public StorageManageActivity_ViewBinding(StorageManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageManageActivity_ViewBinding(StorageManageActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", AppCompatImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageManageActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.et_search = null;
    target.tabLayout = null;
    target.img_add = null;
    target.iv_back = null;
  }
}
