/*
 * Connects HomeFragment's eight view fields to the views with matching ids. Clicks on the avatar,
 * the message icon and the chooser are routed to onClick, which tells them apart by view id. The
 * three clickable views are also kept here so unbind can detach their listeners after the target's
 * fields are nulled. Every lookup is required, so a missing id or a wrong view type fails at bind
 * time, naming the field and method.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held here because unbind nulls the target's field before it detaches the listener.
   */
  private View icNameView;

  private View ivMessageView;

  private View ll_chooseView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once and then serves both as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.ic_name, "field 'icName' and method 'onClick'");
    target.icName = Utils.castView(view, R.id.ic_name, "field 'icName'", AppCompatImageView.class);
    icNameView = view;
    // DebouncingOnClickListener drops clicks that arrive before clicks are re-enabled on the next
    // main-loop pass, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.ivMessage, "field 'ivMessage'", AppCompatImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", AppCompatTextView.class);
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", AppCompatTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'll_choose' and method 'onClick'");
    target.ll_choose = Utils.castView(view, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    ll_chooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icName = null;
    target.ivMessage = null;
    target.textNum = null;
    target.tv_create = null;
    target.tv_name = null;
    target.tv_title = null;
    target.ll_choose = null;
    target.img_state = null;

    // Detaching the listeners stops a late click from reaching a fragment whose view fields are
    // already null.
    icNameView.setOnClickListener(null);
    icNameView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ll_chooseView.setOnClickListener(null);
    ll_chooseView = null;
  }
}
