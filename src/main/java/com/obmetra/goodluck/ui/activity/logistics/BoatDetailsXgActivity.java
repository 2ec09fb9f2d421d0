/*
 * Shows one boat of a business and lets the user act on it. init reads the extras and starts two
 * independent requests: getDetails for ship, cameras and position, and getTransportInfo for the
 * voyages. Each answer fills fields (bizShip, ship, transport) and the lists cameraList and
 * transportList before the adapters are notified, so handlers that read bizShip check for null or
 * fall back to defaults. Edits happen in other screens, and EventBus events registered in init
 * trigger reloads. Document photos travel from addDocPhoto through onActivityResult and upload to
 * onUploaded, which reads the imgFlowId and imgType stored at the start.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BizShipInfo;
import com.obmetra.goodluck.bean.BoatGoodsInfo;
import com.obmetra.goodluck.bean.FlowInfo;
import com.obmetra.goodluck.bean.GPSInfo;
import com.obmetra.goodluck.bean.GoodsInfo;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.bean.ShipCameraInfo;
import com.obmetra.goodluck.bean.ShipDetailsBean;
import com.obmetra.goodluck.bean.ShipImgInfo;
import com.obmetra.goodluck.bean.ShipInfo;
import com.obmetra.goodluck.bean.ShipPicInfo;
import com.obmetra.goodluck.bean.TransportInfoBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusRefreshCoal;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.ImagePickerHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.activity.work.ShipPicActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Detail of one small boat / river boat inside a business (the non-sea counterpart of
 * SeaShipActivity, same extras bid, sid, id = bizShipId, name, bizType, direction): ship and
 * camera data from NEW_SHIP_DETAILS_XG, its last position on the web map, its cameras, and one
 * row per voyage (TRANSPORT_INFO_XG) with six stages, goods and two document-photo grids.
 * RiverBoatDetailActivity extends it and reuses the ship header, call, camera and photo parts.
 */
public class BoatDetailsXgActivity extends BaseActivity {

    // Bound by BoatDetailsXgActivity_ViewBinding (RiverBoatDetailActivity_ViewBinding binds the
    // ones its layout has).
    AppCompatTextView tvShipName, tv_edit_ship_info, tv_nationality, tv_age, tv_len, tv_wid, tv_ship_name_top,
            tvName, tvTong, tvType, tvIsNewDevice, tv_sealingEquipment, tvCamera, tv_add_transport;
    /**
     * The header thumbnails; up to four of them are shown, one per camera, and each one opens the
     * video of the camera at its position.
     */
    AppCompatImageView tvPhone, ivPic, ivPicOne, ivPicTwo, ivPicThree, ivType;
    LinearLayout ll_install_message;
    RecyclerView recyclerview, rv_camera;
    WebView webview;

    /** Flow stage columns of item_sea_transport and the currentState code each one records. */
    private static final int[] STAGE_ADD = {R.id.tv_add_1, R.id.tv_add_2, R.id.tv_add_3, R.id.tv_add_4, R.id.tv_add_5, R.id.tv_add_6};
    private static final int[] STAGE_TIME = {R.id.tv_time_1, R.id.tv_time_2, R.id.tv_time_3, R.id.tv_time_4, R.id.tv_time_5, R.id.tv_time_6};
    private static final int[] STAGE_INPUT = {R.id.tv_time_1_input, R.id.tv_time_2_input, R.id.tv_time_3_input,
            R.id.tv_time_4_input, R.id.tv_time_5_input, R.id.tv_time_6_input};
    private static final int[] STAGE_IMG = {R.id.img_stage_1_1, R.id.img_stage_2_1, R.id.img_stage_3_1,
            R.id.img_stage_4_1, R.id.img_stage_5_1, R.id.img_stage_6_1};
    private static final int[] STAGE_MAIN = {R.id.ll_main_1, R.id.ll_main_2, R.id.ll_main_3, R.id.ll_main_4, R.id.ll_main_5, R.id.ll_main_6};
    /**
     * Index i of every STAGE_ array belongs to the same stage, and to the same position in the
     * getter arrays built in bindVoyage; e.g. stage index 3 sends currentState "6" and stage "4".
     */
    private static final String[] STAGE_STATE = {"2", "3", "4", "6", "8", "10"};

