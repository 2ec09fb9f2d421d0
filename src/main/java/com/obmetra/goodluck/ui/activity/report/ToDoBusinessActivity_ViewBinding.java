/*
 * Links the activity's sixteen view fields to the views with matching ids under a root view, and
 * clears them again on unbind. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view has the wrong
 * class. The description string passed with each lookup appears in that error. unbind may run only
 * once per binding.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class ToDoBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; a second unbind detects that null and throws.
   */
  private ToDoBusinessActivity target;

  @UiThread
  public ToDoBusinessActivity_ViewBinding(ToDoBusinessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDoBusinessActivity_ViewBinding(ToDoBusinessActivity target, View source) {
    this.target = target;

    // A layout change that drops an id or changes a view's class fails here at bind time, naming
    // the field, instead of surfacing later in the activity.
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", AppCompatTextView.class);
    target.tv_biz_name = Utils.findRequiredViewAsType(source, R.id.tv_biz_name, "field 'tv_biz_name'", AppCompatTextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", AppCompatTextView.class);
    target.tv_goods_type = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tv_goods_type'", AppCompatTextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", AppCompatTextView.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", AppCompatEditText.class);
    target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
    target.ed_deposit_price = Utils.findRequiredViewAsType(source, R.id.ed_deposit_price, "field 'ed_deposit_price'", AppCompatEditText.class);
    target.ed_start_price = Utils.findRequiredViewAsType(source, R.id.ed_start_price, "field 'ed_start_price'", AppCompatEditText.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", AppCompatTextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", AppCompatTextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", AppCompatTextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeated call reaches the exception instead of clearing twice.
    ToDoBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, activity code that still runs, such as a network callback, must not
    // touch the views.
    target.tv_unit = null;
    target.tv_biz_name = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_contact = null;
    target.tv_goods_type = null;
    target.tv_weight = null;
    target.ed_price = null;
    target.ed_demurrage = null;
    target.ed_deposit_price = null;
    target.ed_start_price = null;
    target.tv_sure = null;
    target.tv_show = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.ll_price = null;
  }
}
