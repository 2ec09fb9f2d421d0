/*
 * Builds a home screen fragment with an image banner, a welcome header, a permission-filtered grid
 * of shortcuts to other screens, and counters for unread messages, unpaid payment instructions and
 * inspection items. initViews runs once: it requests banner images, fills the label list from
 * permission checks, builds the grid adapter over that list, then asks for the badge counts, which
 * redraw the grid when they arrive. Every network callback first checks isDestroy so a late
 * response does not touch released views. onResume refreshes the message count and the user type,
 * and an EventBus event can request the payment counts again at any time.
 */
package com.obmetra.goodluck.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.bean.BannerBean;
import com.obmetra.goodluck.bean.BannerInfo;
import com.obmetra.goodluck.bean.DealListInfo;
import com.obmetra.goodluck.bean.UnPayInfo;
import com.obmetra.goodluck.bean.UnitBean;
import com.obmetra.goodluck.event.EventBusUnPayNum;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.jiangxi.FormConsumeMainActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.NumQualityActivity;
import com.obmetra.goodluck.ui.activity.jiangxi.PortVideoActivity;
import com.obmetra.goodluck.ui.activity.logistics.StorageManageActivity;
import com.obmetra.goodluck.ui.activity.logistics.WmsVideoActivity;
import com.obmetra.goodluck.ui.activity.message.MessageActivity;
import com.obmetra.goodluck.ui.activity.report.CreateBusinessActivity;
import com.obmetra.goodluck.ui.activity.task.InspectionManagementActivity;
import com.obmetra.goodluck.ui.activity.waybill.InvoiceMangerActivity;
import com.obmetra.goodluck.ui.activity.waybill.PaymentInstructionsActivity;
import com.obmetra.goodluck.ui.activity.waybill.UpholdListActivity;
import com.obmetra.goodluck.ui.activity.waybill.WebActivity;
import com.obmetra.goodluck.ui.activity.work.BindShipListActivity;
import com.obmetra.goodluck.ui.activity.work.BindingActivity;
import com.obmetra.goodluck.ui.activity.work.CraneMangerActivity;
import com.obmetra.goodluck.ui.activity.work.LocationActivity;
import com.obmetra.goodluck.ui.activity.work.NewSearchShipActivity;
import com.obmetra.goodluck.ui.activity.work.NewVPicActivity;
import com.obmetra.goodluck.ui.activity.work.NewVideoActivity;
import com.obmetra.goodluck.ui.activity.work.PortLocationActivity;
import com.obmetra.goodluck.ui.activity.work.ProductAcceptActivity;
import com.obmetra.goodluck.ui.activity.work.ProductInActivity;
import com.obmetra.goodluck.ui.activity.work.ProductOutActivity;
import com.obmetra.goodluck.ui.activity.work.ProductReceiveActivity;
import com.obmetra.goodluck.ui.activity.work.SearchShipActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FullyGridLayoutManager;
import com.stx.xhb.androidx.XBanner;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lazy-loading home page; the view setup in initViews is separate from lazyFetchData, which only
 * fetches the unread message count.
 */
public class NewHomeFragment extends LazyLoadFragment {
    @BindView(R.id.banner)
    XBanner banner;
    /**
     * Key-value store used to keep the user type between the response in getUserInfo and the read
     * in onResume; assigned in initViews before any callback can use it.
     */
    private MMKV mmkv;
    /**
     * Red counter for unread messages; hidden at zero and capped at "99+" by messageNum.
     */
    @BindView(R.id.tv_num)
    AppCompatTextView textNum;
    @BindView(R.id.img_service)
    AppCompatImageView img_service;
    @BindView(R.id.img_maritime)
    AppCompatImageView img_maritime;
    @BindView(R.id.img_waterway)
    AppCompatImageView img_waterway;
    @BindView(R.id.img_weather)
    AppCompatImageView img_weather;
    @BindView(R.id.tv_top_title)
    AppCompatTextView tv_top_title;
    @BindView(R.id.icon_logo)
    AppCompatImageView icon_logo;
    @BindView(R.id.rl_menu)
    RecyclerView recyclerView;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    /**
     * Adapter for the shortcut grid; its rows are the labels in mList, and the label text alone
     * decides the icon, badge and target screen.
     */
    private CommonAdapter<String> menuAdapter;
    /**
     * Shortcut labels in display order, filled once by initMenu; the adapter keeps this same list,
     * so it must be filled before initData hands it over.
     */
    private List<String> mList = new ArrayList<>();
    private List<DealListInfo.DataBean> dealList = new ArrayList<>();
    private CommonAdapter<DealListInfo.DataBean> adapter;
    /**
     * Boxed user type read from MMKV in onResume; it decides which hydrology page the waterway
     * image opens.
     */
    private Integer userType;

