/*
 * Fills the fields of XgUpholdActivity with views found under a source view, and gives four of
 * them one debouncing listener that forwards each click to the activity's OnClick. The constructor
 * must run after the layout is in place, because every lookup throws when its id is missing.
 * unbind undoes all of it: it clears target, nulls the ten fields, detaches each listener recorded
 * in clickViews and empties that list, so a second unbind throws.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the views of XgUpholdActivity to its fields and sends clicks on the time, crane,
 * previous-vehicle and goods rows to its OnClick.
 */
public class XgUpholdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private XgUpholdActivity target;

  /** The views given a click listener, kept so that unbind can detach it. */
  private final List<View> clickViews = new ArrayList<>();

  @UiThread
  public XgUpholdActivity_ViewBinding(XgUpholdActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XgUpholdActivity_ViewBinding(final XgUpholdActivity target, View source) {
    this.target = target;
    // Throws IllegalStateException naming the field if the id is absent or the view is not of the
    // given class.
    target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", AppCompatTextView.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", AppCompatEditText.class);
    target.rl_last = Utils.findRequiredViewAsType(source, R.id.rl_last, "field 'rl_last'", RelativeLayout.class);
    target.rl_crane = Utils.findRequiredViewAsType(source, R.id.rl_crane, "field 'rl_crane'", RelativeLayout.class);
    target.view_2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'view_2'", View.class);
    target.view_1 = Utils.findRequiredViewAsType(source, R.id.view_1, "field 'view_1'", View.class);
    target.tv_time = click(source, R.id.tv_time, "tv_time", AppCompatTextView.class);
    target.tv_crane = click(source, R.id.tv_crane, "tv_crane", AppCompatTextView.class);
    target.tv_last = click(source, R.id.tv_last, "tv_last", AppCompatTextView.class);
    target.tv_goods_type = click(source, R.id.tv_goods_type, "tv_goods_type", AppCompatTextView.class);
  }

  /** Looks up a view that is both a field and a click target; every click goes to the single OnClick. */
  private <T> T click(View source, int id, String field, Class<T> type) {
    View view = Utils.findRequiredView(source, id, "field '" + field + "' and method 'OnClick'");
    // Recorded before the listener is set, so unbind reaches every view that got one.
    clickViews.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reads the target field at click time; unbind removes the listeners, so this is not
        // called once target is null.
        target.OnClick(v);
      }
    });
    return Utils.castView(view, id, "field '" + field + "'", type);
  }

  @Override
  @CallSuper
  public void unbind() {
    XgUpholdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_title = null;
    target.ed_weight = null;
    target.rl_last = null;
    target.rl_crane = null;
    target.view_2 = null;
    target.view_1 = null;
    target.tv_time = null;
    target.tv_crane = null;
    target.tv_last = null;
    target.tv_goods_type = null;

    // Removing the listeners drops their hold on this binding and, through it, on the activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}
