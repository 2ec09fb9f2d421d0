/*
 * Binds SettingCompanyActivity's name view. One lookup both fills the etName field and receives a
 * debouncing click listener that forwards taps to OnClick, which opens the company picker. unbind
 * clears the field and detaches the listener, and it throws if called a second time.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class SettingCompanyActivity_ViewBinding implements Unbinder {
  private SettingCompanyActivity target;

  private View etNameView;

  @UiThread
  public SettingCompanyActivity_ViewBinding(SettingCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCompanyActivity_ViewBinding(final SettingCompanyActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id is reported against
    // both uses.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'OnClick'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", AppCompatTextView.class);
    etNameView = view;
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
    SettingCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    // The view kept in etNameView is still reachable after etName is nulled, so its listener can
    // be removed here.
    etNameView.setOnClickListener(null);
    etNameView = null;
  }
}
