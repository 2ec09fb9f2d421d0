/*
 * Connects ProductReceiveActivity's annotated fields to views in its layout, routes taps on five
 * views to the activity's onClick, and undoes both in unbind. The one-argument constructor binds
 * against the window's decor view; the two-argument one looks each id up under the given root and
 * fails if a required view is missing or has the wrong type. The five clickable views are kept in
 * their own fields so unbind can detach their listeners after the activity's view fields are
 * nulled.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private ProductReceiveActivity target;

  /**
   * tvType has no activity field, so this reference is the only handle unbind has for clearing its
   * listener.
   */
  private View viewTvType;

  private View viewIvSearch;

  private View viewRlNew;

  private View viewRlOnPassage;

  private View viewTvCommintIn;

  @UiThread
  public ProductReceiveActivity_ViewBinding(ProductReceiveActivity target) {
    // Every id must therefore lie somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductReceiveActivity_ViewBinding(final ProductReceiveActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.tvCommintIn, "field 'tvCommintIn' and method 'onClick'");
    target.tvCommintIn = Utils.castView(view, R.id.tvCommintIn, "field 'tvCommintIn'", AppCompatTextView.class);
    viewTvCommintIn = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the view to onClick, whose
    // switch on the id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'etSearch'", AppCompatEditText.class);
    target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
    view = Utils.findRequiredView(source, R.id.rl_on_passage, "field 'rlOnPassage' and method 'onClick'");
    target.rlOnPassage = Utils.castView(view, R.id.rl_on_passage, "field 'rlOnPassage'", RelativeLayout.class);
    viewRlOnPassage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    view = Utils.findRequiredView(source, R.id.rl_new, "field 'rlNew' and method 'onClick'");
    target.rlNew = Utils.castView(view, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    viewRlNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // Looked up only to attach the click listener; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tvType, "method 'onClick'");
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReceiveActivity target = this.target;
    // A second unbind throws, because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it stops referencing the layout.
    target.tvCommintIn = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.vOne = null;
    target.rlOnPassage = null;
    target.vTwo = null;
    target.rlNew = null;
    target.tvTitle = null;
    target.tvTitles = null;
    target.ivSearch = null;
    target.recyclerView = null;

    // Detaches each stored listener, since those listeners hold the activity and would keep it
    // reachable from the views.
    viewTvCommintIn.setOnClickListener(null);
    viewTvCommintIn = null;
    viewRlOnPassage.setOnClickListener(null);
    viewRlOnPassage = null;
    viewRlNew.setOnClickListener(null);
    viewRlNew = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
  }
}
