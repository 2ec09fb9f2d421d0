/*
 * Shows the details of one message whose id comes from the launching Intent. getDetails fetches it
 * through MessageModel and fills a reply list (each reply holding its own nested sub-reply list),
 * an event photo grid, a handled or unhandled status block and a WebView page for the event
 * position. Replies are posted by addApply, whose target is chosen by the shared fields isPublic,
 * lastId and lastReviewer; reply buttons, sub-reply taps and the delete key set or reset them.
 * Calling the ship owner goes through a confirm dialog, an optional change-number dialog and then
 * a virtual-number request whose bindid is kept so the earlier binding can be released first. The
 * MapView is driven by the activity lifecycle callbacks.
 */
package com.obmetra.goodluck.ui.activity.message;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.GPSBean;
import com.obmetra.goodluck.bean.ItemReplyBean;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.Message;
import com.obmetra.goodluck.bean.MessageDetailsBean;
import com.obmetra.goodluck.bean.ReplyBean;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.common.utils.InputMethodUtils;
import com.obmetra.goodluck.common.utils.UserUtil;
import com.obmetra.goodluck.common.utils.Utils;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.MessageModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.work.HistoryIncidentActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FullyGridLayoutManager;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the HeaderBar click callback so that the right-hand header title opens the history
 * screen through customClick.
 */
