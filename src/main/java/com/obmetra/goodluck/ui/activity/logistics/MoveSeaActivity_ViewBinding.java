/*
 * Connects the MoveSeaActivity screen's five views to that activity's fields and clears them in
 * unbind. A missing or mistyped view makes the constructor throw, and a second unbind throws too.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class MoveSeaActivity_ViewBinding implements Unbinder {
  private MoveSeaActivity target;

  @UiThread
  public MoveSeaActivity_ViewBinding(MoveSeaActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveSeaActivity_ViewBinding(MoveSeaActivity target, View source) {
    this.target = target;

    target.ed_ship_name = Utils.findRequiredViewAsType(source, R.id.ed_ship_name, "field 'ed_ship_name'", AppCompatEditText.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", AppCompatEditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", AppCompatEditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveSeaActivity target = this.target;
    // Rejects a repeated unbind. The target reference is then cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_ship_name = null;
    target.ed_name = null;
    target.ed_phone = null;
    target.ed_weight = null;
    target.tv_sure = null;
  }
}
