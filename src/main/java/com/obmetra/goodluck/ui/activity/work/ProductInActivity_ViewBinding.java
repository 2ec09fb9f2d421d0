/*
 * Looks up ProductInActivity's view fields by id under a root view and routes clicks on five of
 * them to its onClick through debouncing listeners; unbind undoes both. The one-argument
 * constructor uses the window's decor view as the root. Each required lookup throws with a message
 * naming the field if the id is missing or has the wrong view type, so the layout must contain
 * every id used here. unbind works once; a second call throws.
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

public class ProductInActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ProductInActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields have been nulled.
   */
  private View tvTypeView;
  private View tvCommintInView;
  private View ivSearchView;
  private View rlOnPassageView;
  private View rlNewView;

  @UiThread
  public ProductInActivity_ViewBinding(ProductInActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInActivity_ViewBinding(final ProductInActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the view is missing or
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", AppCompatTextView.class);
    tvTypeView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run again
    // after the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommintIn, "field 'tvCommintIn' and method 'onClick'");
    target.tvCommintIn = Utils.castView(view, R.id.tvCommintIn, "field 'tvCommintIn'", AppCompatTextView.class);
    tvCommintInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.edSearch, "field 'etSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", AppCompatImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vOne and vTwo are typed as plain View, so no cast is needed.
    target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
    view = Utils.findRequiredView(source, R.id.rl_on_passage, "field 'rlOnPassage' and method 'onClick'");
    target.rlOnPassage = Utils.castView(view, R.id.rl_on_passage, "field 'rlOnPassage'", RelativeLayout.class);
    rlOnPassageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    view = Utils.findRequiredView(source, R.id.rl_new, "field 'rlNew' and method 'onClick'");
    target.rlNew = Utils.castView(view, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    rlNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCommintIn = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.vOne = null;
    target.rlOnPassage = null;
    target.vTwo = null;
    target.rlNew = null;
    target.tvTitle = null;
    target.tvTitles = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' reference to the activity held by each anonymous
    // listener.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvCommintInView.setOnClickListener(null);
    tvCommintInView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    rlOnPassageView.setOnClickListener(null);
    rlOnPassageView = null;
    rlNewView.setOnClickListener(null);
    rlNewView = null;
  }
}
