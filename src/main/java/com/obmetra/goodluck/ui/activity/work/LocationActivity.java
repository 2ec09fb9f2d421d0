/*
 * Shows vessel positions in a WebView page next to an AMap map view with a custom style. init
 * starts getGpsList, which asks WorkModel for the vessel list filtered by the current bid and
 * copies every entry whose GPS flag is not "-1" into coordinateList. It then serializes that list
 * with Gson and hands the JSON to setWebview as a page parameter. Choosing a task through the
 * search text returns a new bid in onActivityResult and repeats the fetch. When markers have been
 * placed by addMarkersTomap, tapping one fetches that vessel's first position and shows it in a
 * bottom sheet that can open TrackActivity.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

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
import com.google.gson.Gson;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoordinateBean;
import com.obmetra.goodluck.bean.LocationBean;
import com.obmetra.goodluck.bean.LocationInfo;
import com.obmetra.goodluck.bean.VideoBean;
import com.obmetra.goodluck.bean.VideoInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.task.ChooseTaskActivity;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationActivity extends BaseActivity {


    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    MapView mapView;
    private AMap mMap;
    private WebView webview;
    private LoadDialog loadDialog;
    /**
     * type is only assigned here, so getGpsList always sends an empty type.
     */
    private String type = "";
    /**
     * Starts empty and is replaced by the bid returned from ChooseTaskActivity.
     */
    private String bid = "";
    /**
     * Holds the last fetched vessel list; marker click indices are looked up in it.
     */
    private List<VideoInfo> gpsList = new ArrayList<>();
    /**
     * Stays null until addMarkersTomap runs, which the marker click listener checks.
     */
    private ArrayList<Marker> markers;
    private int REQUESTCODE = 1234;
    /**
     * Rebuilt on each successful fetch from the entries of gpsList that have a usable GPS flag.
     */
    private List<CoordinateBean> coordinateList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_location;
    }

    @Override
    protected void init() {
        setTitle("定位");
        getGpsList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with a returned Intent is handled; any other result leaves bid
        // and the page unchanged.
        if (requestCode == REQUESTCODE&&data!=null){
            String bid = data.getStringExtra("bid");
            String name = data.getStringExtra("name");
            // Concatenating with "" turns a null name into the text "null" rather than throwing.
            tvSearch.setText(""+name);
            this.bid = bid;
            getGpsList();
        }
    }

    /**
     * The map is set up here because mapView.onCreate must receive the saved state before getMap,
     * and the style and UI calls need the AMap instance it returns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = findViewById(R.id.mapview);
        webview = findViewById(R.id.webview);
        mapView.onCreate(savedInstanceState);
        mMap = mapView.getMap();
        setMapCustomStyleFile();
        UiSetting();

    }

    private void UiSetting() {
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位

        //取得地图默认UI控件
        UiSettings settings = mMap.getUiSettings();
        //设置缩放按钮不可见，默认是可见的。
        settings.setZoomControlsEnabled(false);
        //设置缩放按钮的位置
        settings.setZoomPosition(1);
        //将logo移出可见区域
        settings.setLogoPosition(-150);
        settings.setLogoBottomMargin(-150);
        //设置是否允许地图手势滑动，默认是允许的。
        settings.setScrollGesturesEnabled(true);
        //设置是否允许地图手势缩放，默认是允许的。
        settings.setZoomGesturesEnabled(true);
        //设置地图是否允许倾斜手势，默认是允许的。
        settings.setTiltGesturesEnabled(true);
        //设置地图是否允许旋转手势，默认是允许的。
        settings.setRotateGesturesEnabled(true);
    }

    /**
     * 将该点标绘到地图上
     *
     * @param gpsEntities
     */
    private void addMarkersTomap(List<VideoInfo> gpsEntities) {
        // Clearing the map first removes earlier markers; one option is then built per entry in
        // list order, with the ship name drawn into the icon by recover.
        ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
        mMap.clear();
        for (VideoInfo info : gpsEntities) {
            double latitude = info.getLatitude();
            double longitude = info.getLongitude();
            LatLng sourceLatLng = new LatLng(latitude, longitude);
            // 添加一个覆盖物
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.icon(recover(info.getShipName(), R.mipmap.ic_boatclick))
                    //Marker 覆盖物打算描绘的位置
                    .position(sourceLatLng);
            markerOptions.add(markerOption);
        }
        // addMarkers returns markers in the same order as the options, so a marker's index equals
        // its entry's index; the listener looks that index up in gpsList, so this method needs
        // gpsList or a list in the same order.
        markers = mMap.addMarkers(markerOptions, true);
        mMap.setOnMarkerClickListener(marker -> {
            if (markers == null) {
                return false;
            }
            int i = markers.indexOf(marker);
            getFirstGps(gpsList.get(i).getBizShipCameraId());
            // Returning false lets AMap also run its default marker click handling.
            return false;
        });

    }

    /**
     * 获取每条船第一个位置点
     */
    private void getFirstGps(String id) {
        // Each call replaces loadDialog with a new dialog; if the activity is already destroyed
        // the callback returns before dismissing it.
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        WorkModel model = new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                LocationBean locationBean = JSONUtils.getObject(api.responseData, LocationBean.class);
                List<LocationInfo> data = locationBean.getData();
                // Only the first LocationInfo is shown; an empty list shows nothing.
                if (data.size() > 0) {
                    LocationInfo locationInfo = data.get(0);
                    showShipMessage(locationInfo);
                }
            }
        });
        model.getGpsMessage(id);
    }

    /**
     * 获取船只位置
     */
    private void getGpsList() {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        WorkModel model = new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                // The old list is cleared only after a successful response, so a failed request
                // keeps the previous vessels.
                gpsList.clear();
                VideoBean videoBean = JSONUtils.getObject(api.responseData, VideoBean.class);
                List<VideoInfo> rows = videoBean.getRows();
                gpsList.addAll(rows);
                coordinateList.clear();
                for (int i = 0; i < gpsList.size(); i++) {
                    // Entries flagged "-1" are skipped, and each other entry becomes a
                    // CoordinateBean with its MMSI as id and coordinates as strings. For example,
                    // three rows with one flagged "-1" produce a two-element JSON array.
                    if (!gpsList.get(i).getGpsFlag().equals("-1")) {
                        CoordinateBean bean = new CoordinateBean();
                        bean.setId(gpsList.get(i).getMmsi());
                        bean.setLon(String.valueOf(gpsList.get(i).getLongitude()));
                        bean.setLat(String.valueOf(gpsList.get(i).getLatitude()));
                        bean.setShipName(gpsList.get(i).getShipName());
                        coordinateList.add(bean);
                    }
                }
                // An empty coordinateList serializes to "[]", which setWebview checks to decide
                // whether to pass locations at all.
                String json= new Gson().toJson(coordinateList);
                Log.e("coordinateList",json);
                setWebview(json);
            }
        });
        // Sends the current bid and type; the response is handled in the callback above.
        model.getPicRun(bid, type, 1000, 1);
    }

    /**
     * 设置自定义地图样式文件。
     */
    private void setMapCustomStyleFile() {
        // The style path comes from Utils and is set before custom styling is enabled; zoom is
        // capped at level 12.
        String filePath = Utils.getMapCustomStyleFile(this);
        mMap.setCustomMapStylePath(filePath);
        mMap.showMapText(true);
        mMap.setMapCustomEnable(true);
        mMap.setMaxZoomLevel(12);
    }

    private void setWebview(String param) {
        WebSettings webSettings = webview.getSettings();
        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        String url = "";
        // With at least one coordinate, the raw JSON array is appended, without URL encoding, as
        // the locations parameter; otherwise the base page is opened.
        if(!param.equals("[]")){
            url = "http://ais.example/#/maph56?locations="+param;
        }else {
            url = "http://ais.example";
        }
        final String FinalUrl = url;
        // The reload is queued before loadUrl but runs 100 ms later, after loadUrl has started, so
        // the page loads and is then reloaded once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                webview.reload();
            }
        }, 100);
        webview.loadUrl(FinalUrl);
        Log.e("url",FinalUrl);
        // The client is set after loadUrl; later navigations, such as links followed inside the
        // page, are loaded into this same WebView, and returning true keeps the WebView from
        // handling them again itself.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用WebView加载显示url
                webview.loadUrl(url);
                //返回true
                return true;
            }
        });
    }

    /**
     * 显示船只信息
     *
     * @param data 船只位置信息
     */
    private void showShipMessage(LocationInfo data) {
        // Builds a new bottom sheet from item_location on every call and fills it with the
        // vessel's name, location, time and heading/speed.
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.item_location);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
       TextView tv_title = (AppCompatTextView) bottomView.getView().findViewById(R.id.tv_title);
       TextView tv_track = (AppCompatTextView) bottomView.getView().findViewById(R.id.tv_track);
       TextView tv_add = (AppCompatTextView) bottomView.getView().findViewById(R.id.tv_add);
       TextView tv_time = (AppCompatTextView) bottomView.getView().findViewById(R.id.tv_time);
       TextView tv_speed = (AppCompatTextView) bottomView.getView().findViewById(R.id.tv_speed);
       tv_title.setText(data.getShipName());
       tv_add.setText(data.getLocation());
       // createTime is given to Date as epoch milliseconds and formatted by DateUtils.
       tv_time.setText(DateUtils.toDateStirng(new Date(data.getCreateTime())));
       tv_speed.setText("首向/航速: " + data.getGroundDirection() + " / " + data.getGroundRate());
        // Closes the sheet and opens TrackActivity with the whole LocationInfo under the "data"
        // extra.
        tv_track.setOnClickListener(v -> {
            bottomView.dismissBottomView();
            Intent intent = new Intent(LocationActivity.this, TrackActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        });
    }


    @OnClick(R.id.tv_search)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_search:
                // Type 4 is passed to the picker; the chosen bid and name come back to
                // onActivityResult under REQUESTCODE.
                Intent intent = new Intent(this, ChooseTaskActivity.class);
                intent.putExtra("type",4);
                startActivityForResult(intent,REQUESTCODE);
                break;
        }
    }

    /**
     * Returns the inflated View. BitmapDescriptorFactory.fromView renders it. It is inflated
     * without a parent, so root layout params are dropped.
     */
    public View markerView(String text,int pic) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.layout_map, null);
        AppCompatTextView tv_name = layout.findViewById(R.id.tv_name);
        AppCompatImageView iv_ship_pic = layout.findViewById(R.id.iv_ship_pic);
        iv_ship_pic.setImageResource(pic);
        // A null or empty name gives an empty label.
        if (StringUtil.isNotEmpty(text)) {
            tv_name.setText(text);
        }else {
            tv_name.setText("");
        }
        return layout;
    }

    /**
     * Renders a freshly inflated markerView layout into a bitmap for use as a marker icon.
     */
    public BitmapDescriptor recover(String text,int pic) {
        return BitmapDescriptorFactory
                .fromView(markerView(text,pic));
    }


    /**
     * MapView needs each activity lifecycle call forwarded, so this and the pause and destroy
     * overrides pass them on after the base class runs.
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
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
