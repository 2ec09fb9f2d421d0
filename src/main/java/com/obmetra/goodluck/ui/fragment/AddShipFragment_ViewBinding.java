/*
 * Connects AddShipFragment's views to its fields for ButterKnife and sends every click to one
 * handler. The constructor looks up each view by id in source and fails at once if one is missing
 * or of the wrong type. Twelve of them also get a debouncing click listener that calls
 * target.OnClick(v), so that method must branch on the view id. The clickable views are also kept
 * in this object so unbind can remove their listeners. unbind nulls all twenty-seven view fields
 * on the fragment, detaches the listeners and refuses a second call.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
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
import com.obmetra.goodluck.wiget.SwitchButton;

public class AddShipFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, which marks that unbinding has already happened.
   */
  private AddShipFragment target;

  /**
   * One field per clickable view, held only so unbind can clear its listener; the fragment keeps
   * its own typed references separately.
   */
  private View tvRiveView;
  private View tvShipView;
  private View ivScanView;
  private View ivScanBatteryView;
  private View tvTaskPicView;
  private View llPeopleInstallView;
  private View tvSaveView;
  private View llDeviceNumView;
  private View llBindshipownerView;
  private View llAllShipView;
  private View tvTaskPicsView;
  private View tvShipNamePicsView;

  /**
   * Implements Unbinder directly rather than extending a parent binding, so there is no parent
   * binding to call here or in unbind. Every view the fragment needs must be found in source.
   */
  @UiThread
  public AddShipFragment_ViewBinding(final AddShipFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the raw view is found first, then cast for the field and
    // kept for its listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. A missing id or wrong class throws
    // IllegalStateException, and the message names the field quoted here.
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tvTaskName'", AppCompatTextView.class);
    target.etShipName = Utils.findRequiredViewAsType(source, R.id.et_ship_name, "field 'etShipName'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_rive, "field 'tvRive' and method 'OnClick'");
    target.tvRive = Utils.castView(view, R.id.tv_rive, "field 'tvRive'", AppCompatTextView.class);
    tvRiveView = view;
    // Every listener forwards to the same target.OnClick. Adding a clickable view therefore means
    // handling its id there, as well as adding a block like this one and its cleanup in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ship, "field 'tvShip' and method 'OnClick'");
    target.tvShip = Utils.castView(view, R.id.tv_ship, "field 'tvShip'", AppCompatTextView.class);
    tvShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etTonnage = Utils.findRequiredViewAsType(source, R.id.et_tonnage, "field 'etTonnage'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'OnClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", AppCompatImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_battery, "field 'ivScanBattery' and method 'OnClick'");
    target.ivScanBattery = Utils.castView(view, R.id.iv_scan_battery, "field 'ivScanBattery'", AppCompatImageView.class);
    ivScanBatteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_task_pic, "field 'tvTaskPic' and method 'OnClick'");
    target.tvTaskPic = Utils.castView(view, R.id.tv_task_pic, "field 'tvTaskPic'", AppCompatTextView.class);
    tvTaskPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etScan = Utils.findRequiredViewAsType(source, R.id.et_scan, "field 'etScan'", AppCompatEditText.class);
    target.etScanBattery = Utils.findRequiredViewAsType(source, R.id.et_scan_battery, "field 'etScanBattery'", AppCompatEditText.class);
    // SwitchButton is a widget class of this app, so the cast fails if the layout puts a different
    // view at switch_bt.
    target.switchBt = Utils.findRequiredViewAsType(source, R.id.switch_bt, "field 'switchBt'", SwitchButton.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // A LinearLayout can take clicks too; it gets the same debounced forwarding as the text and
    // image views.
    view = Utils.findRequiredView(source, R.id.ll_people_install, "field 'llPeopleInstall' and method 'OnClick'");
    target.llPeopleInstall = Utils.castView(view, R.id.ll_people_install, "field 'llPeopleInstall'", LinearLayout.class);
    llPeopleInstallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvChooseName = Utils.findRequiredViewAsType(source, R.id.tv_choose_name, "field 'tvChooseName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'OnClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", AppCompatTextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_num, "field 'llDeviceNum' and method 'OnClick'");
    target.llDeviceNum = Utils.castView(view, R.id.ll_device_num, "field 'llDeviceNum'", LinearLayout.class);
    llDeviceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bindshipowner, "field 'llBindshipowner' and method 'OnClick'");
    target.llBindshipowner = Utils.castView(view, R.id.ll_bindshipowner, "field 'llBindshipowner'", LinearLayout.class);
    llBindshipownerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_allShip, "field 'llAllShip' and method 'OnClick'");
    target.llAllShip = Utils.castView(view, R.id.ll_allShip, "field 'llAllShip'", LinearLayout.class);
    llAllShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.etMmsi = Utils.findRequiredViewAsType(source, R.id.et_mmsi, "field 'etMmsi'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_task_pics, "field 'tvTaskPics' and method 'OnClick'");
    target.tvTaskPics = Utils.castView(view, R.id.tv_task_pics, "field 'tvTaskPics'", AppCompatTextView.class);
    tvTaskPicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ship_name_pics, "field 'tvShipNamePics' and method 'OnClick'");
    target.tvShipNamePics = Utils.castView(view, R.id.tv_ship_name_pics, "field 'tvShipNamePics'", AppCompatTextView.class);
    tvShipNamePicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The three RecyclerViews are only bound here; adapters and layout managers are left to the
    // fragment.
    target.recyclerViewCertificate = Utils.findRequiredViewAsType(source, R.id.recyclerView_certificate, "field 'recyclerViewCertificate'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The field recyclerviewShipName maps to the id recyclerView_ship_name. Field names and ids
    // differ in case, so renaming either one must keep this pairing.
    target.recyclerviewShipName = Utils.findRequiredViewAsType(source, R.id.recyclerView_ship_name, "field 'recyclerviewShipName'", RecyclerView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // This is the last plain lookup. As with the others, a missing id throws from the constructor
    // after the earlier fields have already been set.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShipFragment target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches a second call.
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment lives on;
    // code that uses them after unbind sees null.
    target.tvTaskName = null;
    target.etShipName = null;
    target.tvRive = null;
    target.tvShip = null;
    target.etTonnage = null;
    target.ivScan = null;
    target.ivScanBattery = null;
    target.tvTaskPic = null;
    target.etScan = null;
    target.etScanBattery = null;
    target.switchBt = null;
    target.rlLayout = null;
    target.llPeopleInstall = null;
    target.tvChooseName = null;
    target.tvSave = null;
    target.llDeviceNum = null;
    target.tvDeviceNum = null;
    target.llBindshipowner = null;
    target.llAllShip = null;
    target.etMmsi = null;
    target.tvTaskPics = null;
    target.tvShipNamePics = null;
    target.recyclerViewCertificate = null;
    target.recyclerview = null;
    target.recyclerviewShipName = null;
    target.llPhone = null;
    target.etPhone = null;

    // Each stored view drops its listener before its reference is cleared, so a view that outlives
    // the binding no longer calls into the fragment.
    tvRiveView.setOnClickListener(null);
    tvRiveView = null;
    tvShipView.setOnClickListener(null);
    tvShipView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivScanBatteryView.setOnClickListener(null);
    ivScanBatteryView = null;
    tvTaskPicView.setOnClickListener(null);
    tvTaskPicView = null;
    llPeopleInstallView.setOnClickListener(null);
    llPeopleInstallView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llDeviceNumView.setOnClickListener(null);
    llDeviceNumView = null;
    llBindshipownerView.setOnClickListener(null);
    llBindshipownerView = null;
    llAllShipView.setOnClickListener(null);
    llAllShipView = null;
    tvTaskPicsView.setOnClickListener(null);
    tvTaskPicsView = null;
    tvShipNamePicsView.setOnClickListener(null);
    tvShipNamePicsView = null;
  }
}
