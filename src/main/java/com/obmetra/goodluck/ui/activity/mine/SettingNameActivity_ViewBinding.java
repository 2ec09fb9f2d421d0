/*
 * Assigns the name EditText, found in the activity's decor view or in a supplied view, to
 * SettingNameActivity.etName. unbind nulls the field, and because target is cleared on the first
 * call, a second call throws IllegalStateException.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class SettingNameActivity_ViewBinding implements Unbinder {
  private SettingNameActivity target;

  @UiThread
  public SettingNameActivity_ViewBinding(SettingNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingNameActivity_ViewBinding(SettingNameActivity target, View source) {
    this.target = target;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
  }
}