public class MessageDetailsActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.mapview)
    MapView mapview;
    /**
     * Has no binding annotation, so it is null until onCreate assigns it with findViewById;
     * setWebview must not run before that.
     */
    WebView webView;

    @BindView(R.id.rl_recyclerview)
    RecyclerView rlRecyclerview;
    @BindView(R.id.rl_pic_recyclerview)
    RecyclerView rlPicRecyclerview;
    @BindView(R.id.et_count)
    AppCompatEditText etCount;
    @BindView(R.id.tv_public)
    AppCompatTextView tvPublic;
    @BindView(R.id.tv_call)
    AppCompatTextView tv_call;
    @BindView(R.id.tv_deal)
    AppCompatTextView tv_deal;
    @BindView(R.id.ll_deal)
    LinearLayout ll_deal;
    @BindView(R.id.tv_createTime)
    AppCompatTextView tv_createTime;
    @BindView(R.id.tv_dealName)
    AppCompatTextView tv_dealName;
    @BindView(R.id.tv_dealTime)
    AppCompatTextView tv_dealTime;
    @BindView(R.id.tv_dealInfo)
    AppCompatTextView tv_dealInfo;
    @BindView(R.id.tv_endTime)
    AppCompatTextView tv_endTime;
    @BindView(R.id.ll_event)
    LinearLayout llEvent;
    @BindView(R.id.img_state)
    AppCompatImageView img_state;

    private AMap mMap;
    private LoadDialog loadDialog;
    private ArrayList<Marker> markers;
    private MyLocationStyle myLocationStyle;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;


    private String id;
    private CameraDevice cameraDevice;
    private CommonAdapter<ReplyBean> adapter;
    private CommonAdapter<String> picAdapter;
    /**
     * Binding id from the last virtual-number response. While it is non-null, the call dialogs
     * release that binding before they ask for a new one.
     */
    private String bindid=null;
    private boolean isFirstLoc = true;
    private List<ReplyBean> mList = new ArrayList<>();
    private List<String> mListPhoto = new ArrayList<>();
    private List<GPSBean> gpsList = new ArrayList<>();
    /**
     * True posts a top-level reply with empty lastId and lastReviewer. False posts to lastId and
     * addresses lastReviewer.
     */
    private boolean isPublic = true;  //是否是回复第一层

    /**
     * Name the next reply is addressed to. It is empty when replying to a top-level reply
     * directly.
     */
    private String lastReviewer = "";
    private String lastId = "";
    /**
     * Event id used for posting when the reply list is empty. Each details response that carries
     * an event overwrites it.
     */
    private String eventId = "";
    private String userPhone;
    private MMKV mmkv;


    /**
     * Stays null until the first details response, and the call button ignores taps until then.
     */
    private Message mainData = null;
    /**
     * A value of 1 selects the handled layout in getDetails, and any other value selects the
     * unhandled one.
     */
    private int solveState;
    /**
     * Needs mMap to be set, so onCreate calls it only after reading the map from the MapView. It
     * hides the location layer and zoom buttons but keeps every gesture enabled.
     */
    private void UiSetting() {
        mMap.getUiSettings().setMyLocationButtonEnabled(false);//可触发定位并显示当前位置
        mMap.setMyLocationEnabled(false);// 可触发定位并显示当前位置
        // 设置定位、路况、3D地图、室内地图等是否显示的函数
        UiSettings settings = mMap.getUiSettings();
        settings.setZoomControlsEnabled(false);//缩放按钮 显示或隐藏地图上默认缩放按钮
        settings.setZoomPosition(1);//缩放按钮在全图的位置
        settings.setLogoPosition(-50); //地图logo 在地图的位置
        settings.setScrollGesturesEnabled(true);//地图交互性-滑动手势
        settings.setZoomGesturesEnabled(true);//地图交互性-缩放手势
        settings.setTiltGesturesEnabled(true);//地图交互性-倾斜手势
        settings.setRotateGesturesEnabled(true);//地图交互性-旋转手势
    }


    /**
     * One handler for both buttons, dispatched on the view id.
     */
    @OnClick({R.id.tv_call, R.id.tv_public})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                if (mainData == null) {
                    break;
                }
                Log.e("getShipOwnerName", String.valueOf(mainData.getShipOwnerName()));
                // Forwards the owner's phone, the type string "10", the sid, the ship name and the
                // owner name unchanged; getSecretPhone finally sends them to the server.
                showCallDialog(mainData.getShipOwnerPhone(),"10",mainData.getSid(),mainData.getShipName(),mainData.getShipOwnerName());
                break;
            case R.id.tv_public:
                // Uses the same permission key as the per-reply answer button, so a user without
                // it can neither post nor start a reply.
                if (AppMenuUtil.getInstance().isPermission("addMessageReply")) {
                    addApply();
                } else {
                    ToastUtils.show("您没有权限发布消息");
                }
                break;
        }
    }

    /**
     * 打电话
     */
    public void callPhone(String phone) {
        // Without CALL_PHONE, an explanation dialog appears first and the system request starts
        // only when the user confirms. ACTION_CALL dials straight away, which is why the
        // permission must be granted before startActivity.
        if (!PermissionsUtil.hasPermission(MessageDetailsActivity.this, Manifest.permission.CALL_PHONE)) {
            View contentView = inflateContentView(R.layout.dialog_permission);
            AlertDialog dialog = DialogHelper.getViewDialog(this, contentView);
            TextView titleName = contentView.findViewById(R.id.tvTitle);
            TextView tvData = contentView.findViewById(R.id.tvData);
            TextView tvSure = contentView.findViewById(R.id.tv_sure);
            titleName.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");
            tvSure.setOnClickListener(v -> {
                dialog.dismiss();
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
                }, Manifest.permission.CALL_PHONE);
            });
            dialog.show();
            // The width is 80% of the screen width, truncated to an int, so a 1080 px screen gives
            // 864 px.
            DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    public void customClick(View view) {
        // Opens the history screen with no extras.
        startActivity(new Intent(this, HistoryIncidentActivity.class));
    }

    @Override
    protected void init() {
        showNavigationBar(true);
        setRightTitle("历史事件", "#4478dd");
        setRightTextListener(this);

        picAdapter = new CommonAdapter<String>(this, R.layout.item_pic, mListPhoto) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                GlideImageLoader.create(holder.<AppCompatImageView>getView(R.id.iv_pic))
                        .loadImage(s,
                                R.mipmap.ic_pic);
            }
        };
        // Two columns. canScrollVertically returns false, so this list never scrolls vertically by
        // itself.
        rlPicRecyclerview.setLayoutManager(new FullyGridLayoutManager(this, 2, FullyGridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlPicRecyclerview.setAdapter(picAdapter);
        adapter = new CommonAdapter<ReplyBean>(this, R.layout.message_details_item, mList) {
            @Override
            protected void convert(ViewHolder holder, ReplyBean t, int position) {
                holder.setText(R.id.tv_title, t.getReviewer())
                        .setText(R.id.tv_data, t.getContent())
                        .setText(R.id.tv_time, t.getCreateTime())
                        .setText(R.id.tv_name, StringUtil.isEmpty(t.getReviewer()) ? "" : t.getReviewer().substring(0, 1));
                // Targets this top-level reply: lastId becomes its id, isPublic becomes false and
                // lastReviewer is cleared, so the post names no person.
                holder.getView(R.id.bt_answer).setOnClickListener(v -> {
                    if (AppMenuUtil.getInstance().isPermission("addMessageReply")) {
                        etCount.setHint("回复 " + t.getReviewer() + " :");
                        lastId = t.getId();
                        isPublic = false;
                        lastReviewer = "";
                        etCount.setFocusable(true);
                        etCount.setFocusableInTouchMode(true);
                        etCount.performClick();
                        InputMethodUtils.showOrHide(MessageDetailsActivity.this);
                    } else {
                        ToastUtils.show("您没有权限回复改条消息");
                    }
                });
                RecyclerView recyclerView = holder.getView(R.id.item_recyclerview);
                // A new nested adapter is built on every bind, over this reply's own sub-reply
                // list.
                CommonAdapter adapter1 = new CommonAdapter<ItemReplyBean>(MessageDetailsActivity.this, R.layout.item_message, t.getReplyList()) {
                    @Override
                    protected void convert(ViewHolder holder, ItemReplyBean item_t, int position) {
                        TextView tvName = holder.getView(R.id.tv_name);
                        TextView tvAn = holder.getView(R.id.tv_an);
                        TextView tvNames = holder.getView(R.id.tv_names);
                        // With no lastReviewer the row reads "reviewer: content". Otherwise tvAn
                        // and tvNames are shown as well, giving "reviewer" followed by
                        // "lastReviewer : content".
                        if (StringUtil.isEmpty(item_t.getLastReviewer())) {
                            tvName.setVisibility(View.VISIBLE);
                            tvNames.setVisibility(View.GONE);
                            tvAn.setVisibility(View.GONE);
                            tvName.setText(item_t.getReviewer() + ": ");
                            holder.setText(R.id.tv_count, item_t.getContent());
                        } else {
                            tvName.setVisibility(View.VISIBLE);
                            tvNames.setVisibility(View.VISIBLE);
                            tvAn.setVisibility(View.VISIBLE);
                            tvName.setText(item_t.getReviewer() + " ");
                            tvNames.setText(item_t.getLastReviewer() + " : ");
                            holder.setText(R.id.tv_count, item_t.getContent());
                        }
                        // Tapping a sub-reply switches to reply mode and relabels the publish
                        // button. The post addresses the sub-reply's lastReviewer, or its reviewer
                        // when lastReviewer is empty.
                        holder.itemView.setOnClickListener(v -> {
                            isPublic = false;
                            tvPublic.setText("发送");
                            // The target id is the sub-reply's lastId, not an id of its own.
                            lastId = item_t.getLastId();
                            if (!StringUtil.isEmpty(item_t.getLastReviewer())) {
                                lastReviewer = item_t.getLastReviewer();
                            } else {
                                lastReviewer = item_t.getReviewer();
                            }
                            etCount.setHint("回复 " + lastReviewer + " :");
                            etCount.setFocusable(true);
                            etCount.setFocusableInTouchMode(true);
                            etCount.performClick();
                            InputMethodUtils.showOrHide(MessageDetailsActivity.this);
                        });
                    }
                };
                recyclerView.setLayoutManager(new FullyLinearLayoutManager(MessageDetailsActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                recyclerView.setAdapter(adapter1);
            }
        };
        rlRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlRecyclerview.setAdapter(adapter);

        // Only visible in the unhandled state, as set in getDetails.
        tv_deal.setOnClickListener(v -> {
            showDealDialog();
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapview = findViewById(R.id.mapview);
        mapview.onCreate(savedInstanceState);
        mMap = mapview.getMap();
        webView = findViewById(R.id.webview);
        // Visibility depends only on menu permissions, so it is set before any data arrives.
        showOrHideView();
        setMapCustomStyleFile();
        UiSetting();
        mmkv = MMKV.defaultMMKV();
        // The user's own number is read from MMKV under "phone". It is shown masked in the call
        // dialog and sent as the caller's number.
        userPhone = mmkv.decodeString("phone");
        id = getIntent().getStringExtra("id");


        // Without an id there is nothing to load. The return skips the key listener and the
        // request, so finish ends the screen.
        if (StringUtil.isEmpty(id)) {
            ToastUtils.show("数据错误");
            finish();
            return;
        }
        // On release of the delete key, text that is empty once spaces are removed puts the input
        // back in top-level mode. Only the key-up of delete is consumed; key-down events pass
        // through.
        etCount.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_DEL)) {
                if (StringUtil.isEmpty(etCount.getText().toString().replaceAll(" ", ""))) {
                    isPublic = true;
                    lastReviewer = "";
                    tvPublic.setText("发布");
                }
                return true;
            }
            return false;
        });
        // loadDialog is a shared field. The callbacks of getDetails and addApply dismiss whichever
        // dialog the field holds when they run.
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        getDetails();
    }

    private void addApply() {
        // Replaces the shared loadDialog, so the getDetails call made on success dismisses this
        // "submitting" dialog again.
        loadDialog = new LoadDialog(this, false, "提交中...");
        loadDialog.show();
        MessageModel model = new MessageModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            // On success it clears the text and the reply-target fields, then reloads the details
            // so the new reply appears.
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
        String userName = user.getName();
        String userId = user.getUid();
        String time = DateUtils.toDateStirng(new Date());

        // The event id comes from the first loaded reply when there is one. Otherwise it falls
        // back to the eventId field, for example when a message has no replies yet.
        List<ReplyBean> datas = adapter.getDatas();
        String eventId = this.eventId;
        if (datas.size() > 0) {
            eventId = datas.get(0).getEventId();
        }
        // A top-level post sends empty strings for the target id and the addressed name.
        if (isPublic) {
            model.getMessageReply(eventId, userId, userName, getCount(), time, "", "");
        } else {
            model.getMessageReply(eventId, userId, userName, getCount(), time, lastId, lastReviewer);
        }
    }

    /**
     * Clears every overlay on the map, then adds one boat-icon marker for each GPSBean. It keeps
     * the returned markers in the markers field.
     */
    private void addMarkersTomap(List<GPSBean> gpsList) {
        ArrayList<MarkerOptions> localOptions = new ArrayList<MarkerOptions>();
        mMap.clear();
        for (GPSBean bean : gpsList) {
            LatLng gpsLatLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(
                    R.mipmap.ic_boatclick)).position(gpsLatLng);
            localOptions.add(markerOptions);
        }
        markers = mMap.addMarkers(localOptions, true);
    }

    private String getCount() {
        // Removes spaces only, so "a b c" becomes "abc", while tabs and line breaks stay.
        return etCount.getText().toString().replaceAll(" ", "");
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getDetails() {
        MessageModel model = new MessageModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                MessageDetailsBean messageDetailsBean = JSONUtils.getObject(api.responseData, MessageDetailsBean.class);
                mainData = messageDetailsBean.getMessage();
                // With no event attached, the photos are empty, latitude and longitude are 0, the
                // ship name is empty and eventId keeps its previous value.
                boolean hasEvent = messageDetailsBean.getBizShipEventVo() != null;
                eventId = hasEvent ? messageDetailsBean.getBizShipEventVo().getId() : eventId;
                solveState=mainData.getSolveState();
                ArrayList<String> picUrls = hasEvent ? messageDetailsBean.getBizShipEventVo().getPicUrls() : new ArrayList<>();
                double lat = hasEvent ? messageDetailsBean.getBizShipEventVo().getLatitude() : 0;
                double lon = hasEvent ? messageDetailsBean.getBizShipEventVo().getLongitude() : 0;
                String shipName = hasEvent ? messageDetailsBean.getBizShipEventVo().getShipName() : "";
                Message message = messageDetailsBean.getMessage();
                String content = message.getContent();
                long time = 0;
                // The time stays 0 when createTime is empty. It falls back to the current time
                // when createTime does not match "yyyy-MM-dd HH:mm:ss".
                if (!TextUtils.isEmpty(message.getCreateTime())) {
                    SimpleDateFormat read = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date data = null;
                    try {
                        data = read.parse(message.getCreateTime());
                        time = data.getTime();
                    } catch (ParseException e) {
                        time = System.currentTimeMillis();
                    }
                }

                // A position is appended on each response. When no event is attached it is (0, 0).
                GPSBean bean = new GPSBean();
                bean.setLatitude(lat);
                bean.setLongitude(lon);
                gpsList.add(bean);
                mListPhoto.clear();
                if(messageDetailsBean.getBizShipEventVo()!=null){
                    mListPhoto.addAll(picUrls);
                }
                // The handled layout shows the solver's name, time and description, and the end
                // time is the same solveTime.
                if(solveState==1){
                    ll_deal.setVisibility(View.VISIBLE);
                    tv_deal.setVisibility(View.GONE);
                    tv_createTime.setText(mainData.getCreateTime());
                    tv_dealName.setText(mainData.getSolveName());
                    tv_dealTime.setText(mainData.getSolveTime());
                    tv_dealInfo.setText(mainData.getSolveDesc());
                    tv_endTime.setText(mainData.getSolveTime());
                    img_state.setImageResource(R.mipmap.img_deal_done);

                }else{
                    tv_createTime.setText(mainData.getCreateTime());
                    ll_deal.setVisibility(View.GONE);
                    tv_deal.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.img_un_deal);
                }


                // Refills the shared lists in place before notifying, so the adapters built in
                // init see the new data.
                picAdapter.notifyDataSetChanged();
                List<ReplyBean> replyList = messageDetailsBean.getReplyList();
                mList.clear();
                mList.addAll(replyList);
                adapter.notifyDataSetChanged();
                // Only longitude is tested. A non-zero value loads the event page with lon, lat,
                // encoded content, epoch-millisecond time and encoded ship name. A value of 0
                // loads the base page.
                if (lon != 0) {
                    setWebview("http://bd-ais.example/#/maph52?lon=" + lon + "&lat=" + lat+"&cont="+Uri.encode(content)+"&time="+time+"&shipName="+Uri.encode(shipName));
                } else {
                    setWebview("http://bd-ais.example");
                }

            }
        });
        model.getMessageDetails(id);
    }

    /**
     * 获取隐私号码
     */
    private void getSecretPhone(String ownerPhone,String type,String sid,String shipName,String ownerName,String phone) {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                SecretPhoneBean secretPhoneBean = JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                bindid = secretPhoneBean.getBindId();
                callPhone(secretPhoneBean.getDstVirtualNum().substring(2));
            }
        });
        // The owner's phone is passed twice, together with the bid and id of mainData. mainData is
        // non-null here because the only path starts from the call button, which checks it.
        reportModel.getSecretPhone(phone, ownerPhone, type,sid,shipName,ownerName,ownerPhone,"",
                mainData.getBid(),mainData.getId(),"");
    }
    /**
     * Releases a binding on the server. The reply only goes through ApiHelper.filterError, and
     * bindid is not changed here.
     */
    private void unbindSecretPhone(String bindId) {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            ApiHelper.filterError(api);
        });
        reportModel.unbindSecretPhone(bindId);
    }

    private void setMapCustomStyleFile() {
        String styleName = Utils.getMapCustomStyleFile(this);
        mMap.setCustomMapStylePath(styleName);//加载自定义样式主题。
        mMap.showMapText(true);//显示的是标注图层
        mMap.setMapCustomEnable(true);//打开自定义地图样式，加载自定义的地图主题
        // The map can zoom in no further than level 12.
        mMap.setMaxZoomLevel(12f);
    }

    /**
     * Applies the settings and loads url again on every details response. JavaScript and DOM
     * storage are enabled for the page, and the wide viewport with overview mode fits the page to
     * the view width.
     */
    private void setWebview(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        //是否支持缩放
        webSettings.setSupportZoom(false);
        //是否应该支持使用其屏幕缩放控件和手势缩放
        webSettings.setBuiltInZoomControls(false);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //是否设置本地缓存
        webSettings.setAppCacheEnabled(false);
        // 开启DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Lets page media play without a user gesture.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.loadUrl(url);
        // Each navigation is loaded in this same WebView instead of leaving the app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }
    /**
     * 安全弹窗
     */
    private void showCallDialog(String ownerPhone,String type,String sid,String shipName,String ownerName) {
        View contentView = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog dialog = DialogHelper.getViewDialog(MessageDetailsActivity.this, contentView);
        TextView no = contentView.findViewById(R.id.tv_cancel);
        TextView yes = contentView.findViewById(R.id.tv_sure);
        TextView tvData = contentView.findViewById(R.id.tvData);
        TextView tvModify = contentView.findViewById(R.id.tv_modify);

        tvData.setText(HideDataUtil.hidePhoneNoWith(userPhone));
        tvModify.setOnClickListener(v -> {
            dialog.dismiss();
            showModifyDialog(ownerPhone,type,sid,shipName,ownerName);
        });

        no.setOnClickListener(v -> dialog.dismiss());
        yes.setOnClickListener(v -> {
            if(bindid!=null){
                unbindSecretPhone(bindid);
            }
            getSecretPhone(ownerPhone,type,sid,shipName,ownerName,userPhone);
            dialog.dismiss();
        });
        dialog.show();
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }
    /**
     * 修改弹框
     */
    private void showModifyDialog(String ownerPhone,String type,String sid,String shipName,String ownerName){
        View contentView = inflateContentView(R.layout.dialog_modify_call);
        AlertDialog dialog = DialogHelper.getViewDialog(MessageDetailsActivity.this, contentView);
        TextView no = contentView.findViewById(R.id.tv_cancel);
        TextView yes = contentView.findViewById(R.id.tv_sure);
        AppCompatEditText etPhone = contentView.findViewById(R.id.ed_phone);

        no.setOnClickListener(v -> dialog.dismiss());
        yes.setOnClickListener(v -> {
            if(etPhone.getText().toString().isEmpty()){
                ToastUtils.show("请输入本机号码");
                return;
            }
            if (bindid != null) {
                unbindSecretPhone(bindid);
                bindid = null;
            }
            getSecretPhone(ownerPhone,type,sid,shipName,ownerName,etPhone.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * Two permission keys control the photo grid and the event block independently of the loaded
     * data.
     */
    private void showOrHideView() {
        if (AppMenuUtil.getInstance().isPermission("messageEventImg")) {
            rlPicRecyclerview.setVisibility(View.VISIBLE);
        } else {
            rlPicRecyclerview.setVisibility(View.GONE);
        }
        if (AppMenuUtil.getInstance().isPermission("messageReply")) {
            llEvent.setVisibility(View.VISIBLE);
        } else {
            llEvent.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the message handled with a required remark. An empty remark keeps the dialog open. On
     * success getDetails reloads, and a solveState of 1 then swaps in the handled layout.
     */
    private void showDealDialog (){
        View contentView = inflateContentView(R.layout.dialog_deal_info);
        AlertDialog dialog = DialogHelper.getViewDialog(MessageDetailsActivity.this, contentView);
        TextView no = contentView.findViewById(R.id.tv_cancel);
        TextView yes = contentView.findViewById(R.id.tv_sure);
        AppCompatEditText ed_remark = contentView.findViewById(R.id.ed_remark);

        no.setOnClickListener(v -> {
            dialog.dismiss();
        });
        yes.setOnClickListener(v -> {
            if(ed_remark.getText().toString().isEmpty()){
                ToastUtils.show("请输入说明");
                return;
            }
            MessageModel model = new MessageModel(api -> {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    getDetails();
                }
            });
            model.messageDeal(id,ed_remark.getText().toString());
            // Closes right after the request is sent, without waiting for its result.
            dialog.dismiss();

        });
        dialog.show();
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    @Override
    protected void onDestroy() {
        mapview.onDestroy();
        super.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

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

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_message_details;
    }
}
