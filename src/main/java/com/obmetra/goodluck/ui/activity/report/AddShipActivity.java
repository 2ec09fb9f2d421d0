/*
 * Runs a form for adding a ship under the record given by the "bid" extra, prefilled from intent
 * extras and from ship lookups. init reads the extras, shows or hides the fee rows by
 * platformPayState, requests port data and wires every listener. Typing a ship name opens a search
 * popup and posts RefreshWayBillDataEvent, and either an EventShipData event or a tap on a result
 * row fills the name, owner and phone. The confirm button validates fields in a fixed order, and
 * addShip sends them through ReportModel, posting EventBusPeople and closing on success. The
 * EventBus registration made in init is undone in onDestroy.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.bean.ShipNewBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventShipData;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.helper.OperaterHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.HideDataUtil;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.obmetra.goodluck.wiget.transformation.CustomSearchShipPopupView;
import com.lxj.xpopup.XPopup;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddShipActivity extends BaseActivity {
    private String bid;
    /**
     * shipOwnerPhone starts as "" so the contains("*") checks have a value before any row is
     * picked; shipOwnerPhoneWith keeps the full number of a picked row while ed_phone shows a
     * masked one.
     */
    private String shipName, shipOwnerName, shipOwnerPhone = "", shipOwnerPhoneWith, expectTonnage, demurrage, sailingFee, deposit, freightPrice,
            loadDate, cabinType;

    @BindView(R.id.ed_name)
    AppCompatEditText ed_name;
    @BindView(R.id.ed_phone)
    AppCompatEditText ed_phone;
    @BindView(R.id.ed_ship_name)
    AppCompatEditText ed_ship_name;
    @BindView(R.id.ed_expectTonnage)
    AppCompatEditText ed_expectTonnage;
    @BindView(R.id.ed_freightPrice)
    AppCompatEditText ed_freightPrice;
    @BindView(R.id.ed_deposit)
    AppCompatEditText ed_deposit;
    @BindView(R.id.ed_sailingFee)
    AppCompatEditText ed_sailingFee;
    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;
    @BindView(R.id.ed_loadDate)
    AppCompatTextView ed_loadDate;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.rl_demurrage)
    RelativeLayout rl_demurrage;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.rl_sailingFee)
    RelativeLayout rl_sailingFee;
    @BindView(R.id.rl_loadDate)
    RelativeLayout rl_loadDate;
    @BindView(R.id.rl_deposit)
    RelativeLayout rl_deposit;
    @BindView(R.id.rl_freightPrice)
    RelativeLayout rl_freightPrice;
    @BindView(R.id.rl_start)
    RelativeLayout rl_start;
    @BindView(R.id.rl_end)
    RelativeLayout rl_end;
    @BindView(R.id.tv_cabinType)
    AppCompatTextView tv_cabinType;
    @BindView(R.id.ed_but_it_now)
    AppCompatEditText ed_but_it_now;
    @BindView(R.id.tv_settleMode)
    AppCompatTextView tv_settleMode;
    @BindView(R.id.rl_settle_mode)
    RelativeLayout rl_settle_mode;
    @BindView(R.id.rl_buy_it_now)
    RelativeLayout rl_buy_it_now;

    @BindView(R.id.ll_ship_list)
    LinearLayout ll_ship_list;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Read from the intent in init: "0" hides the fee and settle-mode rows, and "1" makes the
     * confirm handler require a freight price or a fixed price.
     */
    private String platformPayState;
    private String createType;


    private OperaterHelper operaterHelper = new OperaterHelper();

    /**
     * Parallel lists: cityList.get(i) holds the ports of provinceList.get(i), as getDefaultData
     * fills them, and both feed the two-level start and end pickers.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    private CustomSearchShipPopupView popupViewLocation;
    //搜索船只列表
    private List<ShipNewBean.ShipNewInfo> mList = new ArrayList<>();
    private CommonAdapter<ShipNewBean.ShipNewInfo> adapter;
    private String settleMode = "1";////结算方式 1常规模式 2一口价模式
    /**
     * Picker labels whose index decides the stored code: index 0 maps to settleMode "1" and index
     * 1 to "2", and cabinList maps the same way to cabinType.
     */
    private List<String> modeList = new ArrayList<>();
    private List<String> cabinList = new ArrayList<>();


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_ship_new;
    }

    /**
     * While true, getListData hides the result list instead of filling it; a tap on a result row
     * sets it back to false.
     */
    boolean shipPicked;
    /**
     * True only for the span of one setText in ReFreshShipData; afterTextChanged checks it to tell
     * that call apart from typing.
     */
    private boolean fillingShipName;

    /**
     * The phone argument is shipOwnerPhoneWith when shipOwnerPhone contains '*', otherwise
     * ed_phone's raw text. The money and date values are read straight from their edit texts
     * rather than from the String fields, and literals fill the remaining slots.
     */
    private void addShip(String n) {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                // Notifies EventBusPeople subscribers of the addition before this screen closes.
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        }).addShip(bid, shipName, shipOwnerName, shipOwnerPhone
                .contains("*") ? shipOwnerPhoneWith : ed_phone.getText().toString(), "1", expectTonnage, ed_freightPrice.getText().toString(), ed_deposit.getText().toString(), ed_demurrage.getText().toString()
                , ed_sailingFee.getText().toString(), ed_loadDate.getText().toString(), "", "", settleMode, ed_but_it_now.getText().toString(), "", "1", "2", cabinType, "");
    }


    @Override
    protected void init() {
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The start and end port rows stay hidden on this screen even though their pickers are
        // wired below.
        rl_start.setVisibility(View.GONE);
        rl_end.setVisibility(View.GONE);
        setTitle("新增船只");

        bid = getIntent().getStringExtra("bid");
        demurrage = getIntent().getStringExtra("demurrage");
        sailingFee = getIntent().getStringExtra("sailingFee");
        deposit = getIntent().getStringExtra("deposit");
        freightPrice = getIntent().getStringExtra("freightPrice");
        loadDate = getIntent().getStringExtra("loadDate");
        platformPayState = getIntent().getStringExtra("platformPayState");//平台代收代支标识 0代收代支无  1有代收代支
        createType = getIntent().getStringExtra("createType");
        ed_demurrage.setText(demurrage);
        ed_sailingFee.setText(sailingFee);
        ed_deposit.setText(deposit);
        ed_freightPrice.setText(freightPrice);
        ed_loadDate.setText(loadDate);
        // getStringExtra returns null for a missing extra, so callers must pass platformPayState
        // or this equals call throws. "0" hides every fee row plus settle mode, and any other
        // value shows them.
        if (platformPayState.equals("0")) {
            rl_sailingFee.setVisibility(View.GONE);
            rl_deposit.setVisibility(View.GONE);
            rl_demurrage.setVisibility(View.GONE);
            rl_freightPrice.setVisibility(View.GONE);
            rl_settle_mode.setVisibility(View.GONE);

        } else {
            rl_sailingFee.setVisibility(View.VISIBLE);
            rl_deposit.setVisibility(View.VISIBLE);
            rl_demurrage.setVisibility(View.VISIBLE);
            rl_freightPrice.setVisibility(View.VISIBLE);
            rl_settle_mode.setVisibility(View.VISIBLE);
        }
        // Port data arrives asynchronously; until then the start and end pickers get empty lists.
        getDefaultData();
        // setFilters replaces any filters declared in the layout, so PointLengthFilter(2) is the
        // only filter on each numeric field.
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_sailingFee.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_deposit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_freightPrice.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_expectTonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_but_it_now.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        // Order matters because the pickers map position to code, so inserting an entry here would
        // shift the codes.
        modeList.add("普通模式");
        modeList.add("一口价模式");

        cabinList.add("棚架");
        cabinList.add("雨布");

        // The adapter must exist before a search reply reaches adapter.notifyDataSetChanged in
        // getListData.
        initAdapter();


        // Any delete key press wipes the whole phone field, so a masked number is never partly
        // edited; returning true consumes the key.
        ed_phone.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                ed_phone.setText("");
                return true;
            }
            return false;
        });
        ed_ship_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText from a picked row also lands here, but not the one from ReFreshShipData.
                // That reopens the popup and posts a new search with the filled-in name.
                if (!fillingShipName && !ed_ship_name.getText().toString().isEmpty()) {
                    showChooseDialog(ed_ship_name);
                    EventBus.getDefault().post(new RefreshWayBillDataEvent(ed_ship_name.getText().toString()));
                }
            }
        });
        // Index 0 selects normal mode: settleMode "1", freight row shown, buy-it-now row hidden.
        // Index 1 reverses both. A new picker is built on every tap.
        tv_settleMode.setOnClickListener(view -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (option1, option2, option3, v) -> {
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
            pickerView.setPicker(modeList);
            pickerView.show();
        });
        // Checks run in order (cabin type, ship name, owner name, phone, tonnage), and the first
        // failure toasts and stops. Price fields are required only when platformPayState is "1":
        // the freight price for settleMode "1", otherwise the fixed price.
        tv_sure.setOnClickListener(view -> {
            if (tv_cabinType.getText().toString().isEmpty()) {
                ToastUtils.show("请选择封仓方式");
                return;
            }
            if (!ed_ship_name.getText().toString().isEmpty()) {
                shipName = ed_ship_name.getText().toString();
            } else {
                ToastUtils.show("请输入船名");
                return;
            }
            if (!ed_ship_name.getText().toString().isEmpty()) {
                shipName = ed_ship_name.getText().toString();
            } else {
                ToastUtils.show("请输入船名");
                return;
            }
            if (!ed_name.getText().toString().isEmpty()) {
                shipOwnerName = ed_name.getText().toString();
            } else {
                ToastUtils.show("请输入姓名");
                return;
            }

            // For a picked ship whose stored phone contains '*', the full number in
            // shipOwnerPhoneWith is used; otherwise the typed text is.
            if (!ed_phone.getText().toString().isEmpty()) {
                if (shipOwnerPhone.contains("*")) {
                    shipOwnerPhone = shipOwnerPhoneWith;
                } else {
                    shipOwnerPhone = ed_phone.getText().toString();
                }
            } else {
                ToastUtils.show("请输入电话");
                return;
            }
            if (!ed_expectTonnage.getText().toString().isEmpty()) {
                expectTonnage = ed_expectTonnage.getText().toString();
            } else {
                ToastUtils.show("请输入预装吨位");
                return;
            }

            if (platformPayState.equals("1")) {//有代收代支
                if (settleMode.equals("1")) {//普通模式
                    if (ed_freightPrice.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入协议运价");
                        return;
                    }
                } else {//一口价
                    if (ed_but_it_now.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入一口价");
                        return;
                    }
                }
            }
            addShip(createType);
        });
        // The picker shows only year, month and day, and the chosen date, formatted by
        // DateUtils.getTime, goes into both the field and loadDate.
        ed_loadDate.setOnClickListener(view -> {
            new TimePickerBuilder(mActivity, (date, v) -> {
                ed_loadDate.setText(DateUtils.getTime(date));
                loadDate = DateUtils.getTime(date);
            }).setTimeSelectChangeListener(date -> {
            }).setType(new boolean[]{true, true, true, false, false, false}).setItemVisibleCount(6)
                    .setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build().show();
        });

        tv_start.setOnClickListener(view -> {
            // The bounds check skips indices outside cityList, for example before getDefaultData
            // has filled it; only the port name is written, not its province.
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> { if (options1 < cityList.size() && options2 < cityList.get(options1).size()) tv_start.setText(cityList.get(options1).get(options2)); }).build();
            pickerView.setPicker(provinceList);
            pickerView.setPicker(provinceList, cityList);
            pickerView.show();
        });
        tv_end.setOnClickListener(view -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> { if (options1 < cityList.size() && options2 < cityList.get(options1).size()) tv_end.setText(cityList.get(options1).get(options2)); }).build();
            pickerView.setPicker(provinceList);
            pickerView.setPicker(provinceList, cityList);
            pickerView.show();
        });

        tv_cabinType.setOnClickListener(view -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                // Index 0 sets cabinType "1" (棚架) and index 1 sets "2" (雨布); without a pick
                // cabinType stays as it was.
                tv_cabinType.setText(cabinList.get(options1));
                if (options1 == 0) {
                    cabinType = "1";
                } else if (options1 == 1) {
                    cabinType = "2";
                }
            }).build();
            pickerView.setPicker(cabinList);
            pickerView.show();
        });

    }

    /**
     * Builds provinceList from each port entry's getSheng and cityList from its getPort in the
     * same order, so the two indices line up. On an error reply both lists stay empty.
     */
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ChooseBean bean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                for (int i = 0; i < bean.getPortList().size(); i++) {
                    provinceList.add(bean.getPortList().get(i).getSheng());
                }
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(bean.getPortList().get(i).getPort());
                }

            }
        }).getDict();
    }


