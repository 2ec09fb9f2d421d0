/*
 * Displays one logistics task: it loads the task's details by bid, fills the header text views,
 * fills the coal, route/ship, truck and train lists, and draws GPS markers on an AMap map and a
 * ship-tracking page URL for the WebView. init() reads the intent extras, binds the map, creates
 * the coal adapter, starts the details request, then creates the route and car/train adapters. The
 * response callback notifies all four adapters, so it relies on each of them existing by the time
 * it runs. Every list adapter holds the activity's own list instance, so each reload clears and
 * refills those lists in place. Any EventBusPeople event triggers a fresh load, and the map view
 * receives the activity's lifecycle callbacks.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CarAndTrainInfo;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.GPSBean;
import com.obmetra.goodluck.bean.RiversBean;
import com.obmetra.goodluck.bean.RiversInfo;
import com.obmetra.goodluck.bean.RouteListBean;
import com.obmetra.goodluck.bean.TaskDetailsBean;
import com.obmetra.goodluck.bean.TaskInfo;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.ui.activity.task.ShipAffirmActivity;
import com.obmetra.goodluck.wiget.FullyGridLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.MapContainer;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 任务详情
 */

public class TaskDetailXgActivity extends BaseActivity {

    /**
     * Task key read from the intent; each successful load overwrites it with the bid in the
     * response, and child screens receive it as the "bid" extra.
     */
    private String bid;
    private String name;
    /**
     * Task record from the latest successful response; it stays null until the first load
     * succeeds, and the add-car, add-train, trends and coal-row handlers read it.
     */
    private TaskInfo biz;
    /**
     * Whole parsed response; the task-row click checks it for null before opening the edit screen.
     */
    private TaskDetailsBean taskDetailsBean;
    @BindView(R.id.tv_first)
    AppCompatTextView tvFirst;
    @BindView(R.id.tv_task_name)
    AppCompatTextView tvTaskName;
    @BindView(R.id.iv_platformPayState)
    AppCompatImageView iv_platformPayState;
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
    @BindView(R.id.tv_bidder_unit)
    AppCompatTextView tvBidderUnit;

    @BindView(R.id.tv_trends)
    AppCompatTextView tv_trends;
    @BindView(R.id.iv_direction)
    AppCompatImageView iv_direction;
    @BindView(R.id.rl_coal)
    RecyclerView rlCoal;
    @BindView(R.id.rl_ship)
    RecyclerView rlShip;
    @BindView(R.id.rl_train)
    RecyclerView rl_train;
    @BindView(R.id.rl_car)
    RecyclerView rl_car;
    /**
     * Each adapter wraps one of the list fields below, so changes made to those lists show after a
     * notify call.
     */
    private CommonAdapter<CoalVarietyBean> coalAdapter;
    /**
     * Reassigned for every route row that is bound, so it refers only to the inner adapter of the
     * most recently bound route.
     */
    private CommonAdapter<RiversBean> shipListAdapter;
    private CommonAdapter<RouteListBean> shipAdapter;
    private CommonAdapter<RiversInfo> riverAdapter;
    private CommonAdapter<CarAndTrainInfo> carAdapter;
    private CommonAdapter<CarAndTrainInfo> trainAdapter;
    /**
     * These lists are never replaced, only cleared and refilled, because the adapters keep
     * references to these exact instances.
     */
    private List<CoalVarietyBean> coalList = new ArrayList<>();
    private List<RiversBean> RiverList = new ArrayList<>();
    private List<CarAndTrainInfo> carList = new ArrayList<>();
    private List<CarAndTrainInfo> trainList = new ArrayList<>();
    private List<RouteListBean> BoatList = new ArrayList<>();
    private List<RiversInfo> riverList = new ArrayList<>();
    private List<RiversBean> shipList = new ArrayList<>();
    /**
     * Flow direction taken from the intent extra (0 when absent); 1 shows the upstream icon and
     * hides the goods quantity, and 2 shows the downstream icon and the quantity.
     */
    private int direction;
    @BindView(R.id.tv_goodsQuantity)
    AppCompatTextView tv_goodsQuantity;
    @BindView(R.id.tv_add_train)
    AppCompatTextView tv_add_train;
    @BindView(R.id.tv_add_car)
    AppCompatTextView tv_add_car;
    private LoadDialog loadDialog;
    @BindView(R.id.tv_cdType)
    AppCompatTextView tv_cdType;
    @BindView(R.id.webview)
    WebView webview;
    MapView mapView;
    @BindView(R.id.ll_switch)
    LinearLayout ll_switch;
    private AMap aMap;
    /**
     * Comma-joined MMSI values and URL-encoded ship names of the task's ships, used for the
     * multi-ship page when the switch is off.
     */
    private String listMmsi = "";
    private String listShipName = "";
    /**
     * First slash-separated segment of the task name; it is appended to the single-ship page URL.
     */
    private String encode;
    /**
     * Markers from the last call to addMarkersTomap.
     */
    private ArrayList<Marker> markers;
    /**
     * GPS fixes drawn as markers; refilled on every load.
     */
    private List<GPSBean> gpsList = new ArrayList<>();
    @BindView(R.id.switch_bt)
    SwitchButton switch_bt;
    MapContainer mapContainer;
    ScrollView scrollView;

