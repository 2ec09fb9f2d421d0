/*
 * Connects the river detail screen's views to RiveDetailsActivity fields and sends clicks on nine
 * views to its OnClick method, which receives the clicked view. The constructor searches a root
 * view for each id, failing at once if a required view is missing or has the wrong class.
 * Clickable views are saved in private fields so unbind can remove their listeners after it clears
 * the activity's twenty view fields. Bind once and unbind once. A second unbind throws.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obmetra.goodluck.R;

public class RiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and it serves as the check that stops a
   * second unbind.
   */
  private RiveDetailsActivity target;

  /**
   * Each saved view below holds one debouncing click listener that calls target.OnClick. unbind
   * removes that listener, then clears the field.
   */
  private View tvAddMessageView;

  private View ivPicView;

  private View ivPicOneView;

  private View ivPicTwoView;

  private View ivPicThreeView;

  private View tvChageView;

  private View tvPhoneView;

  private View tvMaintainView;

  private View tvSeePicView;

  @UiThread
  public RiveDetailsActivity_ViewBinding(RiveDetailsActivity target) {
    // Searches from the window's decor view, so the layout must be set before this constructor
    // runs or required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiveDetailsActivity_ViewBinding(final RiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up once, then casts it for the field. The description lists both the field
    // and the method so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_add_message, "field 'tvAddMessage' and method 'OnClick'");
    target.tvAddMessage = Utils.castView(view, R.id.tv_add_message, "field 'tvAddMessage'", AppCompatTextView.class);
    tvAddMessageView = view;
    // The debouncing listener drops rapid repeat clicks. OnClick tells the sources apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The four image views are bound the same way, each as an AppCompatImageView with its own
    // saved view and listener.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'OnClick'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", AppCompatImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_one, "field 'ivPicOne' and method 'OnClick'");
    target.ivPicOne = Utils.castView(view, R.id.iv_pic_one, "field 'ivPicOne'", AppCompatImageView.class);
    ivPicOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_two, "field 'ivPicTwo' and method 'OnClick'");
    target.ivPicTwo = Utils.castView(view, R.id.iv_pic_two, "field 'ivPicTwo'", AppCompatImageView.class);
    ivPicTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_three, "field 'ivPicThree' and method 'OnClick'");
    target.ivPicThree = Utils.castView(view, R.id.iv_pic_three, "field 'ivPicThree'", AppCompatImageView.class);
    ivPicThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chage, "field 'tvChage' and method 'OnClick'");
    target.tvChage = Utils.castView(view, R.id.tv_chage, "field 'tvChage'", AppCompatTextView.class);
    tvChageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views bound only as fields get no saved view or listener. findRequiredViewAsType does the
    // lookup and the class check in one call.
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
    // This field is cast to AppCompatImageView, not a text view. Changing that type here without
    // the layout and the activity field makes the cast throw.
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", AppCompatImageView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTong = Utils.findRequiredViewAsType(source, R.id.tv_tong, "field 'tvTong'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_maintain, "field 'tvMaintain' and method 'OnClick'");
    target.tvMaintain = Utils.castView(view, R.id.tv_maintain, "field 'tvMaintain'", AppCompatTextView.class);
    tvMaintainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvStaffGuage = Utils.findRequiredViewAsType(source, R.id.tv_staff_guage, "field 'tvStaffGuage'", AppCompatTextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", AppCompatTextView.class);
    // The photo grid comes from an external photo picker widget, and rlLogistics is a RecyclerView
    // while llLogistics is a ConstraintLayout.
    target.bgPhoto = Utils.findRequiredViewAsType(source, R.id.bg_photo, "field 'bgPhoto'", BGANinePhotoLayout.class);
    target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rlLogistics'", RecyclerView.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", ConstraintLayout.class);
    target.llShipMessage = Utils.findRequiredViewAsType(source, R.id.ll_ship_message, "field 'llShipMessage'", LinearLayout.class);
    target.tvIsNewDevice = Utils.findRequiredViewAsType(source, R.id.tv_is_new_device, "field 'tvIsNewDevice'", AppCompatTextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // Bound only for its click, with no field on the activity. unbind still has to clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_see_pic, "method 'OnClick'");
    tvSeePicView = view;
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
    RiveDetailsActivity target = this.target;
    // Reading target into a local and nulling the field before clearing anything makes any later
    // call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all twenty fields lets the activity stop holding views from the layout it was bound
    // to.
    target.tvAddMessage = null;
    target.ivPic = null;
    target.ivPicOne = null;
    target.ivPicTwo = null;
    target.ivPicThree = null;
    target.tvChage = null;
    target.tvShipName = null;
    target.tvType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTong = null;
    target.tvMaintain = null;
    target.tvStaffGuage = null;
    target.tvCamera = null;
    target.bgPhoto = null;
    target.rlLogistics = null;
    target.llLogistics = null;
    target.llShipMessage = null;
    target.tvIsNewDevice = null;
    target.webview = null;

    // Removing each of the nine listeners drops the views' references to the anonymous listener
    // objects, which keep hold of the activity.
    tvAddMessageView.setOnClickListener(null);
    tvAddMessageView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    ivPicOneView.setOnClickListener(null);
    ivPicOneView = null;
    ivPicTwoView.setOnClickListener(null);
    ivPicTwoView = null;
    ivPicThreeView.setOnClickListener(null);
    ivPicThreeView = null;
    tvChageView.setOnClickListener(null);
    tvChageView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvMaintainView.setOnClickListener(null);
    tvMaintainView = null;
    tvSeePicView.setOnClickListener(null);
    tvSeePicView = null;
  }
}
