/*
 * Shows the detail screen for one transport task, identified by the "bid" intent extra. init
 * builds the map view and the RecyclerView adapters, then getTaskDetails requests the task through
 * BusinessModel.taskDetail. Its callback refills the adapters' backing lists, draws the GPS points
 * as AMap markers, builds the ship-number query for the AIS map WebView, and fills the header
 * fields. Most click handlers check an AppMenuUtil permission key and then open another screen
 * with the bid. A port-registration photo goes from choosePic through onActivityResult to a
 * multipart upload, then to uploadPic, which reloads the details; an EventBusPeople event also
 * reloads them.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Browser;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ApplyPortsBean;
import com.obmetra.goodluck.bean.BizImgsBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.CoordinateBean;
import com.obmetra.goodluck.bean.GPSBean;
import com.obmetra.goodluck.bean.LighterBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.RiversBean;
import com.obmetra.goodluck.bean.TaskDetailsBean;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.bean.UserInfo;
import com.obmetra.goodluck.common.utils.GlideEngine;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.ArrayUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.logistics.AddBoatActivity;
import com.obmetra.goodluck.ui.activity.logistics.BoatDetailsXgActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditCoalCreateActivity;
import com.obmetra.goodluck.ui.activity.report.FindShipDetailActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.wiget.ChooseCranePopupView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FullyGridLayoutManager;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.MapContainer;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.obmetra.goodluck.wiget.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
 * Fields and helpers used here but declared in no member below (isDestroy, context, mActivity,
 * JumpToActivity, inflateContentView) come from BaseActivity or its ancestors.
 */
