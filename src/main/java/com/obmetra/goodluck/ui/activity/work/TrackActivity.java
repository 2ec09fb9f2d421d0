/*
 * Shows a ship's GPS track on a map, with a list of its stop records below it. init reads the
 * LocationInfo extra, sets up the stop list and calls getGps with the install time; chooseDate
 * later calls getGps again with a start and end date picked on a calendar. Each successful
 * response refills mlist, clears the map, points and markers, and adds one hidden marker per GPS
 * fix through drawLines. showline then draws a textured polyline and fits the camera to it. The
 * MapView's lifecycle is forwarded from onCreate, onResume, onPause and onDestroy.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.GPSLogBean;
import com.obmetra.goodluck.bean.GpsLogsInfo;
import com.obmetra.goodluck.bean.LocationInfo;
import com.obmetra.goodluck.bean.StopShipInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TrackActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    @BindView(R.id.rc_recyclerView)
    RecyclerView rcRecyclerView;
    @BindView(R.id.tv_see_more)
    AppCompatTextView tvSeeMore;
    /**
     * Flipped by customClick to swap the header's right icon between two images; nothing else
     * reads it.
     */
    private boolean isTrack = false;
    /**
     * Backing list shared by adapter and allAdapter, so clearing and refilling it in getGps feeds
     * both lists.
     */
    private List<StopShipInfo> mlist = new ArrayList<>();

    private CommonAdapter<StopShipInfo> adapter;
    private CommonAdapter<StopShipInfo> allAdapter;
    private AMap mMap;
    MapView mapView;
    /**
     * markers and points are filled together in drawLines, one entry each per GPS fix, and cleared
     * together before each redraw.
     */
    List<Marker> markers = new ArrayList<>();
    List<LatLng> points = new ArrayList<>();
    private LocationInfo mLocationInfo;
    private LoadDialog loadDialog;
    /**
     * Epoch milliseconds of the picked calendar range; both stay 0 until the user selects a range.
     */
    private long startTime = 0;
    private long endTime = 0;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_track;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive the saved state before getMap is called, and the style and UI
        // setup below both use the resulting mMap.
        mapView = findViewById(R.id.mapview);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        mMap = mapView.getMap();
        setMapCustomStyleFile();
        UiSetting();
    }

    /**
     * 设置一些amap的属性
     */
    private void UiSetting() {
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setMyLocationEnabled(false);
        UiSettings uiSettings = mMap.getUiSettings();
        // 设置缩放按钮是否显示
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomPosition(1);
        uiSettings.setLogoPosition(-150);
        uiSettings.setLogoBottomMargin(-150);

        uiSettings.setScrollGesturesEnabled(true);// 设置地图是否可以手势滑动
        uiSettings.setZoomGesturesEnabled(true);//设置地图是否允许手势缩放
        uiSettings.setTiltGesturesEnabled(true);//地图是否允许通过手势倾斜
        uiSettings.setRotateGesturesEnabled(true);//设置地图是否允许手势旋转
    }

    /**
     * 用自定义纹理绘制轨迹线
     */
    private void addPolylineGround() {
        // Uses every point collected by drawLines for the current response, in the order the fixes
        // arrived.
        List<LatLng> list = points;

        mMap.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.custtexture))
                .addAll(list)
                .useGradient(true)
                .width(30));
    }

    private void chooseDate() {
        // Bottom sheet holding a month calendar; its header shows the current year and month,
        // updates on month change, and the left and right areas step one month back or forward.
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_scoppe);
        bottomView.setAnimation(R.style.AnimationBottomFade);//添加动画，可以不添加
        bottomView.showBottomView(true);   //显示
        AppCompatTextView tvday = bottomView.getView().findViewById(R.id.tv_day);
        LinearLayout llLeft = bottomView.getView().findViewById(R.id.ll_left);
        LinearLayout llRight = bottomView.getView().findViewById(R.id.ll_right);
        CalendarView calendarView = bottomView.getView().findViewById(R.id.calendarView);
        tvday.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        llLeft.setOnClickListener(view -> calendarView.scrollToPre());
        llRight.setOnClickListener(view -> calendarView.scrollToNext());
        calendarView.setOnMonthChangeListener((year, month) -> tvday.setText(year + "年" + month + "月"));
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // A range arrives in two callbacks: first with isEnd false for the start day, then
                // with isEnd true for the end day. Only the end day sends a request, with an empty
                // install time, so the picked dates drive the query. For example, tapping the 3rd
                // and then the 7th stores startTime, then stores endTime, closes the sheet and
                // fetches.
                if (isEnd) {
                    endTime = calendar.getTimeInMillis();
                    bottomView.dismissBottomView();
                    getGps("", DateUtils.toYYYYMMDDHHMMSS(startTime), DateUtils.toYYYYMMDDHHMMSS(endTime));
                } else {
                    startTime = calendar.getTimeInMillis();
                    // Picking a new start discards any earlier end, so a range is always completed
                    // by a fresh end tap.
                    endTime = 0;
                }
            }
        });

    }

    private void getGps(String installTime, String beginDate, String finishDate) {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        // The callback stops early once isDestroy is set, so the dialog and map are not touched
        // after the activity ends.
        WorkModel appModel = new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            // The dialog is dismissed before the error check, so it closes on failed responses
            // too.
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                GPSLogBean gpsLogBean = JSONUtils.getObject(api.responseData, GPSLogBean.class);
                List<GpsLogsInfo> gpsLogs = gpsLogBean.getGpsLogs();
                List<StopShipInfo> stopShipLogs = gpsLogBean.getStopShipLogs();
                // The old stop list, polyline and markers are all cleared before the new track is
                // drawn, so each query replaces the previous track instead of adding to it.
                mlist.clear();
                mlist.addAll(stopShipLogs);
                adapter.notifyDataSetChanged();
                points.clear();
                mMap.clear();
                markers.clear();
                for (GpsLogsInfo gpsLogsInfo : gpsLogs) {
                    drawLines(gpsLogsInfo.getLatitude(), gpsLogsInfo.getLongitude());
                }
                showline();
            }
        });
        // The request is keyed by the camera id and csn of the LocationInfo read in init, so
        // mLocationInfo must be set before any call.
        appModel.getGps(mLocationInfo.getBizShipCameraId(), mLocationInfo.getCsn(), installTime, beginDate, finishDate);
    }

    private void setMapCustomStyleFile() {
        String filePath = Utils.getMapCustomStyleFile(this);
        mMap.setCustomMapStylePath(filePath);
        mMap.showMapText(true);// 设置是否显示地图文字。
        mMap.setMapCustomEnable(true);// 设置是否使用自定义地图
        // Caps zoom at level 12, which also limits how close the camera fit in showline can zoom.
        mMap.setMaxZoomLevel(12);
    }

    private void showMore() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_more);
        bottomView.setAnimation(R.style.AnimationBottomFade);//添加动画，可以不添加
        bottomView.showBottomView(true);   //显示
        RecyclerView rlMore = bottomView.getView().findViewById(R.id.rl_more);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlMore.getLayoutParams();
        // Gives the sheet's list a fixed height of 1200 pixels; the cast requires its parent to be
        // a LinearLayout.
        layoutParams.height = 1200;
        rlMore.setLayoutParams(layoutParams);
        // A new adapter is built each time the sheet opens. It is bound to the same mlist, so it
        // shows the stops from the latest query, formatted like the rows in init.
        allAdapter = new CommonAdapter<StopShipInfo>(this, R.layout.item_track, mlist) {
            @Override
            protected void convert(ViewHolder holder, StopShipInfo stopShipInfo, int position) {
                holder.setText(R.id.tv_time, stopShipInfo.getCreateTime() + " 至 " + stopShipInfo.getStopTime());
                AppCompatTextView tvData = holder.getView(R.id.tv_data);
                tvData.setText(stopShipInfo.getLocation());
            }
        };
        rlMore.setLayoutManager(new LinearLayoutManager(this));
        rlMore.setAdapter(allAdapter);
    }

    /**
     * 绘制轨迹线并把可视区域移到轨迹范围
     */
    private void showline() {
        addPolylineGround();

        LatLngBounds.Builder builder = LatLngBounds.builder();
        int size = points.size();
        // The polyline is added before this check, so with no points the line is empty and the
        // camera stays where it is.
        if (size == 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            builder.include(points.get(i));
        }
        LatLngBounds bounds = builder.build();
        // Keeps 100 pixels of padding between the track's bounding box and the map edges.
        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }

    @OnClick({R.id.tv_see_more, R.id.tv_choose})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_see_more:
                showMore();
                break;
            case R.id.tv_choose:
                chooseDate();
                break;
        }
    }

    @Override
    public void customClick(View view) {
        if (!isTrack) {
            isTrack = true;
            setRithtImage(R.mipmap.w_collectred);
        } else {
            isTrack = false;
            setRithtImage(R.mipmap.w_collect);
        }
    }

    /**
     * Appends the fix to points and adds an invisible marker centred on it, so the track is seen
     * only through the polyline.
     */
    public void drawLines(final double lat, final double lon) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lon));
        points.add(new LatLng(lat, lon));
        markerOptions.visible(false);
        markerOptions.anchor(.5f, .5f);
        Marker marker0 = mMap.addMarker(markerOptions);
        markers.add(marker0);
    }

    @Override
    protected void init() {
        setRightBtnListener(this);
        adapter = new CommonAdapter<StopShipInfo>(this, R.layout.item_track, mlist) {
            @Override
            protected void convert(ViewHolder holder, StopShipInfo stopShipInfo, int position) {
                holder.setText(R.id.tv_time, stopShipInfo.getCreateTime() + " 至 " + stopShipInfo.getStopTime());
                AppCompatTextView tvData = holder.getView(R.id.tv_data);
                tvData.setText(stopShipInfo.getLocation());
            }
        };
        // Vertical scrolling is turned off for the embedded list; the full list is reached through
        // tv_see_more.
        rcRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        rcRecyclerView.setAdapter(adapter);

        // Reads the Parcelable extra under the key "data". The string concatenation on the next
        // line turns a null ship name into the text "null".
        mLocationInfo = getIntent().getParcelableExtra("data");
        setTitle("" + mLocationInfo.getShipName());
        // The first load passes the formatted install time with empty begin and end dates.
        getGps(DateUtils.toYYYYMMDDHHMMSS(mLocationInfo.getInstallTime()), "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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

}
