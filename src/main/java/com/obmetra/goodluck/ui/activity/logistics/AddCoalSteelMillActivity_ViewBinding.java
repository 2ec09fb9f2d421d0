/*
 * Connects AddCoalSteelMillActivity to its layout: it looks up each bound view by id, stores it in
 * the activity's field and sends clicks on tv_name and tv_sure to the activity's OnClick. unbind
 * reverses this by clearing the fields and removing both click listeners. The two clickable views
 * are also kept here so that unbind can reach them after the activity's fields are cleared.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddCoalSteelMillActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which makes a second unbind call fail.
   */
  private AddCoalSteelMillActivity target;

  private View tvNameView;
  private View tvSureView;

  @UiThread
  public AddCoalSteelMillActivity_ViewBinding(AddCoalSteelMillActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCoalSteelMillActivity_ViewBinding(final AddCoalSteelMillActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    tvNameView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in quick succession, so a
    // double tap on confirm does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The edit fields only need their references, so they get no listeners.
    target.ed_ratio = Utils.findRequiredViewAsType(source, R.id.ed_ratio, "field 'ed_ratio'", AppCompatEditText.class);
    target.ed_dailyConsume = Utils.findRequiredViewAsType(source, R.id.ed_dailyConsume, "field 'ed_dailyConsume'", AppCompatEditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCoalSteelMillActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.ed_ratio = null;
    target.ed_dailyConsume = null;
    target.ed_weight = null;

    // Removing the listeners stops the views from keeping this binding and, through it, the
    // activity.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
