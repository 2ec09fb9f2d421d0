/*
 * Shows one ship's details and lets the user update its logistics photos and call its contact.
 * init reads bid, sid and name from the launching intent, sets up the map and the logistics list,
 * then calls shipDetails. shipDetails loads the ship and fills the camera thumbnails, photo grid,
 * web map page, ship fields and logistics rows; it runs again on an EventBusShipDetails event and
 * after each successful upPic. A photo upload goes through three steps: a row button stores flowId
 * and picType, the picked image returns in onActivityResult and goes to upDatapic, and the upload
 * callback passes the returned url to upPic with those stored values. The phone icon requests a
 * virtual number through ReportModel and keeps its bind id in bindid so the previous binding can
 * be released before a new one is requested.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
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
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.jiangxi.JxUpholdLogisticsActivity;
import com.obmetra.goodluck.ui.activity.logistics.XgUpholdLogisticsActivity;
import com.obmetra.goodluck.ui.activity.work.ShipPicActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.MapContainer;
import com.luck.picture.lib.PictureSelector;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 船只详情
 */
public class RiveDetailsActivity extends BaseActivity implements BGANinePhotoLayout.Delegate {
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tvShipName;
    @BindView(R.id.ll_ship_message)
    LinearLayout llShipMessage;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.tv_tong)
    AppCompatTextView tvTong;
    @BindView(R.id.tv_staff_guage)
    AppCompatTextView tvStaffGuage;
    @BindView(R.id.tv_camera)
    AppCompatTextView tvCamera;
    @BindView(R.id.rl_logistics)
    RecyclerView rlLogistics;
    @BindView(R.id.ll_logistics)
    ConstraintLayout llLogistics;
    @BindView(R.id.tv_add_message)
    AppCompatTextView tvAddMessage;
    @BindView(R.id.bg_photo)
    BGANinePhotoLayout bgPhoto;
    @BindView(R.id.iv_pic)
    AppCompatImageView ivPic;
    @BindView(R.id.iv_pic_one)
    AppCompatImageView ivPicOne;
    @BindView(R.id.iv_pic_two)
    AppCompatImageView ivPicTwo;
    @BindView(R.id.iv_pic_three)
    AppCompatImageView ivPicThree;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_maintain)
    AppCompatTextView tvMaintain;
    /**
     * Set by shipMessage after each successful load and null before the first one. tv_see_pic,
     * choosePic and seeVideo check it for null; the other handlers dereference it directly.
     */
    private BizShipInfo mBizShip;
    /**
     * Intent extra from init; shipDetails sends it with sid to select the ship.
     */
    private String bid;
    private String name;
    /**
     * The adapter holds this same list instance, so shipDetails refills it in place rather than
     * assigning a new list.
     */
    private List<LogisticsBean> logisticsList = new ArrayList<>();
    /**
     * Filled by shipDetails. The four thumbnails and OnClick read it by index 0 to 3.
     */
    private List<ShipCameraInfo> shipCameraList = new ArrayList<>();
    private CommonAdapter<LogisticsBean> logisticsAdapter;
    private MapView mapView;
    private AMap aMap;
    /**
     * Id of the logistics flow whose add button was tapped last. It is stored before the picker
     * opens so the asynchronous upload callback can still send it to upPic.
     */
    private String flowId;
    /**
     * Created fresh in upDatapic and dismissed by the upload callback, so it holds the dialog of
     * the latest upload.
     */
    private LoadDialog loadDialog;
    /**
     * Photo slot code sent with the upload. The row buttons set it to 2, 3, 4, 5, 7, 8, 9 or 10;
     * it stays "2" until one is tapped.
     */
    private String picType = "2";
    private ScrollView scrollView;
    /**
     * Receives the scroll view in init so the map's touch handling can work inside the scrolling
     * page.
     */
    private MapContainer mapContainer;
    @BindView(R.id.tv_chage)
    AppCompatTextView tvChage;
    @BindView(R.id.tv_is_new_device)
    AppCompatTextView tvIsNewDevice;

    /**
     * Default MMKV store; init reads "phone" from it and tv_maintain reads "userType".
     */
    private MMKV mmkv;
    private String userPhone;
    @BindView(R.id.tv_phone)
    AppCompatImageView tvPhone;
    private OperaterHelper operaterHelper = new OperaterHelper();
    /**
     * Bind id of the last virtual number from getSecretPhone. It is null until one is obtained,
     * and the dialogs unbind it before asking for a new one.
     */
    private String bindid = null;
    private String sid;
    /**
     * Looked up with findViewById in init rather than injected. shipMessage sets its icon from the
     * ship's channel.
     */
    private AppCompatImageView ivType;


    /**
     * Needs aMap to be assigned, so init calls it after mapView.getMap(). Location and the zoom
     * buttons are turned off, while scroll, zoom, tilt and rotate gestures stay on.
     */
    private void UiSetting() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 是否显示定位按钮
        aMap.setMyLocationEnabled(false);// 是否可触发定位并显示定位层
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);//缩放按钮
        settings.setZoomPosition(1);// 缩放按钮位置
        settings.setLogoPosition(-150);//地图显示字样的位置
        settings.setLogoBottomMargin(-150);//高德地图字样边距
        settings.setScrollGesturesEnabled(true);// 允许显示滑动手势
        settings.setZoomGesturesEnabled(true);//允许显示缩放手势
        settings.setTiltGesturesEnabled(true);// 是否允许显示倾斜图势
        settings.setRotateGesturesEnabled(true);//是否允许显示旋转手势
    }


    /**
     * Clears every overlay, then adds a single marker at the GPS position. Its label is the
     * location, a line break and the creation time, drawn over the ic_boatclick icon. The true
     * flag passed to addMarkers asks the map to move so the marker is in view.
     */
    private void addMarkersTomap(GPSInfo gpsInfo) {
        ArrayList<MarkerOptions> options = new ArrayList<>();
        aMap.clear();
        LatLng latLng = new LatLng(gpsInfo.getLatitude(), gpsInfo.getLongitude());
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromView(markerView(gpsInfo.getLocation() + " \n " + gpsInfo.getCreateTime(), R.mipmap.ic_boatclick))).position(latLng);
        options.add(markerOption);
        aMap.addMarkers(options, true);

    }

    /**
     * Returns an inflated view; BitmapDescriptorFactory.fromView renders it. A null or empty name
     * shows as blank text.
     */
    public View markerView(String name, int ship) {
        // Inflated with no parent because the view is only rendered to a bitmap for the marker
        // icon and is never attached.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map, null);
        AppCompatTextView tvName = view.findViewById(R.id.tv_name);
        AppCompatImageView appCompatImageView = view.findViewById(R.id.iv_ship_pic);
        appCompatImageView.setImageResource(ship);
        tvName.setText(!StringUtil.isNotEmpty(name) ? "" : name);
        return view;
    }

    /**
     * Registered with EventBus in init and unregistered in onDestroy. Any EventBusShipDetails post
     * reloads the whole page through shipDetails.
     */
    @Subscribe()
    public void ReshData(EventBusShipDetails eventBusShipDetails) {
        shipDetails();
    }

    /**
     * 选择运单
     */
    private void chooseFreightBill() {
        // Bottom sheet for the waybill and notice slots. It relabels the two options, then hands
        // off to ImagePickerHelper: takeImage for the camera, takePicture for the album. The
        // picked image comes back in onActivityResult, which uploads it when the result carries
        // the camera or choose request code.
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);//引入布局
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        final TextView tv_take_photo = bottomView.getView().findViewById(R.id.take_photo);
        TextView tv_photo_album = bottomView.getView().findViewById(R.id.take_photo_album);
        tv_take_photo.setText("拍照");
        tv_photo_album.setText("相册");
        tv_take_photo.setOnClickListener(v -> {
            bottomView.dismissBottomView();

            // The picture result reaches onActivityResult, and the flowId and picType stored by
            // the row button decide where the upload is filed.
            ImagePickerHelper.getInstance().takeImage(this, false);
        });

        tv_photo_album.setOnClickListener(v -> {

            bottomView.dismissBottomView();
            ImagePickerHelper.getInstance().takePicture(this, true);

        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            bottomView.dismissBottomView();
        });
    }

    /**
     * 选择照片
     */
    private void choosePic() {
        // Bottom sheet for the other photo slots. Its first option calls upPic right away with an
        // empty url. Its second option opens ChoosePotoActivity with the ship name, csn, flowId
        // and the current picType as currentState.
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);//引入布局
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        final TextView tv_take_photo = bottomView.getView().findViewById(R.id.take_photo);
        TextView tv_photo_album = bottomView.getView().findViewById(R.id.take_photo_album);

        tv_take_photo.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            upPic(flowId, picType, "");
        });

        tv_photo_album.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            // mBizShip is needed for csn; before the first successful load the sheet just closes
            // and nothing opens.
            if (mBizShip == null) {
                return;
            }
            Intent intent = new Intent(this, ChoosePotoActivity.class);
            // The "" prefix turns a null name into the text "null" instead of passing a null
            // extra.
            intent.putExtra("name", "" + name);
            intent.putExtra("csn", mBizShip.getCsn());
            intent.putExtra("currentState", picType);
            intent.putExtra("flowId", flowId);
            startActivity(intent);
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            bottomView.dismissBottomView();
        });
    }

    /**
     * Builds the adapter over logisticsList and attaches it. init calls this before shipDetails
     * because the load callback calls notifyDataSetChanged on the adapter.
     */
    private void initLogistic() {
        logisticsAdapter = new CommonAdapter<LogisticsBean>(this, R.layout.item_logistics, logisticsList) {
            @Override
            protected void convert(ViewHolder holder, LogisticsBean s, int position) {
                // Fills the four text fields of a row: coal variety, actual load, average draft
                // and ship space.
                holder.setText(R.id.tv_colar, s.getCoalVariety()).setText(R.id.tv_load, s.getActualLoad()).setText(R.id.tv_staff_guages, s.getAverageDraft()).setText(R.id.tv_shipping_space, s.getShipSpace());

                RelativeLayout ll_one = holder.getView(R.id.ll_one);
                AppCompatImageView iv_one = holder.getView(R.id.iv_one);
                RelativeLayout ll_two = holder.getView(R.id.ll_two);
                AppCompatImageView iv_two = holder.getView(R.id.iv_two);
                RelativeLayout ll_three = holder.getView(R.id.ll_three);
                AppCompatImageView iv_three = holder.getView(R.id.iv_three);
                RelativeLayout ll_four = holder.getView(R.id.ll_four);
                AppCompatImageView iv_four = holder.getView(R.id.iv_four);


                RelativeLayout ll_five = holder.getView(R.id.ll_five);
                AppCompatImageView iv_five = holder.getView(R.id.iv_five);
                RelativeLayout ll_six = holder.getView(R.id.ll_six);
                AppCompatImageView iv_six = holder.getView(R.id.iv_six);
                RelativeLayout ll_seven = holder.getView(R.id.ll_seven);
                AppCompatImageView iv_seven = holder.getView(R.id.iv_seven);
                RelativeLayout ll_eight = holder.getView(R.id.ll_eight);
                AppCompatImageView iv_eight = holder.getView(R.id.iv_eight);


                // Each row has eight image slots. A slot is shown with its image only when its URL
                // is non-empty; otherwise the whole slot is GONE, so recycled rows never keep an
                // old image.
                String emptyWarehouseImg = s.getEmptyWarehouseImg();
                String fullWarehouseImg = s.getFullWarehouseImg();
                String coverRainclothImg = s.getCoverRainclothImg();
                String waybillImg = s.getWaybillImg();
                String arriveAnchorageImg = s.getArriveAnchorageImg();
                String reachPortImg = s.getReachPortImg();
                String noticeImg = s.getNoticeImg();
                String leavePortImg = s.getLeavePortImg();

                if (StringUtil.isEmpty(emptyWarehouseImg)) {
                    ll_one.setVisibility(View.GONE);
                } else {
                    ll_one.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_one).loadRoundImage(emptyWarehouseImg, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(fullWarehouseImg)) {
                    ll_two.setVisibility(View.GONE);
                } else {
                    ll_two.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_two).loadRoundImage(fullWarehouseImg, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(coverRainclothImg)) {
                    ll_three.setVisibility(View.GONE);
                } else {
                    ll_three.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_three).loadRoundImage(coverRainclothImg, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(waybillImg)) {
                    ll_four.setVisibility(View.GONE);
                } else {
                    ll_four.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_four).loadRoundImage(waybillImg, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(arriveAnchorageImg)) {
                    ll_five.setVisibility(View.GONE);
                } else {
                    ll_five.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_five).loadRoundImage(arriveAnchorageImg, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(reachPortImg)) {
                    ll_six.setVisibility(View.GONE);
                } else {
                    ll_six.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_six).loadRoundImage(reachPortImg, R.mipmap.ic_pic);
                }
                // Slot seven shows leavePortImg and slot eight shows noticeImg. This matches the
                // codes their add buttons send: "10" for seven and "9" for eight.
                if (StringUtil.isEmpty(leavePortImg)) {
                    ll_seven.setVisibility(View.GONE);
                } else {
                    ll_seven.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_seven).loadRoundImage(leavePortImg, R.mipmap.ic_pic);
                }
                if (StringUtil.isEmpty(noticeImg)) {
                    ll_eight.setVisibility(View.GONE);
                } else {
                    ll_eight.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(iv_eight).loadRoundImage(noticeImg, R.mipmap.ic_pic);
                }
                // Each add button stores this row's id and a slot code, then opens a picker. The
                // codes are: one → 2, two → 3, three → 4, five → 7, six → 8, seven → 10 through
                // choosePic; four → 5 and eight → 9 through chooseFreightBill. All of them need
                // the editBizFlow permission.
                holder.getView(R.id.iv_one_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = s.getId();
                        picType = "2";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有权限操作！");
                    }
                });
                holder.getView(R.id.iv_two_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = s.getId();
                        picType = "3";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有权限操作！");
                    }
                });
                holder.getView(R.id.iv_three_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = s.getId();
                        picType = "4";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有权限操作！");
                    }
                });
                // With editBizFlow it sets code 5 and opens chooseFreightBill; without it nothing
                // happens.
                holder.getView(R.id.iv_four_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = s.getId();
                        picType = "5";
                        chooseFreightBill();
                    }
                });

                holder.getView(R.id.iv_five_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = s.getId();
                        picType = "7";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有权限操作！");
                    }
                });
                holder.getView(R.id.iv_six_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = s.getId();
                        picType = "8";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有权限操作！");
                    }
                });
                holder.getView(R.id.iv_eight_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = s.getId();
                        picType = "9";
                        chooseFreightBill();
                    } else {
                        ToastUtils.show("您没有权限操作！");
                    }
                });
                holder.getView(R.id.iv_seven_add).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        flowId = s.getId();
                        picType = "10";
                        choosePic();
                    } else {
                        ToastUtils.show("您没有权限操作！");
                    }
                });
                // Opens the edit screen for this flow, passing the ship id and the whole
                // LogisticsBean as the "flow" extra. mBizShip is set by then because rows only
                // exist after a successful load.
                holder.getView(R.id.ll_message).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("editBizFlow")) {
                        Intent intent = new Intent(RiveDetailsActivity.this, AddLogisticsMessageActivity.class);
                        intent.putExtra("id", mBizShip.getId());
                        intent.putExtra("flow", s);
                        startActivity(intent);
                    } else {
                        ToastUtils.show("您没有权限修改物流信息");
                    }
                });
            }
        };
        // Vertical scrolling is turned off so the list lays out at full height inside the page's
        // outer scroll view.
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlLogistics.setLayoutManager(recyclerViewLayoutManager);
        rlLogistics.setAdapter(logisticsAdapter);

    }

    @OnClick({R.id.iv_pic, R.id.tv_see_pic, R.id.tv_maintain, R.id.tv_chage, R.id.tv_phone, R.id.tv_add_message, R.id.iv_pic_one, R.id.iv_pic_two, R.id.iv_pic_three})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // For the four thumbnails, iv_pic, iv_pic_one, iv_pic_two and iv_pic_three open cameras 0,
        // 1, 2 and 3. Each checks the list size first, so with two cameras a tap on iv_pic_two
        // (index 2) does nothing.
        switch (view.getId()) {
            case R.id.iv_pic:
                if (shipCameraList.isEmpty()) {
                    break;
                }
                seeVideo(shipCameraList.get(0).getChannel(), shipCameraList.get(0).getCameraName(), shipCameraList.get(0).getCsn(), shipCameraList.get(0).getAccount(), shipCameraList.get(0).getPwd(), shipCameraList.get(0).getIsBall());
                break;
            case R.id.iv_pic_one:
                if (shipCameraList.size() < 2) {
                    break;
                }
                seeVideo(shipCameraList.get(1).getChannel(), shipCameraList.get(1).getCameraName(), shipCameraList.get(1).getCsn(), shipCameraList.get(1).getAccount(), shipCameraList.get(1).getPwd(), shipCameraList.get(1).getIsBall());
                break;
            case R.id.iv_pic_two:
                if (shipCameraList.size() < 3) {
                    break;
                }
                seeVideo(shipCameraList.get(2).getChannel(), shipCameraList.get(2).getCameraName(), shipCameraList.get(2).getCsn(), shipCameraList.get(2).getAccount(), shipCameraList.get(2).getPwd(), shipCameraList.get(2).getIsBall());
                break;
            case R.id.iv_pic_three:
                if (shipCameraList.size() < 4) {
                    break;
                }
                seeVideo(shipCameraList.get(3).getChannel(), shipCameraList.get(3).getCameraName(), shipCameraList.get(3).getCsn(), shipCameraList.get(3).getAccount(), shipCameraList.get(3).getPwd(), shipCameraList.get(3).getIsBall());
                break;
            case R.id.tv_see_pic:
                // Shows an error toast instead of opening the picture screen when the ship has not
                // loaded yet.
                if (mBizShip == null) {
                    ToastUtils.show("数据错误");
                    return;
                }
                Intent intent = new Intent(RiveDetailsActivity.this, ShipPicActivity.class);
                intent.putExtra("shipName", mBizShip.getShipName());
                intent.putExtra("installTime", mBizShip.getInstallTime());
                intent.putExtra("ShipCameraId", mBizShip.getId());
                intent.putExtra("csn", mBizShip.getCsn());
                startActivity(intent);
                break;
            case R.id.tv_maintain:

                // Chooses the maintenance screen by the stored userType: 2 opens
                // XgUpholdLogisticsActivity, 3 opens JxUpholdLogisticsActivity, and any other
                // value, including a missing one, opens UpholdLogisticsActivity. All three get the
                // ship's id, bid, csn and name.
                if (mmkv.decodeInt("userType") == 2) {
                    Intent intent1 = new Intent(RiveDetailsActivity.this, XgUpholdLogisticsActivity.class);
                    intent1.putExtra("id", mBizShip.getId());

                    intent1.putExtra("bid", getIntent().getStringExtra("bid"));
                    intent1.putExtra("bid", mBizShip.getBid());
                    intent1.putExtra("csn", mBizShip.getCsn());
                    intent1.putExtra("name", mBizShip.getShipName());
                    startActivity(intent1);
                } else if (mmkv.decodeInt("userType") == 3) {
                    Intent intent1 = new Intent(RiveDetailsActivity.this, JxUpholdLogisticsActivity.class);
                    intent1.putExtra("id", mBizShip.getId());
                    intent1.putExtra("bid", mBizShip.getBid());
                    intent1.putExtra("csn", mBizShip.getCsn());
                    intent1.putExtra("name", mBizShip.getShipName());
                    startActivity(intent1);
                } else {
                    Intent maintain = new Intent(RiveDetailsActivity.this, UpholdLogisticsActivity.class);
                    maintain.putExtra("id", mBizShip.getId());
                    maintain.putExtra("bid", mBizShip.getBid());
                    maintain.putExtra("csn", mBizShip.getCsn());
                    maintain.putExtra("name", mBizShip.getShipName());
                    startActivity(maintain);
                }

                break;
            case R.id.tv_add_message:
                // Adding a flow needs addBizFlow and passes only the ship id, with no "flow"
                // extra, unlike the row edit path.
                if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                    Intent addLogisticsMessageActivity = new Intent(RiveDetailsActivity.this, AddLogisticsMessageActivity.class);
                    addLogisticsMessageActivity.putExtra("id", mBizShip.getId());
                    startActivity(addLogisticsMessageActivity);
                } else {
                    ToastUtils.show("您没有权限新增物流信息");
                }

                break;
            case R.id.tv_chage:
                // Editing needs editBizShip and passes the ship's bid, business name and ship
                // model, plus the whole BizShipInfo as "bizShip".
                if (AppMenuUtil.getInstance().isPermission("editBizShip")) {
                    Intent addShipActivity = new Intent(RiveDetailsActivity.this, AddShipActivity.class);
                    addShipActivity.putExtra("bid", mBizShip.getBid());
                    addShipActivity.putExtra("name", mBizShip.getBizName());
                    addShipActivity.putExtra("shipmodel", mBizShip.getShipModel());
                    addShipActivity.putExtra("bizShip", mBizShip);
                    startActivity(addShipActivity);
                } else {
                    ToastUtils.show("您没有权限修改船只信息");
                }
                break;
            case R.id.tv_phone:
                // With no contact phone the icon is hidden instead of showing a dialog, so it
                // stays hidden until the activity is recreated.
                String contactPhone = mBizShip.getContactPhone();
                if (!TextUtils.isEmpty(contactPhone)) {
                    // Records the call action through OperaterHelper before the secret-call dialog
                    // opens.
                    operaterHelper.operater(1, 23, "");
                    showCallDialog(contactPhone, mBizShip.getSid(), mBizShip.getShipName(), mBizShip.getContactName());
                } else {
                    tvPhone.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Shows or hides the web map, the main thumbnail and the ship info block according to menu
     * permissions. init runs it once, before the first load.
     */
    private void setViewHide() {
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
        // The logistics section starts hidden in both branches. shipDetails shows it once flows
        // arrive and the user holds bizFlowList.
        if (AppMenuUtil.getInstance().isPermission("bizFlowList")) {
            llLogistics.setVisibility(View.GONE);
        } else {
            llLogistics.setVisibility(View.GONE);
        }
    }

    private void shipDetails() {
        // A new loading dialog is created on every call, so overlapping reloads each show their
        // own.
        LoadDialog mLoadDialog = new LoadDialog(this, false, "加载中...");
        mLoadDialog.show();
        new BusinessModel(api -> {
            // Nothing is touched once the activity is destroyed, because the views may already be
            // gone.
            if (isDestroy) return;
            mLoadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ShipDetailsBean object = JSONUtils.getObject(api.responseData, ShipDetailsBean.class);
                GPSInfo gpsInfo;
                // Every image name in bizImgs goes into nineList for the photo grid.
                List<ShipBizImgsInfo> bizImgs = object.getBizImgs();
                gpsInfo = object.getGps();
                ShipPicInfo pic = object.getPic();
                String picUrl = null;
                ArrayList<String> nineList = new ArrayList<>();
                for (ShipBizImgsInfo bizImg : bizImgs) {
                    nineList.add(bizImg.getImgName());
                }
                // The ship picture is drawn into all four thumbnails first. shipMessage then
                // redraws the ones that have a camera, from that camera's picUrl.
                if (pic != null) {
                    picUrl = pic.getPicUrl();
                    GlideImageLoader.create(ivPic).loadRoundImage(picUrl, R.mipmap.ic_pic);
                    GlideImageLoader.create(ivPicOne).loadRoundImage(picUrl, R.mipmap.ic_pic);
                    GlideImageLoader.create(ivPicTwo).loadRoundImage(picUrl, R.mipmap.ic_pic);
                    GlideImageLoader.create(ivPicThree).loadRoundImage(picUrl, R.mipmap.ic_pic);
                }
                // With GPS data present and an empty MMSI, the base map page loads; otherwise the
                // page gets the ship's position and name as query parameters. Without GPS data the
                // web view keeps whatever it showed before.
                if (gpsInfo != null) {
                    if (gpsInfo.getMmsi().isEmpty()) {
                        setWebview("http://ship-map.example");
                    } else {
                        // Builds the map URL from the GPS position. For lon 114.3 and lat 30.5 the
                        // query is "?lon=114.3&lat=30.5&shipName=" followed by the encoded ship name.
                        setWebview("http://ship-map.example/#/maph55?lon=" + gpsInfo.getLongitude() + "&lat=" + gpsInfo.getLatitude() + "&shipName=" + Uri.encode(gpsInfo.getShipName()));
                    }

                }
                bgPhoto.setData(nineList);
                bgPhoto.setDelegate(this);
                BizShipInfo bizShip = object.getBizShip();
                List<LogisticsBean> mlogisticsList = object.getFlowList();
                // The logistics section is shown only when there is at least one flow and the user
                // holds bizFlowList.
                if (mlogisticsList.size() == 0 || !AppMenuUtil.getInstance().isPermission("bizFlowList")) {
                    llLogistics.setVisibility(View.GONE);
                } else {
                    llLogistics.setVisibility(View.VISIBLE);
                }
                // The camera list is refilled before shipMessage runs, because shipMessage decides
                // which thumbnails to show from its size.
                shipCameraList.clear();
                shipCameraList.addAll(object.getShipCameraList());
                shipMessage(bizShip);
                // The list is refilled in place and the adapter notified, so rows removed on the
                // server disappear too.
                logisticsList.clear();
                logisticsList.addAll(mlogisticsList);
                logisticsAdapter.notifyDataSetChanged();
            }
        }).shipDetails(bid, sid);

    }

    /**
     * Stores the ship and updates the thumbnails and text fields. The thumbnails switch on the
     * camera count as a string: for 3 cameras, ivPic, ivPicOne and ivPicTwo load the pictures of
     * cameras 0 to 2 and ivPicThree is hidden. A count above 4 matches no case and leaves the
     * thumbnails as they were.
     */
    private void shipMessage(BizShipInfo bizShip) {
        mBizShip = bizShip;
        String size = shipCameraList.size() + "";
        Log.e("shipCameraList", size);
        switch (size) {
            case "0":
                ivPic.setVisibility(View.GONE);
                ivPicOne.setVisibility(View.GONE);
                ivPicTwo.setVisibility(View.GONE);
                ivPicThree.setVisibility(View.GONE);
                break;
            case "1":
                GlideImageLoader.create(ivPic).loadRoundImage(shipCameraList.get(0).getPicUrl(), R.mipmap.ic_pic);
                ivPic.setVisibility(View.VISIBLE);
                ivPicOne.setVisibility(View.GONE);
                ivPicTwo.setVisibility(View.GONE);
                ivPicThree.setVisibility(View.GONE);
                break;
            case "2":
                GlideImageLoader.create(ivPic).loadRoundImage(shipCameraList.get(0).getPicUrl(), R.mipmap.ic_pic);
                GlideImageLoader.create(ivPicOne).loadRoundImage(shipCameraList.get(1).getPicUrl(), R.mipmap.ic_pic);
                ivPicOne.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.VISIBLE);
                ivPicTwo.setVisibility(View.GONE);
                ivPicThree.setVisibility(View.GONE);

                break;
            case "3":
                GlideImageLoader.create(ivPic).loadRoundImage(shipCameraList.get(0).getPicUrl(), R.mipmap.ic_pic);
                GlideImageLoader.create(ivPicOne).loadRoundImage(shipCameraList.get(1).getPicUrl(), R.mipmap.ic_pic);
                GlideImageLoader.create(ivPicTwo).loadRoundImage(shipCameraList.get(2).getPicUrl(), R.mipmap.ic_pic);
                ivPicOne.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.VISIBLE);
                ivPicTwo.setVisibility(View.VISIBLE);
                ivPicThree.setVisibility(View.GONE);

                break;
            case "4":
                GlideImageLoader.create(ivPic).loadRoundImage(shipCameraList.get(0).getPicUrl(), R.mipmap.ic_pic);
                GlideImageLoader.create(ivPicOne).loadRoundImage(shipCameraList.get(1).getPicUrl(), R.mipmap.ic_pic);
                GlideImageLoader.create(ivPicTwo).loadRoundImage(shipCameraList.get(2).getPicUrl(), R.mipmap.ic_pic);
                GlideImageLoader.create(ivPicThree).loadRoundImage(shipCameraList.get(3).getPicUrl(), R.mipmap.ic_pic);
                ivPicOne.setVisibility(View.VISIBLE);
                ivPic.setVisibility(View.VISIBLE);
                ivPicTwo.setVisibility(View.VISIBLE);
                ivPicThree.setVisibility(View.VISIBLE);
                break;
        }
        tvShipName.setText(bizShip.getShipName());
        // A shipType of "2" shows one ship label; every other value shows the other.
        tvType.setText(bizShip.getShipType().equals("2") ? "江轮" : "小船");
        tvName.setText(bizShip.getContactName());
        tvTong.setText(bizShip.getTonnage());
        tvStaffGuage.setText(bizShip.getStaffGauge());
        tvCamera.setText(bizShip.getCsn());

        // The maintain button is hidden when the ship id is empty.
        tvMaintain.setVisibility(bizShip.getId().isEmpty() ? View.GONE : View.VISIBLE);
        String firstInstall = "";
        // Maps firstInstall as 0 → no, 1 → yes, 2 → trade-in. Any other value leaves the field
        // blank.
        if (bizShip.getFirstInstall() == 0) {
            firstInstall = "否";
        } else if (bizShip.getFirstInstall() == 1) {
            firstInstall = "是";
        } else if (bizShip.getFirstInstall() == 2) {
            firstInstall = "以旧换新";
        }
        tvIsNewDevice.setText(firstInstall);
        // Channel "1" and "8" each set an icon and show ivType. Other channels leave ivType as it
        // was.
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
     * Opening video needs the bizShipVideo permission and a loaded ship. The camera's channel,
     * name, csn, account, password and ball flag are passed on unchanged.
     */
    private void seeVideo(int channel, String cameraName, String csn, String account, String pwd, String isBall) {
        if (AppMenuUtil.getInstance().isPermission("bizShipVideo")) {
            if (mBizShip != null) {
                ShipVideoNewsActivity.gotoShipVideo(this, csn, channel, cameraName, account, pwd, isBall);
            }
        } else {
            ToastUtils.show("您没有权限查询船舶视频");
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_rive_details;
    }

    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mmkv = MMKV.defaultMMKV();
        userPhone = mmkv.decodeString("phone");

        mapView = findViewById(R.id.mapview);
        scrollView = findViewById(R.id.scrollView);
        mapContainer = findViewById(R.id.mapContainer);
        ivType = findViewById(R.id.iv_type);
        //设置SV
        mapContainer.setScrollView(scrollView);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setViewHide();
        setMapCustomStyleFile();
        UiSetting();
        initLogistic();
        bid = getIntent().getStringExtra("bid");
        sid = getIntent().getStringExtra("sid");
        name = getIntent().getStringExtra("name");
        // The "" prefix keeps a missing name extra from passing null; it shows as "null".
        setTitle("" + name);
        shipDetails();
    }

    /**
     * Reapplies the settings on every load. JavaScript, DOM storage and autoplay without a gesture
     * are enabled, and zoom is off. The client loads every link inside this web view instead of
     * handing it to another app.
     */
    private void setWebview(String path) {

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);  //这个是支持 js代码
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        String uri = path;
        Log.e("uri", uri);
        webview.loadUrl(uri);
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webview.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Headers for the upload request, built by setHeader.
     */
    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * Takes the token of the first stored LoginInfo. With no stored login the header map is empty
     * and the request goes out without a token.
     */
    private HttpHeaders setHeader() {
        HttpHeaders header = new HttpHeaders();
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfos.size() > 0) {
            header.put("token", loginInfos.get(0).getToken());
        }
        return header;
    }

    /**
     * 设置自定义地图样式
     */
    private void setMapCustomStyleFile() {
        // The style file path comes from Utils; custom styling is enabled after the path is set,
        // and zoom is capped at level 12.
        String styleName = Utils.getMapCustomStyleFile(this);
        aMap.setCustomMapStylePath(styleName);
        aMap.showMapText(true);
        aMap.setMapCustomEnable(true);
        aMap.setMaxZoomLevel(12f);///地图的最大显示级别
    }

    /**
     * Callback for the multipart upload started by upDatapic. Both outcomes dismiss loadDialog
     * unless the activity is gone.
     */
    public Callback getStrijngCallBack() {
        return new StringCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy) return;
                loadDialog.dismiss();
                ToastUtils.show("上传图片失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) return;
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing code reads as 0, so anything but 200 shows the server's msg, or a
                    // default text.
                    int code = JSONUtils.getInt(jsonObject, "code", 0);
                    if (code != 200) {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"));
                    } else {
                        String url = JSONUtils.getString(jsonObject, "url");
                        // Sends the uploaded url with the flowId and picType stored when the row
                        // button was tapped. A later tap on another row before this returns would
                        // change those values.
                        upPic(flowId, picType, url);

                    }
                } catch (JSONException e) {
                    // A body that is not JSON is only logged; the dialog is already dismissed, so
                    // the user sees no message.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Attaches the image url to the flow under the given slot code, then reloads the page on
     * success so the new image shows in its row.
     */
    public void upPic(String id, String photoType, String url) {
        new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                shipDetails();
            }
        }).upPic(id, photoType, url, "");
    }

    /**
     * 添加点击事件
     *
     * @param parent 九宫格控件
     * @param view   被点击的图片控件
     * @param pos    被点击的是第几个图片
     * @param model  图片的地址
     * @param models 所有的图片地址
     */
    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout parent, View view, int pos, String model, List<String> models) {

        // Wraps each URL as a LocalMedia with the same string as path, compress path and cut path,
        // so the preview finds the image whichever field it reads. The preview opens at the tapped
        // position.
        List<LocalMedia> localMedias = new ArrayList<>();
        for (String s : models) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(s);
            localMedia.setCompressPath(s);
            localMedia.setCutPath(s);
            localMedias.add(localMedia);
        }

        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(pos, localMedias);
    }

    /**
     * 选择图片后上传
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with the camera or choose request code is handled. The first
        // item's compressed path is uploaded; any other items are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.REQUEST_CAMERA || requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> albums = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
                if (albums != null) {

                    if (albums.size() > 0) {
                        String path = albums.get(0).getCompressPath();
                        upDatapic(path);
                    }

                }
            }
        }
    }

    /**
     * 上传图片
     */
    private void upDatapic(String path) {
        // Stored in the field so the upload callback can dismiss it.
        loadDialog = new LoadDialog(this, false, "上传图片...");

        loadDialog.show();

        File file = new File(path);
        // Posts the file as a multipart "file" field with the token header. tag(this) lets
        // requests for this activity be grouped by tag.
        OkGo.<String>post(UrlConstainer.UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file)
                .execute(getStrijngCallBack());
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view gets the same lifecycle calls as the activity, so its state is saved
        // together with the activity's.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, matching the registration in init, so a later post does not
        // reach a destroyed activity.
        super.onDestroy();
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView must already be found when this runs, so it is looked up during the base class's
        // onCreate.
        mapView.onCreate(savedInstanceState);
    }

    public void callPhone(String phone) {

        // Without CALL_PHONE, an explanation dialog comes first and the permission is requested
        // only after the user confirms. With the permission, the number is dialled at once.
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            View content = inflateContentView(R.layout.dialog_permission);
            AlertDialog viewDialog = DialogHelper.getViewDialog(this, content);


            TextView tvTitle = (TextView) content.findViewById(R.id.tvTitle);
            TextView tvData = (TextView) content.findViewById(R.id.tvData);
            TextView tvSure = (TextView) content.findViewById(R.id.tv_sure);


            tvTitle.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");

            tvSure.setOnClickListener(v -> {
                viewDialog.dismiss();

                //申请权限后拨打电话
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        // ACTION_CALL dials immediately, with no dialler screen, which is why the
                        // permission is required.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUtils.show("您还没有授权通话权限哦！");
                    }
                }, Manifest.permission.CALL_PHONE);


            });


            viewDialog.show();
            // The dialog is 80 percent of the screen width: on a 1080 px wide screen that is (int)
            // (1080 × 0.8) = 864 px.
            DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (((float) DeviceUtils.getScreenWidth(this)) * 0.8));
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }

    }

    /**
     * Shows the user's own phone number masked. Confirming requests a virtual number for that
     * number; "modify" opens a dialog to enter another calling number. Both paths use type "6".
     */
    private void showCallDialog(String tel, String sid, String shipName, String contactName) {

        View content = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog viewDialog = DialogHelper.getViewDialog(this, content);


        TextView tvCancel = (TextView) content.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) content.findViewById(R.id.tv_sure);
        TextView tvData = (TextView) content.findViewById(R.id.tvData);
        TextView tvModify = (TextView) content.findViewById(R.id.tv_modify);

        tvData.setText(HideDataUtil.hidePhoneNoWith(userPhone));


        tvModify.setOnClickListener(v -> {
            viewDialog.dismiss();
            String type = "6";
            showModifyDialog(tel, type, sid, shipName, contactName);
        });

        tvCancel.setOnClickListener(v -> {
            viewDialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            String type = "6";
            // A previous binding is released before a new one is requested.
            if (bindid != null) {
                unbindSecretPhone(bindid);
            }
            getSecretPhone(tel, type, sid, shipName, contactName, userPhone);
            viewDialog.dismiss();
        });

        viewDialog.show();
        DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (((float) DeviceUtils.getScreenWidth(this)) * 0.8));
    }

    /**
     * @param tel   电话号码
     * @param phone 本机号码
     */
    private void getSecretPhone(String tel, String type, String sid, String payName, String
            contactName, String phone) {
        // On success it keeps the new bind id and dials the virtual number with its first two
        // characters removed. tel is sent twice, and mBizShip's bid goes with the request, so the
        // ship must be loaded.
        new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                SecretPhoneBean object = JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                bindid = object.getBindId();
                callPhone(object.getDstVirtualNum().substring(2));
            }

        }).getSecretPhone(phone, tel, type, sid, payName, contactName, tel, "", mBizShip.getBid(), "", "");


    }

    /**
     * The calling number typed here replaces the stored user phone for this one request. An empty
     * entry only shows a toast and keeps the dialog open.
     */
    private void showModifyDialog(String tel, String type, String sid, String payName, String
            contactName) {

        View content = inflateContentView(R.layout.dialog_modify_call);
        AlertDialog viewDialog = DialogHelper.getViewDialog(this, content);


        TextView tvCancel = (TextView) content.findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) content.findViewById(R.id.tv_sure);
        AppCompatEditText edPhone = content.findViewById(R.id.ed_phone);


        tvCancel.setOnClickListener(v -> {
            viewDialog.dismiss();
        });
        tvSure.setOnClickListener(v -> {
            if (edPhone.getText().toString().isEmpty()) {
                ToastUtils.show("请输入本机号码");
            } else {
                // Here bindid is also cleared after unbinding, so the old id is not sent again if
                // the new request fails.
                if (bindid != null) {
                    unbindSecretPhone(bindid);
                    bindid = null;
                }
                getSecretPhone(tel, type, sid, payName, contactName, edPhone.getText().toString());
                viewDialog.dismiss();
            }


        });

        viewDialog.show();
        DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (((float) DeviceUtils.getScreenWidth(this)) * 0.8));
    }

    /**
     * 解绑小号
     */
    private void unbindSecretPhone(String bindId) {
        // Calls the unbind request for the given id. filterError handles a failure, and nothing
        // else happens on success.
        new ReportModel(api -> {
            if (isDestroy) return;
            ApiHelper.filterError(api);

        }).unbindSecretPhone(bindId);

    }
}
