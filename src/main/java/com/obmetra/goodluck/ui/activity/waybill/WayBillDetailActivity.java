/*
 * Shows the detail screen of one waybill, picked by the id and state passed in the launching
 * Intent. A server call fills the header views and five lists: progress steps with nested stages,
 * payments, the settlement log and two image grids. Per-state rules then decide which sections and
 * buttons show. A second call loads the collection bank accounts, which the pay button uses either
 * through a picker dialog or directly. Settlement opens one of two dialogs chosen by settleMode,
 * and calling the ship owner binds a virtual number on the server before dialling it.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.AccountListBean;
import com.obmetra.goodluck.bean.BankListInfo;
import com.obmetra.goodluck.bean.OnlyDataBean;
import com.obmetra.goodluck.bean.SecretPhoneBean;
import com.obmetra.goodluck.bean.ShipImgInfo;
import com.obmetra.goodluck.bean.WaybillDetailBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FullyGridLayoutManager;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which supplies the members used here but not declared in this class:
 * init(), isDestroy, mActivity, context and inflateContentView. The layout comes from
 * getContentResourseId().
 */
public class WayBillDetailActivity extends BaseActivity {

    /**
     * Progress steps. Each row holds its own nested RecyclerView of stage entries, built in
     * initJindu.
     */
    @BindView(R.id.jindu_recyclerview)
    RecyclerView jinduRecyclerView;
    @BindView(R.id.rl_payment)
    RecyclerView paymentRecyclerView;
    /**
     * Image grid backed by shuiyunList, filled from the response's huoyun list.
     */
    @BindView(R.id.rv_shuiyun)
    RecyclerView rv_shuiyun;
    /**
     * Image grid backed by jiaojieList, filled from the response's jiaojie list.
     */
    @BindView(R.id.rv_jiaojie)
    RecyclerView rv_jiaojie;
    /**
     * Settlement log, backed by payReductionLogList and rendered by initReduction.
     */
    @BindView(R.id.rv_settle)
    RecyclerView rv_settle;
    /**
     * Made VISIBLE for states 1 to 4 in getWaybillData; no code here hides it, so its starting
     * visibility comes from the layout.
     */
    @BindView(R.id.cl_payment)
    ConstraintLayout cl_payment;
    /**
     * Made VISIBLE for states 2, 3 and 4 only.
     */
    @BindView(R.id.cl_actual)
    ConstraintLayout cl_actual;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tv_cancel;
    /**
     * Made VISIBLE for states 2, 3 and 4 only.
     */
    @BindView(R.id.cl_record)
    LinearLayout cl_record;
    @BindView(R.id.tv_pay)
    AppCompatTextView tv_pay;
    /**
     * GONE when the waybill has no direction; otherwise it shows the up or down icon.
     */
    @BindView(R.id.iv_direction)
    AppCompatImageView iv_direction;
    /**
     * This row, the next one and rl_actualQuantity show only when direction is set and is not "1".
     */
    @BindView(R.id.ll_goodsQuantity)
    LinearLayout ll_goodsQuantity;
    @BindView(R.id.ll_preQuantity)
    LinearLayout ll_preQuantity;
    @BindView(R.id.rl_actualQuantity)
    RelativeLayout rl_actualQuantity;
    @BindView(R.id.tv_goodsQuantity)
    AppCompatTextView tv_goodsQuantity;
    @BindView(R.id.tv_preQuantity)
    AppCompatTextView tv_preQuantity;
    @BindView(R.id.tv_actualQuantity)
    AppCompatTextView tv_actualQuantity;
    /**
     * Opens a settlement dialog. getWaybillData greys it out and makes it unclickable once
     * applyRemainingAmountType is 1.
     */
    @BindView(R.id.tv_settle)
    AppCompatTextView tv_settle;
    @BindView(R.id.tv_settle_title)
    AppCompatTextView tv_settle_title;

    /**
     * Yundan part of the last successful detail response. It stays null until that response
     * arrives, and the click handlers and dialogs read it directly.
     */
    private WaybillDetailBean.YundanBean data;
    /**
     * This list and the ones below are the same instances the adapters were built on.
     * getWaybillData clears and refills them in place, so the adapters never need to be rebuilt.
     */
    private List<WaybillDetailBean.JinduBean> jinduList = new ArrayList<>();
    /**
     * Overwritten with each progress row's stage list whenever a row is bound.
     */
    private List<WaybillDetailBean.JinduBean.StageBean> jinduDetailList = new ArrayList<>();
    private List<WaybillDetailBean.PaymentListBean> paymentList = new ArrayList<>();
    private List<WaybillDetailBean.PaymentListBean> payReductionLogList = new ArrayList<>();
    private List<ShipImgInfo> shuiyunList = new ArrayList<>();
    private List<ShipImgInfo> jiaojieList = new ArrayList<>();
    /**
     * Unlike the other lists, getAccountData replaces this reference outright. The picker adapter
     * is therefore built on the current list each time the dialog opens.
     */
    private List<BankListInfo> bankListInfoList = new ArrayList<>();
    private CommonAdapter<WaybillDetailBean.JinduBean> jinduAdapter;
    /**
     * Replaced by a new adapter on every bind of a progress row.
     */
    private CommonAdapter<WaybillDetailBean.JinduBean.StageBean> jinduDetailAdapter;
    private CommonAdapter<WaybillDetailBean.PaymentListBean> paymentAdapter;
    private CommonAdapter<WaybillDetailBean.PaymentListBean> payReductionAdapter;
    private CommonAdapter<ShipImgInfo> shuiyunAdapter;
    private CommonAdapter<ShipImgInfo> jiaojieAdapter;
    private CommonAdapter<BankListInfo> accountAdapter;

