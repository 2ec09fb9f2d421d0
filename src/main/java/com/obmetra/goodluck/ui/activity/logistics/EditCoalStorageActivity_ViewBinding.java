/*
 * Wires EditCoalStorageActivity's bound fields to the views in its window. The constructor
 * resolves each id, casts it to the declared type and stores it. It hooks tv_name and tv_sure to
 * OnClick through debouncing listeners, while tv_tonnage_title, ed_weight, ed_num and rl_num are
 * only looked up. unbind nulls every field and listener and throws if called twice.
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

public class EditCoalStorageActivity_ViewBinding implements Unbinder {
  private EditCoalStorageActivity target;

  private View tvNameView;
  private View tvSureView;

  @UiThread
  public EditCoalStorageActivity_ViewBinding(EditCoalStorageActivity target) {
    // The one-argument form binds against the window's decor view; findRequiredView throws if an
    // id is absent there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCoalStorageActivity_ViewBinding(final EditCoalStorageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'OnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    // Held so unbind can detach the listener from this exact view.
    tvNameView = view;
    // Debouncing drops a tap that comes while the previous one is still pending, which prevents a
    // double submit on tv_sure.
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
    target.tv_tonnage_title = Utils.findRequiredViewAsType(source, R.id.tv_tonnage_title, "field 'tv_tonnage_title'", AppCompatTextView.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.ed_num = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'ed_num'", AppCompatEditText.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCoalStorageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call hits the exception above.
    this.target = null;

    target.tv_name = null;
    target.tv_sure = null;
    target.tv_tonnage_title = null;
    target.ed_weight = null;
    target.ed_num = null;
    target.rl_num = null;

    // Listeners are removed so the views stop calling into the old activity.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
