/*
 * Port task detail screen: it loads one task by the bid from the intent and shows header text,
 * three lists (coal holds, process stages, unload ships) and a map of ship positions. init
 * registers with EventBus, sets up the map style and controls, and builds the three adapters over
 * field lists. It then calls getTaskDetails, which requests portTaskDetail(bid). The callback
 * refills those same list objects in place, notifies the adapters, redraws the markers and fills
 * the header. An EventBusCameraRefresh event runs the fetch again. The activity's lifecycle
 * callbacks are forwarded to the MapView.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BizStageInfo;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.GPSBean;
import com.obmetra.goodluck.bean.RiversBean;
import com.obmetra.goodluck.bean.TaskDetailsBean;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.StringUtils;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.ui.activity.logistics.BoatDetailsXgActivity;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.MapContainer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PortTaskDetailActivity extends BaseActivity {

    @BindView(R.id.rl_sold_out)
    RelativeLayout rl_sold_out;
    @BindView(R.id.tv_task_name)
    AppCompatTextView tvTaskName;//货物名称
    @BindView(R.id.tv_first)
    AppCompatTextView tvFirst;//货物名称 首字符
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tvTonnage;//货物吨位
    @BindView(R.id.tv_forwarding_unit)
    AppCompatTextView tvForwardingUnit;//货运单位
    @BindView(R.id.tv_carrier_unit)
    AppCompatTextView tvCarrierUnit;//托运单位
    @BindView(R.id.tv_traffic_unit)
    AppCompatTextView tvTrafficUnit;//运输单位
    @BindView(R.id.tv_add_coal)
    AppCompatTextView tv_add_coal;
    @BindView(R.id.tv_bizWorkHour)
    AppCompatTextView tv_bizWorkHour;
    @BindView(R.id.rl_coal)
    RecyclerView rlCoal;//煤种
    @BindView(R.id.rl_unload)
    RecyclerView rlUnload;
    @BindView(R.id.rl_stage)
    RecyclerView rlStage;
    /**
     * These three are not bound by annotation; init looks them up with findViewById.
     */
    ScrollView scrollView;
    MapContainer mapContainer;
    MapView mapView;
    private AMap aMap;
    private LoadDialog loadDialog;
    private List<GPSBean> gpsList = new ArrayList<>();//地图点
    private List<BizStageInfo> stageList = new ArrayList<>();//流程节点
    private List<RiversBean> RiverList = new ArrayList<>();//绑定卸货详情
    private List<CoalVarietyBean> coalList = new ArrayList<>();//煤种货位
    /**
     * Shared by every stage row: each bind that has images replaces it with that row's image list.
     */
    private List<String> pList = new ArrayList<>();//节点图片
    private CommonAdapter<BizStageInfo> stageAdapter;//节点
    private CommonAdapter<RiversBean> unloadAdapter;//卸货
    private CommonAdapter<CoalVarietyBean> coalAdapter;
    /**
     * Replaced on every stage bind, so it holds only the adapter of the row bound most recently.
     */
    private CommonAdapter<String> photoAdapter;
    /**
     * The task id from the intent extra "bid". It is sent with the detail request and passed to
     * every screen opened from here.
     */
    private String bid;
    private String name;
    /**
     * Null until the first successful fetch sets it.
     */
    private TaskInfo biz;//当前业务详情
    private TaskDetailsBean taskDetailsBean;
    private ArrayList<Marker> markers;

    /**
     * Turns off the my-location button and layer and the zoom buttons, and keeps scroll, zoom,
     * tilt and rotate gestures on.
     */
    private void UiSetting() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);//隐藏地图缩放按钮
        settings.setZoomPosition(1);
        settings.setLogoPosition(-50);
        settings.setLogoBottomMargin(-150);//隐藏高德地图logo
        settings.setScrollGesturesEnabled(true);//地图滑动
        settings.setZoomGesturesEnabled(true);
        settings.setTiltGesturesEnabled(true);
        settings.setRotateGesturesEnabled(true);
    }

    private void addMarkersTomap(List<GPSBean> arrayList) {
        ArrayList<MarkerOptions> markerOptions = new ArrayList<MarkerOptions>();
        // Clearing first removes the markers from the last fetch, so a refresh does not draw each
        // ship twice.
        aMap.clear();//清除地图
        for (GPSBean gpsBean : arrayList) {
            //实例化经纬度实体类
            LatLng latLng = new LatLng(gpsBean.getLatitude(), gpsBean.getLongitude());
            MarkerOptions option = new MarkerOptions();
            // The label is ship name, location and create time separated by line breaks.
            // markerView draws it with the ic_boatclick icon.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView(
                    gpsBean.getShipName() + " \n " + gpsBean.getLocation()+" \n "+gpsBean.getCreateTime(),
                    R.mipmap.ic_boatclick));
            option.icon(bitmapDescriptor).position(latLng);
            markerOptions.add(option);
        }
        // The true argument asks AMap to move the camera so that the new markers are in view.
        markers = aMap.addMarkers(markerOptions,true);
    }

    private void getTaskDetails() {
        // A new dialog is made on each fetch, so each refresh shows its own loading indicator.
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        BusinessModel datTaskModel = new BusinessModel(api -> {
            // The response can arrive after the activity is destroyed; returning here keeps the
            // dialog and views from being touched then.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                taskDetailsBean = JSONUtils.getObject(api.responseData, TaskDetailsBean.class);
                biz = taskDetailsBean.getBiz();
                List<CoalVarietyBean> coalVariety = taskDetailsBean.getCoalVariety();//煤种
                List<GPSBean> gpsList = taskDetailsBean.getGpsList();//定位
                List<RiversBean> riversList = taskDetailsBean.getRiversList();//绑定卸货
                List<BizStageInfo> bizStageList = taskDetailsBean.getBizStageList();//流程节点
                RiverList.clear();
                coalList.clear();
                stageList.clear();
                RiverList.addAll(riversList);
                // The bare gpsList in this callback is the local response list. The field is
                // reached through PortTaskDetailActivity.this and, unlike the other three lists,
                // it is not cleared first.
                PortTaskDetailActivity.this.gpsList.addAll(gpsList);
                coalList.addAll(coalVariety);
                stageList.addAll(bizStageList);
                // The adapters were built over RiverList, coalList and stageList, so notifying
                // them is enough to show the new rows.
                stageAdapter.notifyDataSetChanged();
                unloadAdapter.notifyDataSetChanged();
                coalAdapter.notifyDataSetChanged();
                // The markers come from this response's local list, not from the field.
                addMarkersTomap(gpsList);
                name = biz.getName();
                // The first character feeds the round badge: "Coal A" gives "C", and an empty name
                // gives "".
                tvFirst.setText(StringUtil.isEmpty(name) ? "" : name.substring(0, 1));
                tvTaskName.setText(biz.getName());
                tvTonnage.setText("总吨位: " + biz.getTonnage() + "吨");
                tvForwardingUnit.setText(biz.getConsignerName().isEmpty() ? "--" : biz.getConsignerName());//货运单位
                tvCarrierUnit.setText(biz.getShipperName());
                tvTrafficUnit.setText(biz.getCarrierName());
                // A value such as "12" shows as "12H"; an empty value shows "-".
                tv_bizWorkHour.setText(taskDetailsBean.getBizWorkHour().isEmpty() ? "-" : taskDetailsBean.getBizWorkHour() + "H");//时长
                // rl_sold_out is shown only when soldoutState is exactly "1".
                rl_sold_out.setVisibility(taskDetailsBean.getSoldoutState().equals("1") ? View.VISIBLE : View.GONE);//是不是插队
            }
        });
        datTaskModel.portTaskDetail(bid);
    }

    private void initCoal() {
        coalAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal_ship, coalList) {
            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean item, int position) {
                holder.setText(R.id.tv_title, item.getCoalVariety())
                        .setText(R.id.tv_tonnage, item.getTonnage())
                        .setText(R.id.tv_cabin, item.getGoodsHold());
                // Tapping a row opens CompartmentActivity with that row's id, type, variety,
                // tonnage and hold. The tv_add_coal button sends only bid.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(PortTaskDetailActivity.this, CompartmentActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("goodsType", item.getGoodsType());
                    intent.putExtra("coalVariety", item.getCoalVariety());
                    intent.putExtra("tonnage", item.getTonnage());
                    intent.putExtra("goodsHold", item.getGoodsHold());
                    startActivity(intent);
                });
            }
        };
        // Vertical scrolling is turned off so the list lays out all its rows and the page's
        // ScrollView does the scrolling. The other two lists do the same.
        rlCoal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlCoal.setAdapter(coalAdapter);
    }

    private void initStage() {
        stageAdapter = new CommonAdapter<BizStageInfo>(this, R.layout.item_biz_stage, stageList) {
            @Override
            protected void convert(ViewHolder holder, BizStageInfo item, int position) {
                RelativeLayout rl_img_pic = (RelativeLayout) holder.getView(R.id.rl_img_pic);
                AppCompatTextView tv_breath = (AppCompatTextView) holder.getView(R.id.tv_breath);
                RecyclerView rl_img = (RecyclerView) holder.getView(R.id.rl_img);
                String stageImg = item.getStageImg();
                // A value such as "a.jpg,b.jpg" becomes a two-item pList. When stageImg is empty,
                // pList keeps the last bound row's list, and the check below then hides
                // rl_img_pic.
                if (!StringUtil.isEmpty(stageImg)) {
                    String[] split = stageImg.split(",");
                    pList = StringUtils.stringToList(split);
                }
                // Each bind makes a new three-column photo grid over pList. Tapping a thumbnail
                // opens a full-screen XPopup viewer that starts from it.
                photoAdapter = new CommonAdapter<String>(PortTaskDetailActivity.this, R.layout.item_add_ship, pList) {
                    @Override
                    protected void convert(ViewHolder holder, String photo, int position) {
                        AppCompatImageView iv_pic = (AppCompatImageView) holder.getView(R.id.iv_pic);
                        AppCompatImageView iv_close = (AppCompatImageView) holder.getView(R.id.iv_close);
                        GlideImageLoader.create(iv_pic).loadImage(photo, R.mipmap.ic_pic);
                        holder.setOnClickListener(R.id.iv_pic, v -> {
                            new XPopup.Builder(PortTaskDetailActivity.this)
                                    .asImageViewer(iv_pic, photo, new SmartGlideImageLoader())
                                    .show();
                        });
                    }
                };
                rl_img.setLayoutManager(new MyGridLayoutManager(PortTaskDetailActivity.this, 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rl_img.setAdapter(photoAdapter);

                if (item.getStageImg().isEmpty()) {
                    rl_img_pic.setVisibility(View.GONE);
                } else {
                    rl_img_pic.setVisibility(View.VISIBLE);
                }

                // Stages 1 to 6 each get a fixed title. Only stages 2 and 3 can show the berth
                // text, and only when berth is not empty. Any other stage value leaves the title
                // as the recycled row had it.
                switch (item.getStage()) {
                    case 1:
                        holder.setText(R.id.tv_stage_name, "海轮抵CJK时间");
                        holder.setVisible(R.id.tv_breath, false);
                        break;
                    case 2:
                        holder.setText(R.id.tv_stage_name, "海轮预靠泊时间");
                        if (item.getBerth().isEmpty()) {
                            tv_breath.setVisibility(View.GONE);
                        } else {
                            tv_breath.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        holder.setText(R.id.tv_stage_name, "海轮靠泊时间");
                        if (item.getBerth().isEmpty()) {
                            tv_breath.setVisibility(View.GONE);
                        } else {
                            tv_breath.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        holder.setText(R.id.tv_stage_name, "海轮开卸时间");
                        holder.setVisible(R.id.tv_breath, false);
                        break;
                    case 5:
                        holder.setText(R.id.tv_stage_name, "海轮卸完时间");
                        holder.setVisible(R.id.tv_breath, false);
                        break;
                    case 6:
                        holder.setText(R.id.tv_stage_name, "海轮离港时间");
                        holder.setVisible(R.id.tv_breath, false);
                        break;
                }
                // Stage state 1 shows the confirmed text in color_5276D6; any other value shows
                // the unconfirmed text in color_FF9519.
                holder.setText(R.id.tv_stage_state, item.getStageState() == 1 ? "已确认" : "未确认");
                holder.setTextColor(R.id.tv_stage_state, item.getStageState() == 1 ? getResources().getColor(R.color.color_5276D6) : getResources().getColor(R.color.color_FF9519));
                holder.setText(R.id.tv_breath, item.getBerth());
                holder.setText(R.id.tv_stage_time, item.getStageTime());
                // ll_main is hidden only when the state is 0 and shown for any other value.
                holder.setVisible(R.id.ll_main, item.getStageState() == 0 ? false : true);
                holder.setOnClickListener(R.id.img_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PortTaskDetailActivity.this, EditPortStageActivity.class);
                        intent.putExtra("bid", bid);
                        // The stage number is sent as a string, so stage 3 becomes "3".
                        intent.putExtra("stage", item.getStage() + "");
                        intent.putExtra("stageTime", item.getStageTime());
                        intent.putExtra("berth", item.getBerth());
                        intent.putExtra("stageImg", item.getStageImg());
                        startActivity(intent);
                    }
                });
            }
        };
        rlStage.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlStage.setAdapter(stageAdapter);
    }

    private void initUnload() {
        unloadAdapter = new CommonAdapter<RiversBean>(this, R.layout.item_unload, RiverList) {
            @Override
            protected void convert(ViewHolder holder, RiversBean item, int position) {
                // With bindState "1" the row shows currentStateStr in blue on bg_ccd4e8, hidden
                // when that text is empty. Any other value shows a fixed unconfirmed label in
                // white on bg_f9eceb.
                if (item.getBindState().equals("1")) {
                    holder.setVisible(R.id.tv_type, item.getCurrentStateStr().isEmpty() ? false : true);
                    holder.setTextColor(R.id.tv_type, getResources().getColor(R.color.color_5276D6));
                    holder.setText(R.id.tv_type, item.getCurrentStateStr());
                    holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_ccd4e8);
                } else {
                    holder.setVisible(R.id.tv_type, true);
                    holder.setTextColor(R.id.tv_type, getResources().getColor(R.color.white));
                    holder.setText(R.id.tv_type, "未确认");
                    holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_f9eceb);
                }
                holder.setText(R.id.tv_ship_name, item.getShipName());
                holder.itemView.setOnClickListener(v -> {
                    // Opening ship details needs the bizShipDetail permission. biz is set before
                    // RiverList is filled, so it is non-null whenever a row exists to tap.
                    if (AppMenuUtil.getInstance().isPermission("bizShipDetail")) {
                        Intent intent = new Intent(PortTaskDetailActivity.this, BoatDetailsXgActivity.class);
                        intent.putExtra("bid", item.getBid());
                        intent.putExtra("sid", item.getSid());
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getShipName());
                        intent.putExtra("bizType", biz.getBizType());
                        startActivity(intent);
                    } else {
                        ToastUtils.show("您没有权限查看船只详情");
                    }
                });
            }
        };
        rlUnload.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlUnload.setAdapter(unloadAdapter);
    }

    /**
     * Loads a custom style file from Utils into the map and caps zoom-in at level 12.
     */
    private void setMapCustomStyleFile() {
        String styleName = Utils.getMapCustomStyleFile(this);
        aMap.setCustomMapStylePath(styleName);
        aMap.showMapText(true);
        aMap.setMapCustomEnable(true);
        //设置最大缩放级别
        float maxZoomLevel = 12;
        aMap.setMaxZoomLevel(maxZoomLevel);
    }

    /**
     * EventBus calls this on the posting thread by default. getTaskDetails creates and shows a
     * dialog, which Android requires on the main thread.
     */
    @Subscribe
    public void RefreshData(EventBusCameraRefresh camera) {
        getTaskDetails();
    }

    /**
     * Returns an inflated view. BitmapDescriptorFactory.fromView renders it as the marker icon. An
     * empty or null label becomes "".
     */
    public View markerView(String name, int ship) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map, null);
        AppCompatTextView tv_name = view.findViewById(R.id.tv_name);
        AppCompatImageView iv_ship_pic = view.findViewById(R.id.iv_ship_pic);
        iv_ship_pic.setImageResource(ship);
        tv_name.setText(StringUtil.isNotEmpty(name) ? name : "");
        return view;
    }

    /**
     * Back closes the screen. Add coal opens CompartmentActivity with only bid. Temporary entry
     * needs the soldOut permission and opens SoldOutActivity with bid and a title; without the
     * permission a toast is shown instead.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_coal, R.id.tv_sold_out})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_coal:
                Intent intent = new Intent(this, CompartmentActivity.class);
                intent.putExtra("bid", bid);
                startActivity(intent);
                break;
            case R.id.tv_sold_out://临时上场
                if (AppMenuUtil.getInstance().isPermission("soldOut")) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("bid", bid);
                    intent1.putExtra("title", "临时上场");
                    JumpToActivity(SoldOutActivity.class, intent1);
                } else {
                    ToastUtils.show("您没有临时上场权限");
                }
                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_port_task_details;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void init() {
        // The check prevents a second register, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mapContainer = findViewById(R.id.mapContainer);//可以正常拖动地图
        scrollView = findViewById(R.id.scrollView);
        mapContainer.setScrollView(scrollView);
        bid = getIntent().getStringExtra("bid");
        name = getIntent().getStringExtra("name");
        mapView = findViewById(R.id.mapview);
        // The AMap instance is fetched only once; the style and UI steps below need it.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setMapCustomStyleFile();
        UiSetting();
        // The adapters must exist before getTaskDetails, because its callback calls
        // notifyDataSetChanged on all three.
        initCoal();
        initStage();
        initUnload();
        getTaskDetails();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is assigned in init, so init must already have run for this call to find it.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity itself. Unregistering afterwards stops further
        // refresh events from reaching this instance.
        mapView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs every activity lifecycle call forwarded to it; this and the neighbouring
        // overrides keep it in step.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
