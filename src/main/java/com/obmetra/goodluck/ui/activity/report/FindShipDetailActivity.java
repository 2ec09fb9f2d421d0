/*
 * Drives the find-ship screen for one shipping request. The screen has a two-tab header, a paged
 * and filterable list of candidate ships, and two bottom sheets: one for quoted ships and one for
 * applied ships. init and onResume both load the request details through getReportDetail and page
 * 1 of the candidate list through getZnList. The details response fills reportDetailsBean and the
 * price, deposit and date fields that every add-ship Intent forwards as extras. Filter taps, pull
 * gestures and EventBus events reset pageNum and call getZnList with the current cameraStatus,
 * cooperationNum and location. Calls to ship owners use a masked-number binding, and the previous
 * bindid is unbound before a new one is requested.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ReportDetailsBean;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.bean.ShipListInfo;
import com.obmetra.goodluck.bean.ZnListBean;
import com.obmetra.goodluck.event.EventBusLocation;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventBusRefreshNum;
import com.obmetra.goodluck.event.EventBusReset;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.OperaterHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.logistics.AddShipDialogActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddShipDialogXgActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddShipXgActivity;
import com.obmetra.goodluck.ui.activity.work.ShipVideoTrySeeActivity;
import com.obmetra.goodluck.wiget.BottomShowView;
import com.obmetra.goodluck.wiget.CustomLocationPopupView;
import com.obmetra.goodluck.wiget.CustomPartShadowPopupView;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindShipDetailActivity extends BaseActivity  {
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_titles)
    AppCompatTextView tvTitles;
    /**
     * The header background image is swapped between two images when the user switches tabs in
     * onClick.
     */
    @BindView(R.id.img_top_background)
    AppCompatImageView img_top_background;
    @BindView(R.id.tv_list_title)
    AppCompatTextView tv_name;
    /**
     * This view opens the bottom sheet that matches the current state tab, either the quote sheet
     * or the apply sheet.
     */
    @BindView(R.id.tv_more)
    AppCompatImageView tv_more;
    /**
     * Left header figure: remaining tonnage from getSyDw in tab 1, or the applied-ship count from
     * getYsqNum in tab 2.
     */
    @BindView(R.id.tv_residue)
    AppCompatTextView tv_dbdw;
    /**
     * Right header figure: the size of quoteList in tab 1, or getYsqYqrNum in tab 2.
     */
    @BindView(R.id.tv_num)
    AppCompatTextView tv_num1;
    @BindView(R.id.tv_residue_title)
    AppCompatTextView tv_residue_title;
    @BindView(R.id.tv_num_title)
    AppCompatTextView tv_num_title;
    @BindView(R.id.rl_zn_ship)
    RecyclerView rl_zn_ship;
    @BindView(R.id.tv_choose_all)
    AppCompatTextView tv_choose_all;
    @BindView(R.id.tv_choose_camera_status)
    AppCompatTextView tv_choose_camera_status;
    @BindView(R.id.tv_choose_cooperation)
    AppCompatTextView tv_choose_cooperation;
    @BindView(R.id.icon_cooperation)
    AppCompatImageView icon_cooperation;
    @BindView(R.id.icon_location)
    AppCompatImageView icon_location;
    @BindView(R.id.tv_choose_location)
    AppCompatTextView tv_choose_location;
    /**
     * Drives both pull-to-refresh and load-more for the candidate list; getZnList finishes
     * whichever gesture matches the page it loaded.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_zn_title)
    AppCompatImageView tv_zn_title;
    @BindView(R.id.tv_add)
    AppCompatTextView tv_add;
    /**
     * Request id read from the launching Intent's "bid" extra; it is sent with every list, detail
     * and call request and forwarded to every add-ship screen.
     */
    private String bid;
    /**
     * Read from the Intent with default 0; it is only forwarded as the "direction" extra.
     */
    private int direction;
    private String isConfirmed;
    /**
     * Holds the last successful detail response and stays null until the first getReportDetail
     * success, so tab clicks, add buttons and row actions that read it depend on that response
     * having arrived.
     */
    private ReportDetailsBean reportDetailsBean;
    /**
     * Receives a numeric action code at each user action; this class passes the codes through as
     * they stand.
     */
    private OperaterHelper operaterHelper = new OperaterHelper();

    //1. 找船 2.申请
    private int state = 2;
    private MMKV mmkv;
    private String userType;
    /**
     * Camera filter: "" means off and "1" means on; only tv_choose_camera_status toggles it, and
     * tv_choose_all clears it.
     */
    private String cameraStatus = "";
    /**
     * Cooperation-count filter: "" when cleared, otherwise the value from the last
     * EventBusRefreshNum received.
     */
    private String cooperationNum = "";
    /**
     * City filter: "" when cleared, otherwise the city from the last EventBusLocation received.
     */
    private String location = "";
    private boolean isAll = true;
    /**
     * The user's own phone number from MMKV; it is shown masked in the call dialog and used as the
     * caller side of a masked binding unless the user types another number.
     */
    private String userPhone;
    /**
     * Id of the current masked-number binding; null until getSecretPhone first succeeds, and sent
     * to unbindSecretPhone before the next binding is requested.
     */
    private String bindid = null;
    /**
     * The activity owns these three lists, and each adapter holds the same instance, so refills
     * use clear and addAll rather than assigning new lists.
     */
    private List<ShipListInfo> znList = new ArrayList<>();
    private List<ShipListInfo> quoteList = new ArrayList<>();
    private List<ShipListInfo> applyList = new ArrayList<>();
    private CommonAdapter<ShipListInfo> znAdapter;
    /**
     * quoteAdapter and applyAdapter are created only when their bottom sheet opens, and each
     * opening replaces the previous adapter.
     */
    private CommonAdapter<ShipListInfo> quoteAdapter;
    private CommonAdapter<ShipListInfo> applyAdapter;
    /**
     * The fields from here to residue are copied from reportDetailsBean on each detail success,
     * and all but residue are forwarded as Intent extras to the add-ship screens.
     */
    private String platformPayState;
    private String demurrage;
    private String deposit;
    private String freightPrice;
    private String loadDate;
    private String sailingFee;
    private String residue;
    /**
     * Point at views inside the most recently opened quote sheet; showBottomDialog sets them and
     * getReportDetail("2") updates them.
     */
    private AppCompatTextView tvNum;
    private AppCompatTextView tvResidue;
    /**
     * Built once on first use and shown again on later taps, so the popup keeps its own state
     * between openings.
     */
    private CustomPartShadowPopupView popupView;
    /**
     * pageNum is 1-based; every filter change, refresh and resume sets it back to 1 before
     * loading, and load-more raises it by one.
     */
    private int pageNum = 1;
    private int pageSize = 30;

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @OnClick({R.id.tv_more,R.id.tv_title,R.id.tv_titles,R.id.tv_choose_all,R.id.tv_choose_camera_status,R.id.tv_choose_cooperation,R.id.tv_choose_location,R.id.tv_add})
    public void onClick(View view) {
        // The tab cases only change state and repaint the header from cached data; they do not
        // fetch anything.
        switch (view.getId()) {
            // Tab 1: the header shows remaining tonnage and the quote-list count.
            case R.id.tv_title:
                operaterHelper.operater(1,2,"");
                state = 1;
                img_top_background.setImageResource(R.mipmap.img_background_find_ship);
                tv_residue_title.setText("待报吨位");
                tv_num_title.setText("报船数");
                tv_dbdw.setText(reportDetailsBean.getSyDw());
                tv_num1.setText(quoteList.size()+"");
                break;
            // Tab 2: the header shows the applied count and the applied-and-confirmed count.
            case R.id.tv_titles:
                operaterHelper.operater(1,13,"");
                state = 2;
                img_top_background.setImageResource(R.mipmap.img_background_apply);
                tv_residue_title.setText("已申请船只数");
                tv_num_title.setText("已确认船只数");
                tv_dbdw.setText(reportDetailsBean.getYsqNum()+"");
                tv_num1.setText(reportDetailsBean.getYsqYqrNum()+"");
                break;
            // For bizType 2 this opens AddShipXgActivity and also sends route, port and direction
            // extras; any other type opens AddShipActivity with only the price and date extras.
            // Both send createType "2".
            case R.id.tv_add:
                if (reportDetailsBean.getBiz().getBizType()==2){
                    Intent intent=new Intent();
                    intent.putExtra("bid",bid);
                    intent.putExtra("createType","2");
                    intent.putExtra("platformPayState",platformPayState);
                    intent.putExtra("deposit",deposit);
                    intent.putExtra("sailingFee",sailingFee);
                    intent.putExtra("demurrage",demurrage);
                    intent.putExtra("freightPrice",freightPrice);
                    intent.putExtra("loadDate",loadDate);
                    intent.putExtra("originPlace",reportDetailsBean.getBiz().getOriginPlace());
                    intent.putExtra("destinationPlace",reportDetailsBean.getBiz().getDestinationPlace());
                    intent.putExtra("originPort",reportDetailsBean.getBiz().getOriginPort());
                    intent.putExtra("destinationPort",reportDetailsBean.getBiz().getDestinationPort());
                    intent.putExtra("direction", direction);
                    JumpToActivity(AddShipXgActivity.class, intent);
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("bid",bid);
                    intent.putExtra("createType","2");
                    intent.putExtra("platformPayState",platformPayState);
                    intent.putExtra("deposit",deposit);
                    intent.putExtra("sailingFee",sailingFee);
                    intent.putExtra("demurrage",demurrage);
                    intent.putExtra("freightPrice",freightPrice);
                    intent.putExtra("loadDate",loadDate);
                    JumpToActivity(AddShipActivity.class, intent);
                }
                break;
            // Any state other than 1 or 2 does nothing here, and this class assigns only those two
            // values.
            case R.id.tv_more:
                if (state==1){
                    operaterHelper.operater(1,3,"");
                    showBottomDialog();
                } else if (state==2){
                    operaterHelper.operater(1,14,"");
                    showApplyDialog();
                }
                break;
            // Resets all three filters and their labels, re-enables load-more and reloads page 1.
            // The filter fields are cleared before getZnList, so the request already carries empty
            // filter values.
            case R.id.tv_choose_all:
                tv_choose_all.setTextColor(getResources().getColor(R.color.color_5276D6));
                tv_choose_camera_status.setTextColor(getResources().getColor(R.color.color_666666));
                tv_choose_cooperation.setTextColor(getResources().getColor(R.color.color_666666));
                tv_choose_cooperation.setText("合作次数");
                tv_choose_location.setTextColor(getResources().getColor(R.color.color_666666));
                tv_choose_location.setText("当前位置");
                // Broadcasts an EventBusReset on the default bus before the reload is issued.
                EventBus.getDefault().post(new EventBusReset());
                cooperationNum = "";
                location = "";
                cameraStatus = "";
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                getZnList();
                isAll = true;
                break;
            // The page is reset before the toggle so that the reload replaces znList instead of
            // appending to it.
            case R.id.tv_choose_camera_status:
                pageNum = 1;
                refreshLayout.setEnableLoadmore(true);
                // Flipping from "" sets "1" and highlights the button; flipping back sets "" and
                // greys it, but in this case the All tab is not re-highlighted.
                if (cameraStatus.equals("")){
                    tv_choose_all.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_choose_camera_status.setTextColor(getResources().getColor(R.color.color_5276D6));
                    cameraStatus = "1";
                    //加载数据
                    getZnList();
                }else {
                    tv_choose_camera_status.setTextColor(getResources().getColor(R.color.color_666666));
                    cameraStatus = "";
                    //加载数据
                    getZnList();
                }
                break;

            // A tap here only dims the All tab and opens the popup; cooperationNum changes and the
            // list reloads in RefreshNum.
            case R.id.tv_choose_cooperation:
                if (cooperationNum.equals("")){
                    tv_choose_all.setTextColor(getResources().getColor(R.color.color_666666));
                }
                showChooseNumDialog(view);
                break;
            // Like the cooperation filter, a tap here opens a popup, and the filter and the reload
            // change in RefreshLocation.
            case R.id.tv_choose_location:
                if (location.equals("")){
                    tv_choose_all.setTextColor(getResources().getColor(R.color.color_666666));
                }
                showLocationDialog(view);
                break;
        }
    }

    /**
     * Builds the candidate adapter over znList and wires the refresh and load-more gestures. This
     * must run before getZnList, whose callback calls znAdapter.notifyDataSetChanged and finishes
     * gestures on refreshLayout.
     */
    private void initZn() {
        znAdapter = new CommonAdapter<ShipListInfo>(this, R.layout.item_zn_ship_list, znList) {
            @Override
            protected void convert(ViewHolder holder, ShipListInfo item, int position) {
                holder.setText(R.id.tv_ship_name, item.getShipName());
                holder.setText(R.id.tv_hzNum, item.getCooperationNum());
                holder.setText(R.id.tv_name, item.getShipOwnerName());
                // With an empty csn, the click listener is cleared as well, so a recycled holder
                // does not keep a preview listener from a row that had a camera.
                if (item.getCsn().isEmpty()){
                    holder.setText(R.id.tv_is_camera_title,"无监控");
                    holder.setTextColor(R.id.tv_is_camera_title,getResources().getColor(R.color.color_999999));
                    holder.setVisible(R.id.iv_camera_status,false);
                    holder.setOnClickListener(R.id.tv_is_camera_title,null);
                }else {
                    holder.setText(R.id.tv_is_camera_title,"监控预览");
                    holder.setTextColor(R.id.tv_is_camera_title,getResources().getColor(R.color.color_5276D6));
                    holder.setVisible(R.id.iv_camera_status,true);
                    // Preview opens the video screen with this ship's csn, account and password,
                    // passing 0 as the third argument.
                    holder.setOnClickListener(R.id.tv_is_camera_title,view -> {
                        operaterHelper.operater(1,20,"");
                        ShipVideoTrySeeActivity.gotoShipVideo(context, item.getCsn(),
                                0, item.getAccount(),item.getPwd());
                    });
                }
                // Empty locations hide the label; a recycled holder gets it made visible again in
                // the other branch.
                if (item.getLocation().isEmpty()){
                    holder.setVisible(R.id.tv_location,false);
                }else {
                    holder.setVisible(R.id.tv_location,true);
                    holder.setText(R.id.tv_location, item.getLocation());
                }
                // A callState of "1" shows the done-call icon; any other value shows the plain
                // icon.
                holder.setImageResource(R.id.img_call,item.getCallState().equals("1") ?R.mipmap.icon_call_phone_done:R.mipmap.icon_call_phone);
                holder.setOnClickListener(R.id.img_call,view -> {
                    // An empty owner phone shows a toast instead of the call dialog. Otherwise
                    // call type "2" is passed, which showCallDialog maps to its own action code.
                    if (item.getShipOwnerPhone().isEmpty()){
                        ToastUtils.show("号码不存在");
                    }else{
                        operaterHelper.operater(1,8,bid+"-"+item.getSid());
                        showCallDialog(item.getShipOwnerPhone(),"2",item.getSid(),item.getShipName(),item.getShipOwnerName());
                    }
                });
                //0 未加入 1 加入
                holder.setBackgroundRes(R.id.tv_add,item.getAddState().equals("1") ? R.drawable.bg_gray_5:R.drawable.bg_none_5);
                holder.setText(R.id.tv_add,item.getAddState().equals("1") ?"已加入":"加入");
                // The star is made visible first so that recycled holders regain it; star values
                // other than "1", "2" and "3" hide it.
                holder.setVisible(R.id.img_star,true);
                if (item.getStar().equals("1")){
                    holder.setImageResource(R.id.img_star, R.mipmap.icon_star_1);
                }else if(item.getStar().equals("2")){
                    holder.setImageResource(R.id.img_star, R.mipmap.icon_star_2);
                }else if(item.getStar().equals("3")){
                    holder.setImageResource(R.id.img_star, R.mipmap.icon_star_3);
                }else {
                    holder.setVisible(R.id.img_star,false);
                }

                // Only addState "0" gets the add flow; "1" and any other value get an "already
                // added" toast.
                if (item.getAddState().equals("0")){
                    holder.setOnClickListener(R.id.tv_add, view -> {
                        Intent intent;
                        // bizType 2 chooses the Xg dialog screen; every other bizType chooses
                        // AddShipDialogActivity.
                        if (reportDetailsBean.getBiz().getBizType()==2){
                            intent=new Intent(FindShipDetailActivity.this, AddShipDialogXgActivity.class);
                        }else {
                            intent=new Intent(FindShipDetailActivity.this, AddShipDialogActivity.class);
                        }
                        intent.putExtra("bid",bid);
                        intent.putExtra("cabinType",item.getSealingEquipment());
                        intent.putExtra("id",item.getId());
                        intent.putExtra("shipName",item.getShipName());
                        intent.putExtra("shipOwnerPhone",item.getShipOwnerPhone());
                        intent.putExtra("shipOwnerName",item.getShipOwnerName());
                        intent.putExtra("originPlace",reportDetailsBean.getBiz().getOriginPlace());
                        intent.putExtra("destinationPlace",reportDetailsBean.getBiz().getDestinationPlace());
                        intent.putExtra("deposit",deposit);
                        intent.putExtra("freightPrice",freightPrice);
                        intent.putExtra("demurrage",demurrage);
                        intent.putExtra("sailingFee",sailingFee);
                        intent.putExtra("loadDate",loadDate);
                        intent.putExtra("platformPayState",platformPayState);
                        // source "3", type "1" and state "3" are fixed for adds from the candidate
                        // list; the apply sheet sends "2", "2" and "1" instead.
                        intent.putExtra("source","3");
                        intent.putExtra("type","1");
                        intent.putExtra("state","3");
                        // Intent extras with the same key overwrite earlier ones, so these values
                        // taken directly from reportDetailsBean replace the biz originPlace and
                        // destinationPlace put above.
                        intent.putExtra("originPlace",reportDetailsBean.getOriginPlace());
                        intent.putExtra("destinationPlace",reportDetailsBean.getDestinationPlace());
                        intent.putExtra("originPort",reportDetailsBean.getBiz().getOriginPort());
                        intent.putExtra("destinationPort",reportDetailsBean.getBiz().getDestinationPort());
                        intent.putExtra("direction", direction);
                        startActivity(intent);
                    });
                }else {
                    holder.setOnClickListener(R.id.tv_add, view -> ToastUtils.show("已添加"));
                }
            }
        };

        // Pull-to-refresh restarts at page 1 and re-enables load-more, which getZnList switches
        // off after a short page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshLayout.setEnableLoadmore(true);//解决上拉加载后禁止上拉的问题
            getZnList();
        });

        // Load-more asks for the next page, and getZnList steps pageNum back if that request
        // fails.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            pageNum += 1;
            getZnList();
        });

        rl_zn_ship.setLayoutManager(new LinearLayoutManager(this));
        rl_zn_ship.setAdapter(znAdapter);

    }

    //查询已申请列表和已调船只列表
    private void getReportDetail(final String type) {
        // type selects which open sheet gets refreshed: "2" updates the quote sheet and its two
        // figures, "3" updates the apply sheet, and "1" updates neither. A loading dialog stays up
        // until the response arrives.
        final LoadDialog dialog = new LoadDialog(FindShipDetailActivity.this,  false, "加载中...");
        dialog.show();
        new ReportModel(api -> {
            // Returns before touching any view once the activity is destroyed.
            if (isDestroy){
                return;
            }
            dialog.dismiss();
            if (ApiHelper.filterError(api)){
                // Both lists are cleared and refilled in place because the sheet adapters hold
                // these list instances.
                reportDetailsBean = JSONUtils.getObject(api.responseData, ReportDetailsBean.class);
                quoteList.clear();
                applyList.clear();
                quoteList.addAll(reportDetailsBean.getQuoteShipList());
                applyList.addAll(reportDetailsBean.getApplyList());
                // quoteAdapter, tvResidue and tvNum exist only after showBottomDialog has run.
                // Type "2" comes only from deleteShip, which is reachable only from that sheet's
                // rows.
                if (type.equals("2")){
                    quoteAdapter.notifyDataSetChanged();
                    tvResidue.setText(reportDetailsBean.getSyDw());
                    tvNum.setText(quoteList.size()+"");
                }
                // These cached biz values are what every add-ship Intent copies, so they are
                // current only after at least one successful response.
                platformPayState = reportDetailsBean.getBiz().getPlatformPayState();
                demurrage = reportDetailsBean.getBiz().getDemurrage();
                loadDate = reportDetailsBean.getBiz().getPreLoadDate();
                freightPrice = reportDetailsBean.getBiz().getFreightPrice();
                sailingFee = reportDetailsBean.getBiz().getSailingFee();
                deposit = reportDetailsBean.getBiz().getDeposit();
                residue = reportDetailsBean.getSyDw();

                // The header figures follow the current tab, using the same choice of values as
                // the tab cases in onClick.
                if (state==1){
                    tv_dbdw.setText(reportDetailsBean.getSyDw());
                    tv_num1.setText(quoteList.size()+"");
                }else if (state==2){
                    tv_dbdw.setText(reportDetailsBean.getYsqNum()+"");
                    tv_num1.setText(reportDetailsBean.getYsqYqrNum()+"");
                }
                tv_name.setText(reportDetailsBean.getBiz().getBizName());

                // Type "3" comes only from AgreeOrRefuse, which is reachable only from apply-sheet
                // rows, so applyAdapter has been created.
                if (type.equals("3")){
                    applyAdapter.notifyDataSetChanged();
                }
            }
        }).getReportList(bid);
    }

    //展示底部弹窗
    @SuppressLint("SetTextI18n")
    private void showBottomDialog() {
        // Each call inflates a new sheet, builds a new quoteAdapter over the shared quoteList, and
        // points tvResidue and tvNum at this sheet's views.
        BottomShowView bottomShowView = new BottomShowView(FindShipDetailActivity.this, R.style.BottomScheme, R.layout.layout_quote_list);
        bottomShowView.setAnimation(R.style.AnimationBottomFade);
        bottomShowView.showBottomView(true);
        RecyclerView rl_list = bottomShowView.getView().findViewById(R.id.rl_list);
        ImageView img_close = bottomShowView.getView().findViewById(R.id.img_close);
        TextView tvAddShip = bottomShowView.getView().findViewById(R.id.tv_add);
        tvResidue = bottomShowView.getView().findViewById(R.id.tv_residue);
        tvNum = bottomShowView.getView().findViewById(R.id.tv_num);
        // The figures come from cached values; opening the sheet makes no request.
        tvNum.setText(quoteList.size() + "");
        tvResidue.setText(residue);
        img_close.setOnClickListener(view -> bottomShowView.dismissBottomView());
        // The add button repeats the tv_add branches in onClick, with the same two target screens
        // and the same extras.
        tvAddShip.setOnClickListener(view -> { //添加船只
            if (reportDetailsBean.getBiz().getBizType() == 2) {
                Intent intent = new Intent();
                intent.putExtra("bid", bid);
                intent.putExtra("createType", "2");
                intent.putExtra("platformPayState", platformPayState);
                intent.putExtra("deposit", deposit);
                intent.putExtra("sailingFee", sailingFee);
                intent.putExtra("demurrage", demurrage);
                intent.putExtra("freightPrice", freightPrice);
                intent.putExtra("loadDate", loadDate);
                intent.putExtra("direction", direction);
                intent.putExtra("originPlace", reportDetailsBean.getBiz().getOriginPlace());
                intent.putExtra("destinationPlace", reportDetailsBean.getBiz().getDestinationPlace());
                intent.putExtra("originPort", reportDetailsBean.getBiz().getOriginPort());
                intent.putExtra("destinationPort", reportDetailsBean.getBiz().getDestinationPort());
                JumpToActivity(AddShipXgActivity.class, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("bid", bid);
                intent.putExtra("createType", "2");
                intent.putExtra("platformPayState", platformPayState);
                intent.putExtra("deposit", deposit);
                intent.putExtra("sailingFee", sailingFee);
                intent.putExtra("demurrage", demurrage);
                intent.putExtra("freightPrice", freightPrice);
                intent.putExtra("loadDate", loadDate);
                JumpToActivity(AddShipActivity.class, intent);
            }
        });

        quoteAdapter = new CommonAdapter<ShipListInfo>(this, R.layout.item_report_ship_list, quoteList) {
            @Override
            protected void convert(ViewHolder holder, ShipListInfo item, int position) {
                // Quote states "1", "2" and "3" each set a label and colours; any other value
                // leaves tv_state as it was on the holder.
                switch (item.getState()) {
                    case "1":
                        holder.setText(R.id.tv_state, "船东未确认" );
                        holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_FF5C52));
                        holder.setBackgroundColor(R.id.tv_state,getResources().getColor(R.color.color_F9ECEB));
                        break;
                    case "2":
                        // For state "2", source "1" reads as confirmed by the ship owner, and any
                        // other source reads as confirmed by the cargo owner.
                        if(item.getSource().equals("1")){
                            holder.setText(R.id.tv_state, "船东已确认" );
                        }else {
                            holder.setText(R.id.tv_state, "货主已确认" );
                        }
                        holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundColor(R.id.tv_state,getResources().getColor(R.color.color_D9E3FE));
                        break;
                    case "3":
                        holder.setText(R.id.tv_state, "船东已拒绝");
                        holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_2CC24D));
                        holder.setBackgroundColor(R.id.tv_state,getResources().getColor(R.color.color_E7F4E7));
                        break;
                }
                holder.setText(R.id.tv_ship_name, item.getShipName());
                holder.setText(R.id.tv_name, item.getShipOwnerName());

                if (item.getCsn().isEmpty()){
                    holder.setText(R.id.tv_is_camera_title,"无监控");
                    holder.setTextColor(R.id.tv_is_camera_title,getResources().getColor(R.color.color_999999));
                    holder.setVisible(R.id.iv_camera_status,false);
                }else {
                    holder.setText(R.id.tv_is_camera_title,"监控预览");
                    holder.setTextColor(R.id.tv_is_camera_title,getResources().getColor(R.color.color_5276D6));
                    holder.setVisible(R.id.iv_camera_status,true);
                    holder.setOnClickListener(R.id.tv_is_camera_title,view -> {
                        operaterHelper.operater(1,22,"");
                        ShipVideoTrySeeActivity.gotoShipVideo(context, item.getCsn(),
                                0, item.getAccount(),item.getPwd());
                    });
                }
                if (item.getLocation().isEmpty()){
                    holder.setVisible(R.id.tv_location,false);
                }else {
                    holder.setVisible(R.id.tv_location,true);
                    holder.setText(R.id.tv_location, item.getLocation());
                }
                // Delete removes the row by its id, then reloads the details with type "2", which
                // refreshes this sheet and its figures.
                holder.setOnClickListener(R.id.tv_delete,view -> {
                    deleteShip(item.getId());
                });

                // An empty expected tonnage hides the whole block; otherwise the value is shown
                // with the ton unit appended.
                if (item.getExpectTonnage().isEmpty()){
                    holder.setVisible(R.id.ll_expectTonnage,false);
                }else {
                    holder.setVisible(R.id.ll_expectTonnage,true);
                    holder.setText(R.id.tv_expectTonnage, item.getExpectTonnage()+"吨");
                }
                holder.setImageResource(R.id.img_call,item.getCallState().equals("1") ?R.mipmap.icon_call_phone_done:R.mipmap.icon_call_phone);
                holder.setOnClickListener(R.id.img_call,view -> {
                    if (item.getShipOwnerPhone().isEmpty()){
                        ToastUtils.show("号码不存在");
                    }else {
                        // Calls from this sheet use call type "1".
                        showCallDialog(item.getShipOwnerPhone(),"1",item.getSid(),item.getShipName(),item.getShipOwnerName());
                    }
                });
            }
        };

        // The list itself reports that it cannot scroll vertically, and nested scrolling is off as
        // well.
        rl_list.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(quoteAdapter);
    }

    //查询找船列表
    private void getZnList(){
        // Requests page pageNum of size pageSize with the three current filters. Page 1 replaces
        // znList and finishes the refresh; later pages append and finish load-more.
        final LoadDialog dialog = new LoadDialog(FindShipDetailActivity.this,  false, "加载中...");
        dialog.show();
        new ReportModel(api -> {
            if (isDestroy){
                return;
            }
            dialog.dismiss();
            if (ApiHelper.filterError(api)){
                // The rows come from a ZnListBean wrapper; only its row list is used.
                List<ShipListInfo> shipListInfos = JSONUtils.getObject(api.responseData, ZnListBean.class).getRows();
                if (pageNum ==1) {
                    znList.clear();
                    refreshLayout.finishRefresh();
                }else {
                    refreshLayout.finishLoadmore();
                }
                // A page shorter than pageSize ends paging. With 30 rows per page, a page of 12
                // rows disables load-more until a filter change, refresh or resume turns it back
                // on.
                if (shipListInfos.size()<pageSize){
                    refreshLayout.setEnableLoadmore(false);
                }
                znList.addAll(shipListInfos);
                znAdapter.notifyDataSetChanged();
            } else if (pageNum == 1) {
                refreshLayout.finishRefresh();
            } else {
                pageNum--;
                refreshLayout.finishLoadmore();
            }
        }).getZnList(bid,pageNum,pageSize,cameraStatus,cooperationNum,location);
    }

    /**
     * @param status 2同意 3拒绝
     */
    private void AgreeOrRefuse(String status,String id,String type,String preLoadDate,String placingFee,String destinationPlace,String remark,String bizId,String cabinType) {
        // On success this posts EventBusPeople and reloads the details with type "3", so the apply
        // sheet shows the new state. A failure only goes through ApiHelper.filterError and the
        // sheet is not refreshed.
        new ReportModel(api -> {
            if (isDestroy){
                return;
            }
            if (ApiHelper.filterError(api)){
                EventBus.getDefault().post(new EventBusPeople());
                getReportDetail("3");
            }
        }).agreeOrRefuse(status, id, type, preLoadDate, placingFee, destinationPlace, remark,
                bizId,cabinType);
    }

    //已申请列表，底部弹窗
    private void showApplyDialog() {
        // Reuses the quote-sheet layout with its bottom card hidden, and builds a new applyAdapter
        // over applyList on each call.
        BottomShowView bottomShowView = new BottomShowView(FindShipDetailActivity.this, R.style.BottomScheme, R.layout.layout_quote_list);
        bottomShowView.setAnimation(R.style.AnimationBottomFade);
        bottomShowView.showBottomView(true);
        RecyclerView rl_list = bottomShowView.getView().findViewById(R.id.rl_list);
        ImageView img_close = bottomShowView.getView().findViewById(R.id.img_close);
        TextView tv_top_title = bottomShowView.getView().findViewById(R.id.tv_top_title);
        TextView tv_residue_title = bottomShowView.getView().findViewById(R.id.tv_residue_title);
        CardView cv_bottom=bottomShowView.getView().findViewById(R.id.view_bottom);
        // userType "2" gets one title and any other value gets the other; the tonnage label text
        // is the same in both branches.
        if (userType.equals("2")){
            tv_top_title.setText("已调船只");
            tv_residue_title.setText("待报吨数");
        }else {
            tv_top_title.setText("已找船只");
            tv_residue_title.setText("待报吨数");
        }
        cv_bottom.setVisibility(View.GONE);

        img_close.setOnClickListener(view -> bottomShowView.dismissBottomView());

        applyAdapter = new CommonAdapter<ShipListInfo>(this, R.layout.item_apply_ship_list, applyList) {
            @Override
            protected void convert(ViewHolder holder, ShipListInfo item, int position) {
                // Only state "1" shows the refuse and agree buttons; "2" and "3" hide them and
                // show a status label instead.
                switch (item.getState()) {
                    case "1":
                        holder.setVisible(R.id.tv_state, false);
                        holder.setVisible(R.id.tv_refuse, true);
                        holder.setVisible(R.id.tv_agree, true);
                        break;
                    case "2":
                        holder.setVisible(R.id.tv_state, true);
                        holder.setText(R.id.tv_state, "已同意" );
                        holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_5276D6));
                        holder.setBackgroundColor(R.id.tv_state,getResources().getColor(R.color.color_D9E3FE));
                        holder.setVisible(R.id.tv_refuse, false);
                        holder.setVisible(R.id.tv_agree, false);
                        break;
                    case "3":
                        holder.setVisible(R.id.tv_state, true);
                        holder.setText(R.id.tv_state, "已拒绝");
                        holder.setTextColor(R.id.tv_state, getResources().getColor(R.color.color_2CC24D));
                        holder.setBackgroundColor(R.id.tv_state,getResources().getColor(R.color.color_E7F4E7));
                        holder.setVisible(R.id.tv_refuse, false);
                        holder.setVisible(R.id.tv_agree, false);
                        break;
                }
                if (item.getCsn().isEmpty()){
                    holder.setText(R.id.tv_is_camera_title,"无监控");
                    holder.setTextColor(R.id.tv_is_camera_title,getResources().getColor(R.color.color_999999));
                    holder.setVisible(R.id.iv_camera_status,false);
                }else {
                    holder.setText(R.id.tv_is_camera_title,"监控预览");
                    holder.setTextColor(R.id.tv_is_camera_title,getResources().getColor(R.color.color_5276D6));
                    holder.setVisible(R.id.iv_camera_status,true);
                    holder.setOnClickListener(R.id.tv_is_camera_title,view -> {
                        operaterHelper.operater(1,18,"");
                        ShipVideoTrySeeActivity.gotoShipVideo(context, item.getCsn(),
                                0, item.getAccount(),item.getPwd());
                    });
                }
                // Refuse sends status "3" with the row id and cabinType, and empty strings for all
                // other fields.
                holder.setOnClickListener(R.id.tv_refuse, view -> {
                    operaterHelper.operater(1,16,"");
                    AgreeOrRefuse("3",item.getId(),"","","","","","",item.getCabinType());
                });
                holder.setOnClickListener(R.id.tv_agree,view -> {
                    operaterHelper.operater(1,15,"");
                    // With platformPayState "1", agreeing opens the add-ship dialog screen and
                    // closes this sheet; with any other value it sends status "2" straight away
                    // through AgreeOrRefuse.
                    if (platformPayState.equals("1")){
                        Intent intent;
                        if (reportDetailsBean.getBiz().getBizType()==2){
                            intent=new Intent(FindShipDetailActivity.this, AddShipDialogXgActivity.class);
                        }else {
                            intent=new Intent(FindShipDetailActivity.this, AddShipDialogActivity.class);
                        }
                        intent.putExtra("id",item.getId());
                        intent.putExtra("cabinType",item.getSealingEquipment());
                        intent.putExtra("shipName",item.getShipName());
                        intent.putExtra("shipOwnerPhone",item.getShipOwnerPhone());
                        intent.putExtra("shipOwnerName",item.getShipOwnerName());
                        intent.putExtra("deposit",deposit);
                        intent.putExtra("originPlace",reportDetailsBean.getBiz().getOriginPlace());
                        intent.putExtra("destinationPlace",reportDetailsBean.getBiz().getDestinationPlace());
                        intent.putExtra("freightPrice",freightPrice);
                        intent.putExtra("demurrage",demurrage);
                        intent.putExtra("sailingFee",sailingFee);
                        intent.putExtra("loadDate",loadDate);
                        intent.putExtra("platformPayState",platformPayState);
                        intent.putExtra("source","2");
                        intent.putExtra("type","2");
                        intent.putExtra("state","1");
                        intent.putExtra("direction", direction);
                        intent.putExtra("originPort",reportDetailsBean.getBiz().getOriginPort());
                        intent.putExtra("destinationPort",reportDetailsBean.getBiz().getDestinationPort());
                        startActivity(intent);
                        // Once the sheet is dismissed, updated data appears through onResume's
                        // reload when this activity is back in front.
                        bottomShowView.dismissBottomView();
                    }else {
                        AgreeOrRefuse("2",item.getId(),"","","","","","",item.getCabinType());
                    }
                });
                holder.setText(R.id.tv_ship_name, item.getShipName());
                holder.setText(R.id.tv_name, item.getShipOwnerName());
                if (item.getLocation().isEmpty()){
                    holder.setVisible(R.id.tv_location,false);
                }else {
                    holder.setVisible(R.id.tv_location,true);
                    holder.setText(R.id.tv_location, item.getLocation());
                }
                if (item.getExpectTonnage().isEmpty()){
                    holder.setVisible(R.id.ll_expectTonnage,false);
                }else {
                    holder.setVisible(R.id.ll_expectTonnage,true);
                    holder.setText(R.id.tv_expectTonnage, item.getExpectTonnage()+"吨");
                }

                holder.setImageResource(R.id.img_call,item.getCallState().equals("1") ?R.mipmap.icon_call_phone_done:R.mipmap.icon_call_phone);
                holder.setOnClickListener(R.id.img_call,view -> {
                    if (item.getShipOwnerPhone().isEmpty()){
                        ToastUtils.show("号码不存在");
                    }else{
                        // Calls from the apply sheet use call type "4".
                        showCallDialog(item.getShipOwnerPhone(),"4",item.getSid(),item.getShipName(),item.getShipOwnerName());
                    }
                });
            }
        };
        rl_list.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(applyAdapter);
    }

    //删除
    private void deleteShip(String id) {
        // On success this records an action code and reloads the details with type "2"; a failed
        // delete leaves the sheet unchanged.
        new ReportModel(api -> {
            if (isDestroy){
                return;
            }
            if (ApiHelper.filterError(api)){
                operaterHelper.operater(1,7,"");
                getReportDetail("2");
            }
        }).deleteShip(id);
    }

    /**
     * Shows the user's own number masked and offers confirm, cancel or changing the number. On
     * confirm, call type "1", "2" or "4" picks the action code, any previous binding is unbound,
     * and a new masked number is requested between userPhone and the owner's phone.
     */
    private void showCallDialog(String phone,String type,String sid,String shipName,String shipOwnerName){
        View dialogView = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog dialog = DialogHelper.getViewDialog(this, dialogView);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvSure = dialogView.findViewById(R.id.tv_sure);
        TextView tvData = dialogView.findViewById(R.id.tvData);
        TextView tvModify = dialogView.findViewById(R.id.tv_modify);
        // userPhone is passed to HideDataUtil to produce the masked display form.
        tvData.setText(HideDataUtil.hidePhoneNoWith(userPhone));
        // Changing the number closes this dialog and hands the same call arguments to
        // showModifyDialog.
        tvModify.setOnClickListener(view -> {
            dialog.dismiss();
            showModifyDialog(phone,type,sid,shipName,shipOwnerName);
        });
        tvCancel.setOnClickListener(view -> dialog.dismiss());
        tvSure.setOnClickListener(view -> {
            if (type.equals("1")){
                operaterHelper.operater(1,8,"");
            }else if (type.equals("2")){
                operaterHelper.operater(1,9,"");
            }else if (type.equals("4")){
                operaterHelper.operater(1,17,"");
            }

            // The unbind and the new binding request are sent one after the other without waiting;
            // bindid keeps its old value until getSecretPhone succeeds and overwrites it.
            if (bindid!=null){
                unbindSecretPhone(bindid);
            }
            getSecretPhone(phone,type,sid,shipName,shipOwnerName,userPhone);
            dialog.dismiss();
        });
        dialog.show();
        // The width is set after show to 80% of the screen width; for example, a 1080 px wide
        // screen gives a 864 px dialog.
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * The result only goes through ApiHelper.filterError; apart from that, success and failure
     * look the same to this activity.
     */
    private void unbindSecretPhone(String bindId){
        new ReportModel(api -> {
            if (isDestroy){
                return;
            }
            ApiHelper.filterError(api);
        }).unbindSecretPhone(bindId);
    }

    /**
     * On success this stores the new bindId and dials the returned virtual number with its first
     * two characters removed. dstPhone is passed twice, and bid and empty strings fill the
     * remaining parameters.
     */
    private void getSecretPhone(String dstPhone,String type,String sid,String shipName,String shipOwnerName,String userPhone){
        new ReportModel(api -> {
            if (isDestroy){
                return;
            }
            if (ApiHelper.filterError(api)){
                SecretPhoneBean secretPhoneBean=JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                bindid=secretPhoneBean.getBindId();
                callPhone(secretPhoneBean.getDstVirtualNum().substring(2));
            }
        }).getSecretPhone(userPhone,dstPhone,type,sid,shipName,shipOwnerName,dstPhone,"",bid,"","");
    }

    /**
     * Works like confirming in showCallDialog, except that the caller number comes from the text
     * field. An empty field shows a toast and keeps the dialog open, and here bindid is set to
     * null right after the unbind request.
     */
    private void showModifyDialog(String phone,String type,String sid,String shipName,String shipOwnerName){
        View dialogView = inflateContentView(R.layout.dialog_modify_call);
        AlertDialog dialog = DialogHelper.getViewDialog(this, dialogView);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvSure = dialogView.findViewById(R.id.tv_sure);
        AppCompatEditText edPhone=dialogView.findViewById(R.id.ed_phone);

        tvCancel.setOnClickListener(view -> dialog.dismiss());
        tvSure.setOnClickListener(view -> {
            // The field is read as text and checked only for emptiness; its value is passed to
            // getSecretPhone unchanged.
            if (edPhone.getText().toString().isEmpty()){
                ToastUtils.show("请输入本机号码");
            }else {
                if (type.equals("1")){
                    operaterHelper.operater(1,8,"");
                }else if (type.equals("2")){
                    operaterHelper.operater(1,9,"");
                }else if (type.equals("4")){
                    operaterHelper.operater(1,17,"");
                }
                if (bindid!=null){
                    unbindSecretPhone(bindid);
                    bindid = null;
                }
                getSecretPhone(phone,type,sid,shipName,shipOwnerName,edPhone.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.show();
        // Same 80% width rule as the call dialog.
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    private void showChooseNumDialog(View view) {
        // The popup is anchored to the tapped view, and its callbacks flip the arrow icon when it
        // is shown and when it is dismissed.
        if (popupView==null){
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            icon_cooperation.setImageResource(R.mipmap.icon_choose_up);
                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                            icon_cooperation.setImageResource(R.mipmap.icon_choose_down);
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView(this));
        }
        popupView.show();
    }

    /**
     * Built lazily on first use and then reused, the same way as popupView.
     */
    private CustomLocationPopupView popupViewLocation;
    private void showLocationDialog(View view) {
        // The popup is anchored to the location filter view, and its show and dismiss callbacks
        // swap the location arrow icon.
        if (popupViewLocation==null){
            popupViewLocation = (CustomLocationPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            icon_location.setImageResource(R.mipmap.icon_choose_up);
                        }

                        @Override
                        public void onShow(BasePopupView popupView) {
                            icon_location.setImageResource(R.mipmap.icon_choose_down);
                        }
                    })
                    .asCustom(new CustomLocationPopupView(this));
        }
        popupViewLocation.show();
    }

    @Subscribe
    public void RefreshLocation(EventBusLocation eventBusLocation){
        tv_choose_location.setText(eventBusLocation.getCity());
        tv_choose_location.setTextColor(getResources().getColor(R.color.color_5276D6));
        location = eventBusLocation.getCity();
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getZnList();
    }

    @Subscribe
    public void RefreshNum(EventBusRefreshNum eventBusRefreshNum){
        // Values "1" to "4" set a matching label, with "4" shown as more than three times. Any
        // other value keeps the old label but still becomes the filter.
        if (eventBusRefreshNum.getCooperationNum().equals("4")){
            tv_choose_cooperation.setText("3次以上");
            tv_choose_cooperation.setTextColor(getResources().getColor(R.color.color_5276D6));
        }else if (eventBusRefreshNum.getCooperationNum().equals("3")){
            tv_choose_cooperation.setText("3次");
            tv_choose_cooperation.setTextColor(getResources().getColor(R.color.color_5276D6));
        }else if (eventBusRefreshNum.getCooperationNum().equals("2")){
            tv_choose_cooperation.setText("2次");
            tv_choose_cooperation.setTextColor(getResources().getColor(R.color.color_5276D6));
        }else if (eventBusRefreshNum.getCooperationNum().equals("1")){
            tv_choose_cooperation.setText("1次");
            tv_choose_cooperation.setTextColor(getResources().getColor(R.color.color_5276D6));
        }
        // The filter is set after the label, and then the page reset and reload follow the same
        // order as the other filter paths.
        cooperationNum = eventBusRefreshNum.getCooperationNum();
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getZnList();
    }

    public void callPhone(String phone) {
          // Without CALL_PHONE, this shows an explanation dialog whose confirm button starts the
          // runtime request, and the call starts only if permission is granted. With the
          // permission, it dials at once with ACTION_CALL and a tel: URI.
          if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
                View dialogView = inflateContentView(R.layout.dialog_permission);
                AlertDialog dialog = DialogHelper.getViewDialog(this, dialogView);
                TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
                TextView tvData = dialogView.findViewById(R.id.tvData);
                TextView tvSure = dialogView.findViewById(R.id.tv_sure);
                tvTitle.setText("开启拨打电话权限");
                tvData.setText("为了您能拨打电话，需要获取您的授权");
                tvSure.setOnClickListener(view -> {
                dialog.dismiss();
                PermissionsUtil.requestPermission(this, new PermissionListener() {

                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        // A denial only shows a toast; the number is not kept, so the user has to
                        // tap call again.
                        ToastUtils.show("您还没有授权通话权限哦！");
                    }
                }, new String[]{Manifest.permission.CALL_PHONE});
            });
            dialog.show();
            DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    protected void init() {
        // Registers only when not already registered, since EventBus throws on a second register
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The own phone and userType are read from the default MMKV instance once per init.
        mmkv = MMKV.defaultMMKV();
        userPhone = mmkv.decodeString("phone");
        userType = mmkv.decodeString("userType");
        setTitle("找船");
        tv_zn_title.setImageResource(R.mipmap.img_find_ship_title);
        bid = getIntent().getStringExtra("bid");
        direction=getIntent().getIntExtra("direction",0);
        isConfirmed= getIntent().getStringExtra("isConfirmed");

        // initZn runs before getZnList because the list callback uses znAdapter and finishes
        // gestures on refreshLayout.
        initZn();
        getReportDetail("1");
        getZnList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy so the subscribers no longer receive events for this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the details and page 1 on every resume, including right after init, so data
        // changed while another screen was on top is fetched again.
        getReportDetail("1");
        // pageNum is reset and load-more re-enabled before the fetch so that the reload replaces
        // znList and paging can continue after an earlier short page.
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        getZnList();
    }

    @Override
    protected int getContentResourseId() {
        // The layout that holds every view bound above, including refreshLayout and rl_zn_ship.
        return R.layout.activity_find_ship_detail;
    }
}
