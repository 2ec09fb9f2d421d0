/*
 * Binds the back icon and the search box of UpholdListActivity to its fields, searching under the
 * window's decor view by default. unbind() nulls both fields, and calling it again throws.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class UpholdListActivity_ViewBinding implements Unbinder {
  private UpholdListActivity target;

  @UiThread
  public UpholdListActivity_ViewBinding(UpholdListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpholdListActivity_ViewBinding(UpholdListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    // The activity field is named editText, but it is bound to the view with id et_search.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpholdListActivity target = this.target;
    // A null target means unbind() already ran, so a repeat call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.editText = null;
  }
}
