/*
 * Binds WayBillFragment's views: the constructor looks up the four views in the inflated layout
 * and stores them on the fragment, and unbind clears them again. The tv_invoice view is also kept
 * locally so its click listener can be removed later.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class WayBillFragment_ViewBinding implements Unbinder {
  private WayBillFragment target;

  private View tvInvoiceView;

  @UiThread
  public WayBillFragment_ViewBinding(final WayBillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tv_invoice' and method 'OnClick'");
    target.tv_invoice = Utils.castView(view, R.id.tv_invoice, "field 'tv_invoice'", AppCompatTextView.class);
    tvInvoiceView = view;
    // Clicks pass through DebouncingOnClickListener before reaching target.OnClick, so close
    // repeat taps are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", AppCompatEditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WayBillFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_invoice = null;
    target.viewpager = null;
    target.et_search = null;
    target.tabLayout = null;

    // Clearing the listener drops the anonymous listener's reference to the fragment.
    tvInvoiceView.setOnClickListener(null);
    tvInvoiceView = null;
  }
}
