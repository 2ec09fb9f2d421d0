/*
 * Connects EditNodeActivity's annotated view fields to the views in its layout and clears them
 * again. The constructor looks up each view by its resource id with Utils.findRequiredViewAsType,
 * which throws when a view is missing or of another type. unbind then nulls the same fields. Each
 * instance binds one activity and can be unbound only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class EditNodeActivity_ViewBinding implements Unbinder {
  private EditNodeActivity target;

  @UiThread
  public EditNodeActivity_ViewBinding(EditNodeActivity target) {
    // With no source view given, the window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNodeActivity_ViewBinding(EditNodeActivity target, View source) {
    this.target = target;

    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", AppCompatTextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    target.tv_contactName = Utils.findRequiredViewAsType(source, R.id.tv_contactName, "field 'tv_contactName'", AppCompatTextView.class);
    target.tv_loadDate = Utils.findRequiredViewAsType(source, R.id.tv_loadDate, "field 'tv_loadDate'", AppCompatTextView.class);
    target.tv_transportMode = Utils.findRequiredViewAsType(source, R.id.tv_transportMode, "field 'tv_transportMode'", AppCompatTextView.class);
    target.rl_isOpen = Utils.findRequiredViewAsType(source, R.id.rl_isOpen, "field 'rl_isOpen'", RelativeLayout.class);
    target.switch_bt = Utils.findRequiredViewAsType(source, R.id.switch_bt, "field 'switch_bt'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first releases this binding's hold on the activity and makes later
    // calls fail at once.
    this.target = null;

    target.tv_sure = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_contactName = null;
    target.tv_loadDate = null;
    target.tv_transportMode = null;
    target.rl_isOpen = null;
    target.switch_bt = null;
  }
}
