/*
 * Binds the views of ShipDetailsActivity's layout into that activity's fields using Butter Knife
 * helpers, and routes clicks on two of those views to the activity's OnClick method. The
 * constructor fills every field from the source view tree and keeps the two clickable views so
 * their listeners can be detached later. unbind reverses this by nulling every field and removing
 * both listeners. It must run at most once per binding.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.amap.api.maps.MapView;
import com.obmetra.goodluck.R;

/**
 * Holds the activity between construction and unbind; a null target is the marker that bindings
 * were already cleared.
 */
public class ShipDetailsActivity_ViewBinding implements Unbinder {
  private ShipDetailsActivity target;

  /**
   * Raw reference to the tv_add_message view, kept apart from target.tvAddMessage so unbind can
   * still detach its listener after the activity field has been nulled.
   */
  private View tvAddMessageView;

  /**
   * Same role as tvAddMessageView, for the iv_one_add view.
   */
  private View ivOneAddView;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set;
   * a required view that is missing makes the lookup throw instead of leaving a null field.
   */
  @UiThread
  public ShipDetailsActivity_ViewBinding(ShipDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is "required": a missing id or a view of the wrong class throws, and the
   * quoted description names the field (and method) that failed.
   */
  @UiThread
  public ShipDetailsActivity_ViewBinding(final ShipDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    // Lookup and cast are split because this one View is also stored in tvAddMessageView and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_message, "field 'tvAddMessage' and method 'OnClick'");
    target.tvAddMessage = Utils.castView(view, R.id.tv_add_message, "field 'tvAddMessage'", AppCompatTextView.class);
    tvAddMessageView = view;
    // The debouncing listener drops rapid repeat clicks and passes each accepted click to doClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same OnClick with the view itself, so OnClick must tell
        // them apart, for example by view id.
        target.OnClick(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", AppCompatImageView.class);
    target.tvSeeVideo = Utils.findRequiredViewAsType(source, R.id.tv_see_video, "field 'tvSeeVideo'", AppCompatTextView.class);
    target.tvChage = Utils.findRequiredViewAsType(source, R.id.tv_chage, "field 'tvChage'", AppCompatTextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvTong = Utils.findRequiredViewAsType(source, R.id.tv_tong, "field 'tvTong'", AppCompatTextView.class);
    target.tvStaffGuage = Utils.findRequiredViewAsType(source, R.id.tv_staff_guage, "field 'tvStaffGuage'", AppCompatTextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", AppCompatTextView.class);
    // Grid view from the bingoogolapple photopicker library, bound like the plain text and image
    // views.
    target.bgPhoto = Utils.findRequiredViewAsType(source, R.id.bg_photo, "field 'bgPhoto'", BGANinePhotoLayout.class);
    // Despite the rl prefix this field is checked and cast as a RecyclerView, so the layout
    // element must be one.
    target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rlLogistics'", RecyclerView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", AppCompatTextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", AppCompatImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.tvOneTime = Utils.findRequiredViewAsType(source, R.id.tv_one_time, "field 'tvOneTime'", AppCompatTextView.class);
    // Each ll_one … ll_seven container is cast to RelativeLayout; changing the layout tag without
    // changing the field type makes this throw.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", RelativeLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", AppCompatTextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", AppCompatImageView.class);
    target.ivTwoClose = Utils.findRequiredViewAsType(source, R.id.iv_two_close, "field 'ivTwoClose'", AppCompatImageView.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", RelativeLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", AppCompatTextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", AppCompatImageView.class);
    target.ivThreeClose = Utils.findRequiredViewAsType(source, R.id.iv_three_close, "field 'ivThreeClose'", AppCompatImageView.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", RelativeLayout.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", AppCompatTextView.class);
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", AppCompatImageView.class);
    target.ivFourClose = Utils.findRequiredViewAsType(source, R.id.iv_four_close, "field 'ivFourClose'", AppCompatImageView.class);
    target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", RelativeLayout.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", AppCompatTextView.class);
    target.ivFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'ivFive'", AppCompatImageView.class);
    target.ivFiverClose = Utils.findRequiredViewAsType(source, R.id.iv_fiver_close, "field 'ivFiverClose'", AppCompatImageView.class);
    target.llFive = Utils.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", RelativeLayout.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", AppCompatTextView.class);
    target.ivSix = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'ivSix'", AppCompatImageView.class);
    target.ivSixrClose = Utils.findRequiredViewAsType(source, R.id.iv_sixr_close, "field 'ivSixrClose'", AppCompatImageView.class);
    target.llSix = Utils.findRequiredViewAsType(source, R.id.ll_six, "field 'llSix'", RelativeLayout.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tvSeven'", AppCompatTextView.class);
    target.ivSeven = Utils.findRequiredViewAsType(source, R.id.iv_seven, "field 'ivSeven'", AppCompatImageView.class);
    target.ivSevenClose = Utils.findRequiredViewAsType(source, R.id.iv_seven_close, "field 'ivSevenClose'", AppCompatImageView.class);
    target.llSeven = Utils.findRequiredViewAsType(source, R.id.ll_seven, "field 'llSeven'", RelativeLayout.class);
    // Of the seven add icons, only iv_one_add gets a click listener here; ivTwoAdd through
    // ivSevenAdd are bound as fields only.
    view = Utils.findRequiredView(source, R.id.iv_one_add, "field 'ivOneAdd' and method 'OnClick'");
    target.ivOneAdd = Utils.castView(view, R.id.iv_one_add, "field 'ivOneAdd'", AppCompatImageView.class);
    ivOneAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Plain field bindings with no listener, so unbind only has to null them.
    target.ivTwoAdd = Utils.findRequiredViewAsType(source, R.id.iv_two_add, "field 'ivTwoAdd'", AppCompatImageView.class);
    target.ivThreeAdd = Utils.findRequiredViewAsType(source, R.id.iv_three_add, "field 'ivThreeAdd'", AppCompatImageView.class);
    target.ivFourAdd = Utils.findRequiredViewAsType(source, R.id.iv_four_add, "field 'ivFourAdd'", AppCompatImageView.class);
    target.ivFiveAdd = Utils.findRequiredViewAsType(source, R.id.iv_five_add, "field 'ivFiveAdd'", AppCompatImageView.class);
    target.ivSixAdd = Utils.findRequiredViewAsType(source, R.id.iv_six_add, "field 'ivSixAdd'", AppCompatImageView.class);
    target.ivSevenAdd = Utils.findRequiredViewAsType(source, R.id.iv_seven_add, "field 'ivSevenAdd'", AppCompatImageView.class);
  }

  /**
   * Releases the activity's view references, and calling it a second time throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled first while the fields below are still
    // cleared through the local.
    ShipDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even if the activity object stays reachable.
    target.mapview = null;
    target.tvAddMessage = null;
    target.ivPic = null;
    target.tvSeeVideo = null;
    target.tvChage = null;
    target.tvShipName = null;
    target.tvType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTong = null;
    target.tvStaffGuage = null;
    target.tvCamera = null;
    target.bgPhoto = null;
    target.rlLogistics = null;
    target.tvOne = null;
    target.ivOne = null;
    target.ivClose = null;
    target.tvOneTime = null;
    target.llOne = null;
    target.tvTwo = null;
    target.ivTwo = null;
    target.ivTwoClose = null;
    target.llTwo = null;
    target.tvThree = null;
    target.ivThree = null;
    target.ivThreeClose = null;
    target.llThree = null;
    target.tvFour = null;
    target.ivFour = null;
    target.ivFourClose = null;
    target.llFour = null;
    target.tvFive = null;
    target.ivFive = null;
    target.ivFiverClose = null;
    target.llFive = null;
    target.tvSix = null;
    target.ivSix = null;
    target.ivSixrClose = null;
    target.llSix = null;
    target.tvSeven = null;
    target.ivSeven = null;
    target.ivSevenClose = null;
    target.llSeven = null;
    target.ivOneAdd = null;
    target.ivTwoAdd = null;
    target.ivThreeAdd = null;
    target.ivFourAdd = null;
    target.ivFiveAdd = null;
    target.ivSixAdd = null;
    target.ivSevenAdd = null;

    // Listeners are removed from the retained views because each anonymous listener captures the
    // activity and would keep it reachable otherwise.
    tvAddMessageView.setOnClickListener(null);
    tvAddMessageView = null;
    ivOneAddView.setOnClickListener(null);
    ivOneAddView = null;
  }
}
