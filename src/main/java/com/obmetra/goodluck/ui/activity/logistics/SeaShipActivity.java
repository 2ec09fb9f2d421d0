/*
 * Shows one sea-transport ship record: the ship's details, its last GPS fix as a marker on an AMap
 * map, and a list of transport flows. Each flow row shows six stage times and photos, a goods list
 * and two photo grids. init reads the intent extras, getDetails fills bizShip and the header
 * views, and getTransportInfo refills transportList, which commonAdapter renders. Taps open edit
 * screens after a permission check, and EventBus events, finished uploads, deletes and tonnage
 * edits reload the data. A photo upload runs through choosePic, onActivityResult, upDatapic and
 * the upload callback, which reads type, imgType and chooseFlowId set when a grid tile was tapped.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.luck.picture.lib.config.PictureConfig;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BizShipInfo;
import com.obmetra.goodluck.bean.BoatGoodsInfo;
import com.obmetra.goodluck.bean.GPSInfo;
import com.obmetra.goodluck.bean.GoodsInfo;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.bean.ShipBizImgsInfo;
import com.obmetra.goodluck.bean.ShipDetailsBean;
import com.obmetra.goodluck.bean.ShipImgInfo;
import com.obmetra.goodluck.bean.TransportInfoBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FullyGridLayoutManager;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.MapContainer;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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

public class SeaShipActivity extends BaseActivity {
    /**
     * Set again on every row bind, so it holds the goods adapter of whichever row was bound last,
     * not of a particular row.
     */
    private CommonAdapter<GoodsInfo> coalAdapter;
    private CommonAdapter<BoatGoodsInfo> commonAdapter;
    /**
     * The same list instance is handed to commonAdapter, so getTransportInfo has to change it in
     * place with clear and addAll; assigning a new list would leave the adapter showing the old
     * one.
     */
    private List<BoatGoodsInfo> transportList = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Stays null until the first details response arrives. The header click handlers and every
     * row's listeners read it, and only the phone button checks for null first.
     */
    private BizShipInfo bizShip;
    @BindView(R.id.tv_phone)
    AppCompatImageView tvPhone;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * The "id" intent extra. It selects the transport info request and is passed on as bizShipId
     * to stage, goods and image screens and to updateImg.
     */
    private String id;
    MapContainer mapContainer;
    ScrollView scrollView;
    MapView mapView;
    private AMap aMap;
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;
    @BindView(R.id.tv_seaportAgent)
    AppCompatTextView tv_seaportAgent;
    @BindView(R.id.tv_hg)
    AppCompatTextView tv_hg;
    @BindView(R.id.tv_zzg)
    AppCompatTextView tv_zzg;
    @BindView(R.id.tv_preLoadWeight)
    AppCompatTextView tv_preLoadWeight;
    @BindView(R.id.tv_fullLoadTonnage)
    AppCompatTextView tv_fullLoadTonnage;
    @BindView(R.id.tv_lossLoadTonnage)
    AppCompatTextView tv_lossLoadTonnage;
    @BindView(R.id.tv_dischargeTonnage)
    AppCompatTextView tv_dischargeTonnage;
    @BindView(R.id.tv_transitDamage)
    AppCompatTextView tv_transitDamage;
    @BindView(R.id.tv_loadingWeather)
    AppCompatTextView tv_loadingWeather;
    private int direction;
    /**
     * Together with bid, it selects the details request in getDetails. It is not the same value as
     * bizShip.getSid(), which some intents send instead.
     */
    private String sid;
    private String name;
    /**
     * Own phone number read from MMKV under the key "phone". The call dialog shows it masked and
     * uses it as the calling side unless the modify dialog supplies another number.
     */
    private String userPhone;
    private MMKV mmkv;
    private String flowId;
    /**
     * Binding id from the last successful virtual-number request. It is unbound before a new
     * pairing is asked for, so at most one pairing from this screen stays active.
     */
    private String bindid = null;
    /**
     * Set to "1" when a shuiyun tile is tapped and to "2" when a jiaojie tile is tapped. After the
     * upload it is sent as the type argument of updateImg, so it decides which grid the new photo
     * joins.
     */
    private String type;
    private String currentState;
    private String tonnageState;
    private String source;
    private String bizType;
    @BindView(R.id.tv_edit_ship_info)
    AppCompatTextView tv_edit_ship_info;
    /**
     * Flow id of the row whose grid tile opened the picker. It is read later in the upload
     * callback, after the image picker has returned.
     */
    private String chooseFlowId;
    private String bid;
    /**
     * Like coalAdapter, these are replaced on every row bind and point at the adapters of the last
     * bound row.
     */
    private CommonAdapter<ShipImgInfo> shuiyunAdapter, jiaojieAdapter;
    /**
     * One shared placeholder tile, set up in init with an empty URL, ids "0" and type 100. It is
     * appended to a row's photo list as the add button and never sent to the server.
     */
    private ShipImgInfo defaultInfo = new ShipImgInfo();
    /**
     * The grid tap handlers set this to "2", and the upload callback checks it to choose which
     * request follows the upload.
     */
    private String imgType;
    /**
     * Kept as a field because upDatapic creates it and the StringCallback from getStrijngCallBack
     * dismisses it later.
     */
    private LoadDialog loadDialog;

    @Override
    protected int getContentResourseId() {
        // BaseActivity inflates this layout. The map, scroll view and list ids used below must
        // exist in it.
        return R.layout.activity_sea_ship;
    }

    /**
     * Handles the header phone icon and the edit-ship-info button, both bound through ButterKnife.
     */
    @OnClick({R.id.tv_phone, R.id.tv_edit_ship_info})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_phone) {
            // Details have not loaded yet, so there is no number to call and the tap does nothing.
            if (bizShip == null) {
                return;
            }
            String phone = bizShip.getContactPhone();
            if (!TextUtils.isEmpty(phone)) {
                showCallDialog(phone, bizShip.getSid(), bizShip.getShipName(), bizShip.getContactName());
            } else {
                // A loaded record with no contact phone hides the call icon the first time it is
                // tapped.
                tvPhone.setVisibility(View.GONE);
            }
        } else if (i == R.id.tv_edit_ship_info) {
            // Copies the current bizShip fields into the edit screen. After an edit,
            // EditSeaInfoActivity can post EventBusPeople so that refreshShip reloads these
            // values.
            if (AppMenuUtil.getInstance().isPermission("editShipInfo")) {
                Intent intent = new Intent(this, EditSeaInfoActivity.class);
                intent.putExtra("id", bizShip.getId());
                intent.putExtra("shipName", bizShip.getShipName());
                intent.putExtra("shipOwnerPhone", bizShip.getContactPhone());
                intent.putExtra("shipOwnerName", bizShip.getContactName());
                intent.putExtra("fullLoadTonnage", bizShip.getFullLoadTonnage());
                intent.putExtra("lossLoadTonnage", bizShip.getLossLoadTonnage());
                intent.putExtra("dischargeTonnage", bizShip.getDischargeTonnage());
                intent.putExtra("transitDamage", bizShip.getTransitDamage());
                intent.putExtra("loadingWeather", bizShip.getLoadingWeather());
                startActivity(intent);
            } else {
                ToastUtils.show("您没有该权限");
            }
        }
    }

    /**
     * Requests ship details for bid and sid and, on success, moves the map marker, stores bizShip
     * and fills the header text views. It runs from init and again on every EventBusPeople event.
     */
    private void getDetails() {
        new BusinessModel(api -> {
            // The response can arrive after the activity is finished. Returning here stops it from
            // touching views that are already gone.
            if (isDestroy) {
                return;
            }
            // On an error response nothing is updated, so bizShip keeps its last value, or stays
            // null on the first load.
            if (ApiHelper.filterError(api)) {
                ShipDetailsBean shipDetailsBean =
                        JSONUtils.getObject(api.responseData, ShipDetailsBean.class);
                List<ShipBizImgsInfo> bizImgs = shipDetailsBean.getBizImgs();
                GPSInfo gps = shipDetailsBean.getGps();
                shipDetailsBean.getPic();
                ArrayList<String> list1 = new ArrayList<>();
                for (ShipBizImgsInfo info : bizImgs) {
                    list1.add(info.getImgName());
                }
                // The marker is drawn from the GPS part of the same response before the text
                // fields are filled.
                addMarkersTomap(gps);
                // From here on, the click handlers and row listeners can read contact, csn,
                // installTime, bid and sid from this object.
                bizShip = shipDetailsBean.getBizShip();
                shipDetailsBean.getFlowList();
                tvName.setText(bizShip.getContactName());
                tv_hg.setText(bizShip.getOriginPlace());
                tv_zzg.setText(bizShip.getDestinationPlace());
                tv_seaportAgent.setText(bizShip.getSeaportAgent());
                tv_tonnage.setText(bizShip.getTonnage());
                tv_preLoadWeight.setText(bizShip.getPreLoadWeight());
                tv_fullLoadTonnage.setText(bizShip.getFullLoadTonnage());
                tv_lossLoadTonnage.setText(bizShip.getLossLoadTonnage());
                tv_dischargeTonnage.setText(bizShip.getDischargeTonnage());
                tv_transitDamage.setText(bizShip.getTransitDamage());
                tv_loadingWeather.setText(bizShip.getLoadingWeather());
            }
        }).shipDetailsXg(bid, sid);
    }

    /**
     * Builds the adapter for transport flow rows and the non-scrolling outer list. Each bind wires
     * six stage buttons, three inner lists and six stage photos for one BoatGoodsInfo.
     */
    private void initTransportAdapter() {
        commonAdapter = new CommonAdapter<BoatGoodsInfo>(this, R.layout.item_sea_transport, transportList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(ViewHolder holder, BoatGoodsInfo boatInfo, int p) {
                // Rows are never recycled. Together with the empty recycled-view pool set up
                // below, every bind therefore gets fresh views, and the listeners and inner
                // adapters set here never carry over to another flow's row.
                holder.setIsRecyclable(false);
                TextView tv1 = holder.getView(R.id.tv_add_1);
                TextView tv2 = holder.getView(R.id.tv_add_2);
                TextView tv3 = holder.getView(R.id.tv_add_3);
                TextView tv4 = holder.getView(R.id.tv_add_4);
                TextView tv5 = holder.getView(R.id.tv_add_5);
                TextView tv6 = holder.getView(R.id.tv_add_6);
                //空仓入库时间
                TextView tv7 = holder.getView(R.id.tv_time_1);
                //满仓入库时间
                TextView tv8 = holder.getView(R.id.tv_time_2);
                //盖雨布时间
                TextView tv9 = holder.getView(R.id.tv_time_3);
                //到达锚地时间
                TextView tv10 = holder.getView(R.id.tv_time_4);
                //到达港口时间
                TextView tv11 = holder.getView(R.id.tv_time_5);
                //离开港口时间
                TextView tv12 = holder.getView(R.id.tv_time_6);
                //空仓入库
                TextView tv13 = holder.getView(R.id.tv_time_1_input);
                //满仓入库
                TextView tv14 = holder.getView(R.id.tv_time_2_input);
                //盖雨布时间
                TextView tv15 = holder.getView(R.id.tv_time_3_input);
                //到达锚地时间
                TextView tv16 = holder.getView(R.id.tv_time_4_input);
                //到达港口时间
                TextView tv17 = holder.getView(R.id.tv_time_5_input);
                //离开港口时间
                TextView tv18 = holder.getView(R.id.tv_time_6_input);
                //空仓入库图片
                AppCompatImageView imgView1 = holder.getView(R.id.img_stage_1_1);
                //满仓入库图片
                AppCompatImageView imgView2 = holder.getView(R.id.img_stage_2_1);
                //盖雨布时间图片
                AppCompatImageView imgView3 = holder.getView(R.id.img_stage_3_1);
                //到达锚地时间图片
                AppCompatImageView imgView4 = holder.getView(R.id.img_stage_4_1);
                //到达港口时间图片
                AppCompatImageView imgView5 = holder.getView(R.id.img_stage_5_1);
                //离开港口时间图片
                AppCompatImageView imgView6 = holder.getView(R.id.img_stage_6_1);
                // Containers for the six stage photos. Each is shown only when its stage image URL
                // is non-empty.
                LinearLayout ll1 = holder.getView(R.id.ll_main_1);
                LinearLayout ll2 = holder.getView(R.id.ll_main_2);
                LinearLayout ll3 = holder.getView(R.id.ll_main_3);
                LinearLayout ll4 = holder.getView(R.id.ll_main_4);
                LinearLayout ll5 = holder.getView(R.id.ll_main_5);
                LinearLayout ll6 = holder.getView(R.id.ll_main_6);
                // Shows the row's actual tonnage. The expected tonnage below is a separate,
                // editable field.
                TextView total_tonnage = holder.getView(R.id.tv_total_tonnage);
                RecyclerView rl_coal = holder.getView(R.id.rl_coal);
                RecyclerView shuiyun = holder.getView(R.id.rv_shuiyun);
                RecyclerView jiaojie = holder.getView(R.id.rv_jiaojie);


                // Every row reads its route and name from boatInfo.getFlow(), so each
                // BoatGoodsInfo in the response must carry a flow.
                holder.setText(R.id.tv_start, boatInfo.getFlow().getOriginPlace());
                holder.setText(R.id.tv_end, boatInfo.getFlow().getDestinationPlace());
                holder.setText(R.id.tv_bcName, boatInfo.getFlow().getBcName());
                total_tonnage.setText(boatInfo.getActualTonnage());
                // Each bind gives this row its own shuiyunList, jiaojieList and coalList, filled
                // from this row's boatInfo before building that row's adapters.
                List<ShipImgInfo> shuiyunList = new ArrayList<>(boatInfo.getHuoyunList());
                List<ShipImgInfo> jiaojieList = new ArrayList<>(boatInfo.getJiaojieList());
                List<GoodsInfo> coalList = new ArrayList<>();
                // Appends the add tile while there are fewer than five photos. For example, two
                // photos become a list of size 3 whose last index, 2, is the placeholder. An empty
                // list becomes just the placeholder at index 0.
                if (jiaojieList.size() < 5) {
                    jiaojieList.add(defaultInfo);
                }
                if (shuiyunList.size() < 5) {
                    shuiyunList.add(defaultInfo);
                }
                // Six stage buttons open EditStageActivity for stages 1 to 6. They send
                // currentState "2", "3", "4", "6", "8" and "10" in that order, plus that stage's
                // current time and image, so the editor starts from the saved values.
                tv1.setOnClickListener(v -> {
                    //空仓入库
                    if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                        Intent intent1 = new Intent(SeaShipActivity.this, EditStageActivity.class);
                        intent1.putExtra("currentState", "2");
                        intent1.putExtra("stage", "1");
                        intent1.putExtra("flowId", boatInfo.getFlow().getId());
                        intent1.putExtra("stageTime", boatInfo.getFlow().getEmptyWarehouseTime());
                        intent1.putExtra("stagePic1", boatInfo.getFlow().getEmptyWarehouseImg());
                        intent1.putExtra("csn", bizShip.getCsn());
                        intent1.putExtra("name", bizShip.getShipName());
                        intent1.putExtra("installTime", bizShip.getInstallTime());
                        // bizShipId is the intent id, while csn, name and installTime come from
                        // bizShip, so this tap needs the details response to have arrived.
                        intent1.putExtra("bizShipId", id);
                        intent1.putExtra("shipType", "3");
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("您没有该权限");
                    }
                });
                tv2.setOnClickListener(v -> {
                    //满仓入库
                    if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                        Intent intent1 = new Intent(SeaShipActivity.this, EditStageActivity.class);
                        intent1.putExtra("currentState", "3");
                        intent1.putExtra("stage", "2");
                        intent1.putExtra("flowId", boatInfo.getFlow().getId());
                        intent1.putExtra("stageTime", boatInfo.getFlow().getFullWarehouseTime());
                        intent1.putExtra("stagePic1", boatInfo.getFlow().getFullWarehouseImg());
                        intent1.putExtra("csn", bizShip.getCsn());
                        intent1.putExtra("name", bizShip.getShipName());
                        intent1.putExtra("installTime", bizShip.getInstallTime());
                        intent1.putExtra("bizShipId", id);
                        intent1.putExtra("shipType", "3");
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("您没有该权限");
                    }
                });
                tv3.setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                        Intent intent1 = new Intent(SeaShipActivity.this, EditStageActivity.class);
                        // Stage 3 sends the tarpaulin time and image with currentState "4".
                        intent1.putExtra("currentState", "4");
                        intent1.putExtra("stage", "3");
                        intent1.putExtra("flowId", boatInfo.getFlow().getId());
                        intent1.putExtra("stageTime", boatInfo.getFlow().getCoverRainclothTime());
                        intent1.putExtra("stagePic1", boatInfo.getFlow().getCoverRainclothImg());
                        intent1.putExtra("csn", bizShip.getCsn());
                        intent1.putExtra("name", bizShip.getShipName());
                        intent1.putExtra("installTime", bizShip.getInstallTime());
                        intent1.putExtra("bizShipId", id);
                        intent1.putExtra("shipType", "3");
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("您没有该权限");
                    }
                });
                //到达锚地时间
                tv4.setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                        Intent intent1 = new Intent(SeaShipActivity.this, EditStageActivity.class);
                        // Stage 4 sends the anchorage time and image with currentState "6".
                        intent1.putExtra("currentState", "6");
                        intent1.putExtra("stage", "4");
                        intent1.putExtra("flowId", boatInfo.getFlow().getId());
                        intent1.putExtra("stageTime", boatInfo.getFlow().getArriveAnchorageTime());
                        intent1.putExtra("stagePic1", boatInfo.getFlow().getArriveAnchorageImg());
                        intent1.putExtra("csn", bizShip.getCsn());
                        intent1.putExtra("name", bizShip.getShipName());
                        intent1.putExtra("installTime", bizShip.getInstallTime());
                        intent1.putExtra("bizShipId", id);
                        intent1.putExtra("shipType", "3");
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("您没有该权限");
                    }
                });
                tv5.setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                        Intent intent1 = new Intent(SeaShipActivity.this, EditStageActivity.class);
                        // Stage 5 sends the port-arrival time and image with currentState "8".
                        intent1.putExtra("currentState", "8");
                        intent1.putExtra("stage", "5");
                        intent1.putExtra("flowId", boatInfo.getFlow().getId());
                        intent1.putExtra("stageTime", boatInfo.getFlow().getReachPortTime());
                        intent1.putExtra("stagePic1", boatInfo.getFlow().getReachPortImg());
                        intent1.putExtra("csn", bizShip.getCsn());
                        intent1.putExtra("name", bizShip.getShipName());
                        intent1.putExtra("installTime", bizShip.getInstallTime());
                        intent1.putExtra("bizShipId", id);
                        intent1.putExtra("shipType", "3");
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("您没有该权限");
                    }
                });
                tv6.setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                        Intent intent1 = new Intent(SeaShipActivity.this, EditStageActivity.class);
                        // Stage 6 sends the port-departure time and image with currentState "10".
                        intent1.putExtra("currentState", "10");
                        intent1.putExtra("stage", "6");
                        intent1.putExtra("flowId", boatInfo.getFlow().getId());
                        intent1.putExtra("stageTime", boatInfo.getFlow().getLeavePortTime());
                        intent1.putExtra("stagePic1", boatInfo.getFlow().getLeavePortImg());
                        intent1.putExtra("csn", bizShip.getCsn());
                        intent1.putExtra("name", bizShip.getShipName());
                        intent1.putExtra("installTime", bizShip.getInstallTime());
                        intent1.putExtra("bizShipId", id);
                        intent1.putExtra("shipType", "3");
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("您没有该权限");
                    }
                });
                // A new adapter is created for each row bind. It binds to this row's own
                // jiaojieList.
                jiaojieAdapter = new CommonAdapter<ShipImgInfo>(mContext, R.layout.item_update_img, jiaojieList) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void convert(ViewHolder holder, ShipImgInfo coalInfo, int i) {
                        holder.setIsRecyclable(false);
                        AppCompatImageView image = holder.getView(R.id.img_data);
                        // The image is loaded with the app picture as fallback. For the
                        // placeholder, whose URL is empty, that fallback is what shows as the add
                        // tile.
                        GlideImageLoader.create(image).loadRoundImage(coalInfo.getImgUrl(),
                                R.mipmap.img_app_pic);
                        GlideImageLoader.create(image).loadRoundImage(coalInfo.getImgUrl(),
                                R.mipmap.img_app_pic);
                        // Type 100 marks the placeholder, which has nothing to delete, so it gets
                        // no delete badge. Every real photo shows one.
                        if (coalInfo.getType() == 100) {
                            holder.setVisible(R.id.img_delete, false);
                        } else {
                            holder.setVisible(R.id.img_delete, true);
                        }
                        // The last index opens the picker, and other indices open a viewer only if
                        // the list holds more than one entry. With two photos plus the
                        // placeholder, taps on 0 or 1 open a viewer and a tap on 2 opens the
                        // picker.
                        holder.itemView.setOnClickListener(v -> {
                            if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                                if (i == jiaojieList.size() - 1) {
                                    // These three fields carry the tap's context across the picker
                                    // activity: type "2" routes the upload to this grid, and
                                    // chooseFlowId ties it to this flow.
                                    type = "2";
                                    imgType = "2";
                                    chooseFlowId = boatInfo.getFlow().getId();
                                    choosePic();
                                } else {
                                    if (jiaojieList.size() > 1) {
                                        new XPopup.Builder(mActivity).asImageViewer(image, coalInfo.getImgUrl(),
                                                new SmartGlideImageLoader()).show();
                                    }
                                }
                            } else {
                                ToastUtils.show("您没有该权限");
                            }
                        });
                        // Deletes by the photo's server id and then reloads all transport info.
                        // The placeholder never reaches this, because its badge is hidden.
                        holder.setOnClickListener(R.id.img_delete, v -> {
                            if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                                deleteImg(coalInfo.getId());
                            } else {
                                ToastUtils.show("您没有该权限");
                            }
                        });
                    }
                };
                // Three-column grid that does not scroll itself, so the outer ScrollView handles
                // all scrolling.
                jiaojie.setLayoutManager(new FullyGridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                jiaojie.setAdapter(jiaojieAdapter);
                // Built from shuiyunList, which was copied from getHuoyunList. It mirrors the
                // jiaojie grid except that a tap on the last index sets type "1".
                shuiyunAdapter = new CommonAdapter<ShipImgInfo>(mContext, R.layout.item_update_img, shuiyunList) {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    protected void convert(ViewHolder holder, ShipImgInfo coalInfo, int i) {
                        holder.setIsRecyclable(false);
                        AppCompatImageView image = holder.getView(R.id.img_data);
                        GlideImageLoader.create(image).loadRoundImage(coalInfo.getImgUrl(),
                                R.mipmap.img_app_pic);
                        if (coalInfo.getType() == 100) {
                            holder.setVisible(R.id.img_delete, false);
                        } else {
                            holder.setVisible(R.id.img_delete, true);
                        }
                        holder.itemView.setOnClickListener(v -> {
                            if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                                if (i == shuiyunList.size() - 1) {
                                    // Type "1" makes updateImg file the uploaded photo under this
                                    // grid rather than the jiaojie one.
                                    type = "1";
                                    imgType = "2";
                                    chooseFlowId = boatInfo.getFlow().getId();
                                    choosePic();
                                } else {
                                    if (shuiyunList.size() > 1) {
                                        new XPopup.Builder(mActivity).asImageViewer(image,
                                                        coalInfo.getImgUrl(),
                                                        new SmartGlideImageLoader())
                                                .show();
                                    }
                                }
                            } else {
                                ToastUtils.show("您没有该权限");
                            }
                        });
                        holder.setOnClickListener(R.id.img_delete, v -> {
                            if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                                deleteImg(coalInfo.getId());
                            } else {
                                ToastUtils.show("您没有该权限");
                            }
                        });
                    }
                };
                shuiyun.setLayoutManager(new FullyGridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                shuiyun.setAdapter(shuiyunAdapter);
                // Lists the goods loaded on this flow. Tapping an entry opens the goods editor
                // with all of its fields.
                coalAdapter = new CommonAdapter<GoodsInfo>(mContext, R.layout.item_coal_boat, coalList) {
                    @Override
                    protected void convert(ViewHolder holder, GoodsInfo goodsInfo, int p) {
                        holder.setText(R.id.tv_title, goodsInfo.getGoodsName())
                                .setText(R.id.tv_tonnage, goodsInfo.getActualTonnage())
                                .setText(R.id.tv_cabin, goodsInfo.getGoodsHold())
                                .setText(R.id.tv_ship_name, goodsInfo.getUpShipName());
                        // With bizType "2" the cabin is shown and the ship-name view keeps its
                        // layout default. Otherwise a flow shipType of "2" hides both, and any
                        // other shipType shows the ship name and hides the cabin.
                        if (bizType.equals("2")) {
                            holder.setVisible(R.id.tv_cabin, true);
                        } else {
                            if (boatInfo.getFlow().getShipType().equals("2")){
                                holder.setVisible(R.id.tv_ship_name, false);
                                holder.setVisible(R.id.tv_cabin, false);
                            }else {
                                holder.setVisible(R.id.tv_ship_name, true);
                                holder.setVisible(R.id.tv_cabin, false);
                            }
                        }
                        // Sends both the goods fields and the ship's bid, sid and shipType, so the
                        // editor can save without a second lookup.
                        holder.itemView.setOnClickListener(v -> {
                            if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                                Intent intent1 = new Intent(SeaShipActivity.this, EditSeaGoodsActivity.class);
                                intent1.putExtra("id", goodsInfo.getId());
                                intent1.putExtra("bizShipId", id);
                                intent1.putExtra("source", source);
                                intent1.putExtra("dispatchId", goodsInfo.getDispatchId());
                                intent1.putExtra("flowId", goodsInfo.getFlowId());
                                intent1.putExtra("upShipId", goodsInfo.getUpShipId());
                                intent1.putExtra("upShipName", goodsInfo.getUpShipName());
                                intent1.putExtra("goodsName", goodsInfo.getGoodsName());
                                intent1.putExtra("actualTonnage", goodsInfo.getActualTonnage());
                                intent1.putExtra("bid", bizShip.getBid());
                                intent1.putExtra("sid", bizShip.getSid());
                                intent1.putExtra("bizType", bizType);
                                intent1.putExtra("shipType", bizShip.getShipType());
                                intent1.putExtra("goodsHold", goodsInfo.getGoodsHold());
                                intent1.putExtra("actualQuantity", goodsInfo.getActualQuantity());
                                intent1.putExtra("direction", 1);
                                startActivity(intent1);
                            } else {
                                ToastUtils.show("您没有该权限");
                            }
                        });
                    }
                };
                // A vertical list that does not scroll itself, for the same reason as the photo
                // grids.
                rl_coal.setLayoutManager(new LinearLayoutManager(mContext) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rl_coal.setAdapter(coalAdapter);
                // coalList is already the adapter's backing list, so filling it in place and
                // notifying is enough to show this row's goods.
                coalList.clear();
                coalList.addAll(boatInfo.getGoodsList());
                coalAdapter.notifyDataSetChanged();
                // Opens the add-goods screen for this flow. The second "bid" extra replaces the
                // first, so the screen receives bizShip.getBid() and not the intent bid.
                holder.setOnClickListener(R.id.tv_add_coal, v -> {
                    if (AppMenuUtil.getInstance().isPermission("addBizFlow")) {
                        Intent intent1 = new Intent(SeaShipActivity.this, AddSeaGoodsActivity.class);
                        intent1.putExtra("id", id);
                        intent1.putExtra("bid", bid);
                        intent1.putExtra("flowId", boatInfo.getFlow().getId());
                        intent1.putExtra("upShipId", boatInfo.getFlow().getUpShipId());
                        intent1.putExtra("upShipName", boatInfo.getFlow().getUpShipName());
                        intent1.putExtra("source", source);
                        intent1.putExtra("bid", bizShip.getBid());
                        intent1.putExtra("sid", bizShip.getSid());
                        intent1.putExtra("shipType", "1");
                        intent1.putExtra("bizType", bizType);
                        intent1.putExtra("direction", 1);
                        startActivity(intent1);
                    } else {
                        ToastUtils.show("您没有该权限");
                    }
                });
                // A stage's filing time is written only when the flow has one. Otherwise the view
                // keeps its layout text.
                if (!boatInfo.getFlow().getEmptyWarehouseInput().isEmpty()) {
                    tv13.setText("填报时间:" + boatInfo.getFlow().getEmptyWarehouseInput());
                }
                if (!boatInfo.getFlow().getFullWarehouseInput().isEmpty()) {
                    tv14.setText("填报时间:" + boatInfo.getFlow().getFullWarehouseInput());
                }
                if (!boatInfo.getFlow().getCoverRainclothInput().isEmpty()) {
                    tv15.setText("填报时间:" + boatInfo.getFlow().getCoverRainclothInput());
                }
                if (!boatInfo.getFlow().getArriveAnchorageInput().isEmpty()) {
                    tv16.setText("填报时间:" + boatInfo.getFlow().getArriveAnchorageInput());
                }
                if (!boatInfo.getFlow().getReachPortInput().isEmpty()) {
                    tv17.setText("填报时间:" + boatInfo.getFlow().getReachPortInput());
                }
                if (!boatInfo.getFlow().getLeavePortInput().isEmpty()) {
                    tv18.setText("填报时间:" + boatInfo.getFlow().getLeavePortInput());
                }
                // Tapping the expected tonnage opens an edit dialog keyed by the flow's
                // shipMergeId, and a successful save reloads the list.
                holder.setText(R.id.tv_expectTonnage, boatInfo.getFlow().getExpectTonnage());
                holder.setOnClickListener(R.id.tv_expectTonnage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEditTonnage(boatInfo.getFlow().getExpectTonnage(),
                                boatInfo.getFlow().getShipMergeId());
                    }
                });
                // Stage times are set unconditionally. The anchorage time, tv10, is set further
                // down next to its photo.
                tv7.setText(boatInfo.getFlow().getEmptyWarehouseTime());
                tv8.setText(boatInfo.getFlow().getFullWarehouseTime());
                tv9.setText(boatInfo.getFlow().getCoverRainclothTime());
                tv11.setText(boatInfo.getFlow().getReachPortTime());
                tv12.setText(boatInfo.getFlow().getLeavePortTime());

                // Each stage photo container is shown only for a non-empty URL. Its thumbnail
                // opens a full-screen viewer of the same URL.
                if (!TextUtils.isEmpty(boatInfo.getFlow().getEmptyWarehouseImg())) {
                    ll1.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(imgView1).loadRoundImage(boatInfo.getFlow()
                            .getEmptyWarehouseImg(), R.mipmap.ic_pic);
                    imgView1.setOnClickListener(v -> new XPopup.Builder(mActivity).asImageViewer(imgView1,
                                    boatInfo.getFlow().getEmptyWarehouseImg(),
                                    new SmartGlideImageLoader())
                            .show());
                } else {
                    ll1.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(boatInfo.getFlow().getFullWarehouseImg())) {
                    ll2.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(imgView2).loadRoundImage(boatInfo.getFlow()
                            .getFullWarehouseImg(), R.mipmap.ic_pic);
                    imgView2.setOnClickListener(v -> new XPopup.Builder(mActivity).asImageViewer(imgView2,
                                    boatInfo.getFlow().getFullWarehouseImg(),
                                    new SmartGlideImageLoader())
                            .show());
                } else {
                    ll2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(boatInfo.getFlow().getCoverRainclothImg())) {
                    ll3.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(imgView3).loadRoundImage(boatInfo.getFlow()
                            .getCoverRainclothImg(), R.mipmap.ic_pic);
                    imgView3.setOnClickListener(v -> new XPopup.Builder(mActivity).asImageViewer(imgView3,
                                    boatInfo.getFlow().getCoverRainclothImg(),
                                    new SmartGlideImageLoader())
                            .show());
                } else {
                    ll3.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(boatInfo.getFlow().getReachPortImg())) {
                    ll5.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(imgView5).loadRoundImage(boatInfo.getFlow().getReachPortImg(),
                            R.mipmap.ic_pic);
                    imgView5.setOnClickListener(v -> new XPopup.Builder(mActivity).asImageViewer(imgView5,
                                    boatInfo.getFlow().getReachPortImg(), new SmartGlideImageLoader())
                            .show());
                } else {
                    ll5.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(boatInfo.getFlow().getLeavePortImg())) {
                    ll6.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(imgView6).loadRoundImage(boatInfo.getFlow().getLeavePortImg(),
                            R.mipmap.ic_pic);
                    imgView6.setOnClickListener(v -> new XPopup.Builder(mActivity).asImageViewer(imgView6,
                                    boatInfo.getFlow().getLeavePortImg(), new SmartGlideImageLoader())
                            .show());
                } else {
                    ll6.setVisibility(View.GONE);
                }
                tv10.setText(boatInfo.getFlow().getArriveAnchorageTime());
                if (!TextUtils.isEmpty(boatInfo.getFlow().getArriveAnchorageImg())) {
                    ll4.setVisibility(View.VISIBLE);
                    GlideImageLoader.create(imgView4).loadRoundImage(boatInfo.getFlow()
                            .getArriveAnchorageImg(), R.mipmap.ic_pic);
                    imgView4.setOnClickListener(v -> new XPopup.Builder(mActivity).asImageViewer(imgView4,
                                    boatInfo.getFlow().getArriveAnchorageImg(),
                                    new SmartGlideImageLoader())
                            .show());
                } else {
                    ll4.setVisibility(View.GONE);
                }
            }
        };
        // The outer list does not scroll itself and sits inside the ScrollView, so every row lays
        // out at full height.
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A limit of zero for view type 0 means no detached row is kept for reuse, which matches
        // setIsRecyclable(false) in convert.
        RecyclerView.RecycledViewPool pool = recyclerview.getRecycledViewPool();
        pool.setMaxRecycledViews(0, 0);
        recyclerview.setRecycledViewPool(pool);
        recyclerview.setAdapter(commonAdapter);
    }

    /**
     * Shows a blocking loader, fetches the flows for id and replaces transportList. It runs from
     * init, on EventBusRefreshCoal, and after photo, delete and tonnage changes.
     */
    private void getTransportInfo() {
        // A local dialog, separate from the upload dialog field, so a reload and an upload each
        // dismiss their own loader.
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            // After the guard the loader is dismissed on success and on error alike, so a failed
            // request does not leave it on screen.
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                TransportInfoBean transportInfoBean =
                        JSONUtils.getObject(api.responseData, TransportInfoBean.class);
                // Rows are rebuilt from scratch. With recycling off, each notify binds fresh views
                // and creates new inner adapters.
                transportList.clear();
                transportList.addAll(transportInfoBean.getBoatGoodsList());
                commonAdapter.notifyDataSetChanged();
            }
        }).getTransPortInfoXg(id);
    }

    /**
     * Called by BaseActivity during setup. It wires EventBus, the placeholder tile, intent extras
     * and the map, then starts both loads.
     */
    @Override
    protected void init() {
        // The guard keeps a second init call from registering twice, which would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Marks the shared add tile: type 100 hides its delete badge, and the empty URL falls back
        // to the app picture.
        defaultInfo.setImgUrl("");
        defaultInfo.setFlowId("0");
        defaultInfo.setBizShipId("0");
        defaultInfo.setId("0");
        defaultInfo.setType(100);
        bid = getIntent().getStringExtra("bid");
        bizType = getIntent().getStringExtra("bizType");
        sid = getIntent().getStringExtra("sid");
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        direction = getIntent().getIntExtra("direction", 0);
        // The prefix turns the name into a String, so a missing extra shows the literal text
        // "null".
        setTitle("" + name);
        mapContainer = findViewById(R.id.mapContainer);
        scrollView = findViewById(R.id.scrollView);
        // Gives the map container the enclosing scroll view, so that touches on the map and page
        // scrolling can be coordinated.
        mapContainer.setScrollView(scrollView);
        mmkv = MMKV.defaultMMKV();
        userPhone = mmkv.decodeString("phone");
        mapView = findViewById(R.id.mapview);
        // Only fetches the map object once, even if init runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Both requests start before initTransportAdapter runs. The transport response calls
        // commonAdapter.notifyDataSetChanged, so it relies on the adapter being created before
        // that response is delivered.
        getDetails();
        getTransportInfo();
        initTransportAdapter();
        setMapCustomStyleFile();
        UiSetting();
    }

    /**
     * Hides the my-location button and zoom controls and turns off the location layer, while
     * keeping scroll, zoom, tilt and rotate gestures on.
     */
    private void UiSetting() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomPosition(1);
        uiSettings.setLogoPosition(-150);
        uiSettings.setLogoBottomMargin(-150);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
    }

    /**
     * Replaces whatever is on the map with a single ship marker at the GPS fix, labelled with the
     * location and the time of the fix on two lines.
     */
    private void addMarkersTomap(GPSInfo gpsInfo) {
        ArrayList<MarkerOptions> option = new ArrayList<>();
        // Clearing first means a reload moves the marker instead of adding another one.
        aMap.clear();
        LatLng latLng = new LatLng(gpsInfo.getLatitude(), gpsInfo.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromView(markerView(gpsInfo.getLocation() + " \n "
                        + gpsInfo.getCreateTime(), R.mipmap.ic_boatclick))).position(latLng);
        option.add(markerOptions);
        // With true, AMap moves the camera to the added markers, so the view centers on the ship.
        aMap.addMarkers(option, true);
    }

    /**
     * Inflates the marker layout with an icon and label. A null or empty label becomes "", and the
     * result is turned into a bitmap icon by the caller.
     */
    public View markerView(String name, int drawableResource) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map, null);
        AppCompatTextView tv_name = view.findViewById(R.id.tv_name);
        AppCompatImageView iv_pic = view.findViewById(R.id.iv_ship_pic);
        iv_pic.setImageResource(drawableResource);
        String finished = "";
        if (StringUtil.isNotEmpty(name)) {
            finished = name;
        }
        tv_name.setText(finished);
        return view;
    }

    /**
     * Applies the custom style file whose path Utils provides, shows map labels and caps zoom at
     * level 12, so the user cannot zoom in past 12.
     */
    private void setMapCustomStyleFile() {
        String styleName = Utils.getMapCustomStyleFile(this);
        aMap.setCustomMapStylePath(styleName);
        aMap.showMapText(true);
        aMap.setMapCustomEnable(true);
        aMap.setMaxZoomLevel(12f);
    }

    /**
     * Confirms a masked call through a virtual number. Confirm pairs the user's own number with
     * the contact, and modify lets the user enter a different calling number first.
     */
    private void showCallDialog(String phone, String sid, String shipName, String shipOwnerName) {
        View view = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tvData = view.findViewById(R.id.tvData);
        TextView tv_modify = view.findViewById(R.id.tv_modify);
        // Only a masked form of the user's number is shown. The full value from MMKV is what gets
        // sent.
        tvData.setText(HideDataUtil.hidePhoneNoWith(userPhone));
        tv_modify.setOnClickListener(v -> {
            dialog.dismiss();
            showModifyDialog(phone, "6", sid, shipName, shipOwnerName);
        });
        tv_cancel.setOnClickListener((v -> dialog.dismiss()));
        // Any earlier pairing is released before a new one is requested. Unlike the modify dialog,
        // this path does not clear bindid, and the next successful request overwrites it.
        tv_sure.setOnClickListener(v -> {
            if (bindid != null) {
                unbindSecretPhone(bindid);
            }
            getSecretPhone(phone, "6", sid, shipName, shipOwnerName, userPhone);
            dialog.dismiss();
        });
        dialog.show();
        // The width is 80% of the screen, truncated to int, so a 1080 px screen gives 864 px.
        DialogHelper.setDialogWindowAttr(dialog, this,
                (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * Collects another local number. An empty entry is rejected with a toast and the dialog stays
     * open.
     */
    private void showModifyDialog(String phone, String list, String sid, String shipName,
                                  String shipOwnerName) {
        View view = inflateContentView(R.layout.dialog_modify_call);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        AppCompatEditText edPhone = view.findViewById(R.id.ed_phone);
        tv_cancel.setOnClickListener((v -> dialog.dismiss()));
        tv_sure.setOnClickListener(v -> {
            if (edPhone.getText().toString().isEmpty()) {
                ToastUtils.show("请输入本机号码");
                return;
            }
            // Clears bindid right after asking to unbind, so a failed new request does not leave a
            // stale id to unbind a second time.
            if (bindid != null) {
                unbindSecretPhone(bindid);
                bindid = null;
            }
            getSecretPhone(phone, list, sid, shipName, shipOwnerName, edPhone.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
        DialogHelper.setDialogWindowAttr(dialog, this,
                (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * Asks the server to pair the caller with the contact through a virtual number. On success it
     * stores the binding id and dials the returned number. The request also reads
     * bizShip.getBid().
     */
    private void getSecretPhone(String phone, String list, String sid, String shipName,
                                String shipOwnerName, String userPhone) {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                SecretPhoneBean secretPhoneBean =
                        JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                bindid = secretPhoneBean.getBindId();
                // The first two characters of the returned virtual number are dropped before
                // dialing, so "XY0123" dials "0123".
                callPhone(secretPhoneBean.getDstVirtualNum().substring(2));

            }
        }).getSecretPhone(userPhone, phone, list, sid, shipName, shipOwnerName, phone, "", bizShip.getBid(),
                "", "");
    }

    //解绑
    private void unbindSecretPhone(String bindId) {
        // Only reports errors through filterError. bindid is left for the callers to manage.
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            ApiHelper.filterError(api);
        }).unbindSecretPhone(bindId);
    }


    /**
     * ACTION_CALL dials directly and needs CALL_PHONE. Without that permission the call starts
     * only after the grant, and a denial shows a toast.
     */
    public void callPhone(String phone) {
        if (!PermissionsUtil.hasPermission(this, "android.permission.CALL_PHONE")) {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    ToastUtils.show("您还没有授权通话权限哦！");
                }
            }, "android.permission.CALL_PHONE");
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    /**
     * Posted when ship info changes elsewhere, and reloads the header details and the map marker.
     */
    @Subscribe
    public void refreshShip(EventBusPeople eventPeople) {
        getDetails();
    }

    /**
     * Posted when goods or stage data change elsewhere, and reloads the transport rows.
     */
    @Subscribe
    public void reshPeople(EventBusRefreshCoal eventPeople) {
        getTransportInfo();
    }

    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    /**
     * Adds a token header from the first stored login record. With no stored login it returns
     * empty headers.
     */
    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (list.size() > 0) {
            headers.put("token", list.get(0).getToken());
        }
        return headers;
    }

    /**
     * mapView is assigned only in init, so this line needs super.onCreate to have run init first.
     * The map lifecycle calls below forward each event to the MapView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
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
        super.onDestroy();
        // Matches the registration in init, so no event handlers run on a destroyed activity.
        EventBus.getDefault().unregister(this);
        mapView.onDestroy();
    }

    /**
     * Removes one photo by its server id and reloads every row on success.
     */
    private void deleteImg(String id) {
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                getTransportInfo();
            }
        }).deleteImg(id);
    }

    /**
     * Edits the expected tonnage of one merged shipment. The value goes through
     * PointLengthFilter(2), and an empty value is rejected before any request.
     */
    private void showEditTonnage(String tonnage, String id) {
        View view = inflateContentView(R.layout.dialog_edit_tonnage);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        AppCompatEditText et = view.findViewById(R.id.ed_expectTonnage);
        et.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        et.setText(tonnage);
        tv_cancel.setOnClickListener((v -> dialog.dismiss()));
        tv_sure.setOnClickListener(v -> {
            if (et.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预装吨位");
                return;
            }
            // The dialog closes at once. A successful update reloads the rows, and a failed one
            // leaves the old value shown.
            new HomeModel(api -> {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    getTransportInfo();
                }
            }).updateTonnage(id, et.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
        DialogHelper.setDialogWindowAttr(dialog, this,
                (int) (DeviceUtils.getScreenWidth(this) * 0.9));
    }

    /**
     * Bottom sheet offering camera or gallery. Both routes start the shared ImagePickerHelper,
     * whose result comes back through onActivityResult.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme,
                R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView tv_pic = bottomView.getView().findViewById(R.id.take_photo);
        TextView tv_take = bottomView.getView().findViewById(R.id.take_photo_album);
        tv_pic.setText("拍照");
        tv_take.setText("从手机相册选择");
        tv_pic.setOnClickListener(v -> {
            // With CAMERA already granted it opens the camera at once. Otherwise it first explains
            // why the camera is needed.
            if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(this.mActivity, false);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, contentView);
                TextView tvTitle = contentView.findViewById(R.id.tvTitle);
                TextView tvData = contentView.findViewById(R.id.tvData);
                TextView tv_sure = contentView.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                // Confirming the explanation calls takeImage straight away, without a permission
                // request in this method.
                tv_sure.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(this.mActivity, false);

                });
                dialog.show();
                DialogHelper.setDialogWindowAttr(dialog, this,
                        (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        });
        tv_take.setOnClickListener(v -> {
            // Gallery needs both storage permissions. If either is missing, an explanation dialog
            // leads to an XXPermissions request.
            if (XXPermissions.isGranted(this, "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE")) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(this.mActivity, true);
            } else {
                View contentView = inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, contentView);
                TextView tv_sure = contentView.findViewById(R.id.tv_sure);
                tv_sure.setOnClickListener(v1 -> {
                    dialog.dismiss();
                    XXPermissions.with(this).permission("android.permission.READ_EXTERNAL_STORAGE"
                                    , "android.permission.WRITE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions,
                                                      boolean all) {
                                    // The gallery opens only when every requested permission is
                                    // granted. A partial grant does nothing.
                                    if (all) {
                                        bottomView.dismissBottomView();
                                        ImagePickerHelper.getInstance().takePicture(mActivity,
                                                true);
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions,
                                                     boolean never) {
                                    // A permanent denial cannot be asked again in-app, so the user
                                    // is sent to the system permission page.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        XXPermissions.startPermissionActivity(context,
                                                permissions);
                                    }
                                }
                            });
                });
                dialog.show();
                DialogHelper.setDialogWindowAttr(dialog, this,
                        (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }

        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    /**
     * Handles camera or gallery results. Only the first picked item is uploaded, using its
     * compressed path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) ||
                resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = ArrayUtils.getCloneList(PictureSelector.obtainMultipleResult(data));
            if (list != null && list.size() > 0) {
                upDatapic(list.get(0).getCompressPath());
            } else if (requestCode == 0x7b && resultCode == 0x4d2) {
                getTransportInfo();
            }
        }
    }

    /**
     * Uploads the file as multipart with the login token and shows its own loader. The flow
     * continues in the callback from getStrijngCallBack.
     */
    private void upDatapic(String path) {
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(path);
        // tag(this) marks the request with this activity, so OkGo can cancel it by that tag.
        OkGo.<String>post(UrlConstainer.UPLOAD)
                .isMultipart(true)
                .tag(this)
                .headers(requestHeaders())
                .params("file", file)
                .execute(getStrijngCallBack());
    }

    /**
     * Records an uploaded image against a flow and reloads the rows on success.
     */
    public void upPic(String bizShipId, String flowId, String imgName, String imgType) {
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                getTransportInfo();
            }
        }).upPic(bizShipId, flowId, imgName, imgType);
    }

    /**
     * Callback for the upload in upDatapic. Both outcomes dismiss the upload dialog, and success
     * passes the returned URL on to the next request.
     */
    public Callback getStrijngCallBack() {
        return new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                // The guard comes after super.onError, so the library's own error handling still
                // runs for a finished activity.
                super.onError(response);
                if (isDestroy) {
                    return;
                }
                loadDialog.dismiss();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) {
                    return;
                }
                // The upload dialog is dismissed before the body is parsed. A JSONException is
                // logged and the user is shown an error toast.
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // A missing "code" reads as 0, which counts as failure, and the server "msg"
                    // is shown, or a generic message if none.
                    int urlCode = JSONUtils.getInt(jsonObject, "code", 0);
                    if (urlCode != 200) {
                        ToastUtils.show(JSONUtils.getString(jsonObject, "msg", "服务器异常"));
                    } else {
                        // The upload response carries the stored file's URL under "url", and this
                        // value is the imgName sent to the server.
                        String imgName = JSONUtils.getString(jsonObject, "url");
                        // The grid tap handlers set imgType to "2", which leads to updateImg.
                        if (imgType.equals("1")) {
                            upPic(flowId, currentState, imgName, "");
                        } else {
                            // Files the photo under the intent id, the tapped flow and the grid
                            // type, then reloads the rows so the new image appears.
                            new BusinessModel(api -> {
                                if (isDestroy) {
                                    return;
                                }
                                if (ApiHelper.filterError(api)) {
                                    loadDialog.dismiss();
                                    getTransportInfo();
                                }
                            }).updateImg(id, chooseFlowId, type, imgName);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("上传失败");
                }
            }
        };
    }
}
