/*
 * Looks up the four views NumQualityScreenActivity uses by id and assigns them to its fields: the
 * rv_receiver and rv_type recycler views, the date text view and the ship edit text. All four are
 * nulled on unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class NumQualityScreenActivity_ViewBinding implements Unbinder {
  private NumQualityScreenActivity target;

  @UiThread
  public NumQualityScreenActivity_ViewBinding(NumQualityScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumQualityScreenActivity_ViewBinding(NumQualityScreenActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class. A layout that drops one of these ids therefore fails here, at bind time.
    target.rv_receiver = Utils.findRequiredViewAsType(source, R.id.rv_receiver, "field 'rv_receiver'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.tv_plan_date = Utils.findRequiredViewAsType(source, R.id.tv_plan_date, "field 'tv_plan_date'", AppCompatTextView.class);
    target.ed_ship = Utils.findRequiredViewAsType(source, R.id.ed_ship, "field 'ed_ship'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumQualityScreenActivity target = this.target;
    // this.target is cleared before the fields, so a repeated unbind hits the null check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_receiver = null;
    target.rv_type = null;
    target.tv_plan_date = null;
    target.ed_ship = null;
  }
}
