/*
 * Shows a dialog-style form for confirming a ship owner's application, joining a business, or
 * inviting a ship owner, prefilled from intent extras. `init` copies the extras into fields and
 * inputs, limits numeric inputs to two decimals, fills the picker option lists and requests the
 * port dictionary through `getDefaultData`, which fills `provinceList` and `cityList` in the
 * background. `OnClick` opens pickers that set both the visible label and the codes `cabinType`
 * and `settleMode`. The confirm button then validates and sends either `AgreeOrRefuse` (type "2")
 * or `addShip`. Both requests post `EventBusPeople` and close the screen on success.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：船东的申请和邀约
 */

public class AddShipDialogActivity extends BaseActivity {

    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;

    @BindView(R.id.tv_cabinType)
    AppCompatTextView tv_cabinType;

    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;

    @BindView(R.id.tv_settleMode)
    AppCompatTextView tv_settleMode;

    /**
     * Fixed-price input; its row is visible only after settle mode index 1 ("2") is picked, and
     * its text is sent by `addShip` whatever the mode.
     */
    @BindView(R.id.ed_but_it_now)
    AppCompatEditText ed_but_it_now;
    /**
     * Shown and hidden opposite to `rl_freightPrice` by the settle-mode picker, so only one price
     * row is visible at a time.
     */
    @BindView(R.id.rl_buy_it_now)
    RelativeLayout rl_buy_it_now;
    @BindView(R.id.rl_freightPrice)
    RelativeLayout rl_freightPrice;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;

    @BindView(R.id.ed_ship_owner_phone)
    AppCompatEditText ed_ship_owner_phone;

    @BindView(R.id.ed_ship_owner_name)
    AppCompatEditText ed_ship_owner_name;

    @BindView(R.id.ed_freightPrice)
    AppCompatEditText ed_freightPrice;

    @BindView(R.id.ed_deposit)
    AppCompatEditText ed_deposit;

    @BindView(R.id.ed_sailingFee)
    AppCompatEditText ed_sailingFee;

    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;

    @BindView(R.id.ed_expectTonnage)
    AppCompatEditText ed_expectTonnage;

    @BindView(R.id.rl_owner_name)
    RelativeLayout rl_owner_name;

    @BindView(R.id.rl_owner_phone)
    RelativeLayout rl_owner_phone;

    /**
     * Visible only when `platformPayState` is "1", the same flag that makes `OnClick` require a
     * price.
     */
    @BindView(R.id.ll_platformPayState)
    LinearLayout ll_platformPayState;

    /**
     * Hidden in `init`, although `tv_start` and `tv_end` are still filled from the extras and keep
     * their click handlers.
     */
    @BindView(R.id.rl_start)
    RelativeLayout rl_start;

    @BindView(R.id.rl_end)
    RelativeLayout rl_end;

    private String shipName;

    /**
     * From the "type" extra; "2" sends the confirm button to `AgreeOrRefuse`, and any other value
     * sends it to `addShip`.
     */
    private String type;

    private String source;

    /**
     * Prefill values copied from extras into the inputs; submission reads the inputs, not these
     * fields.
     */
    private String freightPrice;

    private String deposit;

    private String demurrage;

    private String sailingFee;

    private String loadDate;

    private String shipOwnerName;

    private String shipOwnerPhone;

    /**
     * "1" shows the payment block and makes a price mandatory on confirm.
     */
    private String platformPayState;

    /**
     * Starts as "1" (normal mode), so the freight price is the required field until the picker
     * selects index 1.
     */
    private String settleMode="1";

    /**
     * "1", "2" or ""; set by `init` from the extra and overwritten by the cabin picker, then sent
     * with either request.
     */
    private String cabinType;

    /**
     * Index order matters: picker index 0 maps to settle mode "1" and index 1 to "2".
     */
    private List<String> modeList = new ArrayList<>();

    private List<String> cabinList = new ArrayList<>();

    /**
     * Parallel to `cityList`: `cityList.get(i)` holds the ports for `provinceList.get(i)`. Both
     * stay empty until the dictionary response arrives.
     */
    private List<String> provinceList = new ArrayList<>();

