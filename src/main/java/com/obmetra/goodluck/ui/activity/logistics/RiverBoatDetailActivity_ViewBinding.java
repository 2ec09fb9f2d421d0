/*
 * Wires the views of a river-boat detail screen to fields on RiverBoatDetailActivity and sends
 * clicks from seventeen of them to the activity's single OnClick(View) method. The two-argument
 * constructor looks up each view by resource id under a root view and casts it to the field's
 * type. For each clickable view it keeps the view in a private field and attaches a debouncing
 * listener. unbind() undoes all of this: it nulls every activity field, removes each listener and
 * drops the kept views. It may run only once per binding instance, and binding must happen on the
 * UI thread, as the annotations require.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.wiget.SwitchButton;

public class RiverBoatDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills in; it is set to null by unbind(), and that null
   * is how a second unbind() call is detected.
   */
  private RiverBoatDetailActivity target;

  /**
   * Each private View field below holds one view that was given a click listener, so unbind() can
   * remove that listener later; views bound without a listener are not kept in this class.
   */
  private View viewTvPhone;

  private View viewIvPic;

  private View viewIvPicOne;

  private View viewIvPicTwo;

  private View viewIvPicThree;

  private View viewTvAdd1;

  private View viewTvAdd2;

  private View viewTvAdd3;

  private View viewTvAdd4;

  private View viewTvAdd5;

  private View viewTvAdd6;

  private View viewTvDestinationPort;

  private View viewTvSeePic;

  private View viewTvAdd;

  private View viewTvWaybill;

  private View viewTvShipToShip;

  private View viewTvLoadShedding;

  /**
   * Uses the activity window's decor view as the search root, so every id is searched for across
   * the whole window's view tree; the layout must already be in the window, or the required
   * lookups will fail.
   */
  @UiThread
  public RiverBoatDetailActivity_ViewBinding(RiverBoatDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is a required one: ButterKnife throws an exception that names the field or
   * method if an id is missing or the view has the wrong type, so a layout change that drops one
   * of these ids fails right away at bind time instead of leaving a null field.
   */
  @UiThread
  public RiverBoatDetailActivity_ViewBinding(final RiverBoatDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, typed as plain View so a listener can be set even on views
    // the activity holds no field for.
    View view;
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tv_cabin_title = Utils.findRequiredViewAsType(source, R.id.tv_cabin_title, "field 'tv_cabin_title'", AppCompatTextView.class);
    // A clickable view with a field takes two steps: find it as a plain View, then cast it with a
    // description used in any type-mismatch error; the same View is then kept for unbind() and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
    // Despite its tv prefix, this field is cast to AppCompatImageView, so the layout's tv_phone
    // must be an image view or this cast fails.
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", AppCompatImageView.class);
    viewTvPhone = view;
    // ButterKnife's debouncing listener ignores taps that arrive before the previous debounced
    // click has finished being handled, so a quick double tap leads to only one OnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view, so the
        // activity has to tell the seventeen sources apart using only that view argument.
        target.OnClick(v);
      }
    });
    target.tvTong = Utils.findRequiredViewAsType(source, R.id.tv_tong, "field 'tvTong'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvIsNewDevice = Utils.findRequiredViewAsType(source, R.id.tv_is_new_device, "field 'tvIsNewDevice'", AppCompatTextView.class);
    target.tvStaffGuage = Utils.findRequiredViewAsType(source, R.id.tv_staff_guage, "field 'tvStaffGuage'", AppCompatTextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", AppCompatTextView.class);
    target.tvInstallTime = Utils.findRequiredViewAsType(source, R.id.tv_install_time, "field 'tvInstallTime'", AppCompatTextView.class);
    target.tvTotalTonnage = Utils.findRequiredViewAsType(source, R.id.tv_total_tonnage, "field 'tvTotalTonnage'", AppCompatTextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", AppCompatImageView.class);
    // ivPic and the three numbered pictures after it follow the same find, cast, keep and listen
    // pattern as tvPhone, each with its own listener instance.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'OnClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", AppCompatImageView.class);
    viewIvPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_one, "field 'ivPicOne' and method 'OnClick'");
    target.ivPicOne = Utils.castView(view, R.id.iv_pic_one, "field 'ivPicOne'", AppCompatImageView.class);
    viewIvPicOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_two, "field 'ivPicTwo' and method 'OnClick'");
    target.ivPicTwo = Utils.castView(view, R.id.iv_pic_two, "field 'ivPicTwo'", AppCompatImageView.class);
    viewIvPicTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_three, "field 'ivPicThree' and method 'OnClick'");
    target.ivPicThree = Utils.castView(view, R.id.iv_pic_three, "field 'ivPicThree'", AppCompatImageView.class);
    viewIvPicThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; views bound this way get no
    // listener and no kept reference, so unbind() only has to null the activity field.
    target.rlCoal = Utils.findRequiredViewAsType(source, R.id.rl_coal, "field 'rlCoal'", RecyclerView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // Six numbered text views, tv_add_1 to tv_add_6, are each bound as clickable with the same
    // pattern; adding a seventh would take a new kept-view field, a block here, and two matching
    // clean-up lines in unbind().
    view = Utils.findRequiredView(source, R.id.tv_add_1, "field 'tv_add_1' and method 'OnClick'");
    target.tv_add_1 = Utils.castView(view, R.id.tv_add_1, "field 'tv_add_1'", AppCompatTextView.class);
    viewTvAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_2, "field 'tv_add_2' and method 'OnClick'");
    target.tv_add_2 = Utils.castView(view, R.id.tv_add_2, "field 'tv_add_2'", AppCompatTextView.class);
    viewTvAdd2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_3, "field 'tv_add_3' and method 'OnClick'");
    target.tv_add_3 = Utils.castView(view, R.id.tv_add_3, "field 'tv_add_3'", AppCompatTextView.class);
    viewTvAdd3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_4, "field 'tv_add_4' and method 'OnClick'");
    target.tv_add_4 = Utils.castView(view, R.id.tv_add_4, "field 'tv_add_4'", AppCompatTextView.class);
    viewTvAdd4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_5, "field 'tv_add_5' and method 'OnClick'");
    target.tv_add_5 = Utils.castView(view, R.id.tv_add_5, "field 'tv_add_5'", AppCompatTextView.class);
    viewTvAdd5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_6, "field 'tv_add_6' and method 'OnClick'");
    target.tv_add_6 = Utils.castView(view, R.id.tv_add_6, "field 'tv_add_6'", AppCompatTextView.class);
    viewTvAdd6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The numbered layout, time and image fields below are bound one id at a time with no loop, so
    // the suffixes must match ids that really exist in the layout.
    target.ll_main_1 = Utils.findRequiredViewAsType(source, R.id.ll_main_1, "field 'll_main_1'", LinearLayout.class);
    target.ll_main_2 = Utils.findRequiredViewAsType(source, R.id.ll_main_2, "field 'll_main_2'", LinearLayout.class);
    target.ll_main_3 = Utils.findRequiredViewAsType(source, R.id.ll_main_3, "field 'll_main_3'", LinearLayout.class);
    target.ll_main_4 = Utils.findRequiredViewAsType(source, R.id.ll_main_4, "field 'll_main_4'", LinearLayout.class);
    target.ll_main_5 = Utils.findRequiredViewAsType(source, R.id.ll_main_5, "field 'll_main_5'", LinearLayout.class);
    target.ll_main_6 = Utils.findRequiredViewAsType(source, R.id.ll_main_6, "field 'll_main_6'", LinearLayout.class);
    target.tv_time_1 = Utils.findRequiredViewAsType(source, R.id.tv_time_1, "field 'tv_time_1'", AppCompatTextView.class);
    target.tv_time_2 = Utils.findRequiredViewAsType(source, R.id.tv_time_2, "field 'tv_time_2'", AppCompatTextView.class);
    target.tv_time_3 = Utils.findRequiredViewAsType(source, R.id.tv_time_3, "field 'tv_time_3'", AppCompatTextView.class);
    target.tv_time_4 = Utils.findRequiredViewAsType(source, R.id.tv_time_4, "field 'tv_time_4'", AppCompatTextView.class);
    target.tv_time_5 = Utils.findRequiredViewAsType(source, R.id.tv_time_5, "field 'tv_time_5'", AppCompatTextView.class);
    target.tv_time_6 = Utils.findRequiredViewAsType(source, R.id.tv_time_6, "field 'tv_time_6'", AppCompatTextView.class);
    // The stage images form six groups of three, named img_stage_1_1 to img_stage_6_3, and every
    // one of them is a required lookup.
    target.img_stage_1_1 = Utils.findRequiredViewAsType(source, R.id.img_stage_1_1, "field 'img_stage_1_1'", AppCompatImageView.class);
    target.img_stage_1_2 = Utils.findRequiredViewAsType(source, R.id.img_stage_1_2, "field 'img_stage_1_2'", AppCompatImageView.class);
    target.img_stage_1_3 = Utils.findRequiredViewAsType(source, R.id.img_stage_1_3, "field 'img_stage_1_3'", AppCompatImageView.class);
    target.img_stage_2_1 = Utils.findRequiredViewAsType(source, R.id.img_stage_2_1, "field 'img_stage_2_1'", AppCompatImageView.class);
    target.img_stage_2_2 = Utils.findRequiredViewAsType(source, R.id.img_stage_2_2, "field 'img_stage_2_2'", AppCompatImageView.class);
    target.img_stage_2_3 = Utils.findRequiredViewAsType(source, R.id.img_stage_2_3, "field 'img_stage_2_3'", AppCompatImageView.class);
    target.img_stage_3_1 = Utils.findRequiredViewAsType(source, R.id.img_stage_3_1, "field 'img_stage_3_1'", AppCompatImageView.class);
    target.img_stage_3_2 = Utils.findRequiredViewAsType(source, R.id.img_stage_3_2, "field 'img_stage_3_2'", AppCompatImageView.class);
    target.img_stage_3_3 = Utils.findRequiredViewAsType(source, R.id.img_stage_3_3, "field 'img_stage_3_3'", AppCompatImageView.class);
    target.img_stage_4_1 = Utils.findRequiredViewAsType(source, R.id.img_stage_4_1, "field 'img_stage_4_1'", AppCompatImageView.class);
    target.img_stage_4_2 = Utils.findRequiredViewAsType(source, R.id.img_stage_4_2, "field 'img_stage_4_2'", AppCompatImageView.class);
    target.img_stage_4_3 = Utils.findRequiredViewAsType(source, R.id.img_stage_4_3, "field 'img_stage_4_3'", AppCompatImageView.class);
    target.img_stage_5_1 = Utils.findRequiredViewAsType(source, R.id.img_stage_5_1, "field 'img_stage_5_1'", AppCompatImageView.class);
    target.img_stage_5_2 = Utils.findRequiredViewAsType(source, R.id.img_stage_5_2, "field 'img_stage_5_2'", AppCompatImageView.class);
    target.img_stage_5_3 = Utils.findRequiredViewAsType(source, R.id.img_stage_5_3, "field 'img_stage_5_3'", AppCompatImageView.class);
    target.img_stage_6_1 = Utils.findRequiredViewAsType(source, R.id.img_stage_6_1, "field 'img_stage_6_1'", AppCompatImageView.class);
    target.img_stage_6_2 = Utils.findRequiredViewAsType(source, R.id.img_stage_6_2, "field 'img_stage_6_2'", AppCompatImageView.class);
    target.img_stage_6_3 = Utils.findRequiredViewAsType(source, R.id.img_stage_6_3, "field 'img_stage_6_3'", AppCompatImageView.class);
    target.ll_install_message = Utils.findRequiredViewAsType(source, R.id.ll_install_message, "field 'll_install_message'", LinearLayout.class);
    target.rv_shuiyun = Utils.findRequiredViewAsType(source, R.id.rv_shuiyun, "field 'rv_shuiyun'", RecyclerView.class);
    target.rv_jiaojie = Utils.findRequiredViewAsType(source, R.id.rv_jiaojie, "field 'rv_jiaojie'", RecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rl_arrival_time = Utils.findRequiredViewAsType(source, R.id.rl_arrival_time, "field 'rl_arrival_time'", RelativeLayout.class);
    target.ll_not_xg = Utils.findRequiredViewAsType(source, R.id.ll_not_xg, "field 'll_not_xg'", LinearLayout.class);
    // tv_destinationPort is the only clickable view bound after the plain layout fields, and it
    // follows the same field-plus-listener pattern as the views above.
    view = Utils.findRequiredView(source, R.id.tv_destinationPort, "field 'tv_destinationPort' and method 'OnClick'");
    target.tv_destinationPort = Utils.castView(view, R.id.tv_destinationPort, "field 'tv_destinationPort'", AppCompatTextView.class);
    viewTvDestinationPort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The switch is the app's own SwitchButton class; this binding only assigns the field and sets
    // no listener on it.
    target.sw_demurrageType = Utils.findRequiredViewAsType(source, R.id.sw_demurrageType, "field 'sw_demurrageType'", SwitchButton.class);
    // From here to the end, views are bound for clicks only: the activity gets no field for them,
    // the error message names just the method, and the sole reference is the View kept in this
    // class.
    view = Utils.findRequiredView(source, R.id.tv_see_pic, "method 'OnClick'");
    viewTvSeePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'OnClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // tv_waybill, tv_ship_to_ship and tv_load_shedding repeat the click-only pattern of tv_see_pic
    // and tv_add, with each view's kept field set before its listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_waybill, "method 'OnClick'");
    viewTvWaybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ship_to_ship, "method 'OnClick'");
    viewTvShipToShip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_shedding, "method 'OnClick'");
    viewTvLoadShedding = view;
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
    // The target is copied to a local and the field is cleared before anything else, so a second
    // call hits the null check and throws instead of clearing views a second time.
    RiverBoatDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the inflated views; any activity code
    // that reads these fields after unbind() will find null.
    target.tvShipName = null;
    target.tvName = null;
    target.tv_cabin_title = null;
    target.tvPhone = null;
    target.tvTong = null;
    target.tvType = null;
    target.tvIsNewDevice = null;
    target.tvStaffGuage = null;
    target.tvCamera = null;
    target.tvInstallTime = null;
    target.tvTotalTonnage = null;
    target.ivType = null;
    target.ivPic = null;
    target.ivPicOne = null;
    target.ivPicTwo = null;
    target.ivPicThree = null;
    target.rlCoal = null;
    target.webview = null;
    target.tv_add_1 = null;
    target.tv_add_2 = null;
    target.tv_add_3 = null;
    target.tv_add_4 = null;
    target.tv_add_5 = null;
    target.tv_add_6 = null;
    target.ll_main_1 = null;
    target.ll_main_2 = null;
    target.ll_main_3 = null;
    target.ll_main_4 = null;
    target.ll_main_5 = null;
    target.ll_main_6 = null;
    target.tv_time_1 = null;
    target.tv_time_2 = null;
    target.tv_time_3 = null;
    target.tv_time_4 = null;
    target.tv_time_5 = null;
    target.tv_time_6 = null;
    target.img_stage_1_1 = null;
    target.img_stage_1_2 = null;
    target.img_stage_1_3 = null;
    target.img_stage_2_1 = null;
    target.img_stage_2_2 = null;
    target.img_stage_2_3 = null;
    target.img_stage_3_1 = null;
    target.img_stage_3_2 = null;
    target.img_stage_3_3 = null;
    target.img_stage_4_1 = null;
    target.img_stage_4_2 = null;
    target.img_stage_4_3 = null;
    target.img_stage_5_1 = null;
    target.img_stage_5_2 = null;
    target.img_stage_5_3 = null;
    target.img_stage_6_1 = null;
    target.img_stage_6_2 = null;
    target.img_stage_6_3 = null;
    target.ll_install_message = null;
    target.rv_shuiyun = null;
    target.rv_jiaojie = null;
    target.ll_bottom = null;
    target.rl_arrival_time = null;
    target.ll_not_xg = null;
    target.tv_destinationPort = null;
    target.sw_demurrageType = null;

    // Each listener is an anonymous class that captures the activity, so it is removed from its
    // view before the kept reference is dropped; otherwise the view would keep the activity
    // reachable. None of the seventeen kept views can be null here, because the constructor's
    // required lookups throw rather than return null.
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
    viewIvPicOne.setOnClickListener(null);
    viewIvPicOne = null;
    viewIvPicTwo.setOnClickListener(null);
    viewIvPicTwo = null;
    viewIvPicThree.setOnClickListener(null);
    viewIvPicThree = null;
    viewTvAdd1.setOnClickListener(null);
    viewTvAdd1 = null;
    viewTvAdd2.setOnClickListener(null);
    viewTvAdd2 = null;
    viewTvAdd3.setOnClickListener(null);
    viewTvAdd3 = null;
    viewTvAdd4.setOnClickListener(null);
    viewTvAdd4 = null;
    viewTvAdd5.setOnClickListener(null);
    viewTvAdd5 = null;
    viewTvAdd6.setOnClickListener(null);
    viewTvAdd6 = null;
    viewTvDestinationPort.setOnClickListener(null);
    viewTvDestinationPort = null;
    viewTvSeePic.setOnClickListener(null);
    viewTvSeePic = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvWaybill.setOnClickListener(null);
    viewTvWaybill = null;
    viewTvShipToShip.setOnClickListener(null);
    viewTvShipToShip = null;
    // This last pair completes the clean-up; any clickable view added in the constructor needs its
    // own setOnClickListener(null) and null assignment here, or its listener will keep holding the
    // activity.
    viewTvLoadShedding.setOnClickListener(null);
    viewTvLoadShedding = null;
  }
}
