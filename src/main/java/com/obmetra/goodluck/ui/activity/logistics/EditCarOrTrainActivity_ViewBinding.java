/*
 * Looks up views in an EditCarOrTrainActivity layout, stores them in the activity's fields and
 * sends clicks on four of them to the activity's OnClick method through ButterKnife debouncing
 * listeners. The one-argument constructor uses the activity window's decor view as the root for
 * these lookups. The four clickable views are also kept here so that unbind can detach their
 * listeners, while unbind nulls the activity's view fields. Only one unbind is allowed, because a
 * second call throws.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class EditCarOrTrainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private EditCarOrTrainActivity target;

  /**
   * The four view fields exist only so unbind can remove the click listeners set on them.
   */
  private View tvTimeView;

  private View tvCraneView;

  private View tvAddView;

  private View tvCreateView;

  @UiThread
  public EditCarOrTrainActivity_ViewBinding(EditCarOrTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCarOrTrainActivity_ViewBinding(final EditCarOrTrainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given description when the id is missing, so the layout must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'OnClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    tvTimeView = view;
    // The debouncing listener drops a further click until the current one has been handled. Each
    // listener captures target, so the activity stays reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_total_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_crane, "field 'tv_crane' and method 'OnClick'");
    target.tv_crane = Utils.castView(view, R.id.tv_crane, "field 'tv_crane'", AppCompatTextView.class);
    tvCraneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", AppCompatTextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rl_coal, "field 'rlCoal'", RecyclerView.class);
    // tv_add and tv_create only get a click handler and have no matching activity field.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCarOrTrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind throw.
    this.target = null;

    target.tv_time = null;
    target.tv_tonnage = null;
    target.tv_crane = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_name = null;
    target.rlCoal = null;

    // Removing the listeners drops the last references these views hold to the activity through
    // the anonymous listeners.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvCraneView.setOnClickListener(null);
    tvCraneView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
