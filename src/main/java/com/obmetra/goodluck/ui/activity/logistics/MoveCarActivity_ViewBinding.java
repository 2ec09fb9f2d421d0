/*
 * Connects the MoveCarActivity screen's nine views to that activity's fields and clears them again
 * in unbind. The lookups throw if an id is missing or a view has an unexpected type, and unbind
 * may run only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class MoveCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null afterwards marks the bindings as cleared.
   */
  private MoveCarActivity target;

  @UiThread
  public MoveCarActivity_ViewBinding(MoveCarActivity target) {
    // Searches the whole window from its decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveCarActivity_ViewBinding(MoveCarActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view's class does not match, instead
    // of leaving a null field.
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", AppCompatEditText.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", AppCompatEditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    target.rl_qiyun = Utils.findRequiredViewAsType(source, R.id.rl_qiyun, "field 'rl_qiyun'", RelativeLayout.class);
    target.rl_tieyun = Utils.findRequiredViewAsType(source, R.id.rl_tieyun, "field 'rl_tieyun'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call throw.
    this.target = null;

    target.tv_start = null;
    target.tv_end = null;
    target.tv_title = null;
    target.ed_name = null;
    target.ed_price = null;
    target.tv_name = null;
    target.tv_sure = null;
    target.rl_qiyun = null;
    target.rl_tieyun = null;
  }
}
