/*
 * Binds the views of UnPaidActivity to its fields and routes clicks on ten views to its single
 * OnClick handler, using ButterKnife's Unbinder contract. The constructor looks up each view by id
 * under a root view. It stores some views in the activity's fields. For each clickable view it
 * installs a debounced listener and keeps the view in a field of this class. unbind() reverses all
 * of this exactly once: it nulls the activity's fields, then detaches and drops every stored
 * listener view, so it must follow a completed constructor and cannot be called twice.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

/**
 * Holds the activity being bound until unbind() clears it; a null target marks the bindings as
 * already released.
 */
public class UnPaidActivity_ViewBinding implements Unbinder {
  private UnPaidActivity target;

  /**
   * This and the nine view fields below exist only so unbind() can remove the click listeners it
   * installed; tv_create is among them even though the activity has no field for it.
   */
  private View tvCollectionNameView;

  private View tvCollectionBankView;

  private View tvPayAmountView;

  private View tvShipNameView;

  private View imgCopyView;

  private View tvPayAccountNameView;

  private View tvPayTimeView;

  private View tvPositionView;

  private View imgPayView;

  private View tvCreateView;

  @UiThread
  public UnPaidActivity_ViewBinding(UnPaidActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnPaidActivity_ViewBinding(final UnPaidActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the tree under source; the quoted
    // description names the field in that error.
    target.tv_instructions_num = Utils.findRequiredViewAsType(source, R.id.tv_instructions_num, "field 'tv_instructions_num'", AppCompatTextView.class);
    // Clickable views are found once and then cast, so the same View instance goes into the
    // activity field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_collection_name, "field 'tv_collection_name' and method 'OnClick'");
    target.tv_collection_name = Utils.castView(view, R.id.tv_collection_name, "field 'tv_collection_name'", AppCompatTextView.class);
    tvCollectionNameView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick call, so OnClick does
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same OnClick(View), so the activity must tell the sources
        // apart by the view's id.
        target.OnClick(v);
      }
    });
    target.tv_collection_account = Utils.findRequiredViewAsType(source, R.id.tv_collection_account, "field 'tv_collection_account'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_collection_bank, "field 'tv_collection_bank' and method 'OnClick'");
    target.tv_collection_bank = Utils.castView(view, R.id.tv_collection_bank, "field 'tv_collection_bank'", AppCompatTextView.class);
    tvCollectionBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_amount, "field 'tv_pay_amount' and method 'OnClick'");
    target.tv_pay_amount = Utils.castView(view, R.id.tv_pay_amount, "field 'tv_pay_amount'", AppCompatTextView.class);
    tvPayAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_actual_pay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tv_actual_pay'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ship_name, "field 'tv_ship_name' and method 'OnClick'");
    target.tv_ship_name = Utils.castView(view, R.id.tv_ship_name, "field 'tv_ship_name'", AppCompatTextView.class);
    tvShipNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_pay_account = Utils.findRequiredViewAsType(source, R.id.tv_pay_account, "field 'tv_pay_account'", AppCompatEditText.class);
    target.tv_reductionAmount = Utils.findRequiredViewAsType(source, R.id.tv_reductionAmount, "field 'tv_reductionAmount'", AppCompatTextView.class);
    target.tv_cargoOwner = Utils.findRequiredViewAsType(source, R.id.tv_cargoOwner, "field 'tv_cargoOwner'", AppCompatTextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.img_copy, "field 'img_copy' and method 'OnClick'");
    target.img_copy = Utils.castView(view, R.id.img_copy, "field 'img_copy'", AppCompatImageView.class);
    imgCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_account_name, "field 'tv_pay_account_name' and method 'OnClick'");
    target.tv_pay_account_name = Utils.castView(view, R.id.tv_pay_account_name, "field 'tv_pay_account_name'", AppCompatTextView.class);
    tvPayAccountNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_pay_name = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tv_pay_name'", AppCompatTextView.class);
    target.tv_pay_bank = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank, "field 'tv_pay_bank'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_time, "field 'tv_pay_time' and method 'OnClick'");
    target.tv_pay_time = Utils.castView(view, R.id.tv_pay_time, "field 'tv_pay_time'", AppCompatTextView.class);
    tvPayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position' and method 'OnClick'");
    target.tv_position = Utils.castView(view, R.id.tv_position, "field 'tv_position'", AppCompatTextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pay, "field 'img_pay' and method 'OnClick'");
    target.img_pay = Utils.castView(view, R.id.img_pay, "field 'img_pay'", AppCompatImageView.class);
    imgPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // tv_create is bound only for its click, so no cast is needed and no activity field is set;
    // only the listener view is kept.
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'OnClick'");
    tvCreateView = view;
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
    UnPaidActivity target = this.target;
    // A second unbind() throws here instead of passing silently, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other fields, so a failure later in this method still
    // leaves the binding marked as released.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be collected even if the activity
    // object itself outlives it.
    target.tv_instructions_num = null;
    target.tv_collection_name = null;
    target.tv_collection_account = null;
    target.tv_collection_bank = null;
    target.tv_pay_amount = null;
    target.tv_actual_pay = null;
    target.tv_ship_name = null;
    target.tv_pay_account = null;
    target.tv_reductionAmount = null;
    target.tv_cargoOwner = null;
    target.tv_remark = null;
    target.img_copy = null;
    target.tv_pay_account_name = null;
    target.tv_pay_name = null;
    target.tv_pay_bank = null;
    target.tv_pay_time = null;
    target.tv_position = null;
    target.img_pay = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // in turn holds the activity.
    tvCollectionNameView.setOnClickListener(null);
    tvCollectionNameView = null;
    tvCollectionBankView.setOnClickListener(null);
    tvCollectionBankView = null;
    tvPayAmountView.setOnClickListener(null);
    tvPayAmountView = null;
    tvShipNameView.setOnClickListener(null);
    tvShipNameView = null;
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
    tvPayAccountNameView.setOnClickListener(null);
    tvPayAccountNameView = null;
    tvPayTimeView.setOnClickListener(null);
    tvPayTimeView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    imgPayView.setOnClickListener(null);
    imgPayView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
