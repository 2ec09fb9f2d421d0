/*
 * Connects the LoadSheddingActivity screen's views to that activity's fields, sends clicks on five
 * of those views to the activity's OnClick method, and undoes all of it in unbind. The
 * two-argument constructor looks up every id under the given root view and assigns the result
 * straight onto the target's fields. It keeps the five clickable views in its own fields so that
 * unbind can remove their listeners later. unbind clears the target's fields and those listeners,
 * and it may run only once per instance.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class LoadSheddingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. After that it is null, and unbind uses that null
   * to detect a second call.
   */
  private LoadSheddingActivity target;

  /**
   * The five views below are kept only so unbind can remove their click listeners. tv_create has
   * no field on the target, so viewTvCreate is the only reference to it.
   */
  private View viewTvCrane;

  private View viewTvPosition;

  private View viewTvEnd;

  private View viewTvSettleMode;

  private View viewTvCreate;

  @UiThread
  public LoadSheddingActivity_ViewBinding(LoadSheddingActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole window. The
    // activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadSheddingActivity_ViewBinding(final LoadSheddingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.ed_deposit = Utils.findRequiredViewAsType(source, R.id.ed_deposit, "field 'ed_deposit'", AppCompatEditText.class);
    target.ed_freight_price = Utils.findRequiredViewAsType(source, R.id.ed_freight_price, "field 'ed_freight_price'", AppCompatEditText.class);
    target.ed_sailingFee = Utils.findRequiredViewAsType(source, R.id.ed_sailingFee, "field 'ed_sailingFee'", AppCompatEditText.class);
    target.ed_demurrage = Utils.findRequiredViewAsType(source, R.id.ed_demurrage, "field 'ed_demurrage'", AppCompatEditText.class);
    // This takes two steps, a lookup and then a cast, because the same view is both a field and a
    // click target. The description string mentions both so that a failure names each use.
    view = Utils.findRequiredView(source, R.id.tv_crane, "field 'tv_crane' and method 'OnClick'");
    target.tv_crane = Utils.castView(view, R.id.tv_crane, "field 'tv_crane'", AppCompatTextView.class);
    viewTvCrane = view;
    // Butter Knife's debouncing listener ignores further clicks until the previous one has been
    // re-enabled on the main thread, so a quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same OnClick, so the activity has to tell them apart by the
        // id of the view it receives.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position' and method 'OnClick'");
    target.tv_position = Utils.castView(view, R.id.tv_position, "field 'tv_position'", AppCompatTextView.class);
    viewTvPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'OnClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", AppCompatTextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_ship_name = Utils.findRequiredViewAsType(source, R.id.ed_ship_name, "field 'ed_ship_name'", AppCompatEditText.class);
    target.ed_preLoadWeight = Utils.findRequiredViewAsType(source, R.id.ed_preLoadWeight, "field 'ed_preLoadWeight'", AppCompatEditText.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", AppCompatEditText.class);
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", AppCompatEditText.class);
    target.sw_platformPayState = Utils.findRequiredViewAsType(source, R.id.sw_platformPayState, "field 'sw_platformPayState'", SwitchButton.class);
    target.sw_htType = Utils.findRequiredViewAsType(source, R.id.sw_htType, "field 'sw_htType'", SwitchButton.class);
    target.ll_platformPayState = Utils.findRequiredViewAsType(source, R.id.ll_platformPayState, "field 'll_platformPayState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settleMode, "field 'tv_settleMode' and method 'OnClick'");
    target.tv_settleMode = Utils.castView(view, R.id.tv_settleMode, "field 'tv_settleMode'", AppCompatTextView.class);
    viewTvSettleMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_but_it_now = Utils.findRequiredViewAsType(source, R.id.ed_but_it_now, "field 'ed_but_it_now'", AppCompatEditText.class);
    target.rl_freightPrice = Utils.findRequiredViewAsType(source, R.id.rl_freightPrice, "field 'rl_freightPrice'", RelativeLayout.class);
    target.rl_buy_it_now = Utils.findRequiredViewAsType(source, R.id.rl_buy_it_now, "field 'rl_buy_it_now'", RelativeLayout.class);
    // tv_create is bound only for its click, so no field is assigned, and the description string
    // names only the method.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    viewTvCreate = view;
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
    LoadSheddingActivity target = this.target;
    // A second unbind, or an unbind after the target is gone, fails here instead of running on a
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the work starts, so any later call is rejected even if the
    // cleanup below throws.
    this.target = null;

    target.ed_deposit = null;
    target.ed_freight_price = null;
    target.ed_sailingFee = null;
    target.ed_demurrage = null;
    target.tv_crane = null;
    target.tv_position = null;
    target.tv_end = null;
    target.ed_ship_name = null;
    target.ed_preLoadWeight = null;
    target.ed_contact = null;
    target.ed_phone = null;
    target.sw_platformPayState = null;
    target.sw_htType = null;
    target.ll_platformPayState = null;
    target.tv_settleMode = null;
    target.ed_but_it_now = null;
    target.rl_freightPrice = null;
    target.rl_buy_it_now = null;

    // The anonymous listeners capture the target activity. Removing them from the views drops that
    // reference along with the view references.
    viewTvCrane.setOnClickListener(null);
    viewTvCrane = null;
    viewTvPosition.setOnClickListener(null);
    viewTvPosition = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
    viewTvSettleMode.setOnClickListener(null);
    viewTvSettleMode = null;
    viewTvCreate.setOnClickListener(null);
    viewTvCreate = null;
  }
}
