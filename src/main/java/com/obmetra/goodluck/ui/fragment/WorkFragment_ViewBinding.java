/*
 * Connects WorkFragment's layout to the fragment. The constructor looks up each required view in
 * the inflated source and stores the typed ones on the fragment's fields. For each clickable entry
 * it installs a debouncing listener that forwards to the fragment's single OnClick handler, which
 * has to tell entries apart by the clicked view. The private view fields keep the clickable views
 * so that unbind can remove their listeners later. Create one binding per inflated view hierarchy
 * and call unbind once when that view is torn down, because a second call throws.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. Its being null is how unbind detects that the binding
   * was already cleared.
   */
  private WorkFragment target;

  /**
   * This field and each view field after it keep a clickable view only so that unbind can detach
   * the click listener installed on it.
   */
  private View viewLocation;

  private View viewVideo;

  private View viewPic;

  private View viewAi;

  private View viewTask;

  private View viewStatistics;

  private View viewArrival;

  private View viewLeadSeal;

  private View viewInventory;

  private View viewShare;

  private View viewOversideBase;

  private View viewTool;

  private View viewShipList;

  private View viewClient;

  private View viewIn;

  private View viewOut;

  private View viewReceive;

  private View viewGet;

  @UiThread
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    // One holder is reused for every lookup, and its value is copied into the matching saved view
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'OnClick'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    viewLocation = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the previous click's
    // re-enable runs on the main thread, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every entry shares this handler, so it is passed the clicked view to branch on its id.
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'OnClick'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'llPic' and method 'OnClick'");
    target.llPic = Utils.castView(view, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    viewPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ai, "field 'llAi' and method 'OnClick'");
    target.llAi = Utils.castView(view, R.id.ll_ai, "field 'llAi'", LinearLayout.class);
    viewAi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'OnClick'");
    target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    viewTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statistics, "field 'llStatistics' and method 'OnClick'");
    target.llStatistics = Utils.castView(view, R.id.ll_statistics, "field 'llStatistics'", LinearLayout.class);
    viewStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrival, "field 'llArrival' and method 'OnClick'");
    target.llArrival = Utils.castView(view, R.id.ll_arrival, "field 'llArrival'", LinearLayout.class);
    viewArrival = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lead_seal, "field 'llLeadSeal' and method 'OnClick'");
    target.llLeadSeal = Utils.castView(view, R.id.ll_lead_seal, "field 'llLeadSeal'", LinearLayout.class);
    viewLeadSeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These containers are only looked up and cast, with no listener, so they need no saved view
    // field and unbind has nothing to detach for them.
    target.llTrace = Utils.findRequiredViewAsType(source, R.id.ll_trace, "field 'llTrace'", ConstraintLayout.class);
    target.llAnalyse = Utils.findRequiredViewAsType(source, R.id.ll_analyse, "field 'llAnalyse'", ConstraintLayout.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", ConstraintLayout.class);
    target.llNullMessage = Utils.findRequiredViewAsType(source, R.id.ll_null_message, "field 'llNullMessage'", LinearLayout.class);
    target.llWork = Utils.findRequiredViewAsType(source, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_inventory, "field 'llInventory' and method 'OnClick'");
    target.llInventory = Utils.castView(view, R.id.ll_inventory, "field 'llInventory'", LinearLayout.class);
    viewInventory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'OnClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_overside_base, "field 'llOversideBase' and method 'OnClick'");
    target.llOversideBase = Utils.castView(view, R.id.ll_overside_base, "field 'llOversideBase'", LinearLayout.class);
    viewOversideBase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The R.id names mix styles (clBigTool and clClient versus cl_inventory). Each must match the
    // layout's id exactly or the lookup throws.
    target.clBigTool = Utils.findRequiredViewAsType(source, R.id.clBigTool, "field 'clBigTool'", ConstraintLayout.class);
    target.clClient = Utils.findRequiredViewAsType(source, R.id.clClient, "field 'clClient'", ConstraintLayout.class);
    target.clInventory = Utils.findRequiredViewAsType(source, R.id.cl_inventory, "field 'clInventory'", ConstraintLayout.class);
    // From here on the entries only get a click listener. The fragment has no field for them, so
    // the view is held solely in this binding's private field.
    view = Utils.findRequiredView(source, R.id.ll_tool, "method 'OnClick'");
    viewTool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ship_list, "method 'OnClick'");
    viewShipList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client, "method 'OnClick'");
    viewClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in, "method 'OnClick'");
    viewIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_out, "method 'OnClick'");
    viewOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receive, "method 'OnClick'");
    viewReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get, "method 'OnClick'");
    viewGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches each listener this binding installed. After the
   * fragment's view is destroyed, neither the fragment nor the binding then keeps the other's
   * views or listeners alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkFragment target = this.target;
    // A second call throws. target is nulled before the fields below are cleared, so a repeated
    // unbind is detected even though those fields are reset afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are reset here. When a binding is added to or
    // removed from the constructor, this list has to change with it.
    target.llLocation = null;
    target.llVideo = null;
    target.llPic = null;
    target.llAi = null;
    target.llTask = null;
    target.llStatistics = null;
    target.llArrival = null;
    target.llLeadSeal = null;
    target.llTrace = null;
    target.llAnalyse = null;
    target.llControl = null;
    target.llNullMessage = null;
    target.llWork = null;
    target.llInventory = null;
    target.ll_share = null;
    target.llOversideBase = null;
    target.clBigTool = null;
    target.clClient = null;
    target.clInventory = null;

    // Setting the listener to null drops the anonymous listener, which refers to the fragment,
    // before the saved view reference itself is released.
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewAi.setOnClickListener(null);
    viewAi = null;
    viewTask.setOnClickListener(null);
    viewTask = null;
    viewStatistics.setOnClickListener(null);
    viewStatistics = null;
    viewArrival.setOnClickListener(null);
    viewArrival = null;
    viewLeadSeal.setOnClickListener(null);
    viewLeadSeal = null;
    viewInventory.setOnClickListener(null);
    viewInventory = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewOversideBase.setOnClickListener(null);
    viewOversideBase = null;
    viewTool.setOnClickListener(null);
    viewTool = null;
    viewShipList.setOnClickListener(null);
    viewShipList = null;
    viewClient.setOnClickListener(null);
    viewClient = null;
    viewIn.setOnClickListener(null);
    viewIn = null;
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewReceive.setOnClickListener(null);
    viewReceive = null;
    viewGet.setOnClickListener(null);
    viewGet = null;
  }
}
