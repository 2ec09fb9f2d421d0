/*
 * Binds three views of a CraneMangerActivity layout into the activity's fields and later clears
 * them. The one-argument constructor searches the window's decor view, while the two-argument form
 * accepts any root view. Each lookup fails if its id is missing or has a different view type.
 * unbind nulls the target reference before clearing the fields, so a second call throws.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class CraneMangerActivity_ViewBinding implements Unbinder {
  private CraneMangerActivity target;

  @UiThread
  public CraneMangerActivity_ViewBinding(CraneMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CraneMangerActivity_ViewBinding(CraneMangerActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", AppCompatImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CraneMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.img_add = null;
    target.iv_back = null;
  }
}
