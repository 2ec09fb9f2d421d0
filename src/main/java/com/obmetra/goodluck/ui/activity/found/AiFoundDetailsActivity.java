/*
 * Shows one AI-detected event: a map marker at the event's position, a web page chosen by the
 * vessel's mmsi, a two-column grid of event pictures, and a threaded comment list with an input
 * box. onCreate reads the intent extras, sets up the map and web view, then loads the replies
 * through getDetails. init builds the adapters over mList and mListPhoto, which must stay the same
 * list instances because the adapters hold them. The fields isPublic, lastId and lastReviewer form
 * the reply state. Reply taps in the list set them, the delete key and a successful post reset
 * them, and addApply reads them to choose between a new post and a reply.
 */
package com.obmetra.goodluck.ui.activity.found;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.EventBean;
import com.obmetra.goodluck.bean.GPSBean;
import com.obmetra.goodluck.bean.ItemReplyBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.ReplyBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.common.utils.InputMethodUtils;
import com.obmetra.goodluck.common.utils.UserUtil;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.MessageModel;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.activity.work.HistoryIncidentActivity;
import com.obmetra.goodluck.wiget.FullyGridLayoutManager;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * AI算法事件详情
 *
 */
public class AiFoundDetailsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rl_pic_recyclerview)
    RecyclerView rlPicRecyclerview;
    @BindView(R.id.rl_recyclerview)
    RecyclerView rlRecyclerview;
    @BindView(R.id.et_count)
    AppCompatEditText etCount;
    @BindView(R.id.tv_public)
    AppCompatTextView tvPublic;

    /**
     * Map controller taken from mapview once the view has been created; every map call below goes
     * through it.
     */
    private AMap mMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Progress dialog shared by the first load and by posting; addApply replaces it with a new
     * instance, and getDetails's callback dismisses whichever instance is current when the
     * response arrives.
     */
    private LoadDialog loadDialog;

    private ArrayList<Marker> markers;
    private String eventId;
    private boolean isFirstLoc = true;
    private CommonAdapter<ReplyBean> adapter;
    private CommonAdapter<String> picAdapter;
    /**
     * Rows of the comment adapter; getDetails refills this same list in place so the adapter sees
     * the change after notifyDataSetChanged.
     */
    private List<ReplyBean> mList = new ArrayList<>();
    /**
     * Thumbnail URLs shown by picAdapter, one per id in the picIds extra, in the same order.
     */
    private List<String> mListPhoto = new ArrayList<>();

    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    private List<GPSBean> gpsList = new ArrayList<>();
    /**
     * Comma-separated picture ids from the intent.
     */
    private String picIds;
    /**
     * True while the input posts a new top-level comment, false while it replies to an existing
     * one.
     */
    private boolean isPublic = true;
    /**
     * Name of the commenter a reply is addressed to; it stays empty for a new post or for a reply
     * started from a top-level comment's button.
     */
    private String lastReviewer = "";
    /**
     * Id of the comment being replied to; addApply only sends it when isPublic is false.
     */
    private String lastId = "";

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_message_details;
    }

    /**
     * Order matters: the map is set up before the marker is added, and the event-id check runs
     * before any listener or network call, so a bad intent closes the screen without starting a
     * load.
     */
    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapview = (MapView) findViewById(R.id.mapview);

        // MapView needs the saved state forwarded before getMap is used; onPause, onResume and
        // onDestroy below forward the rest of the lifecycle.
        mapview.onCreate(savedInstanceState);
        mMap = mapview.getMap();
        setMapCustomStyleFile();
        UiSetting();

        eventId = getIntent().getStringExtra("eventId");
        // Missing coordinates default to 0.0, so the marker then sits at latitude 0, longitude 0.
        double latitude = getIntent().getDoubleExtra("latitude", 0.0);
        double longitude = getIntent().getDoubleExtra("longitude", 0.0);
        addMarkersTomap(latitude, longitude);
        picIds = getIntent().getStringExtra("picIds");
        String mmsi = getIntent().getStringExtra("mmsi");

        // Each id becomes one thumbnail URL; for example "12,34" yields two entries, in that
        // order.
        if (!StringUtil.isEmpty(picIds)) {
            String[] split = picIds.split(",");
            for (int j = 0; j < split.length; j++) {
                mListPhoto.add("http://pic.example:8080/readThumbnailPic?cameraPicId=" + split[j]);
            }
        }


        // Without an event id no replies can be loaded, so the screen closes and the key listener,
        // web view and first load below are skipped.
        if (StringUtil.isEmpty(eventId)) {
            ToastUtils.show("数据错误");
            finish();
            return;
        }

        etCount.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-up event (action 1) with KEYCODE_DEL is consumed; every other key
            // returns false so the EditText still handles it.
            if (keyEvent.getAction() == 1 && i == KeyEvent.KEYCODE_DEL)
            {
                // 输入框为空时恢复为发布状态
                if (StringUtil.isEmpty(etCount.getText().toString().replaceAll(" ", ""))) {
                    // lastId is left unchanged here; addApply sends it only when isPublic is
                    // false, so it has no effect on a new post.
                    isPublic = true;
                    lastReviewer = "";
                    tvPublic.setText("发布");

                }

                return true;
            }
            return false;
        });
        setWebview(mmsi);

        // Shown before the request; getDetails's callback dismisses it on success or error, unless
        // the activity was destroyed first.
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        getDetails();
    }

    private void UiSetting() {
        mMap.getUiSettings().setMyLocationButtonEnabled(false);// 是否显示默认的定位按钮
        mMap.setMyLocationEnabled(false);// 是否可触发定位并显示定位层

        UiSettings uiSettings = mMap.getUiSettings();

        uiSettings.setZoomControlsEnabled(false);// 显示和隐藏放大缩小按钮

        uiSettings.setZoomPosition(1);
        uiSettings.setLogoPosition(-50);
        uiSettings.setScrollGesturesEnabled(true);// 显示地图是否启用滚动手势
        uiSettings.setZoomGesturesEnabled(true);// 地图是否启用缩放手势
        uiSettings.setTiltGesturesEnabled(true);// 是否允许地图通过手势倾斜
        uiSettings.setRotateGesturesEnabled(true);// 地图是否启用旋转手势

    }

    /**
     * Loads the vessel page for mmsi with JavaScript and DOM storage on and zoom off; a null mmsi
     * still loads, with the text null in the query.
     */
    private void setWebview(String mmsi) {
        WebSettings webSettings = webview.getSettings();
        //设置WebView可以使用JS
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        //设置WebView不可缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);//设置为false为可自动播放多媒体

        String url = "http://ais.example?mmsi=" + mmsi;
        webview.loadUrl(url);
        // Returning true after loading the URL in this same view keeps every link the page follows
        // inside the WebView instead of handing it to another app.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webview.loadUrl(url);
                return true;
            }
        });
    }


    /**
     * The view binding attaches this to tv_public through a debouncing listener, so rapid repeated
     * taps are dropped.
     */
    @OnClick(R.id.tv_public)
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_public) {
            addApply();
        }
    }

    /**
     * Posts the space-stripped input as a new comment or as a reply, depending on isPublic,
     * stamped with the current time via DateUtils. On success it clears the input and the reply
     * target and reloads the list through getDetails. On failure only the dialog is dismissed, so
     * the typed text stays.
     */
    private void addApply() {
        loadDialog = new LoadDialog(this, false, "提交中...");
        loadDialog.show();
        MessageModel messageModel = new MessageModel(api -> {
            if (isDestroy) return;
            loadDialog.dismiss();

            if (ApiHelper.filterError(api)) {
                etCount.setText("");
                etCount.setHint("说点什么?");
                lastId = "";
                lastReviewer = "";
                tvPublic.setText("发布");
                etCount.setHint("");

                getDetails();

            }

        });

        LoginInfo user = UserUtil.getUser();
        String name = user.getName();
        String uid = user.getUid();
        String s = DateUtils.toDateStirng(new Date());

        // Relies on adapter having been created in init; once replies are loaded, the event id is
        // taken from the first reply rather than from the intent.
        List<ReplyBean> datas = adapter.getDatas();
        if (datas.size() > 0) {
            eventId = datas.get(0).getEventId();
        }
        // Example: after tapping a nested reply by B, isPublic is false, so the call carries that
        // reply's lastId and "B"; a new post sends empty strings for both.
        if (isPublic) {
            //发布
            messageModel.getMessageReply(eventId, uid, name, getCount(), s, "", "");

        } else {
            //回复
            messageModel.getMessageReply(eventId, uid, name, getCount(), s, lastId, lastReviewer);

        }


    }

    /**
     * Clears every overlay on the map, then adds a single boat marker at the given point; the true
     * flag asks AMap to move the camera to the added markers.
     */
    private void addMarkersTomap(double latitude, double longitude) {
        //移除点
        ArrayList<MarkerOptions> markerOptionlst = new ArrayList<MarkerOptions>();
        mMap.clear();
        LatLng latLng = new LatLng(latitude, longitude);

        //设置mark标记
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_boatclick))
                .position(latLng);
        markerOptionlst.add(markerOption);
        markers = mMap.addMarkers(markerOptionlst, true);
    }


    /**
     * 获取回复内容
     */
    private String getCount() {
        // Removes every space, not only those at the ends: "a b " becomes "ab", while tabs and
        // line breaks stay.
        return etCount.getText().toString().replaceAll(" ", "");
    }


    /**
     * Fetches the replies for eventId, replaces the contents of mList with them, then tells the
     * adapter to redraw. A response arriving after the activity is destroyed is dropped before it
     * touches any view.
     */
    private void getDetails() {
        WorkModel workModel = new WorkModel(api -> {
            if (isDestroy) return;

            loadDialog.dismiss();

            if (ApiHelper.filterError(api)) {
                EventBean eventBean = JSONUtils.getObject(api.responseData, EventBean.class);
                mList.clear();
                List<ReplyBean> data = eventBean.getData();

                mList.addAll(data);
                adapter.notifyDataSetChanged();


            }

        });
        workModel.getBizEventReply(eventId);
    }

    private void setMapCustomStyleFile() {
        String styleName = Utils.getMapCustomStyleFile(this);
        mMap.setCustomMapStylePath(styleName);
        mMap.showMapText(true);
        mMap.setMapCustomEnable(true);
        // Caps zoom-in at level 12, so the map cannot be zoomed closer than that.
        mMap.setMaxZoomLevel(12f);//设置最大放大级别

    }


    /**
     * Handles the right-side header text, registered in init, by opening the event history screen.
     */
    @Override
    public void customClick(View view) {
        startActivity(new Intent(this, HistoryIncidentActivity.class));
    }

    @Override
    protected void init() {

        showNavigationBar(true);
        setRightTextListener(this);

        picAdapter = new CommonAdapter<String>(this, R.layout.item_pic, mListPhoto) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // Loads each URL into the row's iv_pic view through GlideImageLoader.
                GlideImageLoader.create(holder.getView(R.id.iv_pic)).loadImage(s, R.mipmap.ic_pic);

            }
        };
        // Two columns with vertical scrolling turned off, so the grid grows to full height inside
        // the page instead of scrolling on its own; both comment lists below do the same.
        rlPicRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlPicRecyclerview.setAdapter(picAdapter);

        adapter = new CommonAdapter<ReplyBean>(this, R.layout.message_details_item, mList) {
            @Override
            protected void convert(ViewHolder holder, ReplyBean replyBean, int position) {
                // tv_name shows the first character of the reviewer's name, or nothing when
                // StringUtil.isEmpty reports the name empty.
                holder.setText(R.id.tv_title, replyBean.getReviewer())
                        .setText(R.id.tv_data, replyBean.getContent())
                        .setText(R.id.tv_time, replyBean.getCreateTime())
                        .setText(R.id.tv_name, StringUtil.isEmpty(replyBean.getReviewer()) ? "" : replyBean.getReviewer().substring(0, 1));
                // Replying to a top-level comment targets its id with an empty lastReviewer;
                // unlike a tap on a nested reply, it leaves the button text unchanged.
                holder.getView(R.id.bt_answer).setOnClickListener(v -> {
                    etCount.setHint("回复 " + replyBean.getReviewer() + " :");
                    lastId = replyBean.getId();
                    isPublic = false;
                    lastReviewer = "";
                    etCount.setFocusable(true);//获取焦点
                    etCount.setFocusableInTouchMode(true);
                    etCount.performClick();
                    InputMethodUtils.showOrHide(AiFoundDetailsActivity.this);
                });
                RecyclerView replyrecyclerView = holder.getView(R.id.item_recyclerview);
                // A fresh nested adapter is built on every bind, over that comment's own reply
                // list.
                CommonAdapter<ItemReplyBean> itemAdapter = new CommonAdapter<ItemReplyBean>(AiFoundDetailsActivity.this, R.layout.item_message, replyBean.getReplyList()) {
                    @Override
                    protected void convert(ViewHolder holder, ItemReplyBean itemReplyBean, int position) {

                        AppCompatTextView tvname = holder.getView(R.id.tv_name);
                        AppCompatTextView tvan = holder.getView(R.id.tv_an);
                        AppCompatTextView tvnames = holder.getView(R.id.tv_names);

                        // With no lastReviewer the row reads "reviewer: content"; otherwise it
                        // shows the reviewer, the tv_an label and "lastReviewer : " before the
                        // content.
                        if (StringUtil.isEmpty(itemReplyBean.getLastReviewer())) {
                            tvname.setVisibility(View.VISIBLE);
                            tvnames.setVisibility(View.GONE);
                            tvan.setVisibility(View.GONE);
                            tvname.setText(itemReplyBean.getReviewer() + ": ");
                            holder.setText(R.id.tv_count, itemReplyBean.getContent());
                        } else {
                            tvname.setVisibility(View.VISIBLE);
                            tvnames.setVisibility(View.VISIBLE);
                            tvan.setVisibility(View.VISIBLE);
                            tvname.setText(itemReplyBean.getReviewer() + " ");
                            tvnames.setText(itemReplyBean.getLastReviewer() + " : ");
                            holder.setText(R.id.tv_count, itemReplyBean.getContent());
                        }

                        // Tapping a nested reply switches to reply mode. lastId takes the reply's
                        // lastId, and the addressee is its lastReviewer, or its reviewer when that
                        // is empty. For example, reviewer B with no lastReviewer gives the hint
                        // "回复 B :".
                        holder.itemView.setOnClickListener(v -> {
                            isPublic = false;
                            tvPublic.setText("发送");
                            lastId = itemReplyBean.getLastId();
                            if (!StringUtil.isEmpty(itemReplyBean.getLastReviewer())) {
                                lastReviewer = itemReplyBean.getLastReviewer();
                            } else {
                                lastReviewer = itemReplyBean.getReviewer();
                            }
                            etCount.setHint("回复 " + lastReviewer + " :");
                            etCount.setFocusable(true);//获取焦点
                            etCount.setFocusableInTouchMode(true);
                            etCount.performClick();
                            InputMethodUtils.showOrHide(AiFoundDetailsActivity.this);

                        });
                    }
                };
                replyrecyclerView.setLayoutManager(new FullyLinearLayoutManager(AiFoundDetailsActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                replyrecyclerView.setAdapter(itemAdapter);


            }
        };
        rlRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlRecyclerview.setAdapter(adapter);

    }


    @Override
    protected void onDestroy() {
        // Map resources are released before super.onDestroy runs.
        if (null != mapview) {
            mapview.onDestroy();
        }
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Pause and resume are forwarded so the map follows the activity's lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }


}
