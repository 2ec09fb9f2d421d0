/*
 * Assigns SeagoingVesselActivity's four annotated view fields from its layout and nulls them in
 * unbind. A lookup fails with an error naming the field if the id is missing or its view has
 * another type; no listeners are attached here, since the activity registers its own in init.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class SeagoingVesselActivity_ViewBinding implements Unbinder {
  private SeagoingVesselActivity target;

  @UiThread
  public SeagoingVesselActivity_ViewBinding(SeagoingVesselActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeagoingVesselActivity_ViewBinding(SeagoingVesselActivity target, View source) {
    this.target = target;

    target.etSn = Utils.findRequiredViewAsType(source, R.id.etSn, "field 'etSn'", AppCompatEditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    target.clText = Utils.findRequiredViewAsType(source, R.id.clText, "field 'clText'", ConstraintLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeagoingVesselActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSn = null;
    target.ivSearch = null;
    target.clText = null;
    target.framelayout = null;
  }
}