    /**
     * Waybill id from the Intent. Every detail, account, settlement, cancel and virtual-number
     * request is keyed by it.
     */
    private String id;
    /**
     * Kept from the detail response and forwarded to ApplyPayActivity.
     */
    private String bid;
    private MMKV mmkv;
    /**
     * Read once from the Intent and never updated from the server, so both the title and the
     * section visibility follow the launch value.
     */
    private String state;//运单状态1装货中 2 在途 3 卸货中 4 完结 5 取消
    private String userPhone;
    private String shipOwnerPhone;
    /**
     * Binding id of the current virtual-number binding. When it is non-null, that binding is
     * released before a new one is requested.
     */
    private String bindid = null;
    private String bankAccount;//银行账号
    private String payAccountName;//户名
    private String bankName;//开户行
    private String direction;//方向 1 上货 2下货
    private String actualQuantity;//实际件数
    private String settleValue;//一口价
    private String freightPrice;//协议运价
    private String diffPrice;//运费差值
    private String loadingGoodsWeight;//装货数量
    private String actualAmount;//应收账款
    private String haveBankAccount;//是否绑定银行账户 0 未 1 是
    private String goodsState;
    private String shipName;
    /**
     * State from the account response. A value of 1 makes the pay button open the account picker.
     */
    private int showDialogState;
    /**
     * Sent with every live calculation and every agreement-price settlement. It is set back to "1"
     * after a cancel or a successful submit, so the next dialog starts in tonnage mode.
     */
    String reduceMode = "1";//运费扣减方式 1 扣减吨位 2 扣减比例
    /**
     * Index into bankListInfoList of the chosen collection account, or -1 for none. It lives on
     * the activity, so the choice persists between openings of the picker.
     */
    private int selectedPosition;
    /**
     * Display code treats 1 as agreement price and anything else as fixed price. showSettleDialog
     * treats 2 as fixed price and anything else as agreement price.
     */
    private int settleMode;//1协议运价 2一口价
    @BindView(R.id.tv_sailingFee)
    AppCompatTextView tv_sailingFee;
    @BindView(R.id.tv_demurrage)
    AppCompatTextView tv_demurrage;
    @BindView(R.id.tv_deposit)
    AppCompatTextView tv_deposit;
    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;
    @BindView(R.id.tv_tonnage_all)
    AppCompatTextView tv_tonnage_all;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_shipOwnerName)
    AppCompatTextView tv_shipOwnerName;
    @BindView(R.id.tv_order_num)
    AppCompatTextView tv_order_num;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_goods_type)
    AppCompatTextView tv_goods_type;
    @BindView(R.id.tv_pallets)
    AppCompatTextView tv_pallets;
    @BindView(R.id.ed_loadingGoodsWeight)
    AppCompatTextView ed_loadingGoodsWeight;
    @BindView(R.id.tv_loadingGoodsTime)
    AppCompatTextView tv_loadingGoodsTime;
    @BindView(R.id.tv_freightPrice)
    AppCompatTextView tv_freightPrice;
    @BindView(R.id.tv_loadDate)
    AppCompatTextView tv_loadDate;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;
    @BindView(R.id.tv_equipment)
    AppCompatTextView tv_equipment;
    @BindView(R.id.tv_ship_type)
    AppCompatTextView tv_ship_type;
    @BindView(R.id.tv_location)
    AppCompatTextView tv_location;
    @BindView(R.id.tv_mmsi)
    AppCompatTextView tv_mmsi;

    /**
     * Reads the stored phone, then the id and state extras. A state outside "1" to "5" leaves the
     * title as it is.
     */
    @Override
    protected void init() {
        mmkv = MMKV.defaultMMKV();
        userPhone = mmkv.decodeString("phone");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        state = intent.getStringExtra("state");
        switch (state) {
            case "1":
                setTitle("装货");
                break;
            case "2":
                setTitle("在途");
                break;
            case "3":
                setTitle("卸货");
                break;
            case "4":
                setTitle("完结");
                break;
            case "5":
                setTitle("取消");
                break;
        }
        // The detail request starts before the adapters exist. Its callback notifies the adapters
        // that the init calls below create.
        getWaybillData();
        initJindu();
        initPayment();
        initDanju();
        initReduction();
        getAccountData();
    }

    /**
     * Loads the collection accounts, the ship owner's phone number and the dialog state for the
     * pay button.
     */
    private void getAccountData() {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            // Fields change only when ApiHelper.filterError accepts the response, so a failed call
            // leaves the previous account data in place.
            if (ApiHelper.filterError(api)) {
                AccountListBean listInfo = JSONUtils.getObject(api.responseData, AccountListBean.class);
                shipOwnerPhone = listInfo.getShipOwnerPhone();
                showDialogState = listInfo.getState();
                bankListInfoList = listInfo.getBankAccountList();
                // The loop always looks at the first account. selectedPosition ends as 0 if that
                // account's activeState is 1, and as -1 otherwise. An empty list leaves
                // selectedPosition unchanged.
                for (int i = 0; i < bankListInfoList.size(); i++) {
                    int activeState = bankListInfoList.get(0).getActiveState();
                    if (activeState == 1) {
                        selectedPosition = 0;
                    } else {
                        selectedPosition = -1;
                    }
                }
            }
        });
        model.getBankAccount(id);
    }

    /**
     * 获取隐私号码
     */
    private void getSecretPhone(String shipOwnerPhone, String templateId, String sid, String shipName, String shipOwnerName, String phone) {
        ReportModel model = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                SecretPhoneBean phoneBean = JSONUtils.getObject(api.responseData, SecretPhoneBean.class);
                bindid = phoneBean.getBindId();
                // Drops the first two characters of the virtual number before dialling. For
                // example, a 13-character value becomes an 11-character number.
                callPhone(phoneBean.getDstVirtualNum().substring(2));
            }
        });
        // Reads the bid from data, so the waybill detail must already be loaded when this runs.
        model.getSecretPhone(phone, shipOwnerPhone, templateId, sid, shipName, shipOwnerName, shipOwnerPhone, data.getBid(), "", "", id);
    }

    /**
     * 根据id查运单详细数据
     */
    private void getWaybillData() {
        // Shown before the request. The callback dismisses it only if the activity is still alive.
        LoadDialog dialog = new LoadDialog(this, false, "加载中...");
        dialog.show();
        HomeModel model = new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                // Clearing first keeps repeated loads from duplicating rows. Loads happen in init,
                // on every onResume and after each settlement.
                jinduList.clear();
                paymentList.clear();
                jiaojieList.clear();
                shuiyunList.clear();
                payReductionLogList.clear();
                WaybillDetailBean waybill = JSONUtils.getObject(api.responseData, WaybillDetailBean.class);
                WaybillDetailBean.YundanBean info = waybill.getYundan();
                data = waybill.getYundan();
                shipName = info.getShipName();
                bid = info.getBid();
                direction = data.getDirection();
                actualQuantity = data.getActualQuantity();
                // A null direction hides the direction icon and all three quantity rows.
                if (data.getDirection() == null) {
                    iv_direction.setVisibility(View.GONE);
                    ll_goodsQuantity.setVisibility(View.GONE);
                    ll_preQuantity.setVisibility(View.GONE);
                    rl_actualQuantity.setVisibility(View.GONE);
                } else {
                    iv_direction.setVisibility(View.VISIBLE);
                    // "1" means loading onto the ship. Any other non-null value shows the
                    // unloading icon and the quantity rows.
                    if (data.getDirection().equals("1")) {
                        //上货
                        iv_direction.setImageResource(R.mipmap.icon_up_water);
                        ll_goodsQuantity.setVisibility(View.GONE);
                        ll_preQuantity.setVisibility(View.GONE);
                        rl_actualQuantity.setVisibility(View.GONE);
                    } else {
                        iv_direction.setImageResource(R.mipmap.icon_down_water);
                        ll_goodsQuantity.setVisibility(View.VISIBLE);
                        ll_preQuantity.setVisibility(View.VISIBLE);
                        rl_actualQuantity.setVisibility(View.VISIBLE);
                        // Each quantity shows "-" when empty, or else the value followed by the
                        // piece unit.
                        if (TextUtils.isEmpty(data.getGoodsQuantity())) {
                            tv_goodsQuantity.setText("-");
                        } else {
                            tv_goodsQuantity.setText(info.getGoodsQuantity() + "件");
                        }
                        if (TextUtils.isEmpty(data.getPreQuantity())) {
                            tv_preQuantity.setText("-");
                        } else {
                            tv_preQuantity.setText(info.getPreQuantity() + "件");
                        }
                        if (TextUtils.isEmpty(data.getActualQuantity())) {
                            tv_actualQuantity.setText("-");
                        } else {
                            tv_actualQuantity.setText(info.getActualQuantity() + "件");
                        }
                    }
                }
                loadingGoodsWeight = info.getLoadingGoodsWeight();
                settleValue = info.getSettleValue();
                bankAccount = info.getBankAccount();
                payAccountName = info.getPayAccountName();
                bankName = info.getBankName();
                diffPrice = info.getDiffPrice();
                // Concatenating with "" turns a null price into the text "null". That string is
                // then shown in the settle dialog and sent to ApplyPayActivity.
                freightPrice = info.getFreightPrice() + "";
                actualAmount = info.getActualAmount();
                haveBankAccount = info.getHaveBankAccount();
                goodsState = waybill.getGoodsState();
                settleMode = info.getSettleMode();
                tv_order_num.setText(info.getWaybillNum());
                tv_pallets.setText(info.getBizName());
                tv_start.setText(info.getOriginPlace());
                tv_end.setText(info.getDestinationPlace());
                tv_goods_type.setText(info.getGoodsType());
                // The price row follows settleMode. Mode 1 shows the per-ton agreement price, and
                // any other mode shows the fixed total price. Either one shows "-" when empty.
                if (settleMode == 1) {
                    //协议运价
                    tv_settle_title.setText("协议运价：");
                    if (TextUtils.isEmpty(info.getFreightPrice())) {
                        tv_freightPrice.setText("-");
                    } else {
                        tv_freightPrice.setText(info.getFreightPrice() + "元/吨");
                    }
                } else {
                    //一口价
                    tv_settle_title.setText("一口价：");
                    if (TextUtils.isEmpty(info.getSettleValue())) {
                        tv_freightPrice.setText("-");
                    } else {
                        tv_freightPrice.setText(info.getSettleValue() + "元");
                    }
                }
                if (TextUtils.isEmpty(info.getGoodsWeight())) {
                    tv_tonnage_all.setText("-");
                } else {
                    tv_tonnage_all.setText(info.getGoodsWeight() + "吨");
                }
                tv_ship_name.setText(info.getShipName());
                tv_location.setText(info.getLocate());
                tv_mmsi.setText("MMSI:" + info.getMmsi());
                // Only ship type 2 gets the first label; every other value shows the second.
                tv_ship_type.setText(info.getShipType() == 2 ? "江船" : "小船");
                tv_equipment.setText(info.getSealingEquipment().equals("1") ? "棚架" : "雨布");
                if (TextUtils.isEmpty(info.getExpectTonnage())) {
                    tv_tonnage.setText("-");
                } else {
                    tv_tonnage.setText(info.getExpectTonnage() + "吨");
                }
                if (TextUtils.isEmpty(info.getDeposit())) {
                    tv_deposit.setText("-");
                } else {
                    tv_deposit.setText(info.getDeposit() + "元");
                }
                if (TextUtils.isEmpty(info.getSailingFee())) {
                    tv_sailingFee.setText("-");
                } else {
                    tv_sailingFee.setText(info.getSailingFee() + "元");
                }
                if (TextUtils.isEmpty(info.getDemurrage())) {
                    tv_demurrage.setText("-");
                } else {
                    tv_demurrage.setText(info.getDemurrage() + "元/吨/天");
                }
                tv_loadDate.setText(info.getExpectLoadDate());
                tv_shipOwnerName.setText(info.getShipOwnerName());
                // Only null counts as missing here; any non-null value gets the ton unit appended.
                if (info.getLoadingGoodsWeight() == null) {
                    ed_loadingGoodsWeight.setText("");
                } else {
                    ed_loadingGoodsWeight.setText(info.getLoadingGoodsWeight() + "吨");
                }
                if (info.getLoadingGoodsTime() == null) {
                    tv_loadingGoodsTime.setText("");
                } else {
                    tv_loadingGoodsTime.setText(info.getLoadingGoodsTime() + "");
                }
                // Refills each backing list and notifies its adapter so the screen redraws with
                // the new rows.
                jinduList.addAll(waybill.getJindu());
                jinduAdapter.notifyDataSetChanged();
                paymentList.addAll(waybill.getPaymentList());
                paymentAdapter.notifyDataSetChanged();
                jiaojieList.addAll(waybill.getJiaojieList());
                jiaojieAdapter.notifyDataSetChanged();
                shuiyunList.addAll(waybill.getHuoyunList());
                shuiyunAdapter.notifyDataSetChanged();

                payReductionLogList.addAll(waybill.getPayReductionLogList());
                payReductionAdapter.notifyDataSetChanged();
                // tv_cancel is set GONE in all five states. Sections not made visible in a branch
                // keep their current visibility. State "5" changes nothing else.
                switch (state) {
                    case "1":
                        //装货中
                        cl_payment.setVisibility(View.VISIBLE);
                        tv_cancel.setVisibility(View.GONE);
                        tv_pay.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        //在途
                        tv_cancel.setVisibility(View.GONE);
                        cl_payment.setVisibility(View.VISIBLE);
                        cl_actual.setVisibility(View.VISIBLE);
                        cl_record.setVisibility(View.VISIBLE);
                        tv_pay.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        //卸货中
                        tv_cancel.setVisibility(View.GONE);
                        cl_payment.setVisibility(View.VISIBLE);
                        cl_actual.setVisibility(View.VISIBLE);
                        cl_record.setVisibility(View.VISIBLE);
                        tv_pay.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        //完结
                        tv_cancel.setVisibility(View.GONE);
                        cl_payment.setVisibility(View.VISIBLE);
                        cl_actual.setVisibility(View.VISIBLE);
                        cl_record.setVisibility(View.VISIBLE);
                        tv_cancel.setVisibility(View.GONE);
                        tv_pay.setVisibility(View.VISIBLE);
                        break;
                    case "5":
                        //取消
                        tv_cancel.setVisibility(View.GONE);
                        break;
                }
                // Once the remaining amount has been applied for, the settle button is greyed out
                // and made unclickable. No branch here makes it clickable again.
                if (info.getApplyRemainingAmountType() == 1) {
                    //已申请尾款，按钮不可点击
                    tv_settle.setBackgroundDrawable(getResources().getDrawable(R.drawable.bage_4478dd_5_50));
                    tv_settle.setClickable(false);
                }
            }
        });
        model.getWaybillDetail(id);
    }

    /**
     * Builds the two read-only image grids. Each one has three columns, hides the delete icon and
     * opens a full-screen viewer when an image is tapped.
     */
    private void initDanju() {
        shuiyunAdapter = new CommonAdapter<ShipImgInfo>(this, R.layout.item_update_img, shuiyunList) {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ShipImgInfo imgInfo, int position) {
                AppCompatImageView imageView = holder.getView(R.id.img_data);
                GlideImageLoader.create(imageView).loadRoundImage(imgInfo.getImgUrl(), R.mipmap.img_owner_null);
                holder.setVisible(R.id.img_delete, false);
                holder.itemView.setOnClickListener(v -> {
                    new XPopup.Builder(mActivity).asImageViewer(imageView, imgInfo.getImgUrl(), new SmartGlideImageLoader()).show();
                });
            }
        };
        // Vertical scrolling is turned off, so the grid never scrolls by itself.
        rv_shuiyun.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_shuiyun.setAdapter(shuiyunAdapter);
        jiaojieAdapter = new CommonAdapter<ShipImgInfo>(this, R.layout.item_update_img, jiaojieList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ShipImgInfo imgInfo, int position) {
                AppCompatImageView imageView = holder.getView(R.id.img_data);
                GlideImageLoader.create(imageView).loadRoundImage(imgInfo.getImgUrl(), R.mipmap.img_owner_null);
                holder.setVisible(R.id.img_delete, false);
                holder.itemView.setOnClickListener(v -> {
                    new XPopup.Builder(mActivity).asImageViewer(imageView, imgInfo.getImgUrl(), new SmartGlideImageLoader()).show();
                });
            }
        };
        rv_jiaojie.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_jiaojie.setAdapter(jiaojieAdapter);
    }

    /**
     * Each progress row shows its message coloured by state. State 0 is grey, 1 is blue and 2 is
     * dark. Only state 1 gets the checked icon.
     */
    private void initJindu() {
        jinduAdapter = new CommonAdapter<WaybillDetailBean.JinduBean>(this, R.layout.item_waybill_step, jinduList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, WaybillDetailBean.JinduBean jinduBean, int position) {
                holder.setText(R.id.tv_state, jinduBean.getMsgX());
                if (jinduBean.getState() == 0) {
                    holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_B6B6B6));
                } else if (jinduBean.getState() == 1) {
                    holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_5276D6));
                } else if (jinduBean.getState() == 2) {
                    holder.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.color_333333));
                }
                holder.setImageResource(R.id.img_check_state,jinduBean.getState() == 1 ?R.mipmap.icon_step_check:R.mipmap.icon_step_un_check);
                //设置详情数据
                jinduDetailList = jinduBean.getStage();
                RecyclerView recyclerView = holder.itemView.findViewById(R.id.recyclerview);
                jinduDetailAdapter = new CommonAdapter<WaybillDetailBean.JinduBean.StageBean>(mContext, R.layout.item_waybill_step_detail, jinduDetailList) {
                    @Override
                    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, WaybillDetailBean.JinduBean.StageBean stageBean, int position) {
                        holder.setText(R.id.tv_state,stageBean.getMsgX());
                        holder.setText(R.id.tv_date,stageBean.getDate());
                        holder.setTextColor(R.id.tv_state,stageBean.getState()==1?mContext.getResources().getColor(R.color.color_333333):mContext.getResources().getColor(R.color.color_B6B6B6));
                        holder.setTextColor(R.id.tv_date,stageBean.getState()==1?mContext.getResources().getColor(R.color.color_333333):mContext.getResources().getColor(R.color.color_B6B6B6));
                    }
                };
                View view = holder.itemView.findViewById(R.id.view);
                // Only the first four rows get a minimum height, set in pixels: 120, 290, 120 and
                // 200.
                if (position == 0) {
                    view.setMinimumHeight(120);
                } else if (position == 1) {
                    view.setMinimumHeight(290);
                } else if (position == 2) {
                    view.setMinimumHeight(120);
                } else if (position == 3) {
                    view.setMinimumHeight(200);
                }
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(jinduDetailAdapter);
            }
        };
        jinduRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        jinduRecyclerView.setAdapter(jinduAdapter);
    }

    /**
     * Each log row shows its time and then its price. The price layout follows the activity's
     * current settleMode rather than anything stored on the row.
     */
    private void initReduction() {
        payReductionAdapter = new CommonAdapter<WaybillDetailBean.PaymentListBean>(this, R.layout.item_reduction, payReductionLogList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, WaybillDetailBean.PaymentListBean reductionListBean, int position) {
                holder.setText(R.id.tv_time, reductionListBean.getOperTime());
                // In agreement mode the row shows the per-ton settle price and the settled weight.
                // In fixed-price mode it hides the weight row and shows the total price.
                if (settleMode == 1) {
                    //协议运价
                    holder.setVisible(R.id.ll_goodsWeight, true);
                    holder.setText(R.id.tv_price_title, "结算运价：");
                    holder.setText(R.id.tv_settle, reductionListBean.getSettlePrice() + "元/吨");
                    holder.setText(R.id.tv_settleGoodsWeight, reductionListBean.getSettleGoodsWeight() + "吨");
                } else {
                    //一口价
                    holder.setVisible(R.id.ll_goodsWeight, false);
                    holder.setText(R.id.tv_price_title, "结算一口价：");
                    holder.setText(R.id.tv_settle, reductionListBean.getSettleValue() + "元");
                }
            }
        };
        rv_settle.setLayoutManager(new LinearLayoutManager(this));
        rv_settle.setAdapter(payReductionAdapter);
    }

    /**
     * Each payment row shows its amount, date and type label. The state marker is visible only
     * when the payment's state is 2.
     */
    private void initPayment() {
        paymentAdapter = new CommonAdapter<WaybillDetailBean.PaymentListBean>(this, R.layout.item_waybill_payment, paymentList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, WaybillDetailBean.PaymentListBean paymentListBean, int position) {
                holder.setText(R.id.tv_price, paymentListBean.getPayAmount() + "元");
                holder.setText(R.id.tv_date, paymentListBean.getDate());
                holder.setVisible(R.id.tv_state, paymentListBean.getState() == 2);
                //款项类型
                switch (paymentListBean.getType()) {
                    case 1:
                        //定金
                        holder.setText(R.id.tv_type, "定金");
                        break;
                    case 2:
                        //开船费
                        holder.setText(R.id.tv_type, "开船费");
                        break;
                    case 3:
                        //滞期费
                        holder.setText(R.id.tv_type, "滞期费");
                        break;
                    case 4:
                        //尾款
                        holder.setText(R.id.tv_type, "尾款");
                        break;
                    case 5:
                        //其他费用
                        holder.setText(R.id.tv_type, "其他费用");
                        break;

                }
            }
        };
        paymentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        paymentRecyclerView.setAdapter(paymentAdapter);
    }

    /**
     * The clicked view's id picks the action. An id with no case does nothing.
     */
    @OnClick({2131298099, 2131298040, 2131297763, 2131297843, 2131296789, 2131298197})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.img_call:
                //联系船主
                showCallDialog(data.getShipOwnerPhone(), "8", data.getSid(), data.getShipName(), data.getShipOwnerName());
                break;
            case R.id.tv_cancel:
                //取消运单
                HomeModel model = new HomeModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    if (ApiHelper.filterError(api)) {
                        ToastUtils.show("取消成功");
                        finish();
                    }
                });
                model.cancelWaybill(id);
                break;
            case R.id.tv_settle:
                //结算
                showSettleDialog();
                break;
            case R.id.tv_pay:
                //支付
                if (AppMenuUtil.getInstance().isPermission("waybillPayment")) {
                    // State 1 lets the user pick a collection account. Any other state pays
                    // straight to the first account in the list, and with no account loaded it
                    // only says so.
                    if (showDialogState == 1) {
                        showChooseAccountDialog();
                    } else if (bankListInfoList.isEmpty()) {
                        ToastUtils.show("暂无收款账户");
                    } else {
                        // Sends the same extras as the picker's confirm handler, but always from
                        // the first account in the list.
                        Intent intent1 = new Intent(this, ApplyPayActivity.class);
                        intent1.putExtra("id", id);
                        intent1.putExtra("bid", bid);
                        intent1.putExtra("collectionId", bankListInfoList.get(0).getId());
                        intent1.putExtra("userName", bankListInfoList.get(0).getUserName());
                        intent1.putExtra("shipName", shipName);
                        intent1.putExtra("bankAccount", bankListInfoList.get(0).getBankAccount());
                        intent1.putExtra("payAccountName", bankListInfoList.get(0).getName());
                        intent1.putExtra("bankName", bankListInfoList.get(0).getBankName());
                        intent1.putExtra("freightPrice", freightPrice);
                        intent1.putExtra("loadingGoodsWeight", loadingGoodsWeight);
                        intent1.putExtra("diffPrice", diffPrice);
                        intent1.putExtra("actualAmount", actualAmount);
                        intent1.putExtra("remainingAmount", data.getRemainingAmount());
                        intent1.putExtra("settleMode", settleMode);
                        intent1.putExtra("settleValue", settleValue);
                        intent1.putExtra("payAmount", data.getPayAmount());
                        intent1.putExtra("settlePrice", data.getSettlePrice());
                        intent1.putExtra("settleGoodsWeight", data.getSettleGoodsWeight());
                        startActivity(intent1);
                    }
                } else {
                    ToastUtils.show("您没有支付权限");
                }
                break;
        }
    }

    /**
     * settleMode 2 opens the fixed-price dialog; any other value opens the agreement-price dialog.
     */
    private void showSettleDialog() {
        if (settleMode == 2) {
            //一口价
            showBuyItNowDialog();
        } else {
            //协议运价
            showNormalDialog();
        }
    }

    /**
     * 普通运单
     */
    private void showNormalDialog() {
        // Inflates a new view for every opening, so no input carries over from an earlier dialog
        // except reduceMode.
        View view = inflateContentView(R.layout.dialog_normal_settle);
        AlertDialog mDialog = DialogHelper.getViewDialog(this, view);
        TextView tv_loadingGoodsWeight = view.findViewById(R.id.tv_loadingGoodsWeight);//装货数量
        TextView tv_freightPrice = view.findViewById(R.id.tv_freightPrice);//设定运价
        AppCompatTextView tv_settleGoodsWeight = view.findViewById(R.id.tv_settleGoodsWeight);//计算结果
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);//取消
        TextView tv_sure = view.findViewById(R.id.tv_sure);//确定
        AppCompatImageView img_state_1 = view.findViewById(R.id.img_state_1);//吨
        AppCompatImageView img_state_2 = view.findViewById(R.id.img_state_2);//比例
        AppCompatEditText ed_reduce = view.findViewById(R.id.ed_reduce);//输入扣减
        AppCompatEditText ed_freightPrice = view.findViewById(R.id.ed_freightPrice);//输入运价
        TextView tv_direction = view.findViewById(R.id.tv_direction);//实际件数
        LinearLayout ll_direction = view.findViewById(R.id.ll_direction);
        // The actual-quantity row appears only for direction "2".
        if ("2".equals(direction)) {
            ll_direction.setVisibility(View.VISIBLE);
            tv_direction.setText(actualQuantity);
        } else {
            ll_direction.setVisibility(View.GONE);
        }
        ed_reduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every text change sends a server calculation with the current reduceMode. A
                // successful result replaces the computed weight. Clearing the field blanks the
                // result without a request.
                if (!TextUtils.isEmpty(charSequence)) {
                    ReportModel reportModel = new ReportModel(api -> {
                        if (isDestroy) {
                            return;
                        }
                        if (ApiHelper.filterError(api)) {
                            OnlyDataBean infoBean = JSONUtils.getObject(api.responseData, OnlyDataBean.class);
                            tv_settleGoodsWeight.setText(infoBean.getData());
                        }
                    });
                    reportModel.calculateReduction(id, reduceMode, charSequence.toString());
                } else {
                    tv_settleGoodsWeight.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Prefills the loaded weight and agreement price, plus the last settle price and settled
        // weight from the detail.
        tv_loadingGoodsWeight.setText(loadingGoodsWeight);//装货数量
        tv_freightPrice.setText(freightPrice);
        ed_freightPrice.setText(data.getSettlePrice());
        tv_settleGoodsWeight.setText(data.getSettleGoodsWeight());

        // Switching mode changes only reduceMode, the icons and the hint. The current input is not
        // recalculated until it is edited again.
        img_state_1.setOnClickListener(v -> {
            //吨
            reduceMode = "1";
            img_state_1.setImageResource(R.mipmap.icon_pay_check);
            img_state_2.setImageResource(R.mipmap.icon_pay_un_check);
            ed_reduce.setHint("请输入结算吨位(吨）");
        });

        img_state_2.setOnClickListener(v -> {
            //比例
            reduceMode = "2";
            img_state_2.setImageResource(R.mipmap.icon_pay_check);
            img_state_1.setImageResource(R.mipmap.icon_pay_un_check);
            ed_reduce.setHint("请输入扣减比例‰");
        });

        // Resetting reduceMode here keeps a mode chosen in this dialog from carrying into the next
        // one.
        tv_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
            reduceMode = "1";
        });

        // Both the settle price and the reduction are required. The request sends the reduction,
        // the price and the mode. A failure leaves the dialog open for another try.
        tv_sure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ed_freightPrice.getText().toString())) {
                ToastUtils.show("请输入结算运价");
                return;
            }
            if (TextUtils.isEmpty(ed_reduce.getText().toString())) {
                ToastUtils.show("请输入扣减吨位");
                return;
            }
            ReportModel reportModel = new ReportModel(api -> {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    mDialog.dismiss();
                    getWaybillData();
                    reduceMode = "1";
                }
            });
            reportModel.reduction(id, ed_reduce.getText().toString(), ed_freightPrice.getText().toString(), reduceMode);
        });

        // Not cancelable, so the dialog closes only through its own buttons.
        mDialog.setCancelable(false);
        mDialog.show();
        // Sets the width to 90% of the screen, for example 972 px on a 1080 px wide screen.
        DialogHelper.setDialogWindowAttr(mDialog, this.context, (int) (DeviceUtils.getScreenWidth(this.context) * 0.9));
    }

    /**
     * 一口价运单
     */
    private void showBuyItNowDialog() {
        // Fixed-price settlement. It prefills the loaded weight, the fixed price and the current
        // pay amount, which the user can edit.
        View view = inflateContentView(R.layout.dialog_buy_it_now);
        AlertDialog mDialog = DialogHelper.getViewDialog(this, view);
        TextView tv_loadingGoodsWeight = view.findViewById(R.id.tv_loadingGoodsWeight);//装货数量
        TextView tv_settleValue = view.findViewById(R.id.tv_settleValue);//运价
        AppCompatEditText ed_freightPrice = view.findViewById(R.id.ed_freightPrice);//运价
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);//取消
        TextView tv_sure = view.findViewById(R.id.tv_sure);//确定
        TextView tv_direction = view.findViewById(R.id.tv_direction);//实际件数
        LinearLayout ll_direction = view.findViewById(R.id.ll_direction);
        // The actual-quantity row appears only for direction "2", as in the agreement dialog.
        if ("2".equals(direction)) {
            ll_direction.setVisibility(View.VISIBLE);
            tv_direction.setText(actualQuantity);
        } else {
            ll_direction.setVisibility(View.GONE);
        }
        tv_loadingGoodsWeight.setText(loadingGoodsWeight);//装货数量
        tv_settleValue.setText(settleValue);//一口价
        ed_freightPrice.setText(data.getPayAmount());//实际收:


        tv_cancel.setOnClickListener(v -> mDialog.dismiss());

        // Sends the entered amount as the reduction value, with empty strings for price and mode.
        // On success it closes, reloads the detail and resets reduceMode.
        tv_sure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(ed_freightPrice.getText().toString())) {
                ToastUtils.show("请输入一口价");
                return;
            }
            ReportModel reportModel = new ReportModel(api -> {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    mDialog.dismiss();
                    getWaybillData();
                    reduceMode = "1";
                }
            });
            reportModel.reduction(id, ed_freightPrice.getText().toString(), "", "");
        });
        mDialog.setCancelable(false);
        mDialog.show();
        DialogHelper.setDialogWindowAttr(mDialog, this.context, (int) (DeviceUtils.getScreenWidth(this.context) * 0.9));
    }

    /**
     * Shows the masked phone number that the call will come from. Confirming uses that number,
     * while "modify" switches to a dialog for entering a different one.
     */
    private void showCallDialog(String shipOwnerPhone, String templateId, String sid, String shipName, String shipOwnerName) {
        View view = inflateContentView(R.layout.dialog_secret_call);
        AlertDialog mDialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);//取消
        TextView tv_sure = view.findViewById(R.id.tv_sure);//确定
        TextView tvData = view.findViewById(R.id.tvData);
        TextView tv_modify = view.findViewById(R.id.tv_modify);
        tvData.setText(HideDataUtil.hidePhoneNoWith(userPhone));
        tv_modify.setOnClickListener(v -> {
            mDialog.dismiss();
            showModifyDialog(shipOwnerPhone, templateId, sid, shipName, shipOwnerName);
        });
        tv_cancel.setOnClickListener(v -> {
            //取消
            mDialog.dismiss();
        });
        // Releases any earlier binding before requesting a new one. bindid stays set here until
        // the new response overwrites it.
        tv_sure.setOnClickListener(v -> {
            //先解绑再绑定
            if (bindid != null) {
                unbindSecretPhone(bindid);
            }
            getSecretPhone(shipOwnerPhone, templateId, sid, shipName, shipOwnerName, userPhone);
            mDialog.dismiss();
        });
        mDialog.show();
        // Sets the width to 80% of the screen, for example 864 px on a 1080 px wide screen.
        DialogHelper.setDialogWindowAttr(mDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * 解绑
     */
    private void unbindSecretPhone(String bindid) {
        // Releases a binding without waiting for it. The response only passes through
        // ApiHelper.filterError, and nothing else depends on it.
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            ApiHelper.filterError(api);
        });
        reportModel.unbindSecretPhone(bindid);
    }

    /**
     * 选择收款银行
     */
    private void showChooseAccountDialog() {
        // Lists the collection accounts for the user to pick from. The call link uses the ship
        // owner's phone from the account response, not the one in data.
        View view = inflateContentView(R.layout.dialog_account_list);
        AlertDialog mDialog = DialogHelper.getViewDialog(this, view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        AppCompatTextView tv_call = view.findViewById(R.id.tv_call);
        tv_call.setOnClickListener(v -> {
            showCallDialog(shipOwnerPhone, "8", data.getSid(), data.getShipName(), data.getShipOwnerName());
        });
        // The adapter is rebuilt on every opening, over whatever list getAccountData stored last.
        accountAdapter = new CommonAdapter<BankListInfo>(this, R.layout.item_account_choose, bankListInfoList) {

            // Records the tapped row and redraws all rows, so exactly one check icon moves.
            private void setDefSelect(int position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }

            @Override
            protected void convert(ViewHolder holder, BankListInfo bankListInfo, int position) {
                holder.setText(R.id.tv_name, bankListInfo.getName());
                holder.setText(R.id.tv_bankName, bankListInfo.getBankName());
                holder.setText(R.id.tv_bankAccount, bankListInfo.getBankAccount());
                // With no selection (-1), every row shows the unchecked icon.
                if (selectedPosition != -1) {
                    if (selectedPosition == position) {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_check);
                    } else {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check);
                    }
                } else {
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check);
                }
                holder.itemView.setOnClickListener(v -> {
                    setDefSelect(position);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(accountAdapter);

        tv_cancel.setOnClickListener(v -> mDialog.dismiss());
        // Refuses to continue with no selection or an empty list. Otherwise it closes and opens
        // ApplyPayActivity with the chosen account and the loaded waybill values.
        tv_sure.setOnClickListener(v -> {
            if (selectedPosition == -1) {
                ToastUtils.show("请选择收款账户");
                return;
            }
            if (bankListInfoList.size() == 0) {
                ToastUtils.show("请选择收款账户");
                return;
            }
            mDialog.dismiss();
            Intent intent1 = new Intent(this, ApplyPayActivity.class);
            intent1.putExtra("id", id);
            intent1.putExtra("bid", bid);
            intent1.putExtra("collectionId", bankListInfoList.get(selectedPosition).getId());
            intent1.putExtra("userName", bankListInfoList.get(selectedPosition).getUserName());
            intent1.putExtra("shipName", shipName);
            intent1.putExtra("bankAccount", bankListInfoList.get(selectedPosition).getBankAccount());
            intent1.putExtra("payAccountName", bankListInfoList.get(selectedPosition).getName());
            intent1.putExtra("bankName", bankListInfoList.get(selectedPosition).getBankName());
            intent1.putExtra("freightPrice", freightPrice);
            intent1.putExtra("loadingGoodsWeight", loadingGoodsWeight);
            intent1.putExtra("diffPrice", diffPrice);
            intent1.putExtra("actualAmount", actualAmount);
            intent1.putExtra("remainingAmount", data.getRemainingAmount());
            intent1.putExtra("settleMode", settleMode);
            intent1.putExtra("settleValue", settleValue);
            intent1.putExtra("payAmount", data.getPayAmount());
            intent1.putExtra("settlePrice", data.getSettlePrice());
            intent1.putExtra("settleGoodsWeight", data.getSettleGoodsWeight());
            startActivity(intent1);
        });
        mDialog.setCancelable(false);
        mDialog.show();
        DialogHelper.setDialogWindowAttr(mDialog, this.context, (int) (DeviceUtils.getScreenWidth(this.context) * 0.9));
    }

    /**
     * Lets the user enter another local number for the call. It needs a non-empty number, then
     * releases and clears any existing binding before requesting a new one with the entered
     * number.
     */
    private void showModifyDialog(String shipOwnerPhone, String templateId, String sid, String shipName, String shipOwnerName) {
        View view = inflateContentView(R.layout.dialog_modify_call);
        AlertDialog mDialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);//取消
        TextView tv_sure = view.findViewById(R.id.tv_sure);//确定
        AppCompatEditText ed_phone = view.findViewById(R.id.ed_phone);

        tv_cancel.setOnClickListener(v -> mDialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            if (ed_phone.getText().toString().isEmpty()) {
                ToastUtils.show("请输入本机号码");
                return;
            }
            if (bindid != null) {
                unbindSecretPhone(bindid);
                bindid = null;
            }
            getSecretPhone(shipOwnerPhone, templateId, sid, shipName, shipOwnerName, ed_phone.getText().toString());
            mDialog.dismiss();
        });
        mDialog.show();
        DialogHelper.setDialogWindowAttr(mDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /*
    联系客户弹窗
     */
    private void showContactDialog() {
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog mDialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);//取消
        TextView tv_sure = view.findViewById(R.id.tv_sure);//确认
        tv_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        tv_sure.setOnClickListener(v -> {
            showCallDialog(data.getShipOwnerPhone(), "8", data.getSid(), data.getShipName(), data.getShipOwnerName());
            mDialog.dismiss();
        });
        mDialog.show();
        DialogHelper.setDialogWindowAttr(mDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }


    /**
     * Dials the number directly with ACTION_CALL. Without the CALL_PHONE permission it first shows
     * an explanation dialog, and its button starts the permission request.
     */
    public void callPhone(String phoneNum) {
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            View view = inflateContentView(R.layout.dialog_permission);
            AlertDialog mDialog = DialogHelper.getViewDialog(this, view);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvData = view.findViewById(R.id.tvData);
            TextView tv_sure = view.findViewById(R.id.tv_sure);
            tvTitle.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");
            tv_sure.setOnClickListener(v -> {
                mDialog.dismiss();
                // If the permission is granted the call starts immediately, for example with the
                // URI "tel:" followed by the number. If it is denied the user gets only a toast.
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phoneNum);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUtils.show("您还没有授权通话权限哦！");
                    }
                }, Manifest.permission.CALL_PHONE);
            });
            mDialog.show();
            DialogHelper.setDialogWindowAttr(mDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
        } else {
            //true 有这个权限
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phoneNum);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_waybill;
    }

    /**
     * Reloads the detail every time the screen comes back to the front, for example after
     * returning from ApplyPayActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWaybillData();
    }
}