    /**
     * Turns off the location button and the zoom buttons but keeps pan, pinch-zoom, tilt and
     * rotate gestures; the negative logo values move the AMap logo to an offset position.
     */
    private void UiSetting() {
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        UiSettings uiSettings = aMap.getUiSettings();

        uiSettings.setZoomControlsEnabled(false);// 缩放按钮
        uiSettings.setZoomPosition(1);
        uiSettings.setLogoPosition(-50);
        uiSettings.setLogoBottomMargin(-150);
        uiSettings.setScrollGesturesEnabled(true);//手势滑动，默认允许
        uiSettings.setZoomGesturesEnabled(true);//双指缩放，默认允许

        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
    }

    /**
     * One marker per GPS fix, each icon rendered from an inflated view that shows the ship name
     * and fix time on two lines. The true flag asks AMap to move the camera so the added markers
     * are in view.
     */
    private void addMarkersTomap(List<GPSBean> latlngsList) {
        ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
        // Removes everything on the map first, so repeated loads replace the markers instead of
        // adding more.
        aMap.clear();
        for (GPSBean bean : latlngsList) {
            LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            MarkerOptions options = new MarkerOptions();
            options.icon(BitmapDescriptorFactory.fromView(markerView(bean.getShipName() + " \n " + bean.getCreateTime(), R.mipmap.ic_boatclick)));

            options.position(latLng);
            markerOptions.add(options);

        }
        markers = aMap.addMarkers(markerOptions, true);
    }


