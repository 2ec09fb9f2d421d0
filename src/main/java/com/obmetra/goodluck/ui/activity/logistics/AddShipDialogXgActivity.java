/*
 * Collects the details for adding a ship to a business, or for answering a ship owner, and sends
 * them to the server. `init` reads the launching intent's extras, pre-fills the form and starts
 * two asynchronous loads that fill the port lists used by the start and end pickers. `OnClick`
 * opens pickers that write both the shown text and a coded field (`cabinType`, `settleMode`,
 * `routeNum`). The confirm button checks the form and then calls either `AgreeOrRefuse` or
 * `addShip`. Every server callback stops if the activity is already destroyed, and closes the
 * screen when the server reports success.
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
import com.obmetra.goodluck.bean.PortTypeBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

public class AddShipDialogXgActivity extends BaseActivity {

    /**
     * Values copied from intent extras in init; only shipName, source and loadDate are read again
     * when the form is submitted.
     */
    private String source;
    private String shipName;
    private String freightPrice;
    private String deposit;
    private String demurrage;
    private String sailingFee;
    private String loadDate;
    private String type;
    @BindView(R.id.ed_but_it_now)
    AppCompatEditText ed_but_it_now;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.ed_preQuantity)
    AppCompatEditText ed_preQuantity;
    @BindView(R.id.tv_cabinType)
    AppCompatTextView tv_cabinType;
    @BindView(R.id.tv_settleMode)
    AppCompatTextView tv_settleMode;
    @BindView(R.id.ed_freightPrice)
    AppCompatEditText ed_freightPrice;
    @BindView(R.id.ed_deposit)
    AppCompatEditText ed_deposit;
    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;
    @BindView(R.id.ed_sailingFee)
    AppCompatEditText ed_sailingFee;
    @BindView(R.id.ed_expectTonnage)
    AppCompatEditText ed_expectTonnage;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tv_ship_name;
    @BindView(R.id.tv_routeNum)
    AppCompatTextView tv_routeNum;
    @BindView(R.id.ed_ship_owner_name)
    AppCompatEditText ed_ship_owner_name;
    @BindView(R.id.ed_ship_owner_phone)
    AppCompatEditText ed_ship_owner_phone;
    @BindView(R.id.rl_owner_name)
    RelativeLayout rl_owner_name;
    @BindView(R.id.rl_owner_phone)
    RelativeLayout rl_owner_phone;
    @BindView(R.id.ll_platformPayState)
    LinearLayout ll_platformPayState;
    @BindView(R.id.rl_freightPrice)
    RelativeLayout rl_freightPrice;
    @BindView(R.id.rl_buy_it_now)
    RelativeLayout rl_buy_it_now;
    @BindView(R.id.rl_direction)
    RelativeLayout rl_direction;
    /**
     * Starts as "1", which matches picker index 0, the mode whose freight-price row is shown.
     */
    private String settleMode = "1";

    private List<String> routeNumList = new ArrayList<>();
    /**
     * Starts as "3", the code for index 0 of routeNumList; each picker index maps to index + 3.
     */
    private String routeNum = "3";
    private String shipOwnerName;
    private String shipOwnerPhone;
    private List<String> modeList = new ArrayList<>();
    /**
     * Read from the intent; "1" shows the price section and makes a price required on confirm.
     */
    private String platformPayState;
    private List<String> cabinList = new ArrayList<>();
    private String cabinType;
    /**
     * 2 selects the flat port list for start and end and requires a piece count; any other value
     * uses the two-level province/port picker.
     */
    private int direction;
    /**
     * Parallel lists filled by getDefaultData: cityList.get(i) holds the ports of
     * provinceList.get(i), as the linked picker requires.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    /**
     * Filled by getPort in the same order as typeNameList, so a picker index points to the
     * matching DataBean.
     */
    private List<String> typeNameStrList = new ArrayList<>();
    private List<PortTypeBean.DataBean> typeNameList = new ArrayList<>();

    /**
     * Routes every button and picker field of the form through one switch on the clicked view's
     * id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_sure, R.id.tv_settleMode, R.id.tv_start, R.id.tv_end, R.id.tv_routeNum, R.id.tv_cabinType})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_cabinType:
                // cabinList has two entries, so the only indexes are 0 → code "1" and 1 → code
                // "2".
                OptionsPickerView cabinTypePicker = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                    tv_cabinType.setText(cabinList.get(options1));
                    if (options1 == 0) {
                        cabinType = "1";
                    } else if (options1 == 1) {
                        cabinType = "2";
                    }
                }).build();
                cabinTypePicker.setPicker(cabinList);
                cabinTypePicker.show();
                break;
            case R.id.tv_start:
                // For direction 2 a single-column picker over port names is used, and only the
                // name is stored in the text view.
                if (direction == 2) {
                    OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mActivity, (option1, option2, options3, v) -> {
                        tv_start.setText(typeNameStrList.get(option1));
                    }).build();
                    pvNoLinkOptions.setPicker(typeNameStrList);
                    pvNoLinkOptions.show();
                } else {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (option1, option2, options3, v) -> {
                        // Skips a selection whose indexes fall outside the loaded lists, so an
                        // incomplete or empty dictionary cannot cause an index error.
                        if (option1 >= cityList.size() || option2 >= cityList.get(option1).size()) {
                            return;
                        }
                        tv_start.setText(cityList.get(option1).get(option2));
                    }).build();
                    //二级联动
                    pvOptions.setPicker(provinceList);
                    // The two-list call sets the linked second column, so choosing a province
                    // shows only its ports.
                    pvOptions.setPicker(provinceList, cityList);
                    pvOptions.show();
                }
                break;
            case R.id.tv_end:
                if (direction == 2) {
                    OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mActivity, (option1, option2, options3, v) -> {
                        tv_end.setText(typeNameStrList.get(option1));
                    }).build();
                    pvNoLinkOptions.setPicker(typeNameStrList);
                    pvNoLinkOptions.show();
                } else {
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (option1, option2, options3, v) -> {
                        if (option1 >= cityList.size() || option2 >= cityList.get(option1).size()) {
                            return;
                        }
                        tv_end.setText(cityList.get(option1).get(option2));
                    }).build();
                    //二级联动
                    pvOptions.setPicker(provinceList);
                    pvOptions.setPicker(provinceList, cityList);
                    pvOptions.show();
                }
                break;
            case R.id.tv_settleMode:
                // Switching mode also switches which price row is visible, and the confirm check
                // reads settleMode to decide which of the two fields must be filled.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (option1, option2, options3, v) -> {
                    tv_settleMode.setText(modeList.get(option1));
                    if (option1 == 0) {
                        settleMode = "1";
                        rl_freightPrice.setVisibility(View.VISIBLE);
                        rl_buy_it_now.setVisibility(View.GONE);
                    } else if (option1 == 1) {
                        settleMode = "2";
                        rl_freightPrice.setVisibility(View.GONE);
                        rl_buy_it_now.setVisibility(View.VISIBLE);
                    }
                }).build();
                pvOptions.setPicker(modeList);
                pvOptions.show();
                break;
            case R.id.tv_routeNum:
                // Maps the chosen index to a code by adding 3; for example option 2 → "5" and
                // option 3 → "6".
                OptionsPickerView daoyunPvOptions = new OptionsPickerBuilder(mActivity, (option1, option2, options3, v) -> {
                    tv_routeNum.setText(routeNumList.get(option1));
                    if (option1 == 0) {
                        routeNum = "3";
                    } else if (option1 == 1) {
                        routeNum = "4";
                    } else if (option1 == 2) {
                        routeNum = "5";
                    } else if (option1 == 3) {
                        routeNum = "6";
                    }
                }).build();
                daoyunPvOptions.setPicker(routeNumList);
                daoyunPvOptions.show();
                break;
            case R.id.tv_sure:
                // Checks run in order; the first empty field shows a toast and returns, so no
                // request is sent.
                if (tv_cabinType.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择封仓方式");
                    return;
                }
                if (tv_start.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择始发地");
                    return;
                }
                if (tv_end.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择目的地");
                    return;
                }
                if (ed_expectTonnage.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入预装吨位");
                    return;
                }
                // The piece count is required only for direction 2, the only case in which init
                // shows its row.
                if (direction == 2 && ed_preQuantity.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入预装件数");
                    return;
                }
                // A price is required only when platformPayState is "1": freight price in mode
                // "1", otherwise the buy-it-now price.
                if (platformPayState.equals("1")) {
                    if (settleMode.equals("1")) {
                        if (ed_freightPrice.getText().toString().isEmpty()) {
                            ToastUtils.show("请输入协议运价");
                            return;
                        }
                    } else {
                        if (ed_but_it_now.getText().toString().isEmpty()) {
                            ToastUtils.show("请输入一口价");
                            return;
                        }
                    }
                }
                // Type "2" answers an existing record; any other type adds the ship. loadDate
                // comes from the intent and is never edited on this screen.
                if (type.equals("2")) {
                    AgreeOrRefuse(ed_expectTonnage.getText().toString(), ed_freightPrice.getText().toString(), ed_deposit.getText().toString(), ed_demurrage.getText().toString(), ed_sailingFee.getText().toString(), loadDate);
                } else {
                    addShip(shipName, ed_ship_owner_name.getText().toString(), ed_ship_owner_phone.getText().toString(), source, ed_expectTonnage.getText().toString(), ed_freightPrice.getText().toString(), ed_deposit.getText().toString(), ed_demurrage.getText().toString(), ed_sailingFee.getText().toString(), loadDate, tv_start.getText().toString(), tv_end.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends "2" together with the intent's "id" and the current cabinType. No loading dialog is
     * shown, and the screen closes only when filterError accepts the response.
     */
    private void AgreeOrRefuse(String expectTonnage, String freightPrice, String deposit, String demurrage, String sailingFee, String loadDate) {
        new ReportModel(api -> {
            // Callbacks may arrive after the activity is gone; returning early keeps them from
            // finishing or touching it.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                finish();
            }
        }).agreeOrRefuse("2", getIntent().getStringExtra("id"), expectTonnage, freightPrice, deposit, demurrage, sailingFee, loadDate, cabinType);
    }

    /**
     * The parameter list carries the form values, while settle mode, buy-it-now price, route
     * number, cabin type and piece count are read from fields inside the method.
     */
    private void addShip(String shipName, String shipOwnerName, String shipOwnerPhone, String source, String expectTonnage, String freightPrice, String deposit, String demurrage, String sailingFee, String loadDate, String start, String end) {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        // The request uses the intent's "bid" and "source" extras and the fixed codes "1" and "2",
        // and it sends the owner name and phone fields even when those rows are hidden.
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            // The dialog is closed before the result is checked, so it also goes away on errors. A
            // destroyed activity returns above and never calls dismiss.
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                finish();
            }
        }).addShip(getIntent().getStringExtra("bid"), shipName, shipOwnerName, shipOwnerPhone, getIntent().getStringExtra("source"), expectTonnage, freightPrice, deposit, demurrage, sailingFee, loadDate, start, end, settleMode, ed_but_it_now.getText().toString(), routeNum, "1", "2", cabinType, ed_preQuantity.getText().toString());
    }

    @Override
    protected int getContentResourseId() {
        // Supplies the layout that BaseActivity inflates and that the BindView fields point into.
        return R.layout.activity_add_task_dialog_xg;
    }

    @Override
    protected void init() {
        // Defaults to 0 when the extra is missing, which leads to the province/port branch
        // everywhere.
        direction = getIntent().getIntExtra("direction", 0);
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

        routeNumList.add("三程");
        routeNumList.add("四程");
        routeNumList.add("五程");
        routeNumList.add("六程");

        // Starts early and returns at once; typeNameStrList stays empty until the response
        // arrives, so an early tap on start or end shows an empty list.
        getPort();

        // The title depends on the "state" extra; a value other than "1", "2" or "3" leaves the
        // title unchanged.
        if (getIntent().getStringExtra("state").equals("1")) {
            setTitle("确认船东的申请");
        } else if (getIntent().getStringExtra("state").equals("2")) {
            setTitle("加入业务");
        } else if (getIntent().getStringExtra("state").equals("3")) {
            setTitle("向船东发起邀约");
        }
        // Pre-fills the form from the extras so the user edits the values that were passed in, not
        // a blank form.
        tv_ship_name.setText(shipName);
        tv_start.setText(getIntent().getStringExtra("originPlace"));
        tv_end.setText(getIntent().getStringExtra("destinationPlace"));
        ed_ship_owner_phone.setText(shipOwnerPhone);
        ed_ship_owner_name.setText(shipOwnerName);
        ed_freightPrice.setText(freightPrice);
        ed_deposit.setText(deposit);
        ed_sailingFee.setText(sailingFee);
        ed_demurrage.setText(demurrage);
        //自动默认两位小数控制。
        ed_freightPrice.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_deposit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_sailingFee.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_expectTonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_but_it_now.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        modeList.add("普通模式");
        modeList.add("一口价模式");

        cabinList.add("棚架");
        cabinList.add("雨布");
        // Both "2" and "0" map to code "2". Any other value leaves the field blank, so the confirm
        // check requires a choice.
        if (getIntent().getStringExtra("cabinType").equals("1")) {
            tv_cabinType.setText("棚架");
            cabinType = "1";
        } else if (getIntent().getStringExtra("cabinType").equals("2") || getIntent().getStringExtra("cabinType").equals("0")) {
            tv_cabinType.setText("雨布");
            cabinType = "2";
        } else {
            tv_cabinType.setText("");
            cabinType = "";
        }

        // The owner name and phone rows are shown only when no phone was passed, letting the user
        // type them; otherwise they stay hidden and keep the passed values.
        if (TextUtils.isEmpty(shipOwnerPhone)) {
            rl_owner_name.setVisibility(View.VISIBLE);
            rl_owner_phone.setVisibility(View.VISIBLE);
        } else {
            rl_owner_name.setVisibility(View.GONE);
            rl_owner_phone.setVisibility(View.GONE);
        }
        // The price section is visible only for pay state "1", the same condition that makes the
        // price checks run on confirm.
        if (platformPayState.equals("1")) {
            ll_platformPayState.setVisibility(View.VISIBLE);
        } else {
            ll_platformPayState.setVisibility(View.GONE);
        }

        // Runs after the earlier place pre-fill and replaces start and end with port extras for
        // direction 2, or sets the place extras again in the other case.
        if (direction == 2) {
            rl_direction.setVisibility(View.VISIBLE);
            tv_start.setText(getIntent().getStringExtra("originPort"));
            tv_end.setText(getIntent().getStringExtra("destinationPort"));
        } else {
            rl_direction.setVisibility(View.GONE);
            tv_start.setText(getIntent().getStringExtra("originPlace"));
            tv_end.setText(getIntent().getStringExtra("destinationPlace"));
        }
        // Loads the province/port dictionary after the form is set up; the linked pickers have
        // data only once this callback has run.
        getDefaultData();
    }

    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                // Provinces are added first, then each province's ports at the same index, keeping
                // the two lists aligned. Each call appends, so a second call would duplicate the
                // entries.
                ChooseBean chooseBean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                for (int i = 0; i < chooseBean.getPortList().size(); i++) {
                    provinceList.add(chooseBean.getPortList().get(i).getSheng());
                }
                for (int j = 0; j < provinceList.size(); j++) {
                    cityList.add(chooseBean.getPortList().get(j).getPort());
                }
            }
        }).getDict();
    }

    private void getPort() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PortTypeBean portTypeBean = JSONUtils.getObject(api.responseData, PortTypeBean.class);
                // The display names are built by walking the beans in list order, so picker index
                // n is the name of typeNameList.get(n).
                typeNameList.addAll(portTypeBean.getData());
                for (PortTypeBean.DataBean dataBean : typeNameList) {
                    typeNameStrList.add(dataBean.getName());
                }
            }
        }).getPort();
    }
}
