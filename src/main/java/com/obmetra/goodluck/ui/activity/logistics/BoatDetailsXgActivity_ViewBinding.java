/*
 * Binds BoatDetailsXgActivity's ship details screen views to its fields and sends clicks from
 * eight views to the activity's OnClick(View), which has to branch on the view id. The two
 * constructors differ only in the root: the window decor view, or a view supplied by the caller.
 * Lookups fail fast with IllegalStateException when a required id is missing or has the wrong
 * widget type, so the layout and the activity's field types must agree. Clickable views are also
 * stored here so unbind() can remove their listeners after it nulls the activity's fields. A
 * binding can be unbound only once.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmetra.goodluck.R;

public class BoatDetailsXgActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind(), which also guards against a second call.
   */
  private BoatDetailsXgActivity target;
  /**
   * Kept only for unbinding: the activity has no field for tv_see_pic, so viewTvSeePic is the only
   * reference used to detach its listener.
   */
  private View viewTvEditShipInfo;
  private View viewTvPhone;
  private View viewIvPic;
  private View viewIvPicOne;
  private View viewIvPicTwo;
  private View viewIvPicThree;
  private View viewTvAddTransport;
  private View viewTvSeePic;

  @UiThread
  public BoatDetailsXgActivity_ViewBinding(BoatDetailsXgActivity target) {
    // The decor view root means the ids are resolved across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoatDetailsXgActivity_ViewBinding(final BoatDetailsXgActivity target, View source) {
    this.target = target;

    View view;
    // Text-only fields such as tvShipName are looked up and type-checked in one step and receive
    // no click listener.
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_ship_info, "field 'tv_edit_ship_info' and method 'OnClick'");
    target.tv_edit_ship_info = Utils.castView(view, R.id.tv_edit_ship_info, "field 'tv_edit_ship_info'", AppCompatTextView.class);
    viewTvEditShipInfo = view;
    // The debouncing listener drops a second click delivered before the first one's re-enable
    // runs, so rapid taps do not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tv_nationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tv_nationality'", AppCompatTextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", AppCompatTextView.class);
    target.tv_len = Utils.findRequiredViewAsType(source, R.id.tv_len, "field 'tv_len'", AppCompatTextView.class);
    target.tv_wid = Utils.findRequiredViewAsType(source, R.id.tv_wid, "field 'tv_wid'", AppCompatTextView.class);
    target.tv_ship_name_top = Utils.findRequiredViewAsType(source, R.id.tv_ship_name_top, "field 'tv_ship_name_top'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    // The id is tv_phone but the field is cast to AppCompatImageView, so the layout's tv_phone
    // element must be an image view or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", AppCompatImageView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTong = Utils.findRequiredViewAsType(source, R.id.tv_tong, "field 'tvTong'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvIsNewDevice = Utils.findRequiredViewAsType(source, R.id.tv_is_new_device, "field 'tvIsNewDevice'", AppCompatTextView.class);
    target.tv_sealingEquipment = Utils.findRequiredViewAsType(source, R.id.tv_sealingEquipment, "field 'tv_sealingEquipment'", AppCompatTextView.class);
    target.tvCamera = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'tvCamera'", AppCompatTextView.class);
    // ivType is display-only, while the four images below also forward clicks to OnClick.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", AppCompatImageView.class);
    // iv_pic, iv_pic_one, iv_pic_two and iv_pic_three share the same OnClick handler, which has to
    // use the view id to tell which image was tapped.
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
    // The two RecyclerViews, the LinearLayout and the WebView get no listeners; the activity
    // configures them itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_install_message = Utils.findRequiredViewAsType(source, R.id.ll_install_message, "field 'll_install_message'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rv_camera = Utils.findRequiredViewAsType(source, R.id.rv_camera, "field 'rv_camera'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_transport, "field 'tv_add_transport' and method 'OnClick'");
    target.tv_add_transport = Utils.castView(view, R.id.tv_add_transport, "field 'tv_add_transport'", AppCompatTextView.class);
    viewTvAddTransport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // tv_see_pic is bound for clicks only, so the activity reacts to it solely through OnClick.
    view = Utils.findRequiredView(source, R.id.tv_see_pic, "method 'OnClick'");
    viewTvSeePic = view;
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
    // Copying and clearing the target before any other work makes a repeated unbind() throw rather
    // than touch already-cleared fields.
    BoatDetailsXgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-four bound fields so the activity keeps no references to the old view tree.
    target.tvShipName = null;
    target.tv_edit_ship_info = null;
    target.tv_nationality = null;
    target.tv_age = null;
    target.tv_len = null;
    target.tv_wid = null;
    target.tv_ship_name_top = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvTong = null;
    target.tvType = null;
    target.tvIsNewDevice = null;
    target.tv_sealingEquipment = null;
    target.tvCamera = null;
    target.ivType = null;
    target.ivPic = null;
    target.ivPicOne = null;
    target.ivPicTwo = null;
    target.ivPicThree = null;
    target.recyclerview = null;
    target.ll_install_message = null;
    target.webview = null;
    target.rv_camera = null;
    target.tv_add_transport = null;

    // Detaching each listener breaks the link from the view to the anonymous listener that
    // captures the activity.
    viewTvEditShipInfo.setOnClickListener(null);
    viewTvEditShipInfo = null;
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
    viewTvAddTransport.setOnClickListener(null);
    viewTvAddTransport = null;
    viewTvSeePic.setOnClickListener(null);
    viewTvSeePic = null;
  }
}
