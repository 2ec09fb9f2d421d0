/*
 * Collects a small boat's details (ship name, contact, phone, MMSI, start and end ports, fees,
 * tonnage, settlement mode) and submits them through ReportModel.addBoat. init registers with
 * EventBus, reads platformPayState from the intent, starts the dictionary request that fills the
 * two-level port lists, and attaches the ship-name watcher. The start and end pickers read those
 * port lists, so they offer nothing until the dictionary reply has arrived. Typing a ship name
 * opens a search popup and posts a RefreshWayBillDataEvent, and a received EventShipData fills in
 * name, contact and phone. The create button checks the required fields, then addBoat posts
 * EventBusPeople and finishes on success.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import com.obmetra.goodluck.event.EventShipData;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.obmetra.goodluck.wiget.transformation.CustomSearchShipPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddBoatActivity extends BaseActivity {
    @BindView(R.id.ed_deposit)
    AppCompatEditText ed_deposit;
    @BindView(R.id.ed_freight_price)
    AppCompatEditText ed_freight_price;
    @BindView(R.id.ed_sailingFee)
    AppCompatEditText ed_sailingFee;
    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;
    @BindView(R.id.ed_mmsi)
    AppCompatEditText ed_mmsi;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;

    @BindView(R.id.ed_ship_name)
    AppCompatEditText ed_ship_name;
    @BindView(R.id.ed_contact)
    AppCompatEditText ed_contact;
    @BindView(R.id.ed_phone)
    AppCompatEditText ed_phone;
    @BindView(R.id.ed_tonnage)
    AppCompatEditText ed_tonnage;
    @BindView(R.id.ll_platformPayState)
    LinearLayout ll_platformPayState;
    /**
     * Read from the intent extra in init. A value of "1" shows the pricing section and makes the
     * price and tonnage fields required in the create check. init and the create handler call
     * equals on it, so the extra must be present.
     */
    private String platformPayState;
    @BindView(R.id.tv_settleMode)
    AppCompatTextView tv_settleMode;
    /**
     * "1" is normal settlement with the freight price row shown, and "2" is buy-it-now settlement
     * with the buy-it-now row shown. The settle-mode picker sets it from index 0 or 1, and it is
     * sent to addBoat unchanged. The default "1" matches picker index 0.
     */
    private String settleMode = "1";
    /**
     * Picker labels added in init. Position 0 maps to settleMode "1" and position 1 maps to "2",
     * so their order must not change.
     */
    private List<String> modeList = new ArrayList<>();
    @BindView(R.id.ed_but_it_now)
    AppCompatEditText ed_but_it_now;
    @BindView(R.id.rl_freightPrice)
    RelativeLayout rl_freightPrice;
    @BindView(R.id.rl_buy_it_now)
    RelativeLayout rl_buy_it_now;
    /**
     * Parallel lists built by getDefaultData. provinceList[i] is a port group's getSheng value and
     * cityList[i] is that group's port list, so index i refers to the same entry in both.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    private CustomSearchShipPopupView popupViewLocation;
    /**
     * True only while ReFreshShipData sets the ship name, so the watcher ignores that programmatic
     * change and does not reopen the popup or post a search.
     */
    private boolean fillingShipName;

    /**
     * Passes the form to ReportModel.addBoat together with the intent's "bid" and fixed literals
     * in the other positions. The argument order must match addBoat's parameter list. Fields left
     * blank are sent as empty strings.
     */
    private void addBoat() {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new ReportModel(api -> {
            // The dialog is dismissed before the isDestroy check, so it closes even when the
            // activity has already gone.
            loadDialog.dismiss();
            if (isDestroy) {
                return;
            }
            // On success, EventBusPeople is posted to its subscribers and the screen closes. On
            // failure the screen stays open with the input kept.
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        }).addBoat(getIntent().getStringExtra("bid"), "1",
                "", ed_ship_name.getText().toString(),
                ed_contact.getText().toString(), ed_phone.getText().toString(), ed_mmsi.getText().toString(),
                tv_start.getText().toString(), tv_end.getText().toString(), ed_freight_price.getText().toString(),
                ed_deposit.getText().toString(), ed_sailingFee.getText().toString(), ed_demurrage.getText().toString(),
                "", "", "",
                "", settleMode, ed_but_it_now.getText().toString(), ed_tonnage.getText().toString(), platformPayState,
                "1", "3");
    }

    /**
     * Fetches the dictionary and flattens its port list into provinceList and cityList for the
     * route pickers. The lists are only appended to, never cleared, and init calls this once.
     */
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ChooseBean bean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                for (int j = 0; j < bean.getPortList().size(); j++) {
                    provinceList.add(bean.getPortList().get(j).getSheng());
                }
                // Indexes portList by provinceList position. This relies on the first loop having
                // added exactly one name per portList entry into a list that started empty.
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(bean.getPortList().get(i).getPort());
                }
            }
        }).getDict();
    }

    /**
     * Builds the search popup, anchored to the given view, on first use and reuses it afterwards,
     * so later calls only show it again. isRequestFocus(false) leaves focus in the ship-name field
     * so typing can continue.
     */
    private void showChooseDialog(View view) {
        if (popupViewLocation == null) {
            popupViewLocation = (CustomSearchShipPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .isRequestFocus(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    }).asCustom(new CustomSearchShipPopupView(this));
        }
        popupViewLocation.show();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_boat;
    }

    /**
     * Handles the two route pickers, the settlement-mode picker and the create button, all bound
     * by the ViewBinding class.
     */
    @OnClick({R.id.tv_end, R.id.tv_start, R.id.tv_settleMode, R.id.tv_create})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                OptionsPickerView pvEnd = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // Ignores selections whose indices fall outside the port lists, for example
                    // when the dictionary has not loaded or a group has no ports.
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_start.setText(cityList.get(options1).get(options2));
                })
                        .build();
                pvEnd.setPicker(provinceList);
                // Two-level picker: the first column lists groups and the second lists the chosen
                // group's ports. The chosen port name becomes the start text.
                pvEnd.setPicker(provinceList, cityList);
                pvEnd.show();
                break;
            case R.id.tv_end:
                OptionsPickerView pvEnd1 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_end.setText(cityList.get(options1).get(options2));
                })
                        .build();
                pvEnd1.setPicker(provinceList);
                // Same two-level picker as the start field, but the result goes into tv_end.
                pvEnd1.setPicker(provinceList, cityList);
                pvEnd1.show();
                break;
            case R.id.tv_settleMode:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                    tv_settleMode.setText(modeList.get(options1));
                    // Index 0 selects normal settlement, showing the freight price row and hiding
                    // the buy-it-now row. Index 1 does the reverse. settleMode decides which of
                    // the two fields the create check requires.
                    if (options1 == 0) {
                        settleMode = "1";
                        rl_freightPrice.setVisibility(View.VISIBLE);
                        rl_buy_it_now.setVisibility(View.GONE);
                    } else if (options1 == 1) {
                        settleMode = "2";
                        rl_freightPrice.setVisibility(View.GONE);
                        rl_buy_it_now.setVisibility(View.VISIBLE);
                    }
                }).build();
                pvOptions.setPicker(modeList);
                pvOptions.show();
                break;
            case R.id.tv_create:
                // Name, contact and phone are always required. The pricing fields are required
                // only when platformPayState is "1". Each failed check shows a toast and returns
                // before addBoat is called.
                if (ed_ship_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入船名");
                    return;
                }
                if (ed_contact.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入联系人");
                    return;
                }
                if (ed_phone.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入电话");
                    return;
                }
                if (platformPayState.equals("1")) {
                    // With settleMode "1" the freight price is required; otherwise the buy-it-now
                    // price is. Tonnage is required in both modes.
                    if (settleMode.equals("1")) {
                        if (ed_freight_price.getText().toString().isEmpty()) {
                            ToastUtils.show("请输入协议运价");
                            return;
                        }
                    } else if (ed_but_it_now.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入一口价");
                        return;
                    }
                    if (ed_tonnage.getText().toString().isEmpty()) {
                        ToastUtils.show("请输入预装吨位");
                        return;
                    }
                }
                addBoat();
                break;
        }
    }

    /**
     * Fills in the fields from a ship picked elsewhere. Setting the ship name fires the name
     * watcher, which skips the popup and search while the name is filled in.
     */
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void ReFreshShipData(EventShipData shipData) {
        fillingShipName = true;
        ed_ship_name.setText(shipData.getShipName());
        // Reset straight after setText, because the watcher runs synchronously inside setText and
        // has already seen the flag as true.
        fillingShipName = false;
        ed_contact.setText(shipData.getContactName());
        ed_phone.setText(shipData.getContactPhone());
    }

    @Override
    protected void init() {
        setTitle("添加小船");
        // The guard prevents a second registration, which EventBus rejects. Registration is what
        // delivers EventShipData to ReFreshShipData.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        platformPayState = getIntent().getStringExtra("platformPayState");
        getDefaultData();
        // All six amount and tonnage fields get the same PointLengthFilter with argument 2.
        ed_deposit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_freight_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_sailingFee.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_tonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_but_it_now.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        modeList.add("普通模式");
        modeList.add("一口价模式");
        // The pricing section is shown only for platformPayState "1", matching the extra checks in
        // the create handler.
        if (platformPayState.equals("1")) {
            ll_platformPayState.setVisibility(View.VISIBLE);
        } else {
            ll_platformPayState.setVisibility(View.GONE);
        }
        // Only afterTextChanged acts; the other two callbacks are empty.
        ed_ship_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit outside ReFreshShipData opens the search popup and posts the
                // typed name as a RefreshWayBillDataEvent.
                if (!fillingShipName && !ed_ship_name.getText().toString().isEmpty()) {
                    showChooseDialog(ed_ship_name);
                    EventBus.getDefault().post(new RefreshWayBillDataEvent(ed_ship_name.getText().toString()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made in init, so EventBus holds no reference to the destroyed
        // activity and stops delivering EventShipData to it.
        EventBus.getDefault().unregister(this);
    }
}
