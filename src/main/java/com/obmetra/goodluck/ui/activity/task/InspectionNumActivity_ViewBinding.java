/*
 * Binds the views of an InspectionNumActivity layout to the activity's fields and sends clicks on
 * the create and upload views to its OnClick method. The constructor looks up each view by id
 * under a root view and stores it on the activity. Both click views are also kept here, so unbind
 * can clear every activity field, detach the two listeners and drop its own references. Unbind may
 * run only once per binding.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class InspectionNumActivity_ViewBinding implements Unbinder {
  /**
   * Null marks a binding that has already been cleared, and unbind checks it.
   */
  private InspectionNumActivity target;

  private View tvCreateView;
  /**
   * tv_upload has no field on the activity, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View tvUploadView;

  @UiThread
  public InspectionNumActivity_ViewBinding(InspectionNumActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionNumActivity_ViewBinding(final InspectionNumActivity target, View source) {
    this.target = target;

    View view;
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.tv_bizName = Utils.findRequiredViewAsType(source, R.id.tv_bizName, "field 'tv_bizName'", AppCompatTextView.class);
    target.tv_coalType = Utils.findRequiredViewAsType(source, R.id.tv_coalType, "field 'tv_coalType'", AppCompatTextView.class);
    target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
    target.tv_receiptUnit = Utils.findRequiredViewAsType(source, R.id.tv_receiptUnit, "field 'tv_receiptUnit'", AppCompatTextView.class);
    target.tv_entrustingUnit = Utils.findRequiredViewAsType(source, R.id.tv_entrustingUnit, "field 'tv_entrustingUnit'", AppCompatTextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", AppCompatTextView.class);
    // One lookup serves both the tv_create field and its click handler. The description names both
    // so that a failure message covers either use.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'OnClick'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", AppCompatTextView.class);
    tvCreateView = view;
    // The debouncing listener drops rapid repeat taps, so OnClick does not fire several times for
    // one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv_requirements = Utils.findRequiredViewAsType(source, R.id.tv_requirements, "field 'tv_requirements'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    target.tv_draft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tv_draft'", AppCompatEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // Bound only for its click, so no view field is assigned here.
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'OnClick'");
    tvUploadView = view;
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
    InspectionNumActivity target = this.target;
    // A second unbind call throws here because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_status = null;
    target.tv_bizName = null;
    target.tv_coalType = null;
    target.tv_tonnage = null;
    target.tv_receiptUnit = null;
    target.tv_entrustingUnit = null;
    target.tv_receive = null;
    target.tv_create = null;
    target.tv_requirements = null;
    target.tv_time = null;
    target.tv_draft = null;
    target.recyclerview = null;
    target.ll_main = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // the activity after unbind.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
  }
}