//*******************************************************搜索船只*****************************************************************

    private void getListData(String name) {
        // Old results are cleared before the request, but the adapter is notified only when a
        // non-empty list arrives.
        mList.clear();
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ShipNewBean shipNewBean = JSONUtils.getObject(api.responseData, ShipNewBean.class);
                List<ShipNewBean.ShipNewInfo> list = shipNewBean.getRows();
                // Results are shown only when the reply is non-empty and shipPicked is false;
                // otherwise the list container is hidden.
                if (list.size() > 0 && !shipPicked) {
                    ll_ship_list.setVisibility(View.VISIBLE);
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ll_ship_list.setVisibility(View.GONE);
                }
            }
        }).getSeleteShip(name, 1, 100);
    }

    private void initAdapter() {
        adapter = new CommonAdapter<ShipNewBean.ShipNewInfo>(this, R.layout.item_add_ship_new, mList) {
            @Override
            protected void convert(ViewHolder holder, ShipNewBean.ShipNewInfo shipSearchInfo, int position) {
                // Each row shows ship name, owner name and the owner's phone masked by
                // HideDataUtil.
                holder.setText(R.id.tv_ship_name, shipSearchInfo.getShipName())
                        .setText(R.id.tv_name, shipSearchInfo.getShipOwnerName())
                        .setText(R.id.tv_phone, HideDataUtil.hidePhoneNo(shipSearchInfo.getShipOwnerPhone()));
                // A tap copies the row into the fields and the form: the full phone goes into both
                // shipOwnerPhone and shipOwnerPhoneWith, while ed_phone shows the masked form.
                holder.itemView.setOnClickListener(view -> {
                    shipPicked = false;
                    shipName = shipSearchInfo.getShipName();
                    shipOwnerName = shipSearchInfo.getShipOwnerName();
                    shipOwnerPhone = shipSearchInfo.getShipOwnerPhone();
                    shipOwnerPhoneWith = shipSearchInfo.getShipOwnerPhone();
                    ed_ship_name.setText(shipName);
                    ed_name.setText(shipOwnerName);
                    ed_phone.setText(HideDataUtil.hidePhoneNo(shipSearchInfo.getShipOwnerPhone()));

                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }


    /**
     * 展示选择弹框
     *
     * @param view
     */
    private void showChooseDialog(View view) {
        // The popup is built once, anchored to the first view passed, and reused afterwards;
        // isRequestFocus(false) keeps the popup from taking focus away from the edit text.
        if (null == popupViewLocation) {
            popupViewLocation = (CustomSearchShipPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .isRequestFocus(false)
                    .asCustom(new CustomSearchShipPopupView(this));
        }
        popupViewLocation.show();
    }

    /**
     * Fills ship name, contact name, phone and cabin type from an EventShipData event.
     */
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void ReFreshShipData(EventShipData event) {
        // setText fires afterTextChanged synchronously, so raising the flag only around this call
        // is enough.
        fillingShipName = true;
        ed_ship_name.setText(event.getShipName());
        fillingShipName = false;
        ed_name.setText(event.getContactName());
        // Unlike a picked row, this sets the phone unmasked and leaves shipOwnerPhone and
        // shipOwnerPhoneWith unchanged, so addShip sends ed_phone's text unless a phone picked
        // earlier contained '*'.
        ed_phone.setText(event.getContactPhone());
        // The raw code is stored first and then normalized: an event code "0" shows 雨布 and ends as
        // cabinType "2", and an unknown code clears both. A null code throws at equals.
        cabinType = event.getCabinType();
        if (event.getCabinType().equals("1")) {
            tv_cabinType.setText("棚架");
            cabinType = "1";
        } else if (event.getCabinType().equals("2")||event.getCabinType().equals("0")) {
            tv_cabinType.setText("雨布");
            cabinType = "2";
        }else {
            tv_cabinType.setText("");
            cabinType = "";
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the bus no longer holds this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