    @SuppressLint("NotifyDataSetChanged")
    private void getTaskDetails() {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(api -> {
            // When the activity is already destroyed the callback stops here, before any view is
            // touched.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            // Views and lists are updated only when filterError accepts the response; otherwise
            // the screen keeps its previous content.
            if (ApiHelper.filterError(api)) {
                taskDetailsBean = JSONUtils.getObject(api.responseData, TaskDetailsBean.class);
                biz = taskDetailsBean.getBiz();
                bid = taskDetailsBean.getBiz().getBid();
                List<CoalVarietyBean> coalVariety = taskDetailsBean.getCoalVariety();
                List<RiversBean> riversList = taskDetailsBean.getRiversList();
                List<RouteListBean> routeList = taskDetailsBean.getRouteList();
                List<GPSBean> gpsList1 = taskDetailsBean.getGpsList();
                // Clearing before addAll keeps a reload from appending duplicates to the rows
                // already shown.
                coalList.clear();
                RiverList.clear();
                BoatList.clear();
                carList.clear();
                trainList.clear();
                gpsList.clear();

                // Only user type "1" gets the add-truck and add-train buttons.
                if (taskDetailsBean.getUserType().equals("1")) {
                    tv_add_car.setVisibility(View.VISIBLE);
                    tv_add_train.setVisibility(View.VISIBLE);
                } else {
                    tv_add_car.setVisibility(View.GONE);
                    tv_add_train.setVisibility(View.GONE);
                }
                // Builds the two comma lists from the ships. Example: ships 111 "A B" and 222 "C"
                // give "111,222" and "A%20B,C". Uri.encode also encodes commas inside a name, so
                // the separator commas stay unambiguous.
                StringBuffer sb = new StringBuffer();
                StringBuffer sb1 = new StringBuffer();
                for (RiversBean coordinateListBean : riversList) {
                    sb.append(coordinateListBean.getMmsi());
                    sb.append(",");
                    sb1.append(Uri.encode(coordinateListBean.getShipName()));
                    sb1.append(",");
                }

                // Drops the trailing comma; with no ships both strings become empty.
                if (sb.toString().length() > 0) {
                    listMmsi = sb.substring(0, sb.toString().length() - 1);
                } else {
                    listMmsi = "";
                }
                if (sb1.toString().length() > 0) {
                    listShipName = sb1.substring(0, sb1.toString().length() - 1);
                } else {
                    listShipName = "";
                }
                gpsList.addAll(gpsList1);

                coalList.addAll(coalVariety);
                BoatList.addAll(routeList);
                carList.addAll(taskDetailsBean.getQiyunList());
                trainList.addAll(taskDetailsBean.getTieyunList());

                // Full notifies are used because each backing list was rebuilt as a whole.
                coalAdapter.notifyDataSetChanged();
                shipAdapter.notifyDataSetChanged();
                carAdapter.notifyDataSetChanged();
                trainAdapter.notifyDataSetChanged();
                addMarkersTomap(gpsList);

                // Example: a name of "ABC/01" gives "ABC", and a name without a slash is kept
                // whole.
                encode = biz.getName().split("/")[0];

                if (biz != null) {

                    // When the switch is on, the page tracks the task's own MMSI; when it is off,
                    // the page tracks the ship list, with the names passed as a shipName query
                    // part.
                    if (switch_bt.isChecked()) {
                        Log.e("mmsi", biz.getMmsi());
                        setWebview(biz.getMmsi(), switch_bt.isChecked(), biz.getState());
                    } else {
                        Log.e("coordinateList", listMmsi);

                        setWebview(listMmsi + "&shipName=" + listShipName, switch_bt.isChecked(), biz.getState());

                    }
                    // Set again on every load, replacing the earlier listener; it reads the fields
                    // when the switch is toggled, so it always uses the latest loaded values.
                    switch_bt.setOnCheckedChangeListener((view, isSelect) -> {
                        if (isSelect) {

                            setWebview(biz.getMmsi(), true, biz.getState());

                        } else {
                            setWebview(listMmsi + "&shipName=" + listShipName, false, biz.getState());

                        }

                    });
                    name = biz.getName();
                    // The first character of the name acts as a letter badge; an empty name leaves
                    // the badge blank.
                    tvFirst.setText(!StringUtil.isEmpty(name) ? name.substring(0, 1) : "");
                    tvTaskName.setText(biz.getName());
                    tv_goodsQuantity.setText("总件数: " + biz.getGoodsQuantityCount() + "件");
                    // The pay-state badge appears only for state "1".
                    iv_platformPayState.setVisibility(taskDetailsBean.getBiz().getPlatformPayState().equals("1") ? View.VISIBLE : View.GONE);

                    tvTonnage.setText("总吨位: " + biz.getTonnage() + "吨");
                    // Receiver and consigner names fall back to "--" when empty.
                    tvConsignee.setText(biz.getReceiverName().isEmpty() ? "--" : biz.getReceiverName());
                    tvForwardingUnit.setText(biz.getConsignerName().isEmpty() ? "--" : biz.getConsignerName());
                    tvCarrierUnit.setText(biz.getShipperName());
                    tvTrafficUnit.setText(biz.getCarrierName());
                    tvBidderUnit.setText(biz.getBidderName());
                    // cdType "0" shows 否, "1" shows 是 and "2" shows "--"; any other value leaves
                    // the previous text unchanged.
                    if (biz.getCdType().equals("0")) {
                        tv_cdType.setText("否");
                    } else if (biz.getCdType().equals("1")) {
                        tv_cdType.setText("是");
                    } else if (biz.getCdType().equals("2")) {
                        tv_cdType.setText("--");
                    }

                }


            }

        }).taskDetailXg(bid);
    }