    /**
     * EventBus subscriber: any posted EventBusUnPayNum makes the payment and inspection counts be
     * fetched again, so the badges update without reloading the page.
     */
    @Subscribe
    public void RefreshUnPayNum(EventBusUnPayNum event) {
        initPayNum();
    }

    /**
     * Fetches banner images once and binds them to the XBanner; the list is captured by both
     * callbacks, so the loader always reads the same URLs that were given to setData.
     */
    private void banner() {
        List<String> bannerList = new ArrayList<>();
        // The callback runs when the banner request completes; the request itself is started by
        // getBanner at the end of this method.
        HomeModel model = new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            // Only a response that passes filterError adds URLs; on failure the code below still
            // runs and binds an empty list to the banner.
            if (ApiHelper.filterError(api)) {
                BannerBean bean = JSONUtils.getObject(api.responseData, BannerBean.class);
                for (int i = 0; i < bean.getData().size(); i++) {
                    bannerList.add(bean.getData().get(i).getImgAddress());
                }
            }

            // Every banner image is clipped to rounded corners with a radius of 20 pixels.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));

            // Only the URL list is passed as data; the second argument gives no per-item tips.
            banner.setData(bannerList, null);
            // XBanner asks for each page by position, and that position indexes straight into
            // bannerList, so both lists stay the same length and order.
            banner.loadImage((banner1, model1, view, position) -> {
                Glide.with(requireActivity()).load(bannerList.get(position)).apply(options).into((ImageView) view);
            });
        });
        model.getBanner();
    }

    /**
     * Reads the user's unit from the server, stores its user type, and restyles the header and
     * waterway tile for that type.
     */
    private void getUserInfo() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                UnitBean bean = JSONUtils.getObject(api.responseData, UnitBean.class);
                // Saved before the UI changes so that the next onResume can read it into userType.
                mmkv.encode("userType", bean.getUserType());
                // Type 2 shows the logo and its own waterway image; type 3 and every other type
                // hide the logo and use the channel image, each with its own welcome title.
                if (bean.getUserType() == 2) {
                    tv_top_title.setText("欢迎来到蓝湾港务！");
                    icon_logo.setVisibility(View.VISIBLE);
                    img_waterway.setImageResource(R.mipmap.img_shuishen);
                } else if (bean.getUserType() == 3) {
                    tv_top_title.setText("欢迎来到燃料智慧调运系统！");
                    icon_logo.setVisibility(View.INVISIBLE);
                    img_waterway.setImageResource(R.mipmap.img_channel);
                } else {
                    tv_top_title.setText("欢迎来到蓝湾科技！");
                    icon_logo.setVisibility(View.INVISIBLE);
                    img_waterway.setImageResource(R.mipmap.img_channel);
                }
                // Checked apart from the title branch: type 4 gets the default title above and
                // also loses the message entry, while every other type keeps it visible.
                if (bean.getUserType() == 4) {
                    rl_message.setVisibility(View.GONE);
                } else {
                    rl_message.setVisibility(View.VISIBLE);
                }
            }
        });
        model.getUnit();
    }

    /**
     * Builds the shortcut adapter and a four-column grid. It must run after initMenu, which fills
     * mList, and before initPayNum, whose callback calls notifyDataSetChanged on this adapter.
     */
    private void initData() {
        menuAdapter = new CommonAdapter<String>(requireActivity(), R.layout.item_menu, mList) {
            @Override
            protected void convert(ViewHolder holder, String s, int i) {
                holder.setText(R.id.tv_menu, s);
                // Picks the icon, badge and click target by matching the label text; a label with
                // no matching case would show its text with none of these set.
                switch (mList.get(i)) {
                    case "新建业务": {
                        // Each case sets the badge visibility itself because RecyclerView reuses
                        // item views; a badge shown for the payment or inspection item would
                        // otherwise stay on whatever item reuses that view.
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.img_create_business);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), CreateBusinessActivity.class)));
                        break;
                    }

                    case "维护物流": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_logistics);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), UpholdListActivity.class)));
                        break;
                    }
                    case "业务视频": {
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_video);
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), NewVideoActivity.class)));
                        break;
                    }
                    case "业务图片": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_pic_1);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), NewVPicActivity.class)));
                        break;
                    }

                    case "业务定位": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_pic);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), LocationActivity.class)));
                        break;
                    }

                    case "发票管理": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_invoice);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), InvoiceMangerActivity.class)));
                        break;
                    }
                    case "绑定查询": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_bind);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), BindingActivity.class)));
                        break;
                    }

                    case "产品入库": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_warehousing);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), ProductInActivity.class)));
                        break;
                    }
                    case "产品出库": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_outbound);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), ProductOutActivity.class)));
                        break;
                    }
                    case "产品接收": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_receive);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), ProductAcceptActivity.class)));
                        break;
                    }
                    case "产品领用": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_use);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), ProductReceiveActivity.class)));
                        break;
                    }
                    case "港口视频": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_port_video);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), PortVideoActivity.class)));
                        break;
                    }
                    case "港口定位": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_port_location);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), PortLocationActivity.class)));
                        break;
                    }
                    case "船只查询": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_find_ship);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), NewSearchShipActivity.class)));
                        break;
                    }
                    case "船只绑定": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_bind_ship);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), BindShipListActivity.class)));
                        break;
                    }

                    case "浮吊管理": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_crane);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), CraneMangerActivity.class)));
                        break;
                    }

                    case "设备查询": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_device);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), SearchShipActivity.class)));
                        break;
                    }

                    case "仓储管理": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_storage);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), StorageManageActivity.class)));
                        break;
                    }
                    case "报表维护": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_report);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), FormConsumeMainActivity.class)));
                        break;
                    }
                    // Badge from unPayNum: 0 or less hides it, 1 to 99 shows the number, anything
                    // higher shows "99+". For example 7 shows "7" and 150 shows "99+".
                    case "支付指令": {
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_payment);
                        if (unPayNum > 0) {
                            holder.setVisible(R.id.tv_un_see, true);
                            if (unPayNum > 99) {
                                holder.setText(R.id.tv_un_see, "99+");
                            } else {
                                holder.setText(R.id.tv_un_see, unPayNum + "");
                            }
                        } else {
                            holder.setVisible(R.id.tv_un_see, false);
                        }
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), PaymentInstructionsActivity.class)));
                        break;
                    }

                    // Same badge rules as the payment item, driven by sjCount; both counts come
                    // from the one response in initPayNum.
                    case "商检管理": {
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_inspection);
                        if (sjCount > 0) {
                            holder.setVisible(R.id.tv_un_see, true);
                            if (sjCount > 99) {
                                holder.setText(R.id.tv_un_see, "99+");

                            } else {
                                holder.setText(R.id.tv_un_see, sjCount + "");
                            }
                        } else {
                            holder.setVisible(R.id.tv_un_see, false);
                        }
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), InspectionManagementActivity.class)));
                        break;
                    }
                    case "仓库视频": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.icon_wms_mp4);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), WmsVideoActivity.class)));
                        break;
                    }

                    case "数质量": {
                        holder.setVisible(R.id.tv_un_see, false);
                        holder.setImageResource(R.id.img_menu, R.mipmap.menu_num);
                        holder.setOnClickListener(R.id.img_menu, v -> startActivity(new Intent(getActivity(), NumQualityActivity.class)));
                        break;
                    }
                }
            }
        };
        // Four columns; canScrollVertically returns false so the grid never scrolls on its own,
        // and all its rows are laid out at once.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(requireActivity(), 4, FullyGridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setAdapter(menuAdapter);
    }

    /**
     * Unpaid payment instruction count shown on the payment badge; starts at 0, so the badge stays
     * hidden until initPayNum gets a response.
     */
    private int unPayNum;
    /**
     * Inspection count for the inspection badge, set by the same response as unPayNum.
     */
    private int sjCount;

    /**
     * Adds one label for each permission code the user holds, in the fixed order of these checks;
     * the grid shows items in this order, not in the order the adapter cases appear.
     */
    private void initMenu() {
        // Each label added here must match a case string in initData exactly, or its item gets no
        // icon or click action.
        if (AppMenuUtil.getInstance().isPermission("pallets_add")) {
            mList.add("新建业务");
        }
        if (AppMenuUtil.getInstance().isPermission("bc_ship_query")) {
            mList.add("船只查询");
        }
        if (AppMenuUtil.getInstance().isPermission("biz_ship_flow_stage")) {
            mList.add("维护物流");
        }
        if (AppMenuUtil.getInstance().isPermission("biz_ship_mp4")) {
            mList.add("业务视频");
        }
        if (AppMenuUtil.getInstance().isPermission("biz_ship_pic")) {
            mList.add("业务图片");
        }
        if (AppMenuUtil.getInstance().isPermission("biz_ship_gps")) {
            mList.add("业务定位");
        }
        if (AppMenuUtil.getInstance().isPermission("invoice_manage")) {
            mList.add("发票管理");
        }
        if (AppMenuUtil.getInstance().isPermission("query_csn_bind")) {
            mList.add("绑定查询");
        }
        if (AppMenuUtil.getInstance().isPermission("sn_storage")) {
            mList.add("产品入库");
        }
        if (AppMenuUtil.getInstance().isPermission("sn_outbound")) {
            mList.add("产品出库");
        }
        if (AppMenuUtil.getInstance().isPermission("sn_use")) {
            mList.add("产品接收");
        }
        if (AppMenuUtil.getInstance().isPermission("sn_receive")) {
            mList.add("产品领用");
        }

        if (AppMenuUtil.getInstance().isPermission("query_ship")) {
            mList.add("设备查询");
        }
        if (AppMenuUtil.getInstance().isPermission("port_mp4")) {
            mList.add("港口视频");
        }
        if (AppMenuUtil.getInstance().isPermission("eport_maintenance")) {
            mList.add("报表维护");
        }
        if (AppMenuUtil.getInstance().isPermission("num_quality")) {
            mList.add("数质量");
        }


        // Labels with badges are added near the end, so their position in the grid depends on how
        // many permissions before them were granted.
        if (AppMenuUtil.getInstance().isPermission("payment_instruction")) {
            mList.add("支付指令");
        }
        if (AppMenuUtil.getInstance().isPermission("port_position")) {
            mList.add("港口定位");
        }
        if (AppMenuUtil.getInstance().isPermission("wms_list")) {
            mList.add("仓储管理");
        }
        if (AppMenuUtil.getInstance().isPermission("ship_bind")) {
            mList.add("船只绑定");
        }
        if (AppMenuUtil.getInstance().isPermission("float_crane")) {
            mList.add("浮吊管理");
        }
        if (AppMenuUtil.getInstance().isPermission("wms_mp4")) {
            mList.add("仓库视频");
        }
        if (AppMenuUtil.getInstance().isPermission("sj_info")) {
            mList.add("商检管理");
        }
    }

    /**
     * Fetches the payment and inspection counts together and redraws the whole grid so both badges
     * update; called from initViews and from each EventBusUnPayNum event.
     */
    private void initPayNum() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                UnPayInfo unPayInfo = JSONUtils.getObject(api.responseData, UnPayInfo.class);
                unPayNum = unPayInfo.getUnpaidQuantityCount();
                sjCount = unPayInfo.getSjCount();
                // A full redraw makes every item run convert again, so each badge is rebuilt from
                // the new values.
                menuAdapter.notifyDataSetChanged();
            }
        });
        model.getPayNum();
    }

    /**
     * Runs the setup steps in order: the store is created first, the banner request starts, the
     * menu list is filled before the adapter that wraps it, and the count request runs last since
     * its callback needs the adapter.
     */
    @Override
    protected void initViews() {
        mmkv = MMKV.defaultMMKV();
        banner();
        initMenu();
        initData();
        initPayNum();
        // The service image opens the message screen with an empty intent.
        img_service.setOnClickListener(v -> {
            JumpToActivity(MessageActivity.class, new Intent());
        });
        // Opens a web page through WebActivity, which gets the address in the "url" extra and the
        // page title in the "title" extra.
        img_maritime.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "https://www.msa.gov.cn/msacncms_wap/pages/info_report.do?channelId=0308A180-57AB-4E0E-9236-20FBED32B5EF");
            intent.putExtra("title", "海事公告");
            JumpToActivity(WebActivity.class, intent);
        });
        img_weather.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "https://m.baidu.com/sf?pd=life_compare_weather&openapi=1&dspName=iphone&from_sf=1&resource_id=4495&word=全国天气&title=省市天气查询&srcid=4983&fromSite=pc");
            intent.putExtra("title", "天气信息");
            JumpToActivity(WebActivity.class, intent);
        });

        // The page depends on userType as last read in onResume: type 2 opens one hydrology page,
        // every other type opens the other.
        img_waterway.setOnClickListener(v -> {
            Intent intent = new Intent();
            if (userType != 2) {
                intent.putExtra("url", "http://www.cjh.com.cn/sqindex.html");
                intent.putExtra("title", "航道水文");
            } else {
                intent.putExtra("url", "http://portal.example/waterway");
                intent.putExtra("title", "水文水情");
            }
            JumpToActivity(WebActivity.class, intent);
        });
    }

    @Override
    protected void resetMemory() {

    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void requestData() {

    }

    /**
     * Called by LazyLoadFragment when it loads data; here that only means refreshing the unread
     * message count.
     */
    @Override
    protected void lazyFetchData() {
        messageNum();
    }

    /**
     * Fetches the unread message total, shares it with other parts of the app through a broadcast
     * with action "message", and updates the counter on this page.
     */
    private void messageNum() {
        BusinessModel model = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                // Falls back to 0 when the response has no "messageTotal" field, and the counter
                // is then hidden.
                int num = JSONUtils.getInt(api.responseData, "messageTotal", 0);
                // Receivers of this broadcast read the count from the "number" extra.
                Intent intent = new Intent("message");
                intent.putExtra("number", num);
                getActivity().sendBroadcast(intent);
                // A count of 0 hides the counter; 1 to 99 shows the number, and for example 120
                // shows "99+".
                if (num == 0) {
                    textNum.setVisibility(View.GONE);
                } else {
                    textNum.setVisibility(View.VISIBLE);
                    textNum.setText(num > 99 ? "99+" : "" + num);
                }
            }
        });
        model.messageTotal();
    }


    /**
     * Registers for EventBus in onCreate rather than when the view is created, so events arrive
     * for the whole life of the fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a second register call from throwing if this method runs
        // again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters when the fragment is destroyed so EventBus no longer holds a reference to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the message count and the user info every time the page becomes visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        messageNum();
        getUserInfo();
        // getUserInfo only starts a request, so this reads the type stored by an earlier response,
        // not by the request just started.
        userType = mmkv.decodeInt("userType");
    }

    /**
     * Places a call to the given number. If CALL_PHONE is not yet granted, it first shows a dialog
     * explaining why, then asks for the permission; if it is granted, it dials at once.
     */
    public void callPhone(String phoneNumber) {
        boolean b = PermissionsUtil.hasPermission(requireActivity(), Manifest.permission.CALL_PHONE);
        if (!b) {
            // Dialog with a title, a message and a confirm button, built from a custom layout.
            View dialogView = inflateContentView(R.layout.dialog_permission);
            AlertDialog dialog = DialogHelper.getViewDialog(mContext, dialogView);

            TextView titleView = (AppCompatTextView) dialogView.findViewById(R.id.tvTitle);
            TextView dataView = (AppCompatTextView) dialogView.findViewById(R.id.tvData);
            TextView sureView = (AppCompatTextView) dialogView.findViewById(R.id.tv_sure);


            titleView.setText("开启拨打电话权限");
            dataView.setText("为了您能拨打电话，需要获取您的授权");
            // Confirming closes the dialog before the system permission prompt appears; there is
            // no cancel handler here, so the call only happens if the user confirms.
            sureView.setOnClickListener(v -> {
                dialog.dismiss();
                PermissionsUtil.requestPermission(requireActivity(),
                        new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                // ACTION_CALL places the call directly instead of opening the
                                // dialer, which is why CALL_PHONE must be granted first.
                                Intent intent_phone = new Intent(Intent.ACTION_CALL);
                                intent_phone.setData(Uri.parse("tel:" + phoneNumber));
                                startActivity(intent_phone);
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                ToastUtils.show("您还没有授权通话权限哦！");
                            }
                        }, Manifest.permission.CALL_PHONE);
            });
            dialog.show();
            // The dialog is sized to 80% of the screen width; for example, on a 1080 pixel wide
            // screen it is 864 pixels wide.
            DialogHelper.setDialogWindowAttr(dialog, mContext, (int) (DeviceUtils.getScreenWidth(mContext) * 0.8));
        } else {
            // Permission is already granted, so the dialog is skipped and the same call intent is
            // sent.
            Intent intent_phone = new Intent(Intent.ACTION_CALL);
            intent_phone.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(intent_phone);
        }
    }
}
