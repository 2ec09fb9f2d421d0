/*
 * Assigns RiverSteamerListActivity's six annotated view fields from its layout and clears them
 * again in unbind. Each lookup fails with an error naming the field if its id is absent or the
 * view has another type. No click listeners are attached, so unbind only has fields to null.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class RiverSteamerListActivity_ViewBinding implements Unbinder {
  private RiverSteamerListActivity target;

  @UiThread
  public RiverSteamerListActivity_ViewBinding(RiverSteamerListActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiverSteamerListActivity_ViewBinding(RiverSteamerListActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", AppCompatTextView.class);
    target.ivTempImage = Utils.findRequiredViewAsType(source, R.id.iv_temp_image, "field 'ivTempImage'", ImageView.class);
    target.tvEmptyPrompt = Utils.findRequiredViewAsType(source, R.id.tv_empty_prompt, "field 'tvEmptyPrompt'", TextView.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiverSteamerListActivity target = this.target;
    // Unbinding twice throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.recyclerview = null;
    target.tvLine = null;
    target.ivTempImage = null;
    target.tvEmptyPrompt = null;
    target.clEmpty = null;
  }
}
