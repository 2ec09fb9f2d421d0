/*
 * Binds AddPeopleFragment's search box and its two buttons for ButterKnife, after the base binding
 * has handled the inherited views through super. Both buttons forward clicks to the fragment's
 * single OnClick(View), which tells them apart by id. unbind clears the fragment's fields and
 * listeners, then lets the base class clear its own; a second unbind throws.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class AddPeopleFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  private AddPeopleFragment target;

  /**
   * Kept so that unbind can detach the click listeners once the fragment's fields are nulled.
   */
  private View tvCheckAllView;
  private View tvCencelView;

  @UiThread
  public AddPeopleFragment_ViewBinding(final AddPeopleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'tvCheckAll' and method 'OnClick'");
    target.tvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'tvCheckAll'", AppCompatTextView.class);
    tvCheckAllView = view;
    // The debouncing listener swallows a repeated click that lands before the previous one is
    // released, so a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cencel, "field 'tvCencel' and method 'OnClick'");
    target.tvCencel = Utils.castView(view, R.id.tv_cencel, "field 'tvCencel'", AppCompatTextView.class);
    tvCencelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddPeopleFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCheckAll = null;
    target.tvCencel = null;

    tvCheckAllView.setOnClickListener(null);
    tvCheckAllView = null;
    tvCencelView.setOnClickListener(null);
    tvCencelView = null;

    super.unbind();
  }
}