    /**
     * Truck and train rows share the item_unload layout with the status tag hidden. Tapping a row
     * opens EditCarOrTrainActivity with type "3" for trucks or "4" for trains, matching the types
     * the add buttons send to MoveCarActivity.
     */
    private void initCar() {
        carAdapter = new CommonAdapter<CarAndTrainInfo>(this, R.layout.item_unload, carList) {
            @Override
            protected void convert(ViewHolder holder, CarAndTrainInfo info, int position) {
                holder.setText(R.id.tv_ship_name, info.getName());
                holder.setVisible(R.id.tv_type, false);

                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(TaskDetailXgActivity.this, EditCarOrTrainActivity.class);
                    intent.putExtra("name", info.getName());
                    intent.putExtra("id", info.getId());
                    intent.putExtra("bid", bid);

                    // This second "bid" put replaces the earlier one, so the row's own bid is what
                    // reaches the edit screen.
                    intent.putExtra("bid", info.getBid());
                    intent.putExtra("direction", direction);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                });
            }
        };
        rl_car.setLayoutManager(new LinearLayoutManager(this));
        rl_car.setAdapter(carAdapter);

        trainAdapter = new CommonAdapter<CarAndTrainInfo>(this, R.layout.item_unload, trainList) {
            @Override
            protected void convert(ViewHolder holder, CarAndTrainInfo info, int position) {
                holder.setText(R.id.tv_ship_name, info.getName());
                holder.setVisible(R.id.tv_type, false);

                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(TaskDetailXgActivity.this, EditCarOrTrainActivity.class);
                    intent.putExtra("name", info.getName());
                    intent.putExtra("bid", bid);
                    intent.putExtra("direction", direction);
                    intent.putExtra("id", info.getId());

                    // As in the truck handler, the row's own bid replaces the task bid put above.
                    intent.putExtra("bid", info.getBid());
                    intent.putExtra("type", "4");
                    startActivity(intent);
                });
            }
        };
        rl_train.setLayoutManager(new LinearLayoutManager(this));
        rl_train.setAdapter(trainAdapter);
    }

    /**
     * Each coal row shows goods type, variety, tonnage, quantity and order number. Tapping a row
     * opens EditCoalActivity with the row's fields, the task's cdType and the direction, using
     * type "1".
     */
    private void initCoal() {
        coalAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal_detai_xg, coalList) {
            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean item, int position) {
                holder.setText(R.id.tv_title, item.getGoodsType())
                        .setText(R.id.tv_coalVariety, item.getCoalVariety())
                        .setText(R.id.tv_tonnage, item.getTonnage())
                        .setText(R.id.tv_goodsQuantity, item.getGoodsQuantity())
                        .setText(R.id.tv_num, item.getOrderNum());
                // The quantity and its title are visible only for direction 2, matching the
                // header's total-quantity line set in init.
                if (direction == 2) {
                    holder.setVisible(R.id.tv_goodsQuantity, true);
                    holder.setVisible(R.id.tv_tv_goodsQuantity_title, true);
                } else {
                    holder.setVisible(R.id.tv_goodsQuantity, false);
                    holder.setVisible(R.id.tv_tv_goodsQuantity_title, false);
                }
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(TaskDetailXgActivity.this, EditCoalActivity.class);
                    intent.putExtra("bid", bid);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("goodsType", item.getGoodsType());
                    intent.putExtra("coalVariety", item.getCoalVariety());
                    intent.putExtra("tonnage", item.getTonnage());
                    intent.putExtra("orderNum", item.getOrderNum());
                    intent.putExtra("cdType", biz.getCdType());
                    intent.putExtra("direction", direction);
                    intent.putExtra("goodsQuantity", item.getGoodsQuantity());
                    intent.putExtra("goodsHold", item.getGoodsHold());
                    intent.putExtra("type", "1");
                    startActivity(intent);
                });
            }
        };

        // A layout manager that refuses vertical scrolling, so the coal list never scrolls on its
        // own.
        rlCoal.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlCoal.setAdapter(coalAdapter);
    }

    /**
     * Two-level list: each route row shows its route number and builds a new inner three-column
     * grid adapter over that route's ships.
     */
    private void initUnload() {
        shipAdapter = new CommonAdapter<RouteListBean>(this, R.layout.item_route_list, BoatList) {
            @Override
            protected void convert(ViewHolder holder, RouteListBean info, int position) {
                holder.setText(R.id.tv_routeNum, info.getRouteNum());
                RecyclerView rl_main = holder.getView(R.id.rl_main);
                shipListAdapter = new CommonAdapter<RiversBean>(this.mContext, R.layout.item_unload, info.getShipList()) {
                    @Override
                    protected void convert(ViewHolder holder, RiversBean info, int position) {
                        holder.setText(R.id.tv_ship_name, info.getShipName());
                        // Bound ships (bindState "1") show their current state in the blue style,
                        // with the tag hidden when that text is empty; any other bind state shows
                        // the "未确认" tag in the other style.
                        if (info.getBindState().equals("1")) {
                            holder.setVisible(R.id.tv_type,(info.getCurrentStateStr()).isEmpty() ? false : true);
                            holder.setTextColor(R.id.tv_type, getResources().getColor(R.color.color_5276D6));
                            holder.setText(R.id.tv_type, info.getCurrentStateStr());
                            holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_ccd4e8);
                        } else {
                            holder.setVisible(R.id.tv_type, true);
                            holder.setTextColor(R.id.tv_type, getResources().getColor(R.color.white));
                            holder.setText(R.id.tv_type, "未确认");
                            holder.setBackgroundRes(R.id.tv_type, R.drawable.bg_f9eceb);
                        }

                        holder.itemView.setOnClickListener(v -> {
                            // Ships on route "2" open SeaShipActivity and all other routes open
                            // BoatDetailsXgActivity; both get the same extras with bizType "2".
                            if (info.getRouteNum().equals("2")) {
                                Intent intent = new Intent(TaskDetailXgActivity.this, SeaShipActivity.class);
                                intent.putExtra("bid", info.getBid());
                                intent.putExtra("sid", info.getSid());
                                intent.putExtra("id", info.getId());
                                intent.putExtra("name", info.getShipName());
                                intent.putExtra("direction", direction);
                                intent.putExtra("bizType", "2");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(TaskDetailXgActivity.this, BoatDetailsXgActivity.class);
                                intent.putExtra("bid", info.getBid());
                                intent.putExtra("sid", info.getSid());
                                intent.putExtra("id", info.getId());
                                intent.putExtra("name", info.getShipName());
                                intent.putExtra("direction", direction);
                                intent.putExtra("bizType", "2");
                                startActivity(intent);
                            }
                        });
                    }
                };
                // The inner grid also refuses vertical scrolling, so only the outer list and page
                // handle scrolling.
                rl_main.setLayoutManager(new FullyGridLayoutManager(this.mContext, 3, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rl_main.setAdapter(shipListAdapter);
            }
        };
        rlShip.setLayoutManager(new LinearLayoutManager(this));
        rlShip.setAdapter(shipAdapter);
    }

    /**
     * Dispatches clicks by view id; editing the task and adding ships each need their own
     * permission, while the truck and train buttons open MoveCarActivity without a permission
     * check.
     */
    @OnClick({R.id.iv_back, R.id.tv_add_car, R.id.tv_add_train, R.id.rl_task, R.id.tv_plan, R.id.tv_trends})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_task:
                if (AppMenuUtil.getInstance().isPermission("editBiz")) {
                    // The edit screen opens only after details have loaded; before that, a tap
                    // does nothing.
                    if (taskDetailsBean != null) {
                        TaskInfo task = taskDetailsBean.getBiz();
                        Intent intent = new Intent(this, EditBusinessActivity.class);
                        intent.putExtra("bid", task.getBid());
                        intent.putExtra("id", task.getId());
                        intent.putExtra("direction", direction);
                        startActivity(intent);
                    }

                } else {
                    ToastUtils.show("您没有权限编辑任务！");
                }
                break;
            case R.id.tv_plan:
                if (AppMenuUtil.getInstance().isPermission("addBizShip1")) {
                    Intent intent1 = new Intent(this, ShipAffirmActivity.class);
                    intent1.putExtra("bid", bid);
                    startActivity(intent1);
                } else {
                    ToastUtils.show("您没有权限添加业务船只");
                }
                break;
            case R.id.tv_add_car: {
                Intent intent = new Intent(this, MoveCarActivity.class);
                intent.putExtra("bid", bid);
                intent.putExtra("originPlace", biz.getOriginPlace());
                intent.putExtra("destinationPlace", biz.getDestinationPlace());
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            }
            case R.id.tv_add_train: {
                Intent intent = new Intent(this, MoveCarActivity.class);
                intent.putExtra("bid", bid);
                intent.putExtra("originPlace", biz.getOriginPlace());
                intent.putExtra("destinationPlace", biz.getDestinationPlace());
                intent.putExtra("type", "4");
                startActivity(intent);
                break;
            }
            case R.id.tv_trends: {
                // This local dialog shadows the field, so it does not affect the details-loading
                // dialog.
                LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
                loadDialog.show();
                new BusinessModel(result -> {
                    if (isDestroy) {
                        return;
                    }

                    loadDialog.dismiss();
                    if (ApiHelper.filterError(result)) {
                        // The page URL is taken from the "data" key, with an empty string as the
                        // fallback.
                        String webUrl = JSONUtils.getString(result.responseData, "data", "");
                        Uri uri = Uri.parse(webUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        //附加行为（表示浏览器打开后不开启新窗口）
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                        try {
                            // If no app can handle the URL, the ActivityNotFoundException is
                            // caught and the tap simply has no effect.
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // Do nothing - the user needs to deal with this.
                        }
                    }

                }).getBizTrans(biz.getId());
                break;
            }
        }
    }


    /**
     * Setup order matters: views and extras come first, an empty bid ends the screen before the
     * map is used, adapters are built, and the map style and UI settings are applied last.
     */
    @Override
    protected void init() {
        // The check avoids registering twice, which EventBus rejects; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mapContainer = findViewById(R.id.mapContainer);
        scrollView = findViewById(R.id.scrollView);
        mapContainer.setScrollView(scrollView);
        bid = getIntent().getStringExtra("bid");
        name = getIntent().getStringExtra("name");
        direction = getIntent().getIntExtra("direction", 0);
        mapView = findViewById(R.id.mapview);
        if (StringUtil.isEmpty(bid)) {
            ToastUtils.show("数据错误");
            finish();
            return;
        }
        // The map object is fetched once and reused by every later marker and style call.
        if (aMap == null) {
            aMap = mapView.getMap();
        }


        if (direction == 1) {

            iv_direction.setImageResource(R.mipmap.icon_up_water);
            tv_goodsQuantity.setVisibility(View.GONE);
        } else if (direction == 2) {
            iv_direction.setImageResource(R.mipmap.icon_down_water);
            tv_goodsQuantity.setVisibility(View.VISIBLE);
        }
        showOrHide();
        initCoal();
        getTaskDetails();
        initUnload();
        initCar();
        showOrHide();

        setMapCustomStyleFile();
        UiSetting();

    }


    /**
     * Loads the custom style file from Utils, keeps map text labels visible, turns the custom
     * style on, and caps the zoom at level 12.
     */
    private void setMapCustomStyleFile() {
        //加载样式文件
        String filePath = Utils.getMapCustomStyleFile(this);
        aMap.setCustomMapStylePath(filePath);
        aMap.showMapText(true);
        aMap.setMapCustomEnable(true);
        aMap.setMaxZoomLevel(12);
    }

    /**
     * Sets up the WebView and loads the ship-map page. When selected, the page path is maph53 with
     * the given MMSI and encode. Otherwise it is the root page with the whole value as the mmsi
     * query, for example "111,222&shipName=A,C". An empty value keeps the base address.
     */
    private void setWebview(String value, boolean selected, String state) {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置 缓存模式
        settings.setJavaScriptEnabled(true);//启用js
        settings.setSupportZoom(false);     //不支持缩放
        settings.setBuiltInZoomControls(false);   //关闭内置的缩放控件
        settings.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setAppCacheEnabled(false);//是否使用缓存

        settings.setDomStorageEnabled(true);  //开启 DOM storage API 功能
        settings.setLoadsImagesAutomatically(true);

        settings.setMediaPlaybackRequiresUserGesture(false);
        String uri = "http://shipmap.example";
        if (selected) {

            if (!value.isEmpty())
                uri = "http://shipmap.example/#/maph53?mmsi=" + value + "&encode=" + encode;
        } else {
            if (!value.equals("[]") && !value.isEmpty()) {
                uri = "http://shipmap.example/#/?mmsi=" + value;
            }
        }
        Log.e("uri", uri);
        webview.loadUrl(uri);
        // 设置不用系统浏览器打开,直接显示在当前Webview
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webview.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * With the bizDetailMap permission the AMap view is shown, otherwise it is hidden; the WebView
     * is hidden in both cases. The trends button follows the biz_trans permission.
     */
    private void showOrHide() {


        if (AppMenuUtil.getInstance().isPermission("bizDetailMap")) {
            webview.setVisibility(View.GONE);
            mapView.setVisibility(View.VISIBLE);
        } else {
            webview.setVisibility(View.GONE);
            mapView.setVisibility(View.GONE);
        }

        if (AppMenuUtil.getInstance().isPermission("biz_trans")) {
            tv_trends.setVisibility(View.VISIBLE);
        } else {
            tv_trends.setVisibility(View.GONE);

        }
    }


    /**
     * Builds the marker icon view from layout_map; BitmapDescriptorFactory.fromView then turns it
     * into a bitmap. Empty text is shown as an empty label.
     */
    public View markerView(String text, int img) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map, null);
        AppCompatTextView tv_name = view.findViewById(R.id.tv_name);
        AppCompatImageView iv_ship_pic = view.findViewById(R.id.iv_ship_pic);
        iv_ship_pic.setImageResource(img);
        tv_name.setText(!StringUtil.isNotEmpty(text) ? "" : text);
        return view;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_task_detail_xg;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // AMap needs its own saved state so it can be restored together with the activity.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新绘制加载地图
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停地图的绘制
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the registration made in init.
        super.onDestroy();
        //销毁地图
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // mapView must already be assigned once super.onCreate returns, since it is used right
        // after.
        super.onCreate(savedInstanceState);
        //实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Any EventBusPeople event reloads the whole screen. With the default posting thread mode,
     * this runs on the poster's thread, and it creates a dialog and touches views, so the event
     * must be posted on the main thread.
     */
    @Subscribe
    public void reshPeople(EventBusPeople event) {
        getTaskDetails();
    }

}
