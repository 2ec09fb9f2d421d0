/*
 * Binds EvaluateActivity's header text views, submit view, four radio buttons and their group from
 * the layout into the activity's fields, and clears them again in unbind. The one-argument
 * constructor searches from the window's decor view. Each lookup throws if its id is missing or
 * has another view type. No click listeners are attached here, because the activity attaches its
 * own in init, so unbind only has to null fields. A second unbind throws.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind uses it to detect repeated calls.
   */
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // The decor view covers the whole window, so the content view must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // If tv_ship_name is absent from the layout, construction stops here with an exception naming
    // this field.
    target.tv_ship_name = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
    target.tv_ship_type = Utils.findRequiredViewAsType(source, R.id.tv_ship_type, "field 'tv_ship_type'", AppCompatTextView.class);
    target.tv_ship_cut = Utils.findRequiredViewAsType(source, R.id.tv_ship_cut, "field 'tv_ship_cut'", AppCompatTextView.class);
    target.tv_pallets = Utils.findRequiredViewAsType(source, R.id.tv_pallets, "field 'tv_pallets'", AppCompatTextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", AppCompatTextView.class);
    target.btn_0 = Utils.findRequiredViewAsType(source, R.id.btn_0, "field 'btn_0'", RadioButton.class);
    target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", RadioButton.class);
    target.btn_2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn_2'", RadioButton.class);
    target.btn_3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btn_3'", RadioButton.class);
    // The group is bound separately from its buttons because the activity listens on the group for
    // check changes.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the activity.
    this.target = null;

    target.tv_ship_name = null;
    target.tv_ship_type = null;
    target.tv_ship_cut = null;
    target.tv_pallets = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_submit = null;
    target.btn_0 = null;
    target.btn_1 = null;
    target.btn_2 = null;
    target.btn_3 = null;
    target.radioGroup = null;
  }
}