public class TaskDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_add)
    AppCompatImageView ivAdd;
    @BindView(R.id.tv_task_name)
    AppCompatTextView tvTaskName;
    @BindView(R.id.tv_port)
    AppCompatTextView tvPort;
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tvTonnage;
    @BindView(R.id.tv_consignee)
    AppCompatTextView tvConsignee;
    @BindView(R.id.tv_forwarding_unit)
    AppCompatTextView tvForwardingUnit;
    @BindView(R.id.tv_carrier_unit)
    AppCompatTextView tvCarrierUnit;
    @BindView(R.id.tv_traffic_unit)
    AppCompatTextView tvTrafficUnit;
    @BindView(R.id.tv_base)
    AppCompatTextView tvBase;
    @BindView(R.id.rl_coal)
    RecyclerView rlCoal;
    @BindView(R.id.tv_arrival_port)
    AppCompatTextView tvArrivalPort;
    @BindView(R.id.rl_arrival_title)
    RelativeLayout rlArrivalTitle;
    @BindView(R.id.rl_arrival)
    RecyclerView rlArrival;
    @BindView(R.id.rl_photo)
    RecyclerView rlPhoto;
    @BindView(R.id.rl_people)
    RecyclerView rlPeople;
    @BindView(R.id.rl_people_title)
    RelativeLayout rlPeopleTitle;
    @BindView(R.id.ll_people)
    LinearLayout llPeople;
    @BindView(R.id.rl_unload)
    RecyclerView rlUnload;
    /**
     * Switches the WebView between the single-ship map page (checked, using the task's own mmsi)
     * and the fleet page (unchecked, using listMmsi); getTaskDetails attaches its listener again
     * on every reload.
     */
    @BindView(R.id.switch_bt)
    SwitchButton switch_bt;
    @BindView(R.id.tv_maintain)
    AppCompatTextView tv_maintain;
    @BindView(R.id.tv_see_all)
    AppCompatTextView tvSeeAll;
    @BindView(R.id.ll_port)
    LinearLayout llPort;
    @BindView(R.id.ll_basic)
    LinearLayout llBasic;
    @BindView(R.id.rl_base)
    RecyclerView rlBase;
    @BindView(R.id.ll_ship)
    LinearLayout llShip;
    /**
     * Shown only when the loaded task's soldoutState is "1"; getTaskDetails sets it on every
     * reload.
     */
    @BindView(R.id.rl_sold_out)
    RelativeLayout rl_sold_out;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    @BindView(R.id.tv_bidder_unit)
    AppCompatTextView tvBidderUnit;
    @BindView(R.id.tv_remark)
    AppCompatTextView tvRemark;
    @BindView(R.id.tv_trends)
    AppCompatTextView tv_trends;
    @BindView(R.id.rl_ship)
    RecyclerView rlShip;
    @BindView(R.id.tv_find_ship)
    AppCompatTextView tv_find_ship;
    @BindView(R.id.ll_carrier_unit)
    LinearLayout ll_carrier_unit;
    @BindView(R.id.ll_bidder)
    LinearLayout ll_bidder;
    @BindView(R.id.ll_traffic)
    LinearLayout ll_traffic;
    /**
     * Hidden when the task's buildState is "0" and shown for any other value.
     */
    @BindView(R.id.iv_build_state)
    AppCompatImageView iv_build_state;
    /**
     * Holds the first character of the task name as a text avatar; it is empty when the name is
     * empty.
     */
    @BindView(R.id.tv_first)
    AppCompatTextView tvFirst;
    /**
     * showOrHide sets this view to GONE in both branches, but setWebview still loads the AIS page
     * into it on every data load and switch toggle.
     */
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_unload)
    AppCompatTextView tvUnload;
    @BindView(R.id.tv_people_details)
    AppCompatTextView tvPeopleDetails;
    @BindView(R.id.tv_cdType)
    AppCompatTextView tv_cdType;
    @BindView(R.id.ll_cdType)
    LinearLayout ll_cdType;
    @BindView(R.id.ll_openType)
    LinearLayout ll_openType;
    @BindView(R.id.tv_openType)
    AppCompatTextView tv_openType;
    @BindView(R.id.ll_platformPayState)
    LinearLayout ll_platformPayState;
    @BindView(R.id.tv_platformPayState)
    AppCompatTextView tv_platformPayState;
    @BindView(R.id.iv_platformPayState)
    AppCompatImageView iv_platformPayState;

    /**
     * Created once, on the first tap of the add-crane button, and reused after that; it keeps the
     * bid it was built with.
     */
    ChooseCranePopupView chooseCranePopup;

    @BindView(R.id.tv_add_boat)
    AppCompatTextView tv_add_boat;
    @BindView(R.id.tv_add_crane)
    AppCompatTextView tv_add_crane;
    /**
     * Taken from mapView in init. The style and UI setters, and addMarkersTomap, all work on this
     * instance, so it must exist before any of them run.
     */
    private AMap aMap;
    /**
     * Each backing list below is handed to its adapter by reference, so getTaskDetails clears and
     * refills these same objects instead of assigning new lists; a new list would leave the
     * adapter showing stale rows.
     */
    private List<CoalVarietyBean> coalList = new ArrayList<>();
    private List<BizImgsBean> photoList = new ArrayList<>();
    private List<ApplyPortsBean> arrivalList = new ArrayList<>();
    /**
     * Large ships of the task (riversList from the response), shown in rlUnload; mmsi and ship
     * names are also taken from this list for the fleet map query.
     */
    private List<RiversBean> RiverList = new ArrayList<>();
    /**
     * Small boats of the task (boatsList), shown in the three-column rlShip grid.
     */
    private List<RiversBean> BoatList = new ArrayList<>();
    /**
     * Lightering bases or cranes (craneList), shown in rlBase; tapping an item opens its video.
     */
    private List<LighterBean> LighterList = new ArrayList<>();
    private List<UserInfo> peopleList = new ArrayList<>();
    /**
     * getTaskDetails appends the response's GPS points here, but markers are drawn from the
     * response list passed straight to addMarkersTomap.
     */
    private List<GPSBean> gpsList = new ArrayList<>();
    private CommonAdapter<CoalVarietyBean> coalCommonAdapter;
    private CommonAdapter<BizImgsBean> photoCommonAdapter;
    private CommonAdapter<ApplyPortsBean> arrivalCommonAdapter;
    private CommonAdapter<RiversBean> unloadCommonAdapter;
    private CommonAdapter<RiversBean> shipCommonAdapter;
    private CommonAdapter<UserInfo> peopleCommonAdapter;
    private MapView mapView;
    /**
     * Preview copies of photoList for PictureSelector. Each image name is set as path, compress
     * path and cut path, in the same order, so an adapter position is also the preview index.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Required intent extra; when it is empty, init shows a toast and finishes. It is sent with
     * the detail request and forwarded to most screens this activity opens.
     */
    private String bid;
    /**
     * Starts as the "name" intent extra and is replaced by the loaded task name before the avatar
     * character is taken from it.
     */
    private String name;

    /**
     * Markers returned by the last addMarkersTomap call; aMap.clear() removes the earlier set from
     * the map first.
     */
    private ArrayList<Marker> markers;
    private CommonAdapter<LighterBean> lighterCommonAdapter;
    private List<CoordinateBean> coordinateList = new ArrayList<>();
    /**
     * Null until the first successful detail response. Handlers that read it (edit, find ship, add
     * boat) return early or do nothing while it is null.
     */
    private TaskDetailsBean taskDetailsBean;
    /**
     * Set from taskDetailsBean in the same callback. The ship adapters read it in convert, which
     * is safe because their lists stay empty until this field is set.
     */
    private TaskInfo biz;
    /**
     * Comma-joined mmsi of riversList, for example ships 413000001 and 413000002 give
     * "413000001,413000002"; it is empty when the list is empty.
     */
    private String listMmsi = "";

    /**
     * Comma-joined ship names in the same order as listMmsi, each URL-encoded, so a name
     * containing a comma or "&" cannot split the query.
     */
    private String listShipName = "";
    /**
     * Part of the business name before the first "/" (all of it without one). It is passed as the encode parameter of the
     * single-ship map page.
     */
    private String encode;
    /**
     * Shared by getTaskDetails and upDatapic. Each of them assigns a new dialog here, and their
     * callbacks dismiss whichever dialog was assigned last.
     */
    private LoadDialog loadDialog;
    ScrollView scrollView;
    /**
     * Given the ScrollView in init, so that touches on the map can be told apart from page
     * scrolling.
     */
    MapContainer mapContainer;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_task_details;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Setup order matters. bid is checked first, aMap must exist before the style and UI setters,
     * and all adapters must exist before getTaskDetails, whose callback calls notifyDataSetChanged
     * on each one.
     */
    @Override
    protected void init() {
        // EventBus throws if one subscriber registers twice, so the guard covers init running
        // again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mapContainer = findViewById(R.id.mapContainer);
        scrollView =  findViewById(R.id.scrollView);
        mapContainer.setScrollView(scrollView);

        bid = getIntent().getStringExtra("bid");
        name = getIntent().getStringExtra("name");
        // Returning here skips the map setup and leaves mapView null; the null checks in onCreate
        // and onDestroy cover that case.
        if (StringUtil.isEmpty(bid)) {
            ToastUtils.show("数据错误");
            finish();
            return;
        }
        mapView = findViewById(R.id.mapview);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Visibility depends only on the stored menu permissions, so it is set before any task
        // data arrives.
        showOrHide();
        setMapCustomStyleFile();
        UiSetting();
        initCoal();
        initArrival();
        initUnload();
        initPeople();
        initPoto();
        // Asynchronous; init returns before the data arrives, and the views keep their layout
        // defaults until the callback fills them.
        getTaskDetails();
        // Reads the locally stored login records and logs the first company id only when a record
        // with a non-empty company list exists.
        List<LoginInfo> infoList = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (!infoList.isEmpty() && infoList.get(0).getCompIdsArr() != null && !infoList.get(0).getCompIdsArr().isEmpty()) {
            Log.e("companyList", String.valueOf(infoList.get(0).getCompIdsArr().get(0)));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_add, R.id.iv_back, R.id.rl_task, R.id.tv_maintain,
            R.id.tv_sold_out, R.id.tv_unload, R.id.tv_people_details, R.id.tv_see_all, R.id.tv_arrival_port, R.id.tv_find_ship
            , R.id.tv_add_boat, R.id.tv_add_crane, R.id.tv_trends})
    public void onClick(View view) {
        // R.id values are not constant in library modules, which is why the switch carries the
        // NonConstantResourceId suppression.
        switch (view.getId()) {
            // Gated by the "addBizUser1" menu key; a user without it only sees a toast.
            case R.id.iv_add:
                //添加任务人员
                if (AppMenuUtil.getInstance().isPermission("addBizUser1")) {
                    Intent intent = new Intent(this, AddPropleActivity.class);
                    intent.putExtra("bid", bid);
                    startActivity(intent);
                } else {
                    ToastUtils.show("您没有权限添加业务人员");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // Editing needs the "editBiz" key and a loaded task. bizType "0" opens
            // EditTaskWdActivity and any other value opens EditTaskGdActivity, each with the
            // task's bid and id.
            case R.id.rl_task:
                //修改任务
                if (AppMenuUtil.getInstance().isPermission("editBiz")) {
                    if (taskDetailsBean != null) {
                        // Reads the field biz, which is set together with taskDetailsBean; inside
                        // each branch a local biz taken from taskDetailsBean shadows it.
                        if (biz.getBizType().equals("0")) {
                            TaskInfo biz = taskDetailsBean.getBiz();
                            Intent intent = new Intent(this, EditTaskWdActivity.class);
                            intent.putExtra("bid", biz.getBid());
                            intent.putExtra("id", biz.getId());
                            startActivity(intent);
                        } else {
                            TaskInfo biz = taskDetailsBean.getBiz();
                            Intent intent = new Intent(this, EditTaskGdActivity.class);
                            intent.putExtra("bid", biz.getBid());
                            intent.putExtra("id", biz.getId());
                            startActivity(intent);
                        }
                    }
                } else {
                    ToastUtils.show("您没有该权限");
                }

                break;
            // Opens the full port-arrival list without a permission check.
            case R.id.tv_see_all:
                Intent intent = new Intent(this, ArrivalActivity.class);
                intent.putExtra("bid", bid);
                startActivity(intent);
                break;
            // Uploading the port registration image needs the "portRegistrationImgUpload" key;
            // choosePic starts the flow that ends in uploadPic.
            case R.id.tv_arrival_port:
                if (AppMenuUtil.getInstance().isPermission("portRegistrationImgUpload")) {
                    choosePic();
                } else {
                    ToastUtils.show("您没有上传报港登记表");
                }
                break;
            case R.id.tv_unload:
                //添加业务船只
                if (AppMenuUtil.getInstance().isPermission("addBizShip1")) {
                    Intent intentUnload = new Intent(this, ShipAffirmActivity.class);
                    intentUnload.putExtra("bid", bid);
                    startActivity(intentUnload);
                } else {
                    ToastUtils.show("您没有权限添加业务船只");
                }
                break;
            // The sold-out screen receives bid plus a fixed title, and JumpToActivity starts it.
            case R.id.tv_sold_out:
                //断档
                if (AppMenuUtil.getInstance().isPermission("soldOut")) {
                    Intent sold_out_intent = new Intent();
                    sold_out_intent.putExtra("bid", bid);
                    sold_out_intent.putExtra("title", "断档");
                    JumpToActivity(SoldOutActivity.class, sold_out_intent);
                } else {
                    ToastUtils.show("您没有断档权限");
                }
                break;
            // Sends the task name as currently displayed, which is empty until the details have
            // loaded.
            case R.id.tv_maintain:
                Intent currentIntent = new Intent();
                currentIntent.putExtra("taskName", tvTaskName.getText().toString());
                JumpToActivity(MaintainLogisticsActivity.class, currentIntent);
                break;
            case R.id.tv_people_details:
                Intent people_detail_intent = new Intent(this, PeopleDetailsActivity.class);
                people_detail_intent.putExtra("taskDetailsBean", (Parcelable) taskDetailsBean);
                startActivity(people_detail_intent);
                break;
            // Asks the server for the trend page link of this task by biz id and opens it with
            // ACTION_VIEW. The response's data field defaults to an empty string.
            case R.id.tv_trends:
                if (biz == null) break;
                LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
                loadDialog.show();
                new BusinessModel(ApiResult -> {
                    // The response can arrive after the activity is destroyed; returning here
                    // avoids touching the dialog and context of a dead screen.
                    if (isDestroy) return;
                    loadDialog.dismiss();
                    if (ApiHelper.filterError(ApiResult)) {
                        String data = JSONUtils.getString(ApiResult.responseData, "data", "");
                        Uri uri = Uri.parse(data);
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                        // Browser.EXTRA_APPLICATION_ID lets a browser reuse one window for links
                        // coming from this app instead of opening a new one each time.
                        browserIntent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                        // If no installed app handles the link, the exception is swallowed and
                        // nothing is opened.
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException ex) {
                            // 没有可打开链接的应用时忽略
                        }
                    }
                }).getBizTrans(biz.getId());
                break;
            // The button is shown only when userType is "1". The bid is taken from the loaded
            // task, not from the intent.
            case R.id.tv_find_ship:
                if (taskDetailsBean == null) break;
                Intent find_ship_intent = new Intent(this, FindShipDetailActivity.class);
                find_ship_intent.putExtra("bid", taskDetailsBean.getBiz().getBid());
                startActivity(find_ship_intent);
                break;
            // The add-boat screen also gets the task's platformPayState, so the handler waits for
            // a loaded task.
            case R.id.tv_add_boat:
                //新增小船
                if (taskDetailsBean == null) break;
                Intent add_boat_intent = new Intent(this, AddBoatActivity.class);
                add_boat_intent.putExtra("bid", bid);
                add_boat_intent.putExtra("platformPayState", taskDetailsBean.getBiz().getPlatformPayState());
                startActivity(add_boat_intent);
                break;
            case R.id.tv_add_crane:
                //添加浮吊
                showChooseDialog(bid);
                break;
            default:
                break;
        }
    }

    /**
     * Second step of the image upload. It registers the file the server has already stored (name
     * and url) with task bid under the given type, then reloads all details so the new photo
     * shows. The upload callback calls it with type "2".
     */
    public void uploadPic(String bid, String type, String imgName, String imgUrl) {
        LoadDialog loadDialog1 = new LoadDialog(this, false, "设置中...");
        loadDialog1.show();
        new BusinessModel(ApiResult -> {
            if (isDestroy) return;
            loadDialog1.dismiss();
            if (ApiHelper.filterError(ApiResult)) {
                ToastUtils.show("上传成功");
                getTaskDetails();
            }
        }).upBizImg(bid, type, imgName, imgUrl);
    }

    /**
     * Loads the task and redraws the whole screen. Each call shows its own dialog, and reloads
     * come from init, uploadPic and EventBusPeople events. Each adapter list is cleared and
     * refilled in place, then every adapter is notified within the same callback.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getTaskDetails() {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(ApiResult -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            // ApiHelper.filterError decides whether the response counts as a success; on failure,
            // nothing on screen changes apart from closing the dialog.
            if (ApiHelper.filterError(ApiResult)) {
                TaskDetailsBean taskDetailsBean1 = JSONUtils.getObject(ApiResult.responseData, TaskDetailsBean.class);
                this.taskDetailsBean = taskDetailsBean1;
                biz = taskDetailsBean.getBiz();
                List<UserInfo> users = taskDetailsBean.getUsers();
                List<ApplyPortsBean> applyPorts = taskDetailsBean.getApplyPorts();
                List<BizImgsBean> bizImgs = taskDetailsBean.getBizImgs();
                List<RiversBean> boatsList = taskDetailsBean.getBoatsList();
                List<CoalVarietyBean> coalVariety = taskDetailsBean.getCoalVariety();
                List<GPSBean> gpsList = taskDetailsBean.getGpsList();
                List<RiversBean> riversList = taskDetailsBean.getRiversList();
                List<LighterBean> CraneList = taskDetailsBean.getCraneList();
                // soldoutState "1" shows the sold-out banner; any other value hides it.
                rl_sold_out.setVisibility(taskDetailsBean.getSoldoutState().equals("1") ? View.VISIBLE : View.GONE);
                // Clearing and adding to the existing lists keeps the references held by the
                // adapters valid.
                RiverList.clear();
                BoatList.clear();
                photoList.clear();
                coalList.clear();
                arrivalList.clear();
                peopleList.clear();
                LighterList.clear();
                RiverList.addAll(riversList);
                BoatList.addAll(boatsList);
                photoList.addAll(bizImgs);
                peopleList.addAll(users);
                LighterList.addAll(CraneList);
                //找船权限
                if (taskDetailsBean.getUserType().equals("1")) {
                    tv_find_ship.setVisibility(View.VISIBLE);
                } else {
                    tv_find_ship.setVisibility(View.GONE);
                }
                // Builds "mmsi,mmsi" and "name,name" with a trailing comma and cuts the last
                // character, for example "1,2," becomes "1,2"; with no ships both results are set
                // to empty.
                StringBuffer buffer = new StringBuffer();
                StringBuffer shipbuffer = new StringBuffer();
                for (RiversBean bean : riversList) {
                    buffer.append(bean.getMmsi()).append(",");
                    shipbuffer.append(Uri.encode(bean.getShipName())).append(",");
                }
                if (buffer.toString().length() > 0) {
                    listMmsi = buffer.substring(0, buffer.toString().length() - 1);
                }else{
                    listMmsi = "";
                }
                if (shipbuffer.toString().length() > 0) {
                    listShipName = shipbuffer.substring(0, shipbuffer.toString().length() - 1);
                }else{
                    listShipName = "";
                }
                // Rebuilt from photoList on every load so the preview list never holds photos from
                // an earlier load.
                list.clear();
                for (BizImgsBean photoListBean : photoList) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoListBean.getImgName());
                    localMedia.setCompressPath(photoListBean.getImgName());
                    localMedia.setCutPath(photoListBean.getImgName());
                    list.add(localMedia);
                }
                this.gpsList.addAll(gpsList);
                peopleCommonAdapter.notifyDataSetChanged();
                // Coal and arrival lists are filled after some notify calls, but their own
                // adapters are notified a few lines later in the same callback, before any layout
                // pass runs.
                coalList.addAll(coalVariety);
                arrivalList.addAll(applyPorts);
                unloadCommonAdapter.notifyDataSetChanged();
                shipCommonAdapter.notifyDataSetChanged();
                coalCommonAdapter.notifyDataSetChanged();
                arrivalCommonAdapter.notifyDataSetChanged();
                peopleCommonAdapter.notifyDataSetChanged();
                photoCommonAdapter.notifyDataSetChanged();
                lighterCommonAdapter.notifyDataSetChanged();
                // Markers come from the GPS list of this response alone, because addMarkersTomap
                // clears the map first.
                addMarkersTomap(gpsList);
                // encode is the task name up to the first "/", for example "ABC/123" gives "ABC";
                // a name without "/" is used whole.
                int slash = biz.getName().indexOf("/");
                encode = slash < 0 ? biz.getName() : biz.getName().substring(0, slash);
                if (biz != null) {
                    // bizType "0" hides the carrier, bidder, traffic and cdType rows and shows the
                    // platform-pay and open-state rows; any other type does the reverse. ll_switch
                    // is hidden in both cases.
                    if(biz.getBizType().equals("0")){
                        ll_switch.setVisibility(View.GONE);
                        ll_carrier_unit.setVisibility(View.GONE);
                        ll_bidder.setVisibility(View.GONE);
                        ll_traffic.setVisibility(View.GONE);
                        ll_cdType.setVisibility(View.GONE);
                        ll_platformPayState.setVisibility(View.VISIBLE);
                        ll_openType.setVisibility(View.VISIBLE);
                        // "1" is shown as yes ("是"); any other value is shown as no ("否").
                        tv_platformPayState.setText(taskDetailsBean.getPlatformPayState().equals("1")?"是":"否");
                        tv_openType.setText(biz.getOpenState().equals("1")?"是":"否");
                    }else{
                        ll_switch.setVisibility(View.GONE);
                        ll_carrier_unit.setVisibility(View.VISIBLE);
                        ll_bidder.setVisibility(View.VISIBLE);
                        ll_traffic.setVisibility(View.VISIBLE);
                        ll_cdType.setVisibility(View.VISIBLE);
                        ll_platformPayState.setVisibility(View.GONE);
                        ll_openType.setVisibility(View.GONE);
                    }
                    // The first load picks the page from the switch's current state: checked uses
                    // the task's own mmsi, unchecked uses the fleet list plus a shipName
                    // parameter.
                    if (switch_bt.isChecked()) {
                        Log.e("mmsi", biz.getMmsi());
                        setWebview(biz.getMmsi(), switch_bt.isChecked(), biz.getState());
                    } else {
                        Log.e("coordinateList", listMmsi);
                        setWebview(listMmsi + "&shipName=" + listShipName, switch_bt.isChecked(), biz.getState());
                    }


                    // Setting the listener again replaces the previous one. The lambda reads the
                    // fields biz, listMmsi and listShipName when it runs, so a toggle uses the
                    // latest loaded values.
                    switch_bt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            setWebview(biz.getMmsi(), isChecked, biz.getState());
                        } else {
                            setWebview(listMmsi + "&shipName=" + listShipName, isChecked, biz.getState());
                        }
                    });
                    name = biz.getName();
                    tvFirst.setText(StringUtil.isEmpty(name) ? "" : name.substring(0, 1));
                    tvTaskName.setText(biz.getName());
                    iv_build_state.setVisibility(biz.getBuildState().equals("0") ? View.GONE : View.VISIBLE);
                    iv_platformPayState.setVisibility(taskDetailsBean.getBiz().getPlatformPayState().equals("1") ? View.VISIBLE : View.GONE);
                    tvPort.setText("中转港:" + " " + biz.getTranshipmentPort());
                    tvTonnage.setText("总吨位:" + " " + biz.getTonnage() + "吨");
                    // An empty receiver or consigner name is shown as "--".
                    tvConsignee.setText(biz.getReceiverName().isEmpty() ? "--" : biz.getReceiverName());
                    tvForwardingUnit.setText(biz.getConsignerName().isEmpty() ? "--" : biz.getConsignerName());
                    tvCarrierUnit.setText(biz.getShipperName());
                    tvTrafficUnit.setText(biz.getCarrierName());
                    tvBidderUnit.setText(biz.getBidderName());
                    // cdType "0" is shown as no and "1" as yes, and "2" becomes "--"; any other
                    // value leaves the text as it was.
                    if (biz.getCdType().equals("0")) {
                        tv_cdType.setText("否");
                    } else if (biz.getCdType().equals("1")) {
                        tv_cdType.setText("是");
                    }else if (biz.getCdType().equals("2")) {
                        tv_cdType.setText("--");
                    }
                    // When lightering is empty or "无" (none), the field shows the section label
                    // text instead.
                    if (biz.getLightering().isEmpty() || biz.getLightering().equals("无")) {
                        tvBase.setText("过驳基地");
                    } else {
                        tvBase.setText(biz.getLightering());
                    }
                    // A non-empty remark shows both the remark line and its divider; otherwise
                    // both are hidden.
                    String remark = biz.getRemark();
                    if (!TextUtils.isEmpty(remark)) {
                        tvRemark.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        tvRemark.setText("备注:" + remark);
                    } else {
                        tvRemark.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                    }

                }
            }
        }).taskDetail(bid);
    }

    /**
     * aMap.clear() removes all earlier overlays so a reload does not stack duplicate markers. Each
     * point becomes one marker labelled "ship name \n time". An empty list leaves the map cleared.
     */
    private void addMarkersTomap(List<GPSBean> gpsList) {
        ArrayList<MarkerOptions> markerOptionList = new ArrayList<>();
        aMap.clear();
        for (GPSBean gpsBean : gpsList) {
            LatLng latLng = new LatLng(gpsBean.getLatitude(), gpsBean.getLongitude());
            MarkerOptions markerOption = new MarkerOptions();
            // The label view is rendered into a bitmap icon, so it is drawn once and does not
            // respond to touches.
            markerOption.icon(BitmapDescriptorFactory.fromView(markerView(gpsBean.getShipName() + " \n " + gpsBean.getCreateTime(), R.mipmap.ic_boatclick))).position(latLng);
            markerOptionList.add(markerOption);
        }
        // The true flag asks AMap to move the camera so the added markers come into view.
        markers = aMap.addMarkers(markerOptionList, true);
    }

    /**
     * Returns an inflated view. BitmapDescriptorFactory.fromView renders it into the marker icon.
     */
    public View markerView(String shipName, int imgshipPic) {
        // Inflated with no parent, because the view is never attached to the window and only
        // rendered as a bitmap.
        View legal_mark_view = LayoutInflater.from(this).inflate(R.layout.layout_map, null);
        AppCompatTextView tvName = legal_mark_view.findViewById(R.id.tv_name);
        AppCompatImageView imgship_pic = legal_mark_view.findViewById(R.id.iv_ship_pic);
        imgship_pic.setImageResource(imgshipPic);
        tvName.setText(StringUtil.isNotEmpty(shipName) ? shipName : "");
        return legal_mark_view;
    }

    /**
     * Settings are applied again on every call, which makes the method safe to call on each reload
     * and switch toggle. isChecked picks the single-ship page, which adds the encode field;
     * otherwise the fleet page is used. With no ship number, both cases load the bare map page.
     */
    private void setWebview(String mmsi, boolean isChecked, String bizState) {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 让WebView可用JavaScript，Android默认是false的，所以我们要手动打开
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setBuiltInZoomControls(false);//不支持手势控制放大缩小
        //网页内容的宽度是否可大于WebView控件的宽度
        webSettings.setUseWideViewPort(true);
        //这应该是让网页自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        final String uri;
        if (isChecked) {
            if (!mmsi.isEmpty()) {
                uri = "http://ais-map.example/#/maph53?mmsi=" + mmsi + "&encode=" + encode;
            } else {
                uri = "http://ais-map.example";
            }
        } else {
            // The fleet case also treats the literal "[]" as having no ships and falls back to the
            // bare map page.
            if (!mmsi.equals("[]") && !mmsi.isEmpty()) {
                uri = "http://ais-map.example/#/?mmsi=" + mmsi;
            } else {
                uri = "http://ais-map.example";
            }
        }
        Log.e("uri", uri);
        webview.loadUrl(uri);
        // Links followed inside the page load into this same WebView instead of opening an
        // external browser; returning true marks the navigation as handled.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webview.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * One row per goods type, titled "goodsType-coalVariety". The tonnage text is hidden when
     * tonnage is null, and tapping a row opens the goods editor with type "1" and the row's own
     * fields.
     */
    private void initCoal() {
        coalCommonAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal, coalList) {
            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean coalVarietyBean, int position) {
                holder.setVisible(R.id.tv_tonnage, coalVarietyBean.getTonnage() != null);
                holder.setText(R.id.tv_title, coalVarietyBean.getGoodsType() + "-" + coalVarietyBean.getCoalVariety()).setText(R.id.tv_tonnage, coalVarietyBean.getTonnage() + "吨");
                holder.setVisible(R.id.img_state, false);
                //编辑货品信息
                holder.itemView.setOnClickListener(v -> {
                    Intent intentEdit = new Intent(TaskDetailsActivity.this, EditCoalCreateActivity.class);
                    intentEdit.putExtra("bid", bid);
                    intentEdit.putExtra("id", coalVarietyBean.getId());
                    intentEdit.putExtra("goodsType", coalVarietyBean.getGoodsType());
                    intentEdit.putExtra("coalVariety", coalVarietyBean.getCoalVariety());
                    intentEdit.putExtra("tonnage", coalVarietyBean.getTonnage());
                    intentEdit.putExtra("orderNum", coalVarietyBean.getOrderNum());
                    intentEdit.putExtra("type","1");
                    TaskDetailsActivity.this.startActivity(intentEdit);
                });
            }
        };
        // The list does not scroll vertically by itself, so it grows to its content height and the
        // outer ScrollView scrolls the whole page.
        rlCoal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlCoal.setAdapter(coalCommonAdapter);
    }

    /**
     * Arrival rows are numbered from 1 (position + 1). The ship name carries its state in
     * brackets, the time line is hidden when createTime is empty, and details need the
     * "bizPortDetail" key.
     */
    private void initArrival() {
        arrivalCommonAdapter = new CommonAdapter<ApplyPortsBean>(this, R.layout.item_arrival, arrivalList) {
            @Override
            protected void convert(ViewHolder holder, ApplyPortsBean applyPortsBean, int position) {
                AppCompatTextView currentView = holder.getView(R.id.tv_time);
                if (StringUtil.isEmpty(applyPortsBean.getCreateTime())) {
                    currentView.setVisibility(View.GONE);
                } else {
                    currentView.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_ship_name, applyPortsBean.getShipName() + "( " + applyPortsBean.getState() + " )")
                        .setText(R.id.tv_time, applyPortsBean.getCreateTime()).setText(R.id.tv_number, position + 1 + "");
                holder.getView(R.id.tv_details).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("bizPortDetail")) {
                        Intent intents = new Intent(TaskDetailsActivity.this, ArrivalDetailsActviity.class);
                        intents.putExtra("bizFlowId",applyPortsBean.getBizFlowId());
                        intents.putExtra("name", applyPortsBean.getShipName());
                        startActivity(intents);
                    } else {
                        ToastUtils.show("您没有权限查看报港详情");
                    }
                });
            }
        };
        rlArrival.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlArrival.setAdapter(arrivalCommonAdapter);
    }

    /**
     * Builds three adapters that share the item_unload layout: large ships (rlUnload), small boats
     * (rlShip) and lightering bases (rlBase).
     */
    private void initUnload() {
        unloadCommonAdapter = new CommonAdapter<RiversBean>(this, R.layout.item_unload, RiverList) {
            @Override
            protected void convert(ViewHolder holder, RiversBean product, int position) {

                // bindState "1" shows the ship's current-state text in blue, hidden when empty;
                // any other value shows a fixed "未确认" (unconfirmed) tag.
                if (product.getBindState().equals("1")) {
                    holder.setVisible(R.id.tv_type, !product.getCurrentStateStr().isEmpty());
                    holder.setTextColor(R.id.tv_type, getResources().getColor(R.color.color_5276D6));
                    holder.setText(R.id.tv_type, product.getCurrentStateStr());
                    holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_ccd4e8);
                } else {
                    holder.setVisible(R.id.tv_type, true);
                    holder.setTextColor(R.id.tv_type, getResources().getColor(R.color.white));
                    holder.setText(R.id.tv_type, "未确认");
                    holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_f9eceb);
                }
                // The name turns red only when the ship's bcTime is after the task's
                // leaveTransitPortTime and cdType is "0"; in every other case it stays the normal
                // colour.
                boolean isWarn1 = (TimeUtils.isDate1AfterDate2(product.getBcTime(), biz.getLeaveTransitPortTime()) && product.getBcTime() != null) && biz.getCdType().equals("0") && biz.getLeaveTransitPortTime() != null;
                boolean isWarn = isWarn1;
                holder.setTextColor(R.id.tv_ship_name, getResources().getColor(isWarn ? R.color.red : R.color.color_333333));

                holder.setText(R.id.tv_ship_name, product.getShipName());
                holder.itemView.setOnClickListener(v -> {
                    // Ship details need the "bizShipDetail" key; the task's bizType goes along so
                    // the detail screen can adjust to it.
                    if (AppMenuUtil.getInstance().isPermission("bizShipDetail")) {
                            Intent intentUnload = new Intent(TaskDetailsActivity.this, BoatDetailsXgActivity.class);
                            intentUnload.putExtra("bid", product.getBid());
                            intentUnload.putExtra("sid", product.getSid());
                            intentUnload.putExtra("id", product.getId());
                            intentUnload.putExtra("name", product.getShipName());
                            intentUnload.putExtra("bizType", biz.getBizType());
                            TaskDetailsActivity.this.startActivity(intentUnload);
                    } else {
                        ToastUtils.show("您没有权限查看船只详情");
                    }
                });
            }
        };

        // Three fixed columns that do not scroll, so the page's ScrollView carries the scrolling.
        rlUnload.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlUnload.setAdapter(unloadCommonAdapter);
        //小船数据
        shipCommonAdapter = new CommonAdapter<RiversBean>(this, R.layout.item_unload, BoatList) {
            @Override
            protected void convert(ViewHolder holder, RiversBean product, int position) {
                holder.setText(R.id.tv_ship_name, product.getShipName());
                if (product.getBindState().equals("1")) {
                    holder.setVisible(R.id.tv_type, !product.getCurrentStateStr().isEmpty());
                    holder.setTextColor(R.id.tv_type, getResources().getColor(R.color.color_5276D6));
                    holder.setText(R.id.tv_type, product.getCurrentStateStr());
                    holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_ccd4e8);
                } else {
                    holder.setVisible(R.id.tv_type, true);
                    holder.setTextColor(R.id.tv_type, getResources().getColor(R.color.white));
                    holder.setText(R.id.tv_type, "未确认");
                    holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_f9eceb);
                }
                holder.itemView.setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("bizShipDetail")) {
                        product.getShipType();
                            Intent intentUnload = new Intent(TaskDetailsActivity.this, BoatDetailsXgActivity.class);
                            intentUnload.putExtra("bid", product.getBid());
                            intentUnload.putExtra("sid", product.getSid());
                            intentUnload.putExtra("id", product.getId());
                            intentUnload.putExtra("name", product.getShipName());
                            intentUnload.putExtra("bizType", biz.getBizType());
                            TaskDetailsActivity.this.startActivity(intentUnload);
                    } else {
                        ToastUtils.show("您没有权限查看船只详情");
                    }
                });
            }
        };

        rlShip.setLayoutManager(new FullyGridLayoutManager(this, 3, OrientationHelper.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlShip.setAdapter(shipCommonAdapter);

        //过驳基地
        lighterCommonAdapter = new CommonAdapter<LighterBean>(this, R.layout.item_unload, LighterList) {
            @Override
            protected void convert(ViewHolder holder, LighterBean lighterBean, int position) {
                holder.getView(R.id.tv_type).setVisibility(View.GONE);
                holder.setText(R.id.tv_ship_name, lighterBean.getName());
                holder.itemView.setOnClickListener(v -> {
                    Log.e("csn111", lighterBean.getCsn());
                    if (AppMenuUtil.getInstance().isPermission("gztRwgzGbjd")) {
                        ShipVideoNewsActivity.gotoShipVideo(TaskDetailsActivity.this, lighterBean.getCsn(), 0, "", lighterBean.getAccount(), lighterBean.getPwd(), lighterBean.getIsBall());
                    } else {
                        ToastUtils.show("您没有权限查询船舶视频");
                    }
                });
            }
        };
        rlBase.setLayoutManager(new FullyGridLayoutManager(this, 3, OrientationHelper.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlBase.setAdapter(lighterCommonAdapter);
    }


    /**
     * Each person shows a round photo when photoUrl is set, or else the first character of the
     * name in a text circle; an empty name gives an empty circle. The list scrolls horizontally.
     */
    private void initPeople() {
        peopleCommonAdapter = new CommonAdapter<UserInfo>(this, R.layout.item_people_details, peopleList) {

            @Override
            protected void convert(ViewHolder holder, UserInfo product, int position) {
                String photoUrl = product.getPhotoUrl();
                AppCompatImageView img = holder.getView(R.id.iv_head);
                AppCompatTextView currentView = holder.getView(R.id.tv_title);
                if (!StringUtil.isEmpty(photoUrl)) {
                    GlideImageLoader.create(img).loadCircleImage(photoUrl, R.mipmap.p_headportrait);
                    currentView.setVisibility(View.GONE);
                    img.setVisibility(View.VISIBLE);
                } else {
                    currentView.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                    currentView.setText(StringUtil.isEmpty(product.getName()) ? "" : product.getName().substring(0, 1));
                }
                holder.setText(R.id.tv_name, product.getName());
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlPeople.setLayoutManager(linearLayoutManager);
        rlPeople.setAdapter(peopleCommonAdapter);
    }

    /**
     * Thumbnails load the image name as a URL. A tap opens the full-screen preview at the same
     * position in list, with downloading turned off.
     */
    private void initPoto() {
        photoCommonAdapter = new CommonAdapter<BizImgsBean>(this, R.layout.item_photo, photoList) {
            @Override
            protected void convert(ViewHolder holder, BizImgsBean s, int position) {
                AppCompatImageView img = (AppCompatImageView) holder.getView(R.id.iv_pic);
                GlideImageLoader.create(img).loadRoundImage(s.getImgName(), R.mipmap.ic_pic);
                img.setOnClickListener(v -> {
                    PictureSelector.create(TaskDetailsActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine()).isNotPreviewDownload(true).openExternalPreview(position, list);
                });
            }
        };
        rlPhoto.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlPhoto.setAdapter(photoCommonAdapter);
    }

    /**
     * Applies the custom map style file returned by Utils and caps zoom at level 12, so users
     * cannot zoom in beyond that.
     */
    private void setMapCustomStyleFile() {
        String styleName = Utils.getMapCustomStyleFile(this);
        aMap.setCustomMapStylePath(styleName);
        aMap.showMapText(true);
        aMap.setMapCustomEnable(true);
        aMap.setMaxZoomLevel(12);
    }

    /**
     * Turns off location and the zoom buttons while keeping drag, pinch, tilt and rotate gestures;
     * it needs aMap to be set already.
     */
    private void UiSetting() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);//设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomPosition(1);
        uiSettings.setLogoPosition(-50);
        uiSettings.setLogoBottomMargin(-150);

        uiSettings.setScrollGesturesEnabled(true);  // 是否允许拖拽手势
        uiSettings.setZoomGesturesEnabled(true);   // 是否允许缩放手势
        uiSettings.setTiltGesturesEnabled(true);  // 是否允许倾斜手势
        uiSettings.setRotateGesturesEnabled(true); // 是否允许旋转手势

    }


    /**
     * Runs once, from init, so a change in permissions only shows after the screen is reopened.
     * Each block maps one menu key to one section's visibility.
     */
    private void showOrHide() {
        if (AppMenuUtil.getInstance().isPermission("portRegistrationImg")) {
            rlArrivalTitle.setVisibility(View.VISIBLE);
            rlPhoto.setVisibility(View.VISIBLE);
        } else {
            rlArrivalTitle.setVisibility(View.GONE);
            rlPhoto.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("biz_trans")) {
            tv_trends.setVisibility(View.VISIBLE);
        } else {
            tv_trends.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("bizDetailShip")) {
            llShip.setVisibility(View.VISIBLE);
        } else {
            llShip.setVisibility(View.GONE);
        }
        // With "bizDetailMap" only the native map is shown; the WebView stays hidden either way.
        if (AppMenuUtil.getInstance().isPermission("bizDetailMap")) {
            webview.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
        } else {
            webview.setVisibility(View.GONE);
            mapView.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("bizDetailBase")) {
            llBasic.setVisibility(View.VISIBLE);
        } else {
            llBasic.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("bizPortDetail")) {
            llPort.setVisibility(View.VISIBLE);
        } else {
            llPort.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("tianJiaFuDiao")) {
            tv_add_crane.setVisibility(View.VISIBLE);
        } else {
            tv_add_crane.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("xiaoChuanTianJia")) {
            tv_add_boat.setVisibility(View.VISIBLE);
        } else {
            tv_add_boat.setVisibility(View.GONE);
        }
    }

    /**
     * The map is destroyed only when init got far enough to create it; the EventBus registration
     * from init is undone here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * AMap's MapView must receive the host's lifecycle calls; onResume and onPause forward them.
     */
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() 在缺少 bid 时提前结束，地图控件此时未初始化
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
    }

    /**
     * Saves the map view's state along with the activity's own state.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    /**
     * Returns headers carrying the first stored login's token; with no stored login the headers
     * are empty, and the upload is sent without a token.
     */
    public HttpHeaders requestHeaders() {
        return setHeader();
    }

    private HttpHeaders setHeader() {
        HttpHeaders headers = new HttpHeaders();
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (loginInfos.size() > 0) {
            headers.put("token", loginInfos.get(0).getToken());
        }
        return headers;
    }


    /**
     * Opens a bottom sheet with camera, album and cancel. Both picking paths hand control to
     * ImagePickerHelper, and the result comes back through onActivityResult.
     */
    private void choosePic() {
        BottomView bottomView = new BottomView(TaskDetailsActivity.this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView takePhoto = bottomView.getView().findViewById(R.id.take_photo);
        TextView takePhotoAlbum = bottomView.getView().findViewById(R.id.take_photo_album);
        takePhoto.setText("拍照");
        takePhotoAlbum.setText("从手机相册选择");
        //拍照
        takePhoto.setOnClickListener(v -> {
            // With camera permission already granted it shoots at once. Otherwise it shows an
            // explanation dialog whose confirm button closes both dialogs and calls takeImage.
            if (XXPermissions.isGranted(TaskDetailsActivity.this, Permission.CAMERA)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takeImage(mActivity, false);
            } else {
                View dialogPermissionView = this.inflateContentView(R.layout.dialog_permission);
                AlertDialog alertDialog = DialogHelper.getViewDialog(TaskDetailsActivity.this, dialogPermissionView);
                AppCompatTextView tvTitle = dialogPermissionView.findViewById(R.id.tvTitle);
                AppCompatTextView tvData = dialogPermissionView.findViewById(R.id.tvData);
                AppCompatTextView tvSure = dialogPermissionView.findViewById(R.id.tv_sure);
                tvTitle.setText("开启相机权限");
                tvData.setText("为了支持拍照上传及扫码功能，我们将征求你的同意来获取系统权限");
                tvSure.setOnClickListener(v2 -> {
                    alertDialog.dismiss();
                    bottomView.dismissBottomView();
                    ImagePickerHelper.getInstance().takeImage(mActivity, false);
                });
                alertDialog.show();
                DialogHelper.setDialogWindowAttr(alertDialog, TaskDetailsActivity.this, (int) (DeviceUtils.getScreenWidth(TaskDetailsActivity.this) * 0.8));
            }
        });
        //从相册选择
        bottomView.getView().findViewById(R.id.take_photo_album).setOnClickListener(v -> {
            // The album path needs both storage permissions. Without them, an explanation dialog
            // asks XXPermissions for them, and only a full grant opens the picker.
            if (XXPermissions.isGranted(TaskDetailsActivity.this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                bottomView.dismissBottomView();
                ImagePickerHelper.getInstance().takePicture(mActivity, true);
            } else {
                View dialogSystemView = this.inflateContentView(R.layout.dialog_permission);
                AlertDialog alertDialogSystem = DialogHelper.getViewDialog(TaskDetailsActivity.this, dialogSystemView);
                AppCompatTextView tvSure = dialogSystemView.findViewById(R.id.tv_sure);
                tvSure.setOnClickListener(v2 -> {
                    alertDialogSystem.dismiss();
                    XXPermissions.with(this)
                            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    if (all) {
                                        bottomView.dismissBottomView();
                                        ImagePickerHelper.getInstance().takePicture(mActivity, true);
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // Only a permanent denial sends the user to the app's
                                    // permission settings; a plain denial does nothing.
                                    if (never) {
                                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(context, permissions);
                                    }
                                }
                            });
                });
                alertDialogSystem.show();
                DialogHelper.setDialogWindowAttr(alertDialogSystem, TaskDetailsActivity.this, (int) (DeviceUtils.getScreenWidth(TaskDetailsActivity.this) * 0.8));
            }
        });
        //取消
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            bottomView.dismissBottomView();
        });
    }

    /**
     * Any EventBusPeople post, for example after people are added elsewhere, triggers a full
     * reload of the details.
     */
    @Subscribe
    public void reshPeople(EventBusPeople peopleEvent) {
        getTaskDetails();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both album and camera results the same way, and only when the result is
        // RESULT_OK.
        if ((resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) || (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            ArrayList<LocalMedia> list = ArrayUtils.getCloneList(selectList);
            // Only the first selected item is uploaded, using its compressed path; an empty
            // selection uploads nothing.
            if (list != null && list.size() > 0) {
                upDatapic(list.get(0).getCompressPath());
            }

        }
    }

    /**
     * Sends the image as a multipart "file" field with the token header. Tagging the request with
     * this activity lets it be found by tag later. The callback from getStrijngCallBack performs
     * the second step.
     */
    private void upDatapic(String imagePath) {
        loadDialog = new LoadDialog(this, false, "上传图片...");
        loadDialog.show();
        File file = new File(imagePath);
        PostRequest<String> stringPostRequest = OkGo.<String>post(UrlConstainer.UPLOAD).isMultipart(true);
        stringPostRequest.tag(this);
        stringPostRequest.headers(requestHeaders());
        stringPostRequest.params("file", file);
        stringPostRequest.execute(getStrijngCallBack());

    }

    /**
     * A body with code 200 passes the returned url and fileName on to uploadPic with type "2". Any
     * other code shows the server's msg, or "服务器异常" (server error) when msg is missing. A body
     * that cannot be parsed is only printed, and the dialog is already closed by then.
     */
    public Callback getStrijngCallBack() {
        StringCallback stringCallback = new  StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isDestroy) return;
                loadDialog.dismiss();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (isDestroy) return;
                loadDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    int code = JSONUtils.getInt(jsonObject, "code", 0);
                    if (code != 200) {
                        String msg = JSONUtils.getString(jsonObject, "msg", "服务器异常");
                        ToastUtils.show(msg);
                        return;
                    } else {
                        String url = JSONUtils.getString(jsonObject, "url");
                        String fileName = JSONUtils.getString(jsonObject, "fileName");
                        uploadPic(bid, "2", fileName, url);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        return stringCallback;
    }

    /**
     * The popup is built only on the first call, with the bid passed then; later calls show the
     * same instance again.
     */
    private void showChooseDialog(String bid) {
        if (chooseCranePopup == null) {
            chooseCranePopup = (ChooseCranePopupView) new XPopup.Builder(this)
                    .isViewMode(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                        }
                    })
                    .asCustom(new ChooseCranePopupView(this, bid));
        }
        chooseCranePopup.show();
    }
}
