/*
 * Runs the screen for applying for a payment against a waybill. init copies waybill data from
 * Intent extras into the labels, builds the pay-type grid and requests the pay types. Tapping a
 * type sets the shared field type and switches the layout: most types use the typed-amount path
 * (ed_payAmount, then getRealPrice), and type "4" uses the balance path (ed_wipeAmount, then
 * getBalancePay). pay() checks the inputs for the chosen type and submits them. A "500" data
 * result opens a dialog that updates the settle mode and price and then reloads the waybill
 * detail. Most response callbacks return early once isDestroy is set.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.PayTypeBean;
import com.obmetra.goodluck.bean.PayTypeInfo;
import com.obmetra.goodluck.bean.PhoneBean;
import com.obmetra.goodluck.bean.RemainPriceBean;
import com.obmetra.goodluck.bean.WaybillDetailBean;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApiCode;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.FullyGridLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.tencent.mmkv.MMKV;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ApplyPayActivity extends BaseActivity {
    /**
     * The rows rl_normal_pay, rl_real_pay and rl_diff_pay belong to the typed-amount path, and
     * ll_balance_pay to type "4"; the click handler in initPayType shows one group and hides the
     * other.
     */
    @BindView(R.id.rl_real_pay)
    RelativeLayout rl_real_pay;
    @BindView(R.id.rl_diff_pay)
    RelativeLayout rl_diff_pay;
    @BindView(R.id.rl_normal_pay)
    RelativeLayout rl_normal_pay;
    @BindView(R.id.ll_balance_pay)
    LinearLayout ll_balance_pay;
    @BindView(R.id.rl_diff_pay_last)
    RelativeLayout rl_diff_pay_last;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_remainingAmount)
    AppCompatTextView tv_remainingAmount;
    @BindView(R.id.tv_userName)
    AppCompatTextView tv_userName;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;
    @BindView(R.id.tv_payAccountName)
    AppCompatTextView tv_payAccountName;
    @BindView(R.id.tv_bankName)
    AppCompatTextView tv_bankName;
    @BindView(R.id.tv_bankAccount)
    AppCompatTextView tv_bankAccount;
    @BindView(R.id.tv_settleGoodsWeight)
    AppCompatTextView tv_settleGoodsWeight;
    @BindView(R.id.tv_settlePrice)
    AppCompatTextView tv_settlePrice;
    @BindView(R.id.tv_diffPrice)
    AppCompatTextView tv_diffPrice;
    @BindView(R.id.tv_actualAmount)
    AppCompatTextView tv_actualAmount;
    @BindView(R.id.tv_real_payAmount)
    AppCompatTextView tv_real_payAmount;
    @BindView(R.id.tv_diff_payAmount)
    AppCompatTextView tv_diff_payAmount;
    @BindView(R.id.tv_diff_payAmount_last)
    AppCompatTextView tv_diff_payAmount_last;
    @BindView(R.id.tv_settlePrice_title)
    AppCompatTextView tv_settlePrice_title;
    @BindView(R.id.tv_final_payAmount)
    AppCompatTextView tv_final_payAmount;
    @BindView(R.id.tv_payAmount)
    AppCompatTextView tv_payAmount;
    @BindView(R.id.ed_remark)
    AppCompatEditText ed_remark;
    @BindView(R.id.ed_code)
    AppCompatEditText ed_code;
    @BindView(R.id.ed_payAmount)
    AppCompatEditText ed_payAmount;
    @BindView(R.id.ed_wipeAmount)
    AppCompatEditText ed_wipeAmount;
    @BindView(R.id.tv_payAmount_title)
    AppCompatTextView tv_payAmount_title;
    @BindView(R.id.tv_getCode)
    AppCompatTextView tvGetCode;
    @BindView(R.id.tv_settleMode)
    AppCompatTextView tv_settleMode;
    private boolean img1Check = true;
    private boolean img2Check = false;
    /**
     * Backing list of commonAdapter. getPayType appends the server list to it and notifies the
     * adapter, so the adapter must exist before that response arrives.
     */
    private List<PayTypeInfo> payTypeList = new ArrayList<>();
    private CommonAdapter<PayTypeInfo> commonAdapter;
    /**
     * type holds the id of the tapped pay type and stays null until the user taps one, which pay()
     * rejects; both price watchers and pay() read it.
     */
    private String type, userPhone, userName, shipName,
            loadDate, loadingGoodsWeight, actualPay, bid,
            settlePrice, tonnage, price, id;
    /**
     * The amount sent to payment: tv_payAmount for type "4", or the typed ed_payAmount for other
     * types.
     */
    String payAmount;

    private String wipeType = "0";
    private MMKV mmkv;
    /**
     * Settle mode picked in showDialog, "1" for the contract-price option and "2" for the
     * fixed-price option. It is sent with waybillUpdate and keeps its last value between dialog
     * openings.
     */
    private String dialogSettleMode = "1";

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_apply_pay;
    }

    @Override
    protected void init() {
        setTitle("申请支付");
        Intent intent = getIntent();
        // The same remainingAmount extra is read again in getBalancePay and passed to calculate.
        tv_remainingAmount.setText(getIntent().getStringExtra("remainingAmount"));
        id = intent.getStringExtra("id");
        bid = intent.getStringExtra("bid");
        shipName = intent.getStringExtra("shipName");
        userName = intent.getStringExtra("userName");
        price = intent.getStringExtra("price");
        tonnage = intent.getStringExtra("tonnage");
        loadDate = intent.getStringExtra("loadDate");
        loadingGoodsWeight = intent.getStringExtra("loadingGoodsWeight");
        settlePrice = intent.getStringExtra("settlePrice");
        tv_ship_name.setText(shipName);
        tv_userName.setText(userName);
        tv_payAccountName.setText(intent.getStringExtra("payAccountName"));
        tv_bankName.setText(intent.getStringExtra("bankName"));
        tv_bankAccount.setText(intent.getStringExtra("bankAccount"));
        tv_settleGoodsWeight.setText(intent.getStringExtra("settleGoodsWeight"));
        tv_diffPrice.setText(intent.getStringExtra("diffPrice"));
        tv_actualAmount.setText(intent.getStringExtra("actualAmount"));
        // A missing extra gives 0, which falls into the normal-mode branch. Mode 2 shows the
        // payAmount extra as the settle price instead of settlePrice.
        int settleMode = getIntent().getIntExtra("settleMode", 0);
        if (settleMode == 2) {
            tv_settlePrice.setText(intent.getStringExtra("payAmount"));
            tv_settleMode.setText("一口价模式");
            tv_settlePrice_title.setText("结算一口价：");
        } else {
            tv_settlePrice.setText(intent.getStringExtra("settlePrice"));
            tv_settleMode.setText("普通模式");
            tv_settlePrice_title.setText("结算运价：");
        }
        // initPayType must run before getPayType, because the pay-type callback calls
        // commonAdapter.notifyDataSetChanged.
        initPayType();
        getPayType();
        mmkv = MMKV.defaultMMKV();
        // Phone number that getMessageCode sends the verification code to.
        userPhone = mmkv.decodeString("phone");
        // setFilters replaces any filters from the layout, so PointLengthFilter(2) is the only
        // filter on each amount field.
        this.ed_payAmount.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        this.ed_wipeAmount.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        this.ed_wipeAmount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Each change in the wipe field starts a new calculate call. Unlike the pay-amount
            // watcher, its callback does not check whether the response is stale, so results are
            // applied in the order they arrive.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                getBalancePay();
            }
        });
        this.ed_payAmount.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // An empty field resets both derived amounts to 0.00 without making a call.
                if (editable.length() != 0) {
                    String amount = editable.toString();
                    // The amount and type are captured at request time so the callback can compare
                    // them with the current field and selection.
                    String reqType = type;
                    // The request passes the typed amount, bid, the captured type, an empty string
                    // and the waybill id.
                    new HomeModel(api -> {
                        if (isDestroy) {
                            return;
                        }
                        // Responses for an amount or pay type that is no longer current are dropped.
                        if (!amount.equals(ed_payAmount.getText().toString()) || !TextUtils.equals(reqType, type)) {
                            return;
                        }
                        if (ApiHelper.filterError(api)) {
                            RemainPriceBean bean = JSONUtils.getObject(api.responseData, RemainPriceBean.class);
                            tv_real_payAmount.setText(bean.getData());
                            //差额支付金额
                            double avgpayprice = Double.parseDouble(tv_real_payAmount.getText().toString()) - Double.parseDouble(amount);
                            // new BigDecimal(double) keeps the exact binary value of the double,
                            // so setScale(2, HALF_UP) rounds that value and not the decimal text.
                            BigDecimal bge = new BigDecimal(avgpayprice);
                            double f1 = bge.setScale(2, RoundingMode.HALF_UP).doubleValue();
                            tv_diff_payAmount.setText(f1 + "");
                        } else {
                            // Any error reported by filterError opens the customer-service dialog,
                            // whose title says the shipping company has no tax rate set.
                            getCustomerService();
                        }
                    }).getRealPrice(amount, bid, reqType, "", id);
                } else {
                    tv_real_payAmount.setText("0.00");
                    tv_diff_payAmount.setText("0.00");
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });

    }

    /**
     * Runs a countdown on the main thread. Each GETCODE message lowers COUNT_DOEN by one, shows it
     * and reschedules itself one second later. A message that arrives with COUNT_DOEN at 0
     * re-enables the button instead. Starting at 59, the text runs 58s through 0s, and the next
     * tick restores "获取", about 60 seconds in all.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == GETCODE) {
                if (COUNT_DOEN == 0) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setText("获取");
                    tvGetCode.setBackground(getResources().getDrawable(R.drawable.round_f8faff));
                } else {
                    COUNT_DOEN = COUNT_DOEN - 1;
                    tvGetCode.setText(COUNT_DOEN + "s");
                    handler.sendEmptyMessageDelayed(GETCODE, 1000);
                }
            }
        }
    };
    /**
     * GETCODE is the message what-code the handler listens for, and COUNT_DOEN is the number of
     * seconds left on the code button.
     */
    private int GETCODE = 1001;
    private int COUNT_DOEN = 59;

    /**
     * Appends to the list without clearing it, so a second call would add the entries twice; init
     * calls it once.
     */
    private void getPayType() {
        new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PayTypeBean bean = JSONUtils.getObject(api.responseData, PayTypeBean.class);
                payTypeList.addAll(bean.getData());
                commonAdapter.notifyDataSetChanged();
            }
        }).getPayType(id);
    }

    /**
     * The countdown and disabled button start before the code request is sent. A failed request
     * does not stop them, so the button stays locked until the countdown ends.
     */
    private void getMessageCode() {
        COUNT_DOEN = 59;
        tvGetCode.setText(COUNT_DOEN + "s");
        tvGetCode.setEnabled(false);
        handler.sendEmptyMessageDelayed(GETCODE, 1000);
        LoadDialog loadDialog = new LoadDialog(this, false, "正在获取验证码");
        loadDialog.show();
        // The loading dialog is dismissed on every response, success or error. Only success shows
        // a toast.
        new LoginModel(api -> {
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("短信发送成功");
            }
        }).getCode(userPhone, "3");
    }

    /**
     * Adapter position of the selected pay type, or -1 when none is selected. There is a single
     * value for the whole list, so at most one row shows the check icon.
     */
    private int defItem = -1;

    private void initPayType() {
        commonAdapter = new CommonAdapter<PayTypeInfo>(this, R.layout.item_pay_type, payTypeList) {
            // Rebinding every row through notifyDataSetChanged is what clears the check icon on
            // the row selected before.
            private void setDefSelect(int pos) {
                defItem = pos;
                notifyDataSetChanged();
            }

            @Override
            protected void convert(ViewHolder holder, PayTypeInfo resultBean, final int pos) {
                holder.setText(R.id.rb_main, resultBean.getName());
                // With nothing selected, or on any row other than defItem, the unchecked icon is
                // set, so recycled views never keep a stale check.
                if (defItem != -1) {
                    if (defItem == pos) {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_check);
                    } else {
                        holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check);
                    }
                } else {
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_un_check);
                }
                // The listener is bound again in each convert call, so pos and resultBean belong
                // to the item the view currently shows.
                holder.setOnClickListener(R.id.cl_main, v -> {
                    setDefSelect(pos);
                    holder.setBackgroundRes(R.id.img_state, R.mipmap.icon_pay_check);
                    type = resultBean.getId();
                    // This if/else covers any id, including ones the switch does not handle. The
                    // switch then sets the same visibility again for ids "1" to "5" and adds the
                    // title, hint and remark for each.
                    if (type.equals("4")) {
                        rl_normal_pay.setVisibility(View.GONE);
                        rl_real_pay.setVisibility(View.GONE);
                        rl_diff_pay.setVisibility(View.GONE);
                        ll_balance_pay.setVisibility(View.VISIBLE);
                    } else {
                        rl_normal_pay.setVisibility(View.VISIBLE);
                        rl_real_pay.setVisibility(View.VISIBLE);
                        rl_diff_pay.setVisibility(View.VISIBLE);
                        ll_balance_pay.setVisibility(View.GONE);
                    }
                    switch (type) {
                        case "1":
                            rl_normal_pay.setVisibility(View.VISIBLE);
                            rl_real_pay.setVisibility(View.VISIBLE);
                            rl_diff_pay.setVisibility(View.VISIBLE);
                            ll_balance_pay.setVisibility(View.GONE);
                            // The remark is cleared on each switch of type. Type "5" pre-fills it
                            // instead, because pay() refuses type "5" with an empty remark.
                            ed_remark.setText("");
                            tv_payAmount_title.setText("定金金额");
                            ed_payAmount.setHint("请输入定金");
                            break;
                        case "2":
                            rl_normal_pay.setVisibility(View.VISIBLE);
                            rl_real_pay.setVisibility(View.VISIBLE);
                            rl_diff_pay.setVisibility(View.VISIBLE);
                            ll_balance_pay.setVisibility(View.GONE);
                            ed_remark.setText("");
                            tv_payAmount_title.setText("开航费金额");
                            ed_payAmount.setHint("请输入开航费");
                            break;
                        case "3":
                            rl_normal_pay.setVisibility(View.VISIBLE);
                            rl_real_pay.setVisibility(View.VISIBLE);
                            rl_diff_pay.setVisibility(View.VISIBLE);
                            ll_balance_pay.setVisibility(View.GONE);
                            ed_remark.setText("");
                            tv_payAmount_title.setText("滞期费金额");
                            ed_payAmount.setHint("请输入滞期费");
                            break;
                        case "4":
                            rl_normal_pay.setVisibility(View.GONE);
                            rl_real_pay.setVisibility(View.GONE);
                            rl_diff_pay.setVisibility(View.GONE);
                            ll_balance_pay.setVisibility(View.VISIBLE);
                            ed_remark.setText("");
                            // Switching to type "4" recalculates the balance at once with whatever
                            // wipe amount is already entered.
                            getBalancePay();
                            break;
                        case "5":
                            rl_normal_pay.setVisibility(View.VISIBLE);
                            rl_real_pay.setVisibility(View.VISIBLE);
                            rl_diff_pay.setVisibility(View.VISIBLE);
                            ll_balance_pay.setVisibility(View.GONE);
                            ed_remark.setText("其他费用");
                            tv_payAmount_title.setText("其他费用金额");
                            ed_payAmount.setHint("请输入其他费用");
                            break;


                    }
                    // Setting the same text again fires the pay-amount watcher, so the real and
                    // difference amounts are requested again under the newly chosen type.
                    // setSelection puts the cursor back at the end after the text is replaced.
                    if (!type.equals("4") && ed_payAmount.length() != 0) {
                        ed_payAmount.setText(ed_payAmount.getText().toString());
                        ed_payAmount.setSelection(ed_payAmount.length());
                    }
                });
            }
        };
        // Three columns, with vertical scrolling turned off so the grid does not scroll on its own
        // inside the screen.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this,
                3, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerview.setLayoutManager(fullyGridLayoutManager);
        recyclerview.setAdapter(commonAdapter);
    }

    /**
     * Chooses the source of actualPay and payAmount by type. Type "4" takes both from the labels
     * filled by getBalancePay. Other types take the typed amount and the real amount shown by the
     * pay-amount watcher. Type "5" also requires a remark.
     */
    private void pay() {
        if (type == null) {
            ToastUtils.show("请选择支付类型");
            return;
        }
        if (type.equals("4")) {
            // The final amount is empty when no calculation has succeeded yet, or when
            // getBalancePay cleared it after a RestApi_Error.
            if (tv_final_payAmount.getText().toString().isEmpty()) {
                ToastUtils.show("请输入正确的抹零金额");
                return;
            }
            actualPay = tv_final_payAmount.getText().toString();
            payAmount = tv_payAmount.getText().toString();
        } else if (type.equals("5")) {
            if (ed_remark.getText().toString().isEmpty()) {
                ToastUtils.show("请输入费用说明");
                return;
            }
            if (ed_payAmount.getText().toString().isEmpty()) {
                ToastUtils.show("请输入支付金额");
                return;
            }
            actualPay = tv_real_payAmount.getText().toString();
            payAmount = ed_payAmount.getText().toString();
        } else {
            if (ed_payAmount.getText().toString().isEmpty()) {
                ToastUtils.show("请输入支付金额");
                return;
            }
            actualPay = tv_real_payAmount.getText().toString();
            payAmount = ed_payAmount.getText().toString();
        }

        // The payment call sends the collectionId extra, the waybill id, payAmount, type, remark,
        // SMS code, wipe amount and actualPay. An error response leaves the screen open with the
        // inputs unchanged.
        new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                // A missing data field gives "" and is treated as success. Only the string "500"
                // opens the price dialog, and every other value closes the screen.
                String code = JSONUtils.getString(api.responseData, "data", "");
                if (code.equals("500")){
                    showDialog();
                }else {
                    finish();
                }
            }
        }).payment(getIntent().getStringExtra("collectionId"), id, payAmount, type, ed_remark.getText().toString(), ed_code.getText().toString(),
                ed_wipeAmount.getText().toString(), actualPay);
    }

    /**
     * The cancel button closes the screen without asking. The pay button and the code button each
     * start one action.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_pay, R.id.tv_getCode})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_pay:
                pay();
                break;
            case R.id.tv_getCode:
                getMessageCode();
                break;
        }
    }

    /**
     * When CALL_PHONE is already granted, this dials at once with ACTION_CALL. Otherwise it first
     * shows an explanation dialog, and the permission is requested only after the user taps its
     * confirm button. A grant dials the number and a denial shows a toast.
     */
    public void callPhone(String phone) {
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.CALL_PHONE)) {
            View view = inflateContentView(R.layout.dialog_permission);
            AlertDialog ad = DialogHelper.getViewDialog(this, view);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvData = view.findViewById(R.id.tvData);
            TextView textView = view.findViewById(R.id.tv_sure);
            tvTitle.setText("开启拨打电话权限");
            tvData.setText("为了您能拨打电话，需要获取您的授权");
            textView.setOnClickListener(i -> {
                ad.dismiss();
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        // 权限申请通过
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        // 权限申请不通过
                        ToastUtils.show("您还没有授权通话权限哦！");
                    }
                }, Manifest.permission.CALL_PHONE);
            });
            ad.show();
            // The window attributes are set after show(), sizing the dialog to 80% of the screen
            // width.
            DialogHelper.setDialogWindowAttr(ad, this, (int) (0.8 * DeviceUtils.getScreenWidth(this)));
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all pending messages stops the countdown from touching views after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Fetches the support contacts and shows a two-button call dialog. Index 0 and index 1 of the
     * phone list are bound to the two buttons. Each button starts callPhone and then dismisses the
     * dialog.
     */
    private void getCustomerService() {
        new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PhoneBean bean = JSONUtils.getObject(api.responseData, PhoneBean.class);
                String phone = bean.getPhone().get(0);
                String fixedPhone = bean.getPhone().get(1);
                String time = bean.getInfo();
                View view = inflateContentView(R.layout.dialog_call_custom_phone);
                AlertDialog dialog = DialogHelper.getViewDialog(this, view);
                TextView tvPhone1 = view.findViewById(R.id.tv_phone1);
                TextView tvPhone2 = view.findViewById(R.id.tv_phone2);
                TextView tvData = view.findViewById(R.id.tvData);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                // tvData shows the info text from the response, and the title text is fixed.
                tvData.setText(time);
                tvTitle.setText("航运公司未设置税点，请联系客服");
                tvPhone1.setOnClickListener(view1 -> {
                    callPhone(phone);
                    dialog.dismiss();
                });
                tvPhone2.setOnClickListener(view1 -> {
                    callPhone(fixedPhone);
                    dialog.dismiss();
                });
                dialog.show();
                DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
            }
        }).getCustomerService();
    }

    /**
     * Asks ReportModel.calculate for the balance breakdown, using the remainingAmount extra and
     * the current wipe text. Success fills the pay, difference and final labels. RestApi_Error
     * clears all three, which makes pay() reject type "4". Any other error opens the
     * customer-service dialog.
     */
    private void getBalancePay() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                RemainPriceBean bean = JSONUtils.getObject(api.responseData, RemainPriceBean.class);
                tv_payAmount.setText(bean.getPayAmount());
                tv_diff_payAmount_last.setText(bean.getDiffPrice());
                tv_final_payAmount.setText(bean.getActualAmount());
            } else if (api.code == RestApiCode.RestApi_Error) {
                tv_payAmount.setText("");
                tv_diff_payAmount_last.setText("");
                tv_final_payAmount.setText("");
            } else {
                getCustomerService();
            }
        }).calculate(id, getIntent().getStringExtra("remainingAmount"), ed_wipeAmount.getText().toString());
    }

    /**
     * Shows the dialog for correcting the waybill price. Confirming sends waybillUpdate with
     * dialogSettleMode and the entered fees. On success it fetches the waybill detail and
     * refreshes the labels with the same mode-2 and normal split that init uses.
     */
    private void showDialog() {
        View view = inflateContentView(R.layout.dialog_edit_price);
        AlertDialog dialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        AppCompatTextView tv_mode_title = view.findViewById(R.id.tv_mode_title);
        AppCompatImageView img_state = view.findViewById(R.id.img_state);
        AppCompatImageView img_state_1 = view.findViewById(R.id.img_state_1);
        AppCompatEditText ed_freightPrice = view.findViewById(R.id.ed_freightPrice);
        AppCompatEditText ed_deposit = view.findViewById(R.id.ed_deposit);
        AppCompatEditText ed_sailingFee = view.findViewById(R.id.ed_sailingFee);
        AppCompatEditText ed_demurrage = view.findViewById(R.id.ed_demurrage);
        // The first icon delegates to selectContractMode. The second icon's listener does the same
        // steps inline for mode "2".
        img_state.setOnClickListener(v -> selectContractMode(img_state, img_state_1,
                tv_mode_title, ed_freightPrice, v));
        img_state_1.setOnClickListener(v -> {
            dialogSettleMode = "2";
            img_state.setImageResource(R.mipmap.icon_pay_un_check);
            img_state_1.setImageResource(R.mipmap.icon_pay_check);
            tv_mode_title.setText("一口价：");
            ed_freightPrice.setHint("请输入一口价");
            // Changing the mode clears the price field, so a value typed under one mode is never
            // sent under the other.
            ed_freightPrice.setText("");
        });
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            // Only the price field is required. Deposit, sailing fee and demurrage may be sent
            // empty.
            if (ed_freightPrice.getText().toString().isEmpty()) {
                ToastUtils.show("请输入协议运价或者一口价");
                return;
            } else {
                new HomeModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    if (ApiHelper.filterError(api)) {
                        new HomeModel(api1 -> {
                            if (isDestroy) {
                                return;
                            }
                            if (ApiHelper.filterError(api1)) {
                                WaybillDetailBean bean = JSONUtils.getObject(api1.responseData, WaybillDetailBean.class);
                                WaybillDetailBean.YundanBean yundan = bean.getYundan();
                                tv_settleGoodsWeight.setText(yundan.getSettleGoodsWeight());
                                tv_diffPrice.setText(yundan.getDiffPrice());
                                tv_actualAmount.setText(yundan.getActualAmount());
                                int settleMode = yundan.getSettleMode();
                                if (settleMode == 2) {
                                    tv_settlePrice.setText(yundan.getPayAmount());
                                    tv_settleMode.setText("一口价模式");
                                    tv_settlePrice_title.setText("结算一口价：");
                                } else {
                                    tv_settlePrice.setText(yundan.getSettlePrice());
                                    tv_settleMode.setText("普通模式");
                                    tv_settlePrice_title.setText("结算运价：");
                                }
                                dialog.dismiss();
                            }
                        }).getWaybillDetail(id);
                    }
                }).waybillUpdate(id, dialogSettleMode, ed_freightPrice.getText().toString(),
                        ed_freightPrice.getText().toString(), ed_deposit.getText().toString(),
                        ed_sailingFee.getText().toString(), ed_demurrage.getText().toString());
                // The dialog closes as soon as the update call is issued, without waiting for the
                // update or detail responses, which still refresh the labels when they arrive.
                dialog.dismiss();
            }
        });
        dialog.show();
        // The price dialog is sized to 90% of the screen width, wider than the other dialogs.
        DialogHelper.setDialogWindowAttr(dialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.9));
    }

    /**
     * Puts the dialog into mode "1": checks the first icon, unchecks the second, switches the
     * title and hint to the contract-price wording and clears the entered price.
     */
    public void selectContractMode(AppCompatImageView img_state, AppCompatImageView img_state_1, AppCompatTextView tv_mode_title, AppCompatEditText ed_freightPrice, View v) {
        dialogSettleMode = "1";
        img_state.setImageResource(R.mipmap.icon_pay_check);
        img_state_1.setImageResource(R.mipmap.icon_pay_un_check);
        tv_mode_title.setText("协议运价：");
        ed_freightPrice.setHint("请输入协议运价");
        ed_freightPrice.setText("");
    }

}