    /**
     * Extras of the starting intent: bid and sid select the detail request, while id, the
     * business-ship id, keys the voyage request, stage and goods edits and photo attachments.
     */
    protected String bid, sid, id, name, bizType;
    protected int direction;
    /**
     * Null until the first detail answer arrives; showShipHeader sets it, and every handler that
     * reads it first checks for null or falls back to a default.
     */
    protected BizShipInfo bizShip;
    /**
     * Last voyage answer; only its source is read again, for the goods editor.
     */
    protected TransportInfoBean transport;
    private ShipInfo ship;
    /**
     * Backs cameraAdapter directly; getDetails refills it before showShip notifies the adapter.
     */
    private final List<ShipCameraInfo> cameraList = new ArrayList<>();
    private final List<BoatGoodsInfo> transportList = new ArrayList<>();
    private CommonAdapter<BoatGoodsInfo> transportAdapter;
    private CommonAdapter<ShipCameraInfo> cameraAdapter;
    /**
     * Read from MMKV under key "phone"; it is shown masked in the call dialog and used as the
     * default caller of a virtual call.
     */
    private String userPhone;
    /** Binding of the last virtual-number call, released before the next one. */
    private String bindId;
    /** Document photo being added: its voyage and type ("1" 水运单据, "2" 交接单据). */
    private String imgFlowId, imgType;
    /**
     * Kept as a field so the upload callbacks, which run later, can dismiss it.
     */
    private LoadDialog uploadDialog;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_boat_details_xg;
    }

    @Override
    protected void init() {
        // Checked first because EventBus throws when the same subscriber registers twice;
        // onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bid = getIntent().getStringExtra("bid");
        sid = getIntent().getStringExtra("sid");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        bizType = getIntent().getStringExtra("bizType");
        // Normalised to empty so it is never null when passed on to the goods screens.
        if (bizType == null) bizType = "";
        direction = getIntent().getIntExtra("direction", 0);
        setTitle(name == null ? "" : name);
        userPhone = MMKV.defaultMMKV().decodeString("phone");
        // The web map is shown only to users holding the bizShipMap menu permission.
        webview.setVisibility(AppMenuUtil.getInstance().isPermission("bizShipMap") ? View.VISIBLE : View.GONE);
        setupViews();
        // Neither request waits for the other, so their answers can arrive in either order.
        getDetails();
        getTransportInfo();
    }

    /** Builds the lists of this screen before the first answer arrives. */
    protected void setupViews() {
        // Camera tiles: the title falls back to the location when the camera name is empty, the
        // serial fills the time slot, and a tap opens live video for that position.
        cameraAdapter = new CommonAdapter<ShipCameraInfo>(this, R.layout.item_arrival_details, cameraList) {
            @Override
            protected void convert(ViewHolder holder, ShipCameraInfo camera, int position) {
                GlideImageLoader.create(holder.getView(R.id.iv_pic)).loadRoundImage(camera.getPicUrl(), R.mipmap.ic_pic);
                holder.setVisible(R.id.img_playback, false);
                holder.setText(R.id.tv_title, TextUtils.isEmpty(camera.getCameraName()) ? camera.getLocation() : camera.getCameraName());
                holder.setText(R.id.tv_time, camera.getCsn());
                holder.itemView.setOnClickListener(v -> seeVideo(position));
            }
        };
        // Vertical scrolling is turned off so the two-column grid does not scroll on its own
        // inside the screen.
        rv_camera.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_camera.setAdapter(cameraAdapter);
        transportAdapter = new CommonAdapter<BoatGoodsInfo>(this, R.layout.item_sea_transport, transportList) {
            @Override
            protected void convert(ViewHolder holder, BoatGoodsInfo info, int position) {
                // Each bind builds a nested goods adapter, two photo-grid adapters and click
                // closures for this voyage, so holders are kept out of recycling.
                holder.setIsRecyclable(false);
                bindVoyage(holder, info);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setAdapter(transportAdapter);
    }

    /**
     * One voyage row: route, tonnages, the six stages (time, fill-in time, photo; the add button
     * opens EditStageActivity), the goods and the two document grids.
     */
    @SuppressLint("SetTextI18n")
    private void bindVoyage(ViewHolder holder, BoatGoodsInfo info) {
        // The row's flow must not be null: the route, every stage, the goods and both photo grids
        // take their values or ids from it.
        FlowInfo flow = info.getFlow();
        holder.setText(R.id.tv_start, flow.getOriginPlace())
                .setText(R.id.tv_end, flow.getDestinationPlace())
                .setText(R.id.tv_bcName, flow.getBcName())
                .setText(R.id.tv_total_tonnage, info.getActualTonnage())
                .setText(R.id.tv_expectTonnage, flow.getExpectTonnage());
        // The three arrays list the six stages in the same order as the STAGE_ id arrays, so index
        // i ties a getter to its views and to STAGE_STATE[i].
        String[] imgs = {flow.getEmptyWarehouseImg(), flow.getFullWarehouseImg(), flow.getCoverRainclothImg(),
                flow.getArriveAnchorageImg(), flow.getReachPortImg(), flow.getLeavePortImg()};
        String[] times = {flow.getEmptyWarehouseTime(), flow.getFullWarehouseTime(), flow.getCoverRainclothTime(),
                flow.getArriveAnchorageTime(), flow.getReachPortTime(), flow.getLeavePortTime()};
        String[] inputs = {flow.getEmptyWarehouseInput(), flow.getFullWarehouseInput(), flow.getCoverRainclothInput(),
                flow.getArriveAnchorageInput(), flow.getReachPortInput(), flow.getLeavePortInput()};
        for (int i = 0; i < 6; i++) {
            // Copied into a final local so each listener keeps its own stage; e.g. the fifth
            // button sends stage "5" and currentState "8".
            final int stage = i;
            holder.setText(STAGE_TIME[i], times[i]);
            // An empty fill-in time leaves the view blank instead of showing the bare label.
            holder.setText(STAGE_INPUT[i], TextUtils.isEmpty(inputs[i]) ? "" : "填报时间:" + inputs[i]);
            showPhoto(holder.getView(STAGE_MAIN[i]), holder.getView(STAGE_IMG[i]), imgs[i]);
            holder.setOnClickListener(STAGE_ADD[i], v -> {
                // The permission is checked at tap time, not while binding, so the buttons stay
                // visible to users without addBizFlow and only show a toast.
                if (!allowed("addBizFlow")) return;
                Intent intent = new Intent(this, EditStageActivity.class);
                intent.putExtra("currentState", STAGE_STATE[stage]);
                intent.putExtra("stage", String.valueOf(stage + 1));
                intent.putExtra("flowId", flow.getId());
                intent.putExtra("stageTime", times[stage]);
                intent.putExtra("stagePic1", imgs[stage]);
                // Before the detail answer arrives bizShip is null, so the editor gets empty
                // camera and install fields, the intent's name and ship type "3".
                intent.putExtra("csn", bizShip == null ? "" : bizShip.getCsn());
                intent.putExtra("name", bizShip == null ? name : bizShip.getShipName());
                intent.putExtra("installTime", bizShip == null ? "" : bizShip.getInstallTime());
                intent.putExtra("bizShipId", id);
                intent.putExtra("shipType", bizShip == null ? "3" : bizShip.getShipType());
                startActivity(intent);
            });
        }
        RecyclerView goods = holder.getView(R.id.rl_coal);
        // A new nested adapter is built on every bind, fed directly with this voyage's goods list.
        goods.setLayoutManager(new LinearLayoutManager(this));
        goods.setAdapter(new CommonAdapter<GoodsInfo>(this, R.layout.item_coal_boat, info.getGoodsList()) {
            @Override
            protected void convert(ViewHolder h, GoodsInfo g, int position) {
                h.setText(R.id.tv_title, g.getGoodsName()).setText(R.id.tv_tonnage, g.getActualTonnage())
                        .setText(R.id.tv_cabin, g.getGoodsHold()).setText(R.id.tv_ship_name, g.getUpShipName());
                // The hold column is visible only when bizType is "2".
                h.setVisible(R.id.tv_cabin, "2".equals(bizType));
                h.itemView.setOnClickListener(v -> {
                    if (!allowed("addBizFlow")) return;
                    Intent intent = new Intent(BoatDetailsXgActivity.this, EditShipGoodsActivity.class);
                    intent.putExtra("id", g.getId());
                    intent.putExtra("bid", bid);
                    intent.putExtra("sid", sid);
                    intent.putExtra("bizShipId", id);
                    intent.putExtra("bizType", bizType);
                    // source comes from the last stored voyage answer; it is empty while none has
                    // been stored.
                    intent.putExtra("source", transport == null ? "" : transport.getSource());
                    intent.putExtra("flowId", g.getFlowId());
                    intent.putExtra("upShipId", g.getUpShipId());
                    intent.putExtra("upShipName", g.getUpShipName());
                    intent.putExtra("goodsName", g.getGoodsName());
                    intent.putExtra("actualTonnage", g.getActualTonnage());
                    intent.putExtra("goodsHold", g.getGoodsHold());
                    startActivity(intent);
                });
            }
        });
        holder.setOnClickListener(R.id.tv_add_coal, v -> {
            if (!allowed("addBizFlow")) return;
            Intent intent = new Intent(this, AddShipGoodsActivity.class);
            intent.putExtra("bid", bid);
            intent.putExtra("bizShipId", id);
            intent.putExtra("bizType", bizType);
            intent.putExtra("flowId", flow.getId());
            intent.putExtra("upShipId", flow.getUpShipId());
            intent.putExtra("upShipName", flow.getUpShipName());
            startActivity(intent);
        });
        // Type "1" or "2" tells UPDATE_IMG which document list a new photo joins, and the flow id
        // ties it to this voyage.
        bindImgGrid(holder.getView(R.id.rv_shuiyun), info.getHuoyunList(), "1", flow.getId());
        bindImgGrid(holder.getView(R.id.rv_jiaojie), info.getJiaojieList(), "2", flow.getId());
    }

    /** A stage photo: its frame is hidden without a picture; a tap opens the full-size viewer. */
    protected void showPhoto(View frame, AppCompatImageView image, String url) {
        // A null or empty url hides the image and, when given, its frame; frame may be null, in
        // which case only the image is toggled.
        boolean has = !TextUtils.isEmpty(url);
        if (frame != null) frame.setVisibility(has ? View.VISIBLE : View.GONE);
        image.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            GlideImageLoader.create(image).loadRoundImage(url, R.mipmap.ic_pic);
            // The viewer listener is set only when a url exists, so a stage without a picture
            // cannot be tapped.
            image.setOnClickListener(v -> new XPopup.Builder(mActivity)
                    .asImageViewer(image, url, new SmartGlideImageLoader()).show());
        }
    }

    /**
     * Document photos of a voyage in three columns, each with a delete mark; while fewer than five
     * exist, a last empty tile adds one (camera or album, then UPLOAD and UPDATE_IMG).
     */
    protected void bindImgGrid(RecyclerView grid, List<ShipImgInfo> photos, String type, String flowId) {
        // A copy, so the appended add tile never enters the voyage's own list.
        List<ShipImgInfo> cells = new ArrayList<>(photos);
        // The add tile is appended only while fewer than five photos exist; e.g. 4 photos give 5
        // tiles, 5 give 5, and 7 give 7.
        if (cells.size() < 5) {
            ShipImgInfo add = new ShipImgInfo();
            add.setImgUrl("");
            // Type 100 marks this tile as the add tile; convert tells it apart from real photos by
            // this value alone.
            add.setType(100);
            cells.add(add);
        }
        grid.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        grid.setAdapter(new CommonAdapter<ShipImgInfo>(this, R.layout.item_update_img, cells) {
            @Override
            protected void convert(ViewHolder h, ShipImgInfo img, int position) {
                AppCompatImageView image = h.getView(R.id.img_data);
                GlideImageLoader.create(image).loadRoundImage(img.getImgUrl(), R.mipmap.img_app_pic);
                boolean isAdd = img.getType() == 100;
                // Only real photos carry a delete mark; the add tile has none.
                h.setVisible(R.id.img_delete, !isAdd);
                h.itemView.setOnClickListener(v -> {
                    if (!isAdd) {
                        new XPopup.Builder(mActivity).asImageViewer(image, img.getImgUrl(), new SmartGlideImageLoader()).show();
                    } else if (allowed("addBizFlow")) {
                        addDocPhoto(flowId, type);
                    }
                });
                h.setOnClickListener(R.id.img_delete, v -> {
                    if (!allowed("addBizFlow")) return;
                    // Deletion sends the photo's own id; on success the whole voyage list is
                    // reloaded instead of the tile being removed locally.
                    new BusinessModel(api -> {
                        if (isDestroy) return;
                        if (ApiHelper.filterError(api)) getTransportInfo();
                    }).deleteImg(img.getId());
                });
            }
        });
    }

    /**
     * Remembers which voyage and document list the next picked photo belongs to; they are read
     * only after the round trip through onActivityResult and upload, so a new pick before that
     * replaces them.
     */
    protected void addDocPhoto(String flowId, String type) {
        imgFlowId = flowId;
        imgType = type;
        choosePic();
    }

    /**
     * Every add, edit and delete action of the rows passes through this gate at tap time.
     */
    protected boolean allowed(String menu) {
        if (AppMenuUtil.getInstance().isPermission(menu)) {
            return true;
        }
        ToastUtils.show("您没有该权限");
        return false;
    }

    protected void getDetails() {
        // Cameras are replaced before showShip because showShipHeader falls back to their count
        // when cameraNum is not a number.
        new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ShipDetailsBean details = JSONUtils.getObject(api.responseData, ShipDetailsBean.class);
                // A detail answer without bizShip stops here, leaving the earlier cameras, header
                // and map untouched.
                if (details.getBizShip() == null) {
                    ToastUtils.show("数据错误");
                    return;
                }
                cameraList.clear();
                cameraList.addAll(details.getShipCameraList());
                showShip(details);
                // The map is reloaded on every detail answer, including those caused by refresh
                // events.
                setWebview(details.getGps());
            }
        }).shipDetailsXg(bid, sid);
    }

    protected void showShip(ShipDetailsBean details) {
        showShipHeader(details);
        ship = details.getShip();
        if (ship != null) {
            tv_nationality.setText(ship.getNationality());
            tv_age.setText(ship.getAge());
            tv_len.setText(ship.getLen());
            tv_wid.setText(ship.getWid());
            // Sealing equipment "0" or "1" picks one of two labels; any other value shows nothing.
            tv_sealingEquipment.setText("0".equals(ship.getSealingEquipment()) ? "雨布" : "1".equals(ship.getSealingEquipment()) ? "棚架" : "");
        }
        // Relies on showShipHeader above having just set bizShip, so the two calls must keep this
        // order.
        tv_ship_name_top.setText(bizShip.getShipName());
        // The install block is shown only for a ship that carries a camera.
        ll_install_message.setVisibility(TextUtils.isEmpty(bizShip.getCsn()) ? View.GONE : View.VISIBLE);
        // The camera tiles are redrawn here because cameraList was refilled just before this call.
        cameraAdapter.notifyDataSetChanged();
    }

    /** Ship name, contact, tonnage, type, camera and the 1–4 camera thumbnails. */
    protected void showShipHeader(ShipDetailsBean details) {
        // Stored for the click handlers and the stage and goods intents, which read it when
        // tapped.
        bizShip = details.getBizShip();
        tvShipName.setText(bizShip.getShipName());
        // Ship type "2" gets one label; every other value, including null, gets the other.
        tvType.setText("2".equals(bizShip.getShipType()) ? "江轮" : "小船");
        tvName.setText(bizShip.getContactName());
        tvTong.setText(bizShip.getTonnage());
        tvCamera.setText(bizShip.getCsn());
        int first = bizShip.getFirstInstall();
        // firstInstall values 1, 2 and 0 map to three labels; any other value leaves the view
        // empty.
        tvIsNewDevice.setText(first == 1 ? "是" : first == 2 ? "以旧换新" : first == 0 ? "否" : "");
        String channel = bizShip.getChannel();
        // Channels "1" and "8" set a marker icon and show it; for any other channel the view keeps
        // its previous state.
        if ("1".equals(channel)) {
            ivType.setBackgroundResource(R.mipmap.ic_launcher_round);
            ivType.setVisibility(View.VISIBLE);
        } else if ("8".equals(channel)) {
            ivType.setBackgroundResource(R.mipmap.icon_ship);
            ivType.setVisibility(View.VISIBLE);
        }
        AppCompatImageView[] thumbs = {ivPic, ivPicOne, ivPicTwo, ivPicThree};
        int count;
        // The thumbnail count comes from cameraNum; when it is null or not a number the loaded
        // camera count is used. E.g. "2" shows ivPic and ivPicOne, while without bizShipImg all
        // four stay hidden.
        try {
            count = Integer.parseInt(bizShip.getCameraNum());
        } catch (NumberFormatException e) {
            count = cameraList.size();
        }
        ShipPicInfo pic = details.getPic();
        for (int i = 0; i < thumbs.length; i++) {
            thumbs[i].setVisibility(i < count && AppMenuUtil.getInstance().isPermission("bizShipImg") ? View.VISIBLE : View.GONE);
            if (pic != null) {
                // All four thumbnails load the same picture url, whether visible or not.
                GlideImageLoader.create(thumbs[i]).loadRoundImage(pic.getPicUrl(), R.mipmap.ic_pic);
            }
        }
    }

    /** The ship's last position on the AIS web map; longitude 0 counts as no position. */
    protected void setWebview(GPSInfo gps) {
        // JavaScript, DOM storage and the client are set on each call, and links inside the map
        // load in this WebView.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Without a usable position the map page is loaded with no ship parameters.
        if (gps == null || gps.getLongitude() == 0) {
            webview.loadUrl("http://ais-map.example");
            return;
        }
        // time stays 0 when createTime is empty or does not parse as yyyy-MM-dd HH:mm:ss; the map
        // still loads with the position.
        long time = 0;
        try {
            if (!TextUtils.isEmpty(gps.getCreateTime())) {
                // Parsed in the device's default time zone and passed as epoch milliseconds.
                time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(gps.getCreateTime()).getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the ship name is URL-encoded; longitude and latitude are appended as their plain
        // number text.
        webview.loadUrl("http://ais-map.example/#/maph55?lon=" + gps.getLongitude() + "&lat=" + gps.getLatitude()
                + "&time=" + time + "&shipName=" + Uri.encode(gps.getShipName()));
    }

    protected void getTransportInfo() {
        // Each call shows its own loading dialog, which the callback dismisses.
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(api -> {
            if (isDestroy) return;
            // Dismissed before the error check, so a failed answer does not leave the dialog on
            // screen.
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                // Kept in transport so the goods editor can later read its source.
                transport = JSONUtils.getObject(api.responseData, TransportInfoBean.class);
                showTransport(transport);
            }
        }).getTransPortInfoXg(id);
    }

    protected void showTransport(TransportInfoBean bean) {
        transportList.clear();
        // The list is replaced, not merged, so voyages missing from the answer disappear.
        transportList.addAll(bean.getBoatGoodsList());
        transportAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_edit_ship_info, R.id.tv_phone, R.id.iv_pic, R.id.iv_pic_one, R.id.iv_pic_two, R.id.iv_pic_three,
            R.id.tv_add_transport, R.id.tv_see_pic})
    public void OnClick(View v) {
        // Thumbnail taps work even before details load: ivPic maps to 0, ivPicOne to 1, ivPicTwo
        // to 2 and ivPicThree to 3.
        int viewId = v.getId();
        if (viewId == R.id.iv_pic || viewId == R.id.iv_pic_one || viewId == R.id.iv_pic_two || viewId == R.id.iv_pic_three) {
            seeVideo(viewId == R.id.iv_pic ? 0 : viewId == R.id.iv_pic_one ? 1 : viewId == R.id.iv_pic_two ? 2 : 3);
            return;
        }
        // Everything else acts on the loaded ship.
        if (bizShip == null) {
            ToastUtils.show("数据错误");
            return;
        }
        if (viewId == R.id.tv_phone) {
            // With no contact phone the phone icon is hidden instead of offering a call.
            if (TextUtils.isEmpty(bizShip.getContactPhone())) {
                tvPhone.setVisibility(View.GONE);
            } else {
                showCallDialog(bizShip.getContactPhone());
            }
        } else if (viewId == R.id.tv_see_pic) {
            Intent intent = new Intent(this, ShipPicActivity.class);
            intent.putExtra("shipName", bizShip.getShipName());
            intent.putExtra("installTime", bizShip.getInstallTime());
            intent.putExtra("ShipCameraId", bizShip.getId());
            intent.putExtra("csn", bizShip.getCsn());
            startActivity(intent);
        } else if (viewId == R.id.tv_edit_ship_info && ship != null && allowed("editShipInfo")) {
            Intent intent = new Intent(this, EditShipInfoActivity.class);
            ShipInfo s = ship;
            intent.putExtra("id", s.getId());
            intent.putExtra("shipName", bizShip.getShipName());
            intent.putExtra("shipOwnerName", bizShip.getContactName());
            intent.putExtra("shipOwnerPhone", bizShip.getContactPhone());
            intent.putExtra("shipType", bizShip.getShipType());
            intent.putExtra("tonnage", s.getTonnage());
            intent.putExtra("nationality", s.getNationality());
            intent.putExtra("age", s.getAge());
            intent.putExtra("len", s.getLen());
            intent.putExtra("wid", s.getWid());
            intent.putExtra("sealingEquipment", s.getSealingEquipment());
            startActivity(intent);
        } else if (viewId == R.id.tv_add_transport && allowed("addBizFlow")) {
            Intent intent = new Intent(this, AddFlowActivity.class);
            intent.putExtra("bid", bid);
            intent.putExtra("sid", sid);
            startActivity(intent);
        }
    }

    /** Live video of camera index (thumbnail or camera row). */
    protected void seeVideo(int index) {
        // The permission is checked before the list, so a user without bizShipVideo gets that
        // message even when no cameras exist.
        if (!AppMenuUtil.getInstance().isPermission("bizShipVideo")) {
            ToastUtils.show("您没有权限查看船舶视频");
        } else if (cameraList.isEmpty()) {
            ToastUtils.show("暂无视频");
        } else {
            // An index past the end is clamped to the last camera; e.g. the fourth thumbnail with
            // two cameras opens camera index 1.
            ShipCameraInfo camera = cameraList.get(Math.min(index, cameraList.size() - 1));
            ShipVideoNewsActivity.gotoShipVideo(this, camera.getCsn(), camera.getChannel(), "",
                    camera.getAccount(), camera.getPwd(), camera.getIsBall());
        }
    }

    /** Virtual-number call (type "6") between the user's phone and the ship contact. */
    private void showCallDialog(String phone) {
        // The first dialog calls from the stored number; its modify button closes it and opens a
        // second dialog that asks for another caller number, which must not be empty.
        View view = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        ((TextView) view.findViewById(R.id.tvData)).setText(HideDataUtil.hidePhoneNoWith(userPhone));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dialog.dismiss();
            callVirtual(phone, userPhone);
        });
        view.findViewById(R.id.tv_modify).setOnClickListener(v -> {
            dialog.dismiss();
            View modify = inflateContentView(R.layout.dialog_modify_call);
            AlertDialog modifyDialog = DialogHelper.getViewDialog(this, modify);
            AppCompatEditText edPhone = modify.findViewById(R.id.ed_phone);
            modify.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> modifyDialog.dismiss());
            modify.findViewById(R.id.tv_sure).setOnClickListener(v1 -> {
                if (edPhone.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入本机号码");
                    return;
                }
                modifyDialog.dismiss();
                callVirtual(phone, edPhone.getText().toString());
            });
            modifyDialog.show();
            // Sized after show(), as DialogHelper requires, to 80% of the screen width; e.g. 864
            // px on a 1080 px wide screen.
            DialogHelper.setDialogWindowAttr(modifyDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
        });
        dialog.show();
        // Same sizing as the modify dialog, applied after show().
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    private void callVirtual(String phone, String caller) {
        // The previous binding is released first; its result only goes to filterError, and the new
        // request does not wait for it.
        if (bindId != null) {
            new ReportModel(api -> ApiHelper.filterError(api)).unbindSecretPhone(bindId);
        }
        new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                SecretPhoneBean bean = JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                // Kept so the next call can release this binding.
                bindId = bean.getBindId();
                // The virtual number carries a 2-character prefix that is not dialled.
                String number = bean.getDstVirtualNum();
                // E.g. a 13-character number is dialled as its last 11 characters; numbers of two
                // characters or fewer are dialled unchanged.
                Uri tel = Uri.parse("tel:" + (number.length() > 2 ? number.substring(2) : number));
                // Dialling needs CALL_PHONE; if it is refused no call starts, though the new
                // binding stays stored in bindId.
                withPermission(() -> startActivity(new Intent(Intent.ACTION_CALL, tel)), Manifest.permission.CALL_PHONE);
            }
        }).getSecretPhone(caller, phone, "6", bizShip.getSid(), bizShip.getShipName(), bizShip.getContactName(),
                phone, "", bizShip.getBid(), "", "");
    }

    /** Camera or album; the picked photo comes back to onActivityResult (909 / 188). */
    protected void choosePic() {
        // The sheet closes only once the needed permissions are granted, so a refusal leaves it
        // open with a toast.
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        TextView camera = bottomView.getView().findViewById(R.id.take_photo);
        TextView album = bottomView.getView().findViewById(R.id.take_photo_album);
        camera.setText("拍照");
        album.setText("从手机相册选择");
        camera.setOnClickListener(v -> withPermission(() -> {
            bottomView.dismissBottomView();
            ImagePickerHelper.getInstance().takeImage(mActivity, false);
        }, Manifest.permission.CAMERA));
        album.setOnClickListener(v -> withPermission(() -> {
            bottomView.dismissBottomView();
            ImagePickerHelper.getInstance().takePicture(mActivity, true);
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    /**
     * Runs the action at once when every permission is already held; otherwise it requests them
     * and runs the action only when all are granted, never after a partial grant.
     */
    private void withPermission(Runnable action, String... permissions) {
        if (XXPermissions.isGranted(this, permissions)) {
            action.run();
            return;
        }
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted, boolean all) {
                if (all) action.run();
            }

            @Override
            public void onDenied(@NonNull List<String> denied, boolean never) {
                // never marks a permanent refusal, which can then only be undone in the system
                // settings.
                ToastUtils.show(never ? "被永久拒绝权限，请手动赋予权限" : "您还没有授权哦！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera or album result is handled; a cancelled pick or any other
        // request code returns here.
        if (resultCode != RESULT_OK || (requestCode != PictureConfig.REQUEST_CAMERA && requestCode != PictureConfig.CHOOSE_REQUEST)) {
            return;
        }
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
        if (picked != null && !picked.isEmpty()) {
            // Only the first picked item is uploaded, and its compressed file is preferred when
            // one exists.
            LocalMedia media = picked.get(0);
            upload(TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath());
        }
    }

    /** Sends the photo to UPLOAD (multipart "file", token header); the returned url goes to onUploaded. */
    private void upload(String path) {
        uploadDialog = new LoadDialog(this, false, "上传图片...");
        uploadDialog.show();
        HttpHeaders headers = new HttpHeaders();
        // The token comes from the first stored login; with no stored login the header is left
        // out.
        List<LoginInfo> users = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        if (!users.isEmpty()) {
            headers.put("token", users.get(0).getToken());
        }
        OkGo.<String>post(UrlConstainer.UPLOAD).isMultipart(true).tag(this).headers(headers)
                .params("file", new File(path))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (isDestroy) return;
                        uploadDialog.dismiss();
                        try {
                            JSONObject body = new JSONObject(response.body());
                            // A body code other than 200, or no code at all (read as 0), shows the
                            // server's msg; a body that is not JSON lands in the catch with a
                            // generic toast.
                            if (JSONUtils.getInt(body, "code", 0) != 200) {
                                ToastUtils.show(JSONUtils.getString(body, "msg", "服务器异常"));
                            } else {
                                // url reads as empty when the body lacks it, and is still passed
                                // on.
                                onUploaded(JSONUtils.getString(body, "url"));
                            }
                        } catch (Exception e) {
                            ToastUtils.show("上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport error only closes the dialog; no message is shown.
                        if (!isDestroy) uploadDialog.dismiss();
                    }
                });
    }

    /** An uploaded document photo is attached to its voyage (UPDATE_IMG). */
    protected void onUploaded(String url) {
        // Uses the imgFlowId and imgType left by addDocPhoto; on success the voyages reload so the
        // new photo appears in its grid.
        new BusinessModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) getTransportInfo();
        }).updateImg(id, imgFlowId, imgType, url);
    }

    /** Posted after the ship or a goods entry was edited elsewhere. */
    @Subscribe
    public void refreshShip(EventBusPeople event) {
        // Both requests run again, since an edit can change the ship header as well as the voyage
        // rows.
        getDetails();
        getTransportInfo();
    }

    /** Posted after a voyage, stage or goods change. */
    @Subscribe
    public void refreshTransport(EventBusRefreshCoal event) {
        getTransportInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so events stop reaching the closed screen.
        EventBus.getDefault().unregister(this);
    }
}
