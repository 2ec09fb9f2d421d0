/*
 * Wires the views of a BoatLogisticsMessageActivity from a root view: it looks up two text views
 * and one edit text by id, stores them in the activity's fields, and routes clicks on both text
 * views to the activity's OnClick through debouncing listeners. The one-argument constructor binds
 * against the window's decor view, so it needs the content view to be set already. unbind clears
 * the fields and listeners and may run only once.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class BoatLogisticsMessageActivity_ViewBinding implements Unbinder {
  private BoatLogisticsMessageActivity target;

  /**
   * Kept here as well as in the activity field so unbind can still detach the click listener after
   * the activity field is nulled.
   */
  private View tvColarView;

  private View tvFreightSpaceView;

  @UiThread
  public BoatLogisticsMessageActivity_ViewBinding(BoatLogisticsMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoatLogisticsMessageActivity_ViewBinding(final BoatLogisticsMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // both the field and the handler for that error message.
    view = Utils.findRequiredView(source, R.id.tv_colar, "field 'tvColar' and method 'OnClick'");
    target.tvColar = Utils.castView(view, R.id.tv_colar, "field 'tvColar'", AppCompatTextView.class);
    tvColarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etTonge = Utils.findRequiredViewAsType(source, R.id.et_tonge, "field 'etTonge'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_freight_space, "field 'tvFreightSpace' and method 'OnClick'");
    target.tvFreightSpace = Utils.castView(view, R.id.tv_freight_space, "field 'tvFreightSpace'", AppCompatTextView.class);
    tvFreightSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoatLogisticsMessageActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColar = null;
    target.etTonge = null;
    target.tvFreightSpace = null;

    tvColarView.setOnClickListener(null);
    tvColarView = null;
    tvFreightSpaceView.setOnClickListener(null);
    tvFreightSpaceView = null;
  }
}
