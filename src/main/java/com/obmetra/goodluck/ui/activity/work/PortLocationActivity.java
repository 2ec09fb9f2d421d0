/*
 * Lets the user record a port location point and browse the points already saved. Two dictionary
 * requests from showPortChoose fill the port and position pickers, and a one-shot AMap fix fills
 * latitude and longitude. The create button posts the chosen pair with those coordinates, then
 * reloads the paged history list. getData, the refresh and load-more listeners, and addPosition
 * share pageNum and mList, and every reload from the top resets pageNum to 1 and re-enables
 * load-more first. Each network callback returns early once isDestroy is set.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.bean.PortLocationBean;
import com.obmetra.goodluck.bean.PortLocationInfo;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PortLocationActivity extends BaseActivity {
    @BindView(R.id.tv_port_name)
    AppCompatTextView tv_port_name;
    @BindView(R.id.tv_location)
    AppCompatTextView tv_location;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Page index sent to getPortList, counted from 1. Page 1 replaces mList and later pages append
     * to it. A failed load-more steps it back, so the same page is asked for again next time.
     */
    private int pageNum = 1;
    /**
     * Rows per page. A response with fewer rows is taken as the last page and turns load-more off,
     * so 12 rows against 30 ends paging.
     */
    private int pageSize = 30;

    /**
     * Port dictionary entries filled by showPortChoose("dotted_port"). portString holds their
     * getDictValue texts in the same order, and the picker both shows and indexes that list.
     */
    private List<PortListBean.DataBean> portList = new ArrayList<>();
    private List<String> portString = new ArrayList<>();

    /**
     * Position dictionary entries filled by showPortChoose("dotted_position"). locationString
     * mirrors them by index for the position picker.
     */
    private List<PortListBean.DataBean> locationList = new ArrayList<>();
    private List<String> locationString = new ArrayList<>();

    /**
     * Backing list handed to commonAdapter. It is changed in place, so the adapter sees the new
     * rows after notifyDataSetChanged.
     */
    private List<PortLocationInfo> mList = new ArrayList<>();
    private CommonAdapter<PortLocationInfo> commonAdapter;

    /**
     * These stay null until a fix with error code 0 arrives. addPosition sends whatever is stored
     * at the moment of the click.
     */
    private String latitude;
    private String longitude;

    /**
     * Holds the client from the latest getCurrentLocationLatLng call so onDestroy can release it.
     */
    private AMapLocationClient locationClient;

    /**
     * Starts both dictionary loads and the first page request, then sets up the list and its
     * listeners. Last, it checks location permission, which may start a fix.
     */
    @Override
    protected void init() {
        setTitle("港口定位");
        getDefaultData();
        getData();
        initAdapter();
        checkChePermission();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_port_location;
    }

    @Override
    protected void onDestroy() {
        // Releases the AMap client and drops the reference before the superclass teardown runs.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Posts the selected port and position texts with the stored coordinates. On success the
     * history reloads from page 1 with load-more re-enabled, so the new point can appear.
     */
    private void addPosition() {
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        new ReportModel(api -> {
            // Returning before the dismiss keeps this callback away from the views of a screen
            // that has already been destroyed.
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getData();
            }
        }).addPortLocation(tv_port_name.getText().toString(), tv_location.getText().toString(), longitude, latitude);
    }

    /**
     * If both fine and coarse location are already granted, the fix starts at once. Otherwise both
     * are requested, and the fix starts only when all of them were granted.
     */
    private void checkChePermission() {
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            getCurrentLocationLatLng();
        } else {
            XXPermissions.with(this).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions, boolean all) {
                    if (all) {
                        getCurrentLocationLatLng();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissions, boolean never) {
                    // A plain denial does nothing, so the coordinates stay null. Only a permanent
                    // denial shows a toast and opens the system permission page.
                    if (never) {
                        ToastUtils.show("被永久拒绝权限，请手动赋予权限");
                        // 如果是被永久拒绝，跳转到系统设置页面；
                        XXPermissions.startPermissionActivity(context, permissions);
                    }
                }
            });
        }
    }

    /**
     * Every call builds a new client. The listener stops it after the first successful fix, so the
     * 3500 ms interval applies only until that first fix. Each fix overwrites the stored coordinates,
     * and they are kept as strings because they are sent as strings.
     */
    private void getCurrentLocationLatLng() {
        AMapLocationClient aMapLocationClient = new AMapLocationClient(this);
        locationClient = aMapLocationClient;
        aMapLocationClient.setLocationListener(aMapLocation -> {
            // A fix with a non-zero error code is skipped without stopping the client, so it keeps
            // trying at the set interval.
            if (aMapLocation.getErrorCode() != 0) return;
            latitude = String.valueOf(aMapLocation.getLatitude());
            longitude = String.valueOf(aMapLocation.getLongitude());
            Log.e("latitude+ longitude", latitude);
            aMapLocationClient.stopLocation();
        });
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        aMapLocationClientOption.setInterval(3500);
        aMapLocationClient.setLocationOption(aMapLocationClientOption);
        aMapLocationClient.startLocation();
    }

    /**
     * Loads page pageNum of the saved points. On success, page 1 clears mList and ends the
     * refresh, a later page ends load-more, and a short page turns load-more off. On failure a
     * load-more rolls pageNum back by one: if page 3 fails, pageNum returns to 2 and the next pull
     * asks for 3 again.
     */
    private void getData() {
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        new ReportModel(api -> {
            if (isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                PortLocationBean dataBean = JSONUtils.getObject(api.responseData, PortLocationBean.class);
                List<PortLocationInfo> newList = dataBean.getRows();
                if (pageNum == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (newList.size() < pageSize) {
                    refreshLayout.setEnableLoadmore(false);
                }
                mList.addAll(newList);
                commonAdapter.notifyDataSetChanged();
            } else {
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    pageNum = pageNum - 1;
                    refreshLayout.finishLoadmore();
                }
            }
        }).getPortList(pageNum, pageSize);
    }

    /**
     * The two dictionary requests are independent, and each fills its own list when it returns.
     */
    private void getDefaultData() {
        showPortChoose("dotted_port");
        showPortChoose("dotted_position");
    }

    private void initAdapter() {
        // Each row shows the port, position, creation time and the stored longitude and latitude
        // strings of one PortLocationInfo.
        commonAdapter = new CommonAdapter<PortLocationInfo>(this, R.layout.item_port_location, mList) {
            @Override
            protected void convert(ViewHolder holder, PortLocationInfo info, int position) {
                holder.setText(R.id.tv_port_name, info.getPort())
                        .setText(R.id.tv_location, info.getDottedPosition())
                        .setText(R.id.tv_time, info.getCreateTime())
                        .setText(R.id.tv_longitude, info.getLongitude())
                        .setText(R.id.tv_latitude, info.getLatitude());
            }
        };
        // Pull-to-refresh restarts at page 1 and re-enables load-more, which an earlier short page
        // may have turned off.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);
            getData();
        });
        // Load-more advances the page before the request, and getData undoes the step if the
        // request fails.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNum = pageNum + 1;
            getData();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commonAdapter);
    }

    /**
     * Requests the dictionary for type, appends the returned entries to the matching list and then
     * adds their display strings. A failed request or an unknown type leaves both lists as they
     * were, so that picker opens with whatever it already holds.
     */
    private void showPortChoose(String type) {
        new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                PortListBean dataBean = JSONUtils.getObject(api.responseData, PortListBean.class);
                switch (type) {
                    case "dotted_port":
                        portList.addAll(dataBean.getData());
                        for (PortListBean.DataBean bean : portList) {
                            portString.add(bean.getDictValue());
                        }
                        break;
                    case "dotted_position":
                        locationList.addAll(dataBean.getData());
                        for (PortListBean.DataBean bean : locationList) {
                            locationString.add(bean.getDictValue());
                        }
                        break;
                    default:
                        break;
                }
            }
        }).getPort(type);
    }

    /**
     * Handles the three views bound for clicks. Each picker shows the current dictionary strings
     * and writes the chosen one into its text view. Create checks that both texts are set before
     * posting.
     */
    @OnClick({R.id.tv_port_name, R.id.tv_location, R.id.tv_create})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_port_name: {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    // options1 is the index of the chosen row in portString. The guard stops that
                    // index from reaching an empty list when the dictionary has not loaded.
                    if (portString.isEmpty()) return;
                    tv_port_name.setText(portString.get(options1));
                }).build();
                pvOptions.setPicker(portString);
                pvOptions.show();
            }
            break;
            case R.id.tv_location: {
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    if (locationString.isEmpty()) return;
                    tv_location.setText(locationString.get(options1));
                }).build();
                pvOptions.setPicker(locationString);
                pvOptions.show();
            }
            break;
            case R.id.tv_create: {
                // These checks stop addPosition from posting an empty port or position text.
                if (tv_port_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择港口");
                    return;
                }
                if (tv_location.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择打点位置");
                    return;
                }
                addPosition();
            }
            break;
            default:
                break;
        }
    }
}
