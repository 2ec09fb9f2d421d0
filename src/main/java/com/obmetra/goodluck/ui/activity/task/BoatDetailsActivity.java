/*
 * Shows one ship's business record and its logistics flow, and lets the user add stage photos,
 * file a port report, place a masked call and open related screens. shipDetails fetches everything
 * for the intent's bid and sid. It fills the header through shipMessage, the four camera
 * thumbnails, the web map, the photo grid and the adapter-backed logistics list. It runs from
 * init, from EventBus refresh events, and after each successful report or photo record. A photo
 * action stores the tapped row's id and a stage code in flowId and picType. The upload callback
 * then reads both fields to record the uploaded URL through upPic. The map view's lifecycle is
 * forwarded from the activity callbacks.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BizShipInfo;
import com.obmetra.goodluck.bean.GPSInfo;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.LogisticsBean;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.bean.ShipBizImgsInfo;
import com.obmetra.goodluck.bean.ShipCameraInfo;
import com.obmetra.goodluck.bean.ShipDetailsBean;
import com.obmetra.goodluck.bean.ShipPicInfo;
import com.obmetra.goodluck.common.utils.GlideEngine;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusShipDetails;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.helper.OperaterHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.work.ShipPicActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.MapContainer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the nine-photo delegate so taps in the photo grid reach onClickNinePhotoItem;
 * shipDetails registers the activity as delegate after each response.
 */
public class BoatDetailsActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {

    /**
     * The four camera thumbnails. shipMessage shows one to four of them by camera count, and
     * OnClick maps them to video indexes 0 to 3.
     */
    @BindView(R.id.iv_pic)
    AppCompatImageView ivPic;
    @BindView(R.id.iv_pic_one)
    AppCompatImageView ivPicOne;
    @BindView(R.id.iv_pic_two)
    AppCompatImageView ivPicTwo;
    @BindView(R.id.iv_pic_three)
    AppCompatImageView ivPicThree;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tvShipName;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    /**
     * Bound to R.id.tv_phone but typed as an image view. Tapping it starts the masked-call flow,
     * and OnClick hides it when the ship has no contact phone.
     */
    @BindView(R.id.tv_phone)
    AppCompatImageView tvPhone;
    @BindView(R.id.tv_tong)
    AppCompatTextView tvTong;
    @BindView(R.id.tv_staff_guage)
    AppCompatTextView tvStaffGuage;
    @BindView(R.id.tv_camera)
    AppCompatTextView tvCamera;
    @BindView(R.id.tv_is_new_device)
    AppCompatTextView tvIsNewDevice;
    /**
     * One row per logistics flow entry. initLogistic turns off its own vertical scrolling so the
     * rows move with the page.
     */
    @BindView(R.id.rl_logistics)
    RecyclerView rlLogistics;
    @BindView(R.id.tv_chage)
    AppCompatTextView tvChage;
    @BindView(R.id.tv_add_message)
    AppCompatTextView tvAddMessage;
    @BindView(R.id.bg_photo)
    BGANinePhotoLayout bgPhoto;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * scrollView and mapView are looked up in init rather than bound, and mapContainer is handed
     * scrollView there.
     */
    ScrollView scrollView;
    MapView mapView;
    /**
     * Taken from mapView once in init. The style, gesture settings and addMarkersTomap all act on
     * this instance.
     */
    private AMap aMap;
    @BindView(R.id.ll_ship_message)
    LinearLayout llShipMessage;
    @BindView(R.id.ll_logistics)
    ConstraintLayout llLogistics;
    private AppCompatImageView ivType;
    private CommonAdapter<LogisticsBean> logisticsAdapter;
    /**
     * The list the adapter was built with. shipDetails clears and refills this same instance
     * instead of replacing it, so the adapter keeps seeing the data.
     */
    private List<LogisticsBean> logisticsList = new ArrayList<>();
    MapContainer mapContainer;
    /**
     * Reports an operation before the call dialog opens.
     */
    private OperaterHelper operaterHelper = new OperaterHelper();
    /**
     * bid, sid and name come from the intent in init; the first two key the details request, and
     * name becomes the title and an extra for ChoosePotoActivity.
     */
    private String bid;
    private String sid;
    private String name;
    /**
     * Null until the first successful details response. OnClick branches and seeVideo check it,
     * and row handlers only exist once a response has set it.
     */
    private BizShipInfo mBizShip;
    /**
     * Written from each successful getSecretPhone response. Both call dialogs unbind the stored
     * value before binding a new number.
     */
    private String bindid = null;//绑定信息id

    private MMKV mmkv;
    /**
     * Read from MMKV key "phone" in init. It is shown masked in the call dialog and used as the
     * caller number unless the modify dialog supplies another.
     */
    private String userPhone;
    /**
     * flowId and picType are shared between a row's add button and the later upload result. A
     * button stores its row id and stage code here, then choosePic or the upload callback reads
     * them, so the row tapped last decides where the photo goes.
     */
    private String flowId;
    private String picType = "2";
    /**
     * Refilled on each details response; seeVideo reads only its first entry.
     */
    private List<ShipCameraInfo> shipCameraList = new ArrayList<>();
    /**
     * Kept as a field because the upload callback, not upDatapic, dismisses it.
     */
    private LoadDialog loadDialog;

