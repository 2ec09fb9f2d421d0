/*
 * Binds the views of a BoatDetailsActivity layout into the activity's fields and routes taps on
 * eight views to the activity's OnClick method. The constructor looks up each view by id, casts it
 * to the expected type and assigns it to the target. Clickable views are also kept in private
 * fields so unbind can later remove their listeners. unbind clears the target reference, nulls
 * every bound field on the activity and detaches the click listeners; a second call throws
 * IllegalStateException.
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

/**
 * 船舶详情
 */
public class BoatDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private BoatDetailsActivity target;

    /**
     * Clickable views retained only so unbind can detach their listeners; tv_see_pic is kept here
     * even though the activity has no field for it.
     */
    private View viewAddMessage;
    private View viewPic;
    private View viewPicOne;
    private View viewPicTwo;
    private View viewPicThree;
    private View viewChage;
    private View viewPhone;
    private View viewSeePic;

    @UiThread
    public BoatDetailsActivity_ViewBinding(BoatDetailsActivity target) {
        // Convenience form that searches the activity's whole window decor view, so every id must
        // be somewhere in the window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoatDetailsActivity_ViewBinding(final BoatDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception when the id is absent; the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.tv_add_message, "field 'tvAddMessage' and method 'OnClick'");
        target.tvAddMessage = Utils.castView(view, R.id.tv_add_message, "field 'tvAddMessage'", AppCompatTextView.class);
        viewAddMessage = view;
        // DebouncingOnClickListener suppresses rapid repeat taps; every clickable view forwards to
        // the same OnClick, passing the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'OnClick'");
        target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", AppCompatImageView.class);
        viewPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic_one, "field 'ivPicOne' and method 'OnClick'");
        target.ivPicOne = Utils.castView(view, R.id.iv_pic_one, "field 'ivPicOne'", AppCompatImageView.class);
        viewPicOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic_two, "field 'ivPicTwo' and method 'OnClick'");
        target.ivPicTwo = Utils.castView(view, R.id.iv_pic_two, "field 'ivPicTwo'", AppCompatImageView.class);
        viewPicTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic_three, "field 'ivPicThree' and method 'OnClick'");
        target.ivPicThree = Utils.castView(view, R.id.iv_pic_three, "field 'ivPicThree'", AppCompatImageView.class);
        viewPicThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chage, "field 'tvChage' and method 'OnClick'");
        target.tvChage = Utils.castView(view, R.id.tv_chage, "field 'tvChage'", AppCompatTextView.class);
        viewChage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });

        // Display-only views are found and cast in one step and get no listener.
        target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", AppCompatTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
        // tv_phone is bound as an AppCompatImageView, so the layout element with that id must be
        // an image view or the cast fails with an exception.
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", AppCompatImageView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        target.tvTong = Utils.findRequiredViewAsType(source, R.id.tv_tong, "field 'tvTong'", AppCompatTextView.class);
        target.tvStaffGuage = Utils.findRequiredViewAsType(source, R.id.tv_staff_guage, "field 'tvStaffGuage'", AppCompatTextView.class);
        target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", AppCompatTextView.class);
        target.bgPhoto = Utils.findRequiredViewAsType(source, R.id.bg_photo, "field 'bgPhoto'", BGANinePhotoLayout.class);
        target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rlLogistics'", RecyclerView.class);
        target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", ConstraintLayout.class);
        target.llShipMessage = Utils.findRequiredViewAsType(source, R.id.ll_ship_message, "field 'llShipMessage'", LinearLayout.class);
        target.tvIsNewDevice = Utils.findRequiredViewAsType(source, R.id.tv_is_new_device, "field 'tvIsNewDevice'", AppCompatTextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);

        // This view only needs a click handler, so it is looked up without being assigned to the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_see_pic, "method 'OnClick'");
        viewSeePic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so a second unbind hits
        // the null check and throws.
        BoatDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to every view bound in the constructor.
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
        target.tvStaffGuage = null;
        target.tvCamera = null;
        target.bgPhoto = null;
        target.rlLogistics = null;
        target.llLogistics = null;
        target.llShipMessage = null;
        target.tvIsNewDevice = null;
        target.webview = null;

        // Each retained clickable view has its listener removed before its reference is dropped,
        // so the anonymous listeners, which capture the target, no longer hold the activity.
        viewAddMessage.setOnClickListener(null);
        viewAddMessage = null;
        viewPic.setOnClickListener(null);
        viewPic = null;
        viewPicOne.setOnClickListener(null);
        viewPicOne = null;
        viewPicTwo.setOnClickListener(null);
        viewPicTwo = null;
        viewPicThree.setOnClickListener(null);
        viewPicThree = null;
        viewChage.setOnClickListener(null);
        viewChage = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewSeePic.setOnClickListener(null);
        viewSeePic = null;
    }
}
