/*
 * Connects ReportFragment's annotated fields and its OnClick method to views found in the source
 * view. The constructor binds the base class first, then looks up each required view by id,
 * casting where a field needs a specific type, and sends clicks on both tab layouts to
 * target.OnClick. unbind undoes this: it nulls the fields, detaches the two listeners and then
 * unbinds the base class; a second call throws.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment_ViewBinding;

public class ReportFragment_ViewBinding extends RecyclerViewBaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ReportFragment target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View rlOnPassageView;

  private View rlNewView;

  @UiThread
  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when source has no view with the id, and the quoted text names the
    // field in its message.
    target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
    view = Utils.findRequiredView(source, R.id.rl_on_passage, "field 'rlOnPassage' and method 'OnClick'");
    target.rlOnPassage = Utils.castView(view, R.id.rl_on_passage, "field 'rlOnPassage'", RelativeLayout.class);
    rlOnPassageView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap triggers one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    view = Utils.findRequiredView(source, R.id.rl_new, "field 'rlNew' and method 'OnClick'");
    target.rlNew = Utils.castView(view, R.id.rl_new, "field 'rlNew'", RelativeLayout.class);
    rlNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitles'", AppCompatTextView.class);
    target.tv_create = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tv_create'", AppCompatTextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vOne = null;
    target.rlOnPassage = null;
    target.vTwo = null;
    target.rlNew = null;
    target.tvTitle = null;
    target.tvTitles = null;
    target.tv_create = null;
    target.etSearch = null;

    // Detaching the listeners stops the tab views from calling into a fragment whose fields are
    // now null.
    rlOnPassageView.setOnClickListener(null);
    rlOnPassageView = null;
    rlNewView.setOnClickListener(null);
    rlNewView = null;

    // The base class unbinds last, mirroring the constructor, which bound it first.
    super.unbind();
  }
}