    private List<List<String>> cityList = new ArrayList<>();

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_sure, R.id.tv_cancel,R.id.tv_cabinType,R.id.tv_settleMode,R.id.tv_start,R.id.tv_end})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cabinType:
                // Index 0 ("棚架") becomes code "1" and index 1 ("雨布") becomes "2", matching the
                // order `cabinList` is filled in `init`.
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(mActivity, (options1, options2, options3, t) -> {
                    tv_cabinType.setText(cabinList.get(options1));
                    if (options1==0){
                        cabinType="1";
                    }else if (options1==1){
                        cabinType="2";
                    }
                }).build();
                pvOptions1.setPicker(cabinList);
                pvOptions1.show();
                break;
            case R.id.tv_start:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, t) -> {
                    // Returns without changing the label when the chosen indices fall outside
                    // `cityList`; for example, `options1` 0 with an empty list (dictionary not
                    // loaded) gives 0 >= 0.
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    // Only the second-level port name is shown, not the province.
                    tv_start.setText(cityList.get(options1).get(options2));
                }).build();
                pvOptions.setPicker(provinceList);
                pvOptions.setPicker(provinceList, cityList);
                pvOptions.show();
                break;
            case R.id.tv_end:
                OptionsPickerView mm = new OptionsPickerBuilder(mActivity, (options1, options2, options3, t) -> {
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_end.setText(cityList.get(options1).get(options2));
                }).build();
                mm.setPicker(provinceList);
                mm.setPicker(provinceList, cityList);
                mm.show();
                break;
            case R.id.tv_settleMode:
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(mActivity, (options1, options2, options3, t) -> {
                    tv_settleMode.setText(modeList.get(options1));
                    // Index 0 becomes mode "1" and shows the freight price row; index 1 becomes
                    // mode "2" and shows the fixed-price row. This decides which input the confirm
                    // check demands.
                    if (options1==0){
                        settleMode="1";
                        rl_freightPrice.setVisibility(View.VISIBLE);
                        rl_buy_it_now.setVisibility(View.GONE);
                    }else if (options1==1){
                        settleMode="2";
                        rl_freightPrice.setVisibility(View.GONE);
                        rl_buy_it_now.setVisibility(View.VISIBLE);
                    }
                }).build();
                pvOptions2.setPicker(modeList);
                pvOptions2.show();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                // Checks run in order; the first failure shows a toast and returns before any
                // request is sent.
                if (tv_cabinType.getText().toString().isEmpty()){
                    ToastUtils.show("请选择封仓方式");
                    return;
                }
                if (ed_expectTonnage.getText().toString().isEmpty()){
                    ToastUtils.show("请输入预装吨位");
                    return;
                }
                // A price is checked only when payment applies; `settleMode` chooses between the
                // freight price and the fixed price.
                if (platformPayState.equals("1")){
                    if (settleMode.equals("1")){
                        if (ed_freightPrice.getText().toString().isEmpty()){
                            ToastUtils.show("请输入协议运价");
                            return;
                        }
                    }else {
                        if (ed_but_it_now.getText().toString().isEmpty()){
                            ToastUtils.show("请输入一口价");
                            return;
                        }
                    }
                }
                // The agree path takes no owner fields; `addShip` takes the owner name and phone
                // from the inputs and empty strings for its last two parameters.
                if (type.equals("2")) {
                    AgreeOrRefuse(ed_expectTonnage.getText().toString(), ed_freightPrice.getText().toString(),
                            ed_deposit.getText().toString(), ed_demurrage.getText().toString(), ed_sailingFee.getText().toString(),
                            loadDate);
                } else {
                    addShip(shipName, ed_ship_owner_name.getText().toString(), ed_ship_owner_phone.getText().toString(), source,
                            ed_expectTonnage.getText().toString(), ed_freightPrice.getText().toString(), ed_deposit.getText().toString(),
                            ed_demurrage.getText().toString(), ed_sailingFee.getText().toString(), loadDate, "","");
                }
                break;
        }
    }

    /**
     * Sends action "2" with the intent's "id", the entered tonnage and fees, the `loadDate` extra
     * and `cabinType`. No loading dialog is shown. On success it notifies `EventBusPeople`
     * subscribers and closes; `isDestroy` stops the callback from touching a destroyed activity.
     */
    private void AgreeOrRefuse(String tonnage, String freightPrice, String deposit, String demurrage,
                               String sailingFee, String loadDate) {
        new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        }).agreeOrRefuse("2", getIntent().getStringExtra("id"), tonnage, freightPrice, deposit,
                demurrage, sailingFee, loadDate,cabinType);
    }

    /**
     * Shows a loading dialog until the response arrives, then posts to the intent's "bid" with the
     * intent's "source" extra, the form values, `settleMode`, the fixed-price text and
     * `cabinType`. Success posts `EventBusPeople` and finishes.
     */
    private void addShip(String shipName, String shipOwner, String shipOwnerPhone, String source, String expectTonnage,
                         String expectFreightPrice, String deposit, String demurrage, String sailingFee, String loadCargoTime, String sulla, String sullaPhone) {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new ReportModel(api -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        }).addShip(getIntent().getStringExtra("bid"), shipName, shipOwner, shipOwnerPhone, getIntent().getStringExtra("source"), expectTonnage, expectFreightPrice, deposit, demurrage, sailingFee, loadCargoTime, sulla, sullaPhone,settleMode,ed_but_it_now.getText().toString(),"","1","2",cabinType,"");

    }

    /**
     * Runs once from `init`. Province names are appended first; the second loop, bounded by the
     * province count, then appends each entry's port list, so index i in both lists refers to the
     * same entry.
     */
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ChooseBean bean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                for (int i=0;i<bean.getPortList().size();i++){
                    provinceList.add(bean.getPortList().get(i).getSheng());
                }
                for (int i=0;i<provinceList.size();i++){
                    cityList.add(bean.getPortList().get(i).getPort());
                }
            }
        }).getDict();
    }

    @Override
    protected void init() {
        // Route rows start hidden, but their text is still set from the extras below.
        rl_start.setVisibility(View.GONE);
        rl_end.setVisibility(View.GONE);
        shipName = getIntent().getStringExtra("shipName");
        type = getIntent().getStringExtra("type");
        source = getIntent().getStringExtra("source");
        freightPrice = getIntent().getStringExtra("freightPrice");
        deposit = getIntent().getStringExtra("deposit");
        demurrage = getIntent().getStringExtra("demurrage");
        sailingFee = getIntent().getStringExtra("sailingFee");
        loadDate = getIntent().getStringExtra("loadDate");
        shipOwnerName = getIntent().getStringExtra("shipOwnerName");
        shipOwnerPhone = getIntent().getStringExtra("shipOwnerPhone");
        platformPayState = getIntent().getStringExtra("platformPayState");

        // Title follows the "state" extra: "1", "2" or "3"; any other value leaves the default
        // title.
        if (getIntent().getStringExtra("state").equals("1")) {
            setTitle("确认船东的申请");
        } else if (getIntent().getStringExtra("state").equals("2")) {
            setTitle("加入业务");
        } else if (getIntent().getStringExtra("state").equals("3")) {
            setTitle("向船东发起邀约");
        }
        tv_ship_name.setText(shipName);
        tv_start.setText(getIntent().getStringExtra("originPlace"));
        tv_end.setText(getIntent().getStringExtra("destinationPlace"));

        ed_ship_owner_phone.setText(shipOwnerPhone);
        ed_ship_owner_name.setText(shipOwnerName);
        ed_freightPrice.setText(freightPrice);
        ed_deposit.setText(deposit);
        ed_sailingFee.setText(sailingFee);
        ed_demurrage.setText(demurrage);
        //小数点后两位
        ed_freightPrice.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_deposit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_sailingFee.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_expectTonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_but_it_now.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        // Order must match the index mapping in the settle-mode picker callback.
        modeList.add("普通模式");
        modeList.add("一口价模式");

        cabinList.add("棚架");
        cabinList.add("雨布");

        //封舱方式 0.雨布 1.棚架
        if (getIntent().getStringExtra("cabinType").equals("1")){
            tv_cabinType.setText("棚架");
            cabinType="1";
        }else if (getIntent().getStringExtra("cabinType").equals("2")||getIntent().getStringExtra("cabinType").equals("0")){
            tv_cabinType.setText("雨布");
            cabinType="2";
        }else {
            tv_cabinType.setText("");
            cabinType="";
        }

        // Owner rows appear only when no phone was passed, so the user can type them; when hidden,
        // the prefilled values are still sent by `addShip`.
        if (TextUtils.isEmpty(shipOwnerPhone)) {
            rl_owner_name.setVisibility(View.VISIBLE);
            rl_owner_phone.setVisibility(View.VISIBLE);
        } else {
            rl_owner_name.setVisibility(View.GONE);
            rl_owner_phone.setVisibility(View.GONE);
        }

        //1.需要支付
        if (platformPayState.equals("1")){
            ll_platformPayState.setVisibility(View.VISIBLE);
        }else {
            ll_platformPayState.setVisibility(View.GONE);
        }

        // Called last; the start and end pickers have no entries until this response fills the
        // lists.
        getDefaultData();
    }

    /**
     * Layout that `BaseActivity` inflates for this screen.
     */
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_task_dialog;
    }
}
