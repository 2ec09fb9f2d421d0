/*
 * Connects AddCoalStorageActivity to its layout: it looks up each bound view by id, assigns it to
 * the activity's field and sends clicks on tv_name and tv_sure to OnClick. unbind clears all six
 * fields and both listeners. It keeps its own references to the two clickable views so the
 * listeners can still be removed after the activity's fields are nulled.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class AddCoalStorageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so any later unbind call throws.
   */
  private AddCoalStorageActivity target;

  private View tvNameView;
  private View tvSureView;

  @UiThread
  public AddCoalStorageActivity_ViewBinding(AddCoalStorageActivity target) {
    // Takes the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCoalStorageActivity_ViewBinding(final AddCoalStorageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with this description naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    tvNameView = view;
    // The debouncing listener ignores repeat clicks in quick succession, which keeps one tap from
    // sending two events.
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
    // These views only need their field references, with no listeners attached.
    target.tv_tonnage_title = Utils.findRequiredViewAsType(source, R.id.tv_tonnage_title, "field 'tv_tonnage_title'", AppCompatTextView.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.ed_num = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'ed_num'", AppCompatEditText.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCoalStorageActivity target = this.target;
    // Prevents a second unbind on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.tv_tonnage_title = null;
    target.ed_weight = null;
    target.ed_num = null;
    target.rl_num = null;

    // Detaching the listeners releases the views' link to this binding and its target.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
