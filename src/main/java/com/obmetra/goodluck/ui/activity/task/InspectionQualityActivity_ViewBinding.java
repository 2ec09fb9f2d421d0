/*
 * Wires InspectionQualityActivity to its layout with ButterKnife. The constructor looks up each
 * view by id under a root view and stores it in the activity's matching field. For the six
 * clickable views it also attaches a debouncing listener that forwards the click to the activity's
 * OnClick. Each clickable view is kept in a private field of this binder so unbind can later
 * detach its listener. The binder holds the activity until unbind, which nulls the activity's view
 * fields, clears the listeners and refuses a second call.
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

/**
 * Handed back to the caller as an Unbinder; one unbind call releases both the activity's view
 * fields and this object's own references.
 */
public class InspectionQualityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private InspectionQualityActivity target;

  /**
   * Clickable views are held here apart from the activity fields so unbind can still reach them
   * after the activity's copies are nulled; uploadClick has no activity field at all.
   */
  private View createClick;

  private View samplingStartTimeClick;

  private View samplingEndTimeClick;

  private View inspectionStartTimeClick;

  private View inspectionEndTimeClick;

  private View inspectionCertificateTimeClick;

  private View uploadClick;

  @UiThread
  public InspectionQualityActivity_ViewBinding(InspectionQualityActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionQualityActivity_ViewBinding(final InspectionQualityActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent under source
    // or the view is not the expected class, so a layout change breaks binding at construction
    // rather than later.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
    target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", AppCompatTextView.class);
    View view;
    // For a view that has both a field and the click method, the view is looked up once, cast for
    // the field and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'OnClick'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", AppCompatTextView.class);
    createClick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled by a post to the main thread, so a fast double tap reaches OnClick once; the
    // clicked view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_bizName = Utils.findRequiredViewAsType(source, R.id.tv_bizName, "field 'tv_bizName'", AppCompatTextView.class);
    target.tv_coalType = Utils.findRequiredViewAsType(source, R.id.tv_coalType, "field 'tv_coalType'", AppCompatTextView.class);
    target.tv_tonnage = Utils.findRequiredViewAsType(source, R.id.tv_tonnage, "field 'tv_tonnage'", AppCompatTextView.class);
    target.tv_receiptUnit = Utils.findRequiredViewAsType(source, R.id.tv_receiptUnit, "field 'tv_receiptUnit'", AppCompatTextView.class);
    target.tv_entrustingUnit = Utils.findRequiredViewAsType(source, R.id.tv_entrustingUnit, "field 'tv_entrustingUnit'", AppCompatTextView.class);
    target.tv_requirements = Utils.findRequiredViewAsType(source, R.id.tv_requirements, "field 'tv_requirements'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", AppCompatTextView.class);
    target.ed_heatValue = Utils.findRequiredViewAsType(source, R.id.ed_heatValue, "field 'ed_heatValue'", AppCompatEditText.class);
    target.ed_sulfurValue = Utils.findRequiredViewAsType(source, R.id.ed_sulfurValue, "field 'ed_sulfurValue'", AppCompatEditText.class);
    target.ed_ngymt = Utils.findRequiredViewAsType(source, R.id.ed_ngymt, "field 'ed_ngymt'", AppCompatEditText.class);
    target.ed_nlcfad = Utils.findRequiredViewAsType(source, R.id.ed_nlcfad, "field 'ed_nlcfad'", AppCompatEditText.class);
    target.ed_nlcfvd = Utils.findRequiredViewAsType(source, R.id.ed_nlcfvd, "field 'ed_nlcfvd'", AppCompatEditText.class);
    target.ed_ngymad = Utils.findRequiredViewAsType(source, R.id.ed_ngymad, "field 'ed_ngymad'", AppCompatEditText.class);
    target.ed_samplingLocation = Utils.findRequiredViewAsType(source, R.id.ed_samplingLocation, "field 'ed_samplingLocation'", AppCompatEditText.class);
    target.ed_samplingContact = Utils.findRequiredViewAsType(source, R.id.ed_samplingContact, "field 'ed_samplingContact'", AppCompatEditText.class);
    target.ed_samplingPhone = Utils.findRequiredViewAsType(source, R.id.ed_samplingPhone, "field 'ed_samplingPhone'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_samplingStartTime, "field 'tv_samplingStartTime' and method 'OnClick'");
    target.tv_samplingStartTime = Utils.castView(view, R.id.tv_samplingStartTime, "field 'tv_samplingStartTime'", AppCompatTextView.class);
    samplingStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_samplingEndTime, "field 'tv_samplingEndTime' and method 'OnClick'");
    target.tv_samplingEndTime = Utils.castView(view, R.id.tv_samplingEndTime, "field 'tv_samplingEndTime'", AppCompatTextView.class);
    samplingEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ed_inspectionLab = Utils.findRequiredViewAsType(source, R.id.ed_inspectionLab, "field 'ed_inspectionLab'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_inspectionStartTime, "field 'tv_inspectionStartTime' and method 'OnClick'");
    target.tv_inspectionStartTime = Utils.castView(view, R.id.tv_inspectionStartTime, "field 'tv_inspectionStartTime'", AppCompatTextView.class);
    inspectionStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inspectionEndTime, "field 'tv_inspectionEndTime' and method 'OnClick'");
    target.tv_inspectionEndTime = Utils.castView(view, R.id.tv_inspectionEndTime, "field 'tv_inspectionEndTime'", AppCompatTextView.class);
    inspectionEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inspectionCertificateTime, "field 'tv_inspectionCertificateTime' and method 'OnClick'");
    target.tv_inspectionCertificateTime = Utils.castView(view, R.id.tv_inspectionCertificateTime, "field 'tv_inspectionCertificateTime'", AppCompatTextView.class);
    inspectionCertificateTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_upload is bound only for the click method, so the activity has no field for it and unbind
    // has no target field to null for it.
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'OnClick'");
    uploadClick = view;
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
    // Copying target into a local before clearing the field lets the rest of the method reach the
    // activity while this binder already counts as cleared.
    InspectionQualityActivity target = this.target;
    // A second unbind throws here before any view is touched, so the listener fields below,
    // already nulled by the first call, are never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields sees null, so view access must
    // not outlive unbind.
    target.tv_status = null;
    target.tv_receive = null;
    target.tv_create = null;
    target.ll_main = null;
    target.recyclerview = null;
    target.tv_bizName = null;
    target.tv_coalType = null;
    target.tv_tonnage = null;
    target.tv_receiptUnit = null;
    target.tv_entrustingUnit = null;
    target.tv_requirements = null;
    target.tv_time = null;
    target.ed_heatValue = null;
    target.ed_sulfurValue = null;
    target.ed_ngymt = null;
    target.ed_nlcfad = null;
    target.ed_nlcfvd = null;
    target.ed_ngymad = null;
    target.ed_samplingLocation = null;
    target.ed_samplingContact = null;
    target.ed_samplingPhone = null;
    target.tv_samplingStartTime = null;
    target.tv_samplingEndTime = null;
    target.ed_inspectionLab = null;
    target.tv_inspectionStartTime = null;
    target.tv_inspectionEndTime = null;
    target.tv_inspectionCertificateTime = null;

    // Removing each listener matters because the anonymous listeners capture target, so a view
    // that outlives the activity would otherwise keep it reachable.
    createClick.setOnClickListener(null);
    createClick = null;
    samplingStartTimeClick.setOnClickListener(null);
    samplingStartTimeClick = null;
    samplingEndTimeClick.setOnClickListener(null);
    samplingEndTimeClick = null;
    inspectionStartTimeClick.setOnClickListener(null);
    inspectionStartTimeClick = null;
    inspectionEndTimeClick.setOnClickListener(null);
    inspectionEndTimeClick = null;
    inspectionCertificateTimeClick.setOnClickListener(null);
    inspectionCertificateTimeClick = null;
    uploadClick.setOnClickListener(null);
    uploadClick = null;
  }
}