    /**
     * Turns off the my-location button and layer and the zoom buttons, keeps scroll, zoom, tilt
     * and rotate gestures on, and moves the zoom and logo positions to the given values.
     */
    private void UiSetting() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setZoomPosition(1);//缩放按钮的位置
        settings.setLogoPosition(-50);
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        aMap.getUiSettings().setTiltGesturesEnabled(true);//是否允许给地图换角度
        aMap.getUiSettings().setRotateGesturesEnabled(true);
    }

    /**
     * Clears every overlay first, so after each call the map holds exactly one marker at the given
     * GPS point, drawn from markerView.
     */
    private void addMarkersTomap(GPSInfo info) {
        ArrayList<MarkerOptions> ocArr = new ArrayList<>();
        aMap.clear();
        LatLng ll = new LatLng(info.getLatitude(), info.getLongitude());
        MarkerOptions op = new MarkerOptions();
        // For a location "A" and a time "T" the label reads "A \n T", so location and time sit on
        // separate lines.
        String text = info.getLocation() + " \n " + info.getCreateTime();
        op.icon(BitmapDescriptorFactory.fromView(markerView(text, R.mipmap.ic_boatclick))).position(ll);
        ocArr.add(op);
        aMap.addMarkers(ocArr, true);
    }

    /**
     * 选择照片
     */
    private void chooseFreightBill() {
        // Bottom sheet for the freight-bill photo, used by the fourth stage button. Either branch
        // ends in ImagePickerHelper. The chosen image comes back through onActivityResult, which
        // uploads it for the current flowId and picType.
        BottomView bottomDialog = new BottomView(this, R.style.BottomScheme,
                R.layout.layout_select_photo);
        bottomDialog.setAnimation(R.style.AnimationBottomFade);
        bottomDialog.showBottomView(true);
        AppCompatTextView takePhotoBtn = bottomDialog.getView().findViewById(R.id.take_photo);
        AppCompatTextView albumBtn = bottomDialog.getView().findViewById(R.id.take_photo_album);
        takePhotoBtn.setText("拍照");
        albumBtn.setText("相册");
        takePhotoBtn.setOnClickListener(v -> {
            // With camera permission the sheet closes and the capture starts at once. Without it,
            // an explanation dialog is shown, and its confirm button closes both dialogs and
            // starts the same capture call; nothing here requests the permission.
            boolean granted = XXPermissions.isGranted(this, Manifest.permission.CAMERA);
            if (granted) {
                bottomDialog.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(BoatDetailsActivity.this, contentView);
                TextView tvTitle = contentView.findViewById(R.id.tvTitle);
                TextView tvData = contentView.findViewById(R.id.tvData);
                TextView tvSure = contentView.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tvSure.setOnClickListener(v1 -> {
                    viewDialog.dismiss();
                    bottomDialog.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(mActivity, false);
                });
                viewDialog.show();
                // Sets the dialog width to 80 percent of the screen; on a 1080-pixel-wide screen
                // the cast gives 864.
                DialogHelper.setDialogWindowAttr(viewDialog, this,
                        (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        });
        bottomDialog.getView().findViewById(R.id.take_photo_album).setOnClickListener(v -> {
            // Both storage permissions must be granted to skip the explanation dialog. Only then
            // does the album open straight away.
            boolean granted = XXPermissions.isGranted(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (granted) {
                bottomDialog.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(mActivity, true);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog viewDialog = DialogHelper.getViewDialog(BoatDetailsActivity.this, contentView);
                AppCompatTextView tvSure = contentView.findViewById(R.id.tv_sure);
                tvSure.setOnClickListener(v1 -> {
                    viewDialog.dismiss();
                    XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // all is true only when every requested permission was granted. A
                            // partial grant leaves the sheet open and opens nothing.
                            if (all) {
                                bottomDialog.dismissBottomView();
                                ImagePickerHelper.getInstance().takePicture(mActivity, true);
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            // Only a permanent denial shows the toast and opens the app's
                            // permission settings; an ordinary denial does nothing further.
                            if (never) {
                                ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                XXPermissions.startPermissionActivity(context, permissions);
                            }
                        }
                    });
                });
                viewDialog.show();
                DialogHelper.setDialogWindowAttr(viewDialog, this,
                        (int) (DeviceUtils.getScreenWidth(this) * 0.8));

            }
        });
        bottomDialog.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            bottomDialog.dismissBottomView();
        });
    }

    /**
     * 照片
     */
    private void choosePic() {
        // Stage-photo sheet for the other stage buttons. It reads flowId and picType, which the
        // tapped row has just set, and mBizShip, which is always set once rows exist.
        BottomView bottomDialog = new BottomView(this, R.style.BottomScheme,
                R.layout.layout_select_photo);
        bottomDialog.setAnimation(R.style.AnimationBottomFade);
        bottomDialog.showBottomView(true);
        bottomDialog.getView().findViewById(R.id.take_photo).setOnClickListener(v -> {
            bottomDialog.dismissBottomView();
            // Records the stage for the current row with an empty image URL, with no picture taken
            // or uploaded.
            upPic(flowId, picType, "");
        });
        bottomDialog.getView().findViewById(R.id.take_photo_album).setOnClickListener(v -> {
            bottomDialog.dismissBottomView();
            // Hands photo selection to ChoosePotoActivity with the ship's csn, the stage code as
            // currentState, the flow id and a startType of "1". This path never returns a result
            // to this activity.
            Intent intent1 = new Intent(this, ChoosePotoActivity.class);
            intent1.putExtra("name", "" + name);
            intent1.putExtra("csn", mBizShip.getCsn());
            intent1.putExtra("currentState", picType);
            intent1.putExtra("flowId", flowId);
            intent1.putExtra("startType", "1");
            startActivity(intent1);
        });
        bottomDialog.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            bottomDialog.dismissBottomView();
        });
    }

    /**
     * 虚拟电话
     */
    private void getSecretPhone(String phone, String type, String sid, String shipName,
                                String name, String userPhone) {
        // Binds a masked number for the contact through ReportModel. Responses arriving after the
        // activity is destroyed are dropped.
        new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                SecretPhoneBean object = JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                // Stored so that the next dial, from either dialog, unbinds this binding first.
                bindid = object.getBindId();
                // Dials the returned virtual number without its first two characters; a value
                // "ab1234" dials "1234".
                callPhone(object.getDstVirtualNum().substring(2));
            }
        }).getSecretPhone(userPhone, phone, type, sid, shipName, name,
                phone, "", mBizShip.getBid(), "", "");
    }

    private void initLogistic() {
        // Binds each LogisticsBean row, which has a text header, eight stage slots with a time and
        // an optional image, and an add button per stage. A slot is hidden when its image URL is
        // empty. Otherwise the image loads rounded with a placeholder. The fifth slot has no time
        // or image and only carries the port-report button.
        logisticsAdapter = new CommonAdapter<LogisticsBean>(this, R.layout.item_logistics_boat, logisticsList) {
            @Override
            protected void convert(ViewHolder holder, LogisticsBean bean, int position) {
                holder.setText(R.id.tv_colar, bean.getCoalVariety())
                        .setText(R.id.tv_load, bean.getActualLoad())
                        .setText(R.id.tv_staff_guages, bean.getUpShipName());

                RelativeLayout ll_one = holder.getView(R.id.ll_one);
                AppCompatImageView iv_one = holder.getView(R.id.iv_one);
                AppCompatTextView tv_time_one = holder.getView(R.id.tv_time_one);

                RelativeLayout ll_two = holder.getView(R.id.ll_two);
                AppCompatImageView iv_two = holder.getView(R.id.iv_two);
                AppCompatTextView tv_time_two = holder.getView(R.id.tv_time_two);

                RelativeLayout ll_three = holder.getView(R.id.ll_three);
                AppCompatImageView iv_three = holder.getView(R.id.iv_three);
                AppCompatTextView tv_time_three = holder.getView(R.id.tv_time_three);

                RelativeLayout ll_four = holder.getView(R.id.ll_four);
                AppCompatImageView iv_four = holder.getView(R.id.iv_four);
                AppCompatTextView tv_time_four = holder.getView(R.id.tv_time_four);

                RelativeLayout ll_five = holder.getView(R.id.ll_five);
                AppCompatImageView iv_five = holder.getView(R.id.iv_five);

                RelativeLayout ll_six = holder.getView(R.id.ll_six);
                AppCompatImageView iv_six = holder.getView(R.id.iv_six);
                AppCompatTextView tv_time_six = holder.getView(R.id.tv_time_six);

                RelativeLayout ll_eight = holder.getView(R.id.ll_eight);
                AppCompatImageView iv_eight = holder.getView(R.id.iv_eight);
                AppCompatTextView tv_time_eight = holder.getView(R.id.tv_time_eight);

                RelativeLayout ll_seven = holder.getView(R.id.ll_seven);
                AppCompatImageView iv_seven = holder.getView(R.id.iv_seven);
                AppCompatTextView tv_time_seven = holder.getView(R.id.tv_time_seven);

                RelativeLayout ll_port = holder.getView(R.id.ll_port);
                AppCompatImageView iv_port = holder.getView(R.id.iv_port);
                AppCompatTextView tv_time_port = holder.getView(R.id.tv_time_port);

                String emptyUrl = bean.getEmptyWarehouseImg();
                String fullUr = bean.getFullWarehouseImg();
                String coverclothUrl = bean.getCoverRainclothImg();
                String leaveUrl = bean.getWaybillImg();
                String anchorageUrl = bean.getArriveAnchorageImg();
                String reachportUrl = bean.getReachPortImg();
                String noticeUrl = bean.getNoticeImg();
                //离港
                String endPortUrl = bean.getLeavePortImg();
                //报港
                String portImgUrl = bean.getApplyPortImg();

                // Times are written even for slots that end up hidden, so a recycled row never
                // keeps another row's time.
                tv_time_one.setText(bean.getEmptyWarehouseTime());
                tv_time_two.setText(bean.getFullWarehouseTime());
                tv_time_three.setText(bean.getCoverRainclothTime());
                tv_time_four.setText(bean.getWaybillTime());
                tv_time_port.setText(bean.getApplyPortTime());
                tv_time_six.setText(bean.getReachPortTime());
                tv_time_eight.setText(bean.getNoticeTime());
                tv_time_seven.setText(bean.getLeavePortTime());
                // Each slot sets its visibility both ways, which a recycled view holder needs,
                // because a hidden slot from an earlier row would otherwise stay hidden.
                if (StringUtil.isEmpty(portImgUrl)) {
                    ll_port.setVisibility(View.GONE);
                } else {
                    ll_port.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_port).loadRoundImage(portImgUrl, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(emptyUrl)) {
                    ll_one.setVisibility(View.GONE);
                } else {
                    ll_one.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_one).loadRoundImage(emptyUrl, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(fullUr)) {
                    ll_two.setVisibility(View.GONE);
                } else {
                    ll_two.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_two).loadRoundImage(fullUr, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(coverclothUrl)) {
                    ll_three.setVisibility(View.GONE);
                } else {
                    ll_three.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_three).loadRoundImage(coverclothUrl, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(leaveUrl)) {
                    ll_four.setVisibility(View.GONE);
                } else {
                    ll_four.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_four).loadRoundImage(leaveUrl, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(reachportUrl)) {
                    ll_six.setVisibility(View.GONE);
                } else {
                    ll_six.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_six).loadRoundImage(reachportUrl, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(endPortUrl)) {
                    ll_seven.setVisibility(View.GONE);
                } else {
                    ll_seven.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_seven).loadRoundImage(endPortUrl, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(noticeUrl)) {
                    ll_eight.setVisibility(View.GONE);
                } else {
                    ll_eight.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_eight).loadRoundImage(noticeUrl, R.mipmap.ic_pic);
                }
                // Every stage button first checks the editBizFlow menu permission. The buttons
                // store flowId before picType and only then open a sheet, since the sheet and the
                // later upload read both fields. The codes go out in this order: "2", "3", "4",
                // "5", "8", "9", "10" for slots one, two, three, four, six, eight and seven.
                holder.getView(R.id.iv_one_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = bean.getId();
                        picType = "2";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有操作权限");
                    }
                });
                holder.getView(R.id.iv_two_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = bean.getId();
                        picType = "3";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有操作权限");
                    }
                });
                holder.getView(R.id.iv_three_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = bean.getId();
                        picType = "4";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有操作权限");
                    }
                });
                // The fourth stage opens the camera/album sheet instead, so a real image is
                // uploaded and then recorded under code "5".
                holder.getView(R.id.iv_four_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = bean.getId();
                        picType = "5";
                        chooseFreightBill();
                    } else {
                        ToastUtils.show("您没有操作权限");
                    }
                });
                // The fifth stage files a port report for this row through setApply using the
                // ship's bid, sid, name and business name; no photo is involved.
                holder.getView(R.id.iv_five_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        String bid = mBizShip.getBid();
                        String sid = mBizShip.getSid();
                        String shipName = mBizShip.getShipName();
                        String bizName = mBizShip.getBizName();
                        String idd = bean.getId();
                        setApply(bid, sid, idd, shipName, bizName);
                    } else {
                        ToastUtils.show("您没有操作权限");
                    }
                });
                holder.getView(R.id.iv_six_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = bean.getId();
                        picType = "8";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有操作权限");
                    }
                });
                holder.getView(R.id.iv_eight_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = bean.getId();
                        picType = "9";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有操作权限");
                    }
                });
                holder.getView(R.id.iv_seven_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = bean.getId();
                        picType = "10";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有操作权限");
                    }
                });
                // Edits this row by passing the whole bean as "flow" along with the ship id and
                // the row's bid. The new-entry button in OnClick sends no "flow".
                holder.getView(R.id.ll_message).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        Intent intent = new Intent(BoatDetailsActivity.this, BoatLogisticsMessageActivity.class);
                        intent.putExtra("id", mBizShip.getId());
                        intent.putExtra("bid", bean.getBid());
                        intent.putExtra("flow", bean);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("您没有权限修改物流信息");
                    }
                });
            }
        };
        // Vertical scrolling is turned off so the list lays out inside the enclosing page instead
        // of scrolling on its own.
        rlLogistics.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlLogistics.setAdapter(logisticsAdapter);
    }

    private void seeVideo(int index) {
        if (AppMenuUtil.getInstance().isPermission("bizShipVideo")) {
            if (mBizShip != null) {
                // Opens the video screen with the first camera's csn, account, pwd and ball flag,
                // plus the thumbnail index from 0 to 3. A missing ship does nothing, and an empty
                // camera list only shows a toast.
                if (shipCameraList.size() == 0) {
                    ToastUtils.show("暂无视频");
                } else {
                    ShipVideoNewsActivity.gotoShipVideo(this, shipCameraList.get(0).
                            getCsn(), index, "", shipCameraList.get(0).getAccount(),
                            shipCameraList.get(0).getPwd(), shipCameraList.get(0).getIsBall());
                }
            }
        } else {
            ToastUtils.show("您没有权限查看船舶视频");
        }
    }

    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        // Reads every stored login row and sends the first row's token as the "token" header. With
        // no rows, the headers go out empty.
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfos.size() > 0) {
            String s = loginInfos.get(0).getToken();
            headers.put("token", s);
        }
        return headers;
    }

    private void setMapCustomStyleFile() {
        // Applies the custom style file whose path Utils returns and turns custom styling on. Map
        // text stays visible and zoom is capped at level 12.
        String styleName = Utils.getMapCustomStyleFile(this);
        aMap.setCustomMapStylePath(styleName);
        aMap.showMapText(true);
        aMap.setMapCustomEnable(true);
        aMap.setMaxZoomLevel(12f);
    }

    private void setViewHide() {
        // Each section's visibility follows one menu permission key. shipMessage later sets
        // ivPic's visibility by camera count after every response, so its final state comes from
        // that call.
        if (AppMenuUtil.getInstance().isPermission("bizShipMap")) {
            webview.setVisibility(View.VISIBLE);
        } else {
            webview.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("bizShipImg")) {
            ivPic.setVisibility(View.VISIBLE);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("bizShipInfo")) {
            llShipMessage.setVisibility(View.VISIBLE);
        } else {
            llShipMessage.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("bizFlowList")) {
            llLogistics.setVisibility(View.VISIBLE);
        } else {
            llLogistics.setVisibility(View.GONE);
        }
    }

    private void setWebview(String url) {
        // Every details response runs this again, so the settings are reapplied and the map page
        // reloads on each refresh.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);  //设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.setSupportZoom(false);//是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(false);//是否显示缩放按钮，默认false
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setAppCacheEnabled(false);//是否使用缓存
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setLoadsImagesAutomatically(true); //加载图片
        webSettings.setMediaPlaybackRequiresUserGesture(false);//播放音频，多媒体需要用户手动？设置为false为可自动播放
        webview.loadUrl(url);
        // Each link the page follows is loaded in this same WebView instead of leaving the app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 在当前的webview中跳转到新的url
                webview.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 船舶详情
     */
    private void shipDetails() {
        // Shows a blocking dialog and requests the ship's full details. On success it fills every
        // section and replaces both lists. logisticsAdapter must exist first, which is why init
        // calls initLogistic before this. Callers are init, ReshData, setApply and upPic.
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        new BusinessModel(api -> {
            // A response after destruction returns here, before the dialog is dismissed or any
            // view is touched.
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ShipDetailsBean object = JSONUtils.getObject(api.responseData, ShipDetailsBean.class);
                List<ShipBizImgsInfo> bizImgs = object.getBizImgs();
                GPSInfo gps = object.getGps();
                ShipPicInfo pic = object.getPic();
                ArrayList<String> picList = new ArrayList<>();
                // Collects the business image names in server order as the photo grid's data.
                for (ShipBizImgsInfo info : bizImgs) {
                    picList.add(info.getImgName());
                }
                // The single ship picture URL is loaded into all four thumbnails; shipMessage
                // decides how many of them show.
                if (pic != null) {
                    GlideImageLoader.create(ivPic).loadRoundImage(pic.getPicUrl(), R.mipmap.ic_pic);
                    GlideImageLoader.create(ivPicOne).loadRoundImage(pic.getPicUrl(), R.mipmap.ic_pic);
                    GlideImageLoader.create(ivPicTwo).loadRoundImage(pic.getPicUrl(), R.mipmap.ic_pic);
                    GlideImageLoader.create(ivPicThree).loadRoundImage(pic.getPicUrl(), R.mipmap.ic_pic);
                }
                if (gps != null) {
                    try {
                        String time = gps.getCreateTime();
                        long timeString = 0;
                        // An empty creation time sends time=0. Otherwise the text is parsed with
                        // the year-month-day hour:minute:second pattern in the default locale and
                        // time zone into epoch milliseconds. A parse failure falls into the catch
                        // below, leaving the web map as it was.
                        if (!TextUtils.isEmpty(time)) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            timeString = sdf.parse(time).getTime();
                        }
                        double latitude = gps.getLatitude();
                        double longitude = gps.getLongitude();
                        // e.g. lon=120.5&lat=31.2&time=0&shipName=X, with the ship name
                        // URL-encoded.
                        String param = "lon=" + longitude + "&lat=" + latitude + "&time=" + timeString + "&shipName=" + Uri.encode(gps.getShipName());
                        // A longitude of exactly 0 counts as no position, and the page then loads
                        // without coordinates.
                        if (longitude != 0) {
                            setWebview("http://ais-map.example/#/maph55?" + param);
                        } else {
                            setWebview("http://ais-map.example");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The delegate is set on each response so grid taps reach onClickNinePhotoItem.
                bgPhoto.setData(picList);
                bgPhoto.setDelegate(this);

                BizShipInfo bizShip = object.getBizShip();
                List<LogisticsBean> flowList = object.getFlowList();
                // shipMessage sets mBizShip before the adapter is notified, so the row handlers
                // created on rebinding can read the ship.
                shipMessage(bizShip);
                // Cleared and refilled in place because the adapter holds this exact list
                // instance.
                logisticsList.clear();
                logisticsList.addAll(flowList);
                shipCameraList.clear();
                shipCameraList.addAll(object.getShipCameraList());
                logisticsAdapter.notifyDataSetChanged();
            }
        }).shipDetails(bid, sid);
    }

    private void shipMessage(BizShipInfo bizShip) {
        this.mBizShip = bizShip;
        // Camera count "3", for example, shows ivPic, ivPicOne and ivPicTwo and hides ivPicThree.
        // A value outside "1" to "4" leaves all four as they were.
        switch (bizShip.getCameraNum()) {
            case "1":
                ivPic.setVisibility(View.VISIBLE);
                ivPicOne.setVisibility(View.GONE);
                ivPicTwo.setVisibility(View.GONE);
                ivPicThree.setVisibility(View.GONE);
                break;
            case "2":
                ivPicOne.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.VISIBLE);
                ivPicTwo.setVisibility(View.GONE);
                ivPicThree.setVisibility(View.GONE);
                break;
            case "3":
                ivPicOne.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.VISIBLE);
                ivPicTwo.setVisibility(View.VISIBLE);
                ivPicThree.setVisibility(View.GONE);
                break;
            case "4":
                ivPicOne.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.VISIBLE);
                ivPicTwo.setVisibility(View.VISIBLE);
                ivPicThree.setVisibility(View.VISIBLE);
                break;
        }
        tvShipName.setText(bizShip.getShipName());
        // Ship type "2" gets the first label and every other type gets the second.
        tvType.setText(bizShip.getShipType().equals("2") ? "江轮" : "小船");
        tvName.setText(bizShip.getContactName());
        tvTong.setText(bizShip.getTonnage());
        tvStaffGuage.setText(bizShip.getStaffGauge());
        tvCamera.setText(bizShip.getCsn());
        String devicetype = "";
        // First-install codes 0, 1 and 2 each map to a label; any other code leaves the field
        // blank.
        switch (bizShip.getFirstInstall()) {
            case 0:
                devicetype = "否";
                break;
            case 1:
                devicetype = "是";
                break;
            case 2:
                devicetype = "以旧换新";
                break;
        }
        tvIsNewDevice.setText(devicetype);
        // Channel "1" or "8" picks an icon and shows ivType. Any other channel leaves ivType as it
        // already was.
        String channel = bizShip.getChannel();
        if (channel.equals("1")) {
            ivType.setBackgroundResource(R.mipmap.ic_launcher_round);
            ivType.setVisibility(View.VISIBLE);
        } else if (channel.equals("8")) {
            ivType.setBackgroundResource(R.mipmap.icon_ship);
            ivType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 虚拟电话弹框
     */
    private void showCallDialog(String mPhone, String sid, String shipName, String name) {
        // Offers a call to the ship contact through a masked number. The dialog shows the user's
        // own number masked. Modify moves to showModifyDialog, and confirm binds with the stored
        // userPhone.
        View contentView = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog viewDialog = DialogHelper.getViewDialog(this, contentView);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        TextView tvPhone = contentView.findViewById(R.id.tvData);
        TextView modify = contentView.findViewById(R.id.tv_modify);
        tvPhone.setText(HideDataUtil.hidePhoneNoWith(userPhone));
        modify.setOnClickListener(v -> {
            viewDialog.dismiss();
            showModifyDialog(mPhone, "6", sid, shipName, name);
        });
        tvCancle.setOnClickListener(view -> {
            viewDialog.dismiss();
        });
        tvSure.setOnClickListener(view -> {
            // Unbinds the previous binding before asking for a new one. bindid is not cleared
            // here; the next successful response overwrites it.
            if (null != bindid) {
                unbindSecretPhone(bindid);
            }
            getSecretPhone(mPhone, "6", sid, shipName, name, userPhone);
            viewDialog.dismiss();
        });
        viewDialog.show();
        DialogHelper.setDialogWindowAttr(viewDialog, this,
                (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * Like showCallDialog, but the caller number comes from the input field. The typed number is
     * used only for this binding and is not written to userPhone or MMKV.
     */
    private void showModifyDialog(final String phone, final String type, final String sid,
                                  final String shipName, final String name) {
        View contentView = inflateContentView(R.layout.dialog_modify_call);
        AlertDialog viewDialog = DialogHelper.getViewDialog(this, contentView);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        AppCompatEditText etPhone = contentView.findViewById(R.id.ed_phone);
        tvCancle.setOnClickListener(view -> {
            viewDialog.dismiss();
        });
        tvSure.setOnClickListener(view -> {
            // An empty field only shows a toast and keeps the dialog open.
            if (etPhone.getText().toString().isEmpty()) {
                ToastUtils.show("请输入本机号码");
                return;
            }
            // Clears bindid straight after requesting the unbind, so a failed new binding never
            // leads to the old id being unbound a second time.
            if (bindid != null) {
                unbindSecretPhone(bindid);
                bindid = null;
            }
            getSecretPhone(phone, type, sid, shipName, name, etPhone.getText().toString());
            viewDialog.dismiss();
        });
        viewDialog.show();
        DialogHelper.setDialogWindowAttr(viewDialog, this,
                (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * 解绑虚拟电话
     */
    private void unbindSecretPhone(String bindid) {
        // Sends the unbind and goes no further; the filterError result is not used.
        new ReportModel(api -> {
            if (isDestroy) return;
            ApiHelper.filterError(api);
        }).unbindSecretPhone(bindid);

    }

    private void upDatapic(String file) {
        // The dialog goes in the field so getStrijngCallBack can dismiss it once the upload ends.
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file1 = new File(file);
        // Multipart POST of the compressed image as the "file" part with the token header, tagged
        // with this activity. The result goes to getStrijngCallBack.
        OkGo.<String>post(UrlConstainer.UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file1)
                .execute(getStrijngCallBack());
    }

    @OnClick({R.id.iv_pic, R.id.iv_pic_three, R.id.iv_pic_two, R.id.iv_pic_one,
            R.id.tv_chage, R.id.tv_add_message, R.id.tv_phone, R.id.tv_see_pic})
    public void OnClick(View view) {
        // The thumbnails map to video indexes 0 to 3. The other branches need mBizShip and stop
        // with a toast while it is null.
        switch (view.getId()) {
            case R.id.iv_pic:
                seeVideo(0);
                break;
            case R.id.iv_pic_one:
                seeVideo(1);
                break;
            case R.id.iv_pic_two:
                seeVideo(2);
                break;
            case R.id.iv_pic_three:
                seeVideo(3);
                break;
            // Editing the ship needs editBizShip and hands the whole ship record to
            // AddShipActivity along with its bid, business name and model.
            case R.id.tv_chage:
                if (mBizShip == null) {
                    ToastUtils.show("数据错误");
                    return;
                }
                if (AppMenuUtil.getInstance().isPermission("editBizShip")) {
                    Intent intent = new Intent(this, AddShipActivity.class);
                    intent.putExtra("bid", mBizShip.getBid());
                    intent.putExtra("name", mBizShip.getBizName());
                    intent.putExtra("shipmodel", mBizShip.getShipModel());
                    intent.putExtra("bizShip", mBizShip);
                    startActivity(intent);
                } else {
                    ToastUtils.show("您没有权限修改船只信息");
                }
                break;
            // Adding a logistics entry needs addBizFlow. Unlike the row edit, no "flow" extra is
            // sent.
            case R.id.tv_add_message:
                if (mBizShip == null) {
                    ToastUtils.show("数据错误");
                    return;
                }
                if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                    Intent intent = new Intent(this, BoatLogisticsMessageActivity.class);
                    intent.putExtra("id", mBizShip.getId());
                    intent.putExtra("bid", mBizShip.getBid());
                    startActivity(intent);
                } else {
                    ToastUtils.show("您没有权限新增物流信息");
                }
                break;
            case R.id.tv_phone:
                if (mBizShip == null) {
                    ToastUtils.show("数据错误");
                    return;
                }
                String phone = mBizShip.getContactPhone();
                // With a contact phone, an operation is reported and the masked-call dialog opens.
                // Without one, the phone button is hidden and stays hidden for this screen.
                if (!TextUtils.isEmpty(phone)) {
                    operaterHelper.operater(1, 23, "");
                    showCallDialog(phone, mBizShip.getSid(), mBizShip.getShipName(), mBizShip.getContactName());
                } else {
                    tvPhone.setVisibility(View.GONE);
                }
                break;
            // Like the other branches that read the ship, this one checks for a missing ship first.
            case R.id.tv_see_pic:
                if (mBizShip == null) {
                    ToastUtils.show("数据错误");
                    return;
                }
                // Opens the ship picture screen keyed by the ship's id, csn, name and install
                // time; no menu permission is checked here.
                Intent intent = new Intent(this, ShipPicActivity.class);
                intent.putExtra("shipName", mBizShip.getShipName());
                intent.putExtra("installTime", mBizShip.getInstallTime());
                intent.putExtra("ShipCameraId", mBizShip.getId());
                intent.putExtra("csn", mBizShip.getCsn());
                startActivity(intent);
                break;
        }

    }

    //获取刷新列表页
    @Subscribe
    public void ReshData(EventBusShipDetails operation) {
        // Any posted EventBusShipDetails reloads the whole screen. With EventBus's default thread
        // mode this runs on the posting thread, and shipDetails shows a dialog, so such events
        // must be posted from the main thread.
        shipDetails();
    }


    public void callPhone(String phone) {
        // Without CALL_PHONE it requests the permission and dials only once it is granted, showing
        // a toast on denial. With the permission it dials at once. ACTION_CALL places the call
        // directly, so "123" dials "tel:123" with no dialer confirmation.
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] ps) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }

                @Override
                public void permissionDenied(@NonNull String[] ps) {
                    ToastUtils.show("您还没有授权通话权限哦！");
                }
            }, Manifest.permission.CALL_PHONE);
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Returns the inflated marker view. The caller passes it to BitmapDescriptorFactory.fromView.
     * A null or empty label shows blank text.
     */
    public View markerView(String name, int resId) {
        // Inflated with no parent, so layout parameters on the layout's root are not applied.
        View view = (LayoutInflater.from(this)).inflate(R.layout.layout_map, null);
        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
        AppCompatImageView ivShipPic = view.findViewById(R.id.iv_ship_pic);
        ivShipPic.setImageResource(resId);
        if (StringUtil.isNotEmpty(name)) {
            tvName.setText(name);
        } else {
            tvName.setText("");
        }
        return view;
    }

    public Callback getStrijngCallBack() {
        // Handles the result of upDatapic. After a successful upload, onSuccess records the
        // returned URL for the current flowId and picType through upPic, which reloads the screen.
        return new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) return;
                loadDialog.dismiss();
                try {
                    JSONObject object = new JSONObject(response.body());
                    // A missing "code" reads as 0 and is treated as a failure, just as any value
                    // other than 200 is. The server's "msg" is shown, or a fallback text when it
                    // has none.
                    int code = JSONUtils.getInt(object, "code", 0);
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(object, "msg", "服务器异常"));
                    } else {
                        String url = JSONUtils.getString(object, "url");
                        upPic(flowId, picType, url);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            // A transport failure closes the dialog and shows an upload-failed toast; flowId and
            // picType stay as they were.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy) return;
                loadDialog.dismiss();
                ToastUtils.show("上传失败");
            }
        };
    }

    @Override
    protected void init() {
        // The guard keeps a second init from registering twice, which EventBus rejects with an
        // exception; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mmkv = MMKV.defaultMMKV();
        userPhone = mmkv.decodeString("phone");
        mapView = findViewById(R.id.mapview);
        scrollView = findViewById(R.id.scrollView);
        mapContainer = findViewById(R.id.mapContainer);
        ivType = findViewById(R.id.iv_type);
        // Handing the scroll view to the map container lets it coordinate map gestures with page
        // scrolling.
        mapContainer.setScrollView(scrollView);
        // aMap must be set before the three setup calls below, which all use it.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setViewHide();
        setMapCustomStyleFile();
        UiSetting();

        // initLogistic must come before shipDetails, whose response calls notifyDataSetChanged on
        // the adapter.
        initLogistic();
        bid = getIntent().getStringExtra("bid");
        sid = getIntent().getStringExtra("sid");
        name = getIntent().getStringExtra("name");
        // The empty-string prefix makes a missing name title the screen "null" instead of passing
        // null.
        setTitle("" + name);
        shipDetails();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only successful results with PictureSelector's choose or camera request codes are
            // handled; any other result is ignored.
            if (requestCode == PictureConfig.CHOOSE_REQUEST
                    || requestCode == PictureConfig.REQUEST_CAMERA) {
                //结果回调
                List<LocalMedia> selectList = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
                // Only the first selected item is uploaded, using its compressed path; an empty or
                // null selection uploads nothing.
                if (selectList != null && selectList.size() > 0) {
                    upDatapic(selectList.get(0).getCompressPath());
                }
            }
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // Wraps each grid URL as a LocalMedia with path, compressed path and cut path all set to
        // the URL. It then opens PictureSelector's preview at the tapped position with the
        // download option switched off.
        List<LocalMedia> selectList = new ArrayList<>();
        for (String url : models) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(url);
            localMedia.setCompressPath(url);
            localMedia.setCutPath(url);
            selectList.add(localMedia);
        }
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView must already be set when super.onCreate returns, or this call throws; the
        // MapView needs its onCreate before it can draw.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁地图
        mapView.onDestroy();
        // Unregistering here stops refresh events from reaching the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause, onResume and onSaveInstanceState forward to the MapView, which needs every
        // activity lifecycle step to manage its rendering and saved state.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getContentResourseId() {
        // Layout that the base activity inflates for this screen.
        return R.layout.activity_rive_details;
    }

    public HttpHeaders requestHeaders() {
        // Public access to the token header that upDatapic sends.
        return setHeader();
    }

    /**
     * 报港
     */
    public void setApply(String bid, String sid, String idd, String shipName, String bizName) {
        // Files a port report for one flow row behind a blocking dialog, sent as POST.
        LoadDialog dialog = new LoadDialog(this, false, "报港中...");
        dialog.show();
        new BusinessModel(api -> {
            if (isDestroy) return;
            dialog.dismiss();
            // A successful report shows a toast and reloads the details so the row reflects it.
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("报港成功");
                shipDetails();
            }
        }).getApply(bid, sid, idd, shipName, bizName, RestApi.HttpMethod.POST);
    }

    public void upPic(String idd, String type, String url) {
        // Records a stage image URL for a flow row; the URL may be empty when the first choosePic
        // button is used. No loading dialog is shown, and only success triggers a reload.
        new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                shipDetails();
            }
        }).upPic1(idd, type, url, "");
    }
}
