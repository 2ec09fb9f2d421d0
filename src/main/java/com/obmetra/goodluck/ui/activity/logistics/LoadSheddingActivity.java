/*
 * Form that adds a ship to the record given by the "bid" intent extra and submits it through
 * ReportModel.addBoat. init registers with EventBus and requests the port dictionary and the crane
 * list. It also puts a PointLengthFilter and a keyboard-hiding focus listener on each numeric
 * field and wires the two switches. Pickers fill the position, destination, crane and settlement
 * mode from the loaded lists. Typing a ship name opens a search popup and posts the text as a
 * RefreshWayBillDataEvent. A ship that comes back as an EventShipData fills the name, contact and
 * phone fields. The create button checks the fields in order and, once they pass, submits, posts
 * EventBusPeople and closes the page.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.obmetra.goodluck.bean.CarListBean;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.event.EventShipData;
import com.obmetra.goodluck.event.RefreshWayBillDataEvent;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.obmetra.goodluck.wiget.transformation.CustomSearchShipPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoadSheddingActivity extends BaseActivity {

    @BindView(R.id.rl_buy_it_now)
    RelativeLayout rl_buy_it_now;
    @BindView(R.id.tv_position)
    AppCompatTextView tv_position;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_crane)
    AppCompatTextView tv_crane;
    @BindView(R.id.ed_ship_name)
    AppCompatEditText ed_ship_name;
    @BindView(R.id.ed_preLoadWeight)
    AppCompatEditText ed_preLoadWeight;
    @BindView(R.id.ed_contact)
    AppCompatEditText ed_contact;
    @BindView(R.id.ed_phone)
    AppCompatEditText ed_phone;
    @BindView(R.id.sw_htType)
    SwitchButton sw_htType;
    @BindView(R.id.ed_deposit)
    AppCompatEditText ed_deposit;
    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;
    @BindView(R.id.tv_settleMode)
    AppCompatTextView tv_settleMode;
    @BindView(R.id.ed_freight_price)
    AppCompatEditText ed_freight_price;
    @BindView(R.id.ed_but_it_now)
    AppCompatEditText ed_but_it_now;
    @BindView(R.id.ed_sailingFee)
    AppCompatEditText ed_sailingFee;
    @BindView(R.id.rl_freightPrice)
    RelativeLayout rl_freightPrice;
    @BindView(R.id.ll_platformPayState)
    LinearLayout ll_platformPayState;
    @BindView(R.id.sw_platformPayState)
    SwitchButton sw_platformPayState;
    private CustomSearchShipPopupView popupViewLocation;
    /**
     * True only while ReFreshShipData sets the ship name, so the ship-name TextWatcher can tell a
     * programmatic fill from typing.
     */
    private boolean fillingShipData;
    /**
     * Labels for the settlement picker. Position 0 maps to settleMode "1" and position 1 to "2".
     */
    private List<String> modeList = new ArrayList<>();
    /**
     * Settlement mode sent to addBoat. "1" shows the freight-price row and "2" the rl_buy_it_now
     * row, and the create checks require the price field of the matching row.
     */
    private String settleMode = "1";
    /**
     * Follows sw_htType: "1" while checked, "0" otherwise. It is sent to addBoat.
     */
    private String backfill = "0";
    /**
     * Read from the intent in init, then toggled by sw_platformPayState. While it is "1", create
     * requires a price for the chosen settlement mode.
     */
    private String platformPayState;

    /**
     * Filled by getCrane. The crane picker reads it when opened, so it is empty if opened before
     * the response arrives.
     */
    private List<String> craneList = new ArrayList<>();

    /**
     * Parallel lists built by getDefaultData: provinceList.get(i) is a province name and
     * cityList.get(i) that province's ports. They are the two columns of the position and
     * destination pickers.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();

    /**
     * Sends every form value to addBoat while a loading dialog shows. bid and bizShipId come from
     * the intent, not the form. Fixed strings and empty strings fill the positions this form does
     * not collect.
     */
    private void addBoat() {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            // Skipped when the activity is already destroyed. Otherwise the dialog closes whether
            // or not the request succeeded, and on failure the form stays open for another try.
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        }).addBoat(getIntent().getStringExtra("bid"), "3", getIntent().getStringExtra("bizShipId"), ed_ship_name.getText().toString(), ed_contact.getText().toString(), ed_phone.getText().toString(), "", tv_position.getText().toString(), tv_end.getText().toString(), ed_freight_price.getText().toString(), ed_deposit.getText().toString(), ed_sailingFee.getText().toString(), ed_demurrage.getText().toString(), "", tv_crane.getText().toString(), "", backfill, settleMode, ed_but_it_now.getText().toString(), ed_preLoadWeight.getText().toString(), platformPayState, "3", "3");
    }

    /**
     * Appends the server's crane names to craneList. init calls it once, so the picker offers one
     * response's names.
     */
    private void getCrane() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CarListBean bean = JSONUtils.getObject(api.responseData, CarListBean.class);
                craneList.addAll(bean.getData());
            }
        }).getCraneList();
    }

    /**
     * Builds the two picker lists from the dictionary's port list. The first loop adds one
     * province name per entry; the second adds each entry's ports at the same index. For example,
     * a port list of two entries gives provinceList size 2, and cityList.get(1) holds the second
     * entry's ports.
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

    /**
     * Builds the ship-search popup on first use and anchors it to the view passed then; later
     * calls reuse it and ignore their argument. isRequestFocus(false) keeps the popup from taking
     * focus from the ship-name field while the user types.
     */
    private void showChooseDialog(View view) {
        if (popupViewLocation == null) {
            popupViewLocation = (CustomSearchShipPopupView) new XPopup.Builder(this).atView(view)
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
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_settleMode, R.id.tv_create, R.id.tv_position, R.id.tv_end, R.id.tv_crane})
    public void OnClick(View view) {
        // Each picker is built anew on every click. It reads its list at that moment, so it
        // reflects whatever the background requests have loaded so far.
        switch (view.getId()) {
            case R.id.tv_settleMode:
                OptionsPickerView pickerModeView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
                    tv_settleMode.setText(modeList.get(options1));
                    // Position 0 sets "1", shows the freight-price row and hides the rl_buy_it_now
                    // row; position 1 does the reverse.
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
                pickerModeView.setPicker(modeList);
                pickerModeView.show();
                break;
            case R.id.tv_crane:
                OptionsPickerView pickerCraneView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    tv_crane.setText(craneList.get(options1));
                }).build();
                pickerCraneView.setPicker(craneList);
                pickerCraneView.show();
                break;
            case R.id.tv_position:
                OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // A pick whose province or port index falls outside cityList is ignored, and
                    // the text keeps its previous value.
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_position.setText(cityList.get(options1).get(options2));
                }).build();
                pickerView.setPicker(provinceList);
                // The second setPicker call sets both columns, province names first and that
                // province's ports second.
                pickerView.setPicker(provinceList, cityList);
                pickerView.show();
                break;
            case R.id.tv_end:
                OptionsPickerView pickerEndView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_end.setText(cityList.get(options1).get(options2));
                }).build();
                pickerEndView.setPicker(provinceList);
                pickerEndView.setPicker(provinceList, cityList);
                pickerEndView.show();
                break;
            case R.id.tv_create:
                // Checks run in a fixed order and stop at the first empty field, showing only that
                // field's message.
                if (tv_position.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择过驳位置");
                    return;
                }
                if (tv_crane.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入作业吊机");
                    return;
                }
                if (ed_ship_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入船名");
                    return;
                }
                if (ed_preLoadWeight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入预装吨位");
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
                if (tv_end.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入目的地");
                    return;
                }
                // Prices are required only while platformPayState is "1". settleMode "1" needs the
                // freight price; any other mode needs the rl_buy_it_now price. For example,
                // platformPayState "0" with both prices empty still submits.
                if (platformPayState.equals("1")) {
                    if (settleMode.equals("1")) {
                        if (ed_freight_price.getText().toString().isEmpty()) {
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
                addBoat();
                break;
        }
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void ReFreshShipData(EventShipData event) {
        // Setting the ship name fires its TextWatcher, which skips the popup and search while the
        // selected data is filled in.
        fillingShipData = true;
        ed_ship_name.setText(event.getShipName());
        fillingShipData = false;
        ed_contact.setText(event.getContactName());
        ed_phone.setText(event.getContactPhone());
    }

    /**
     * Hides the soft keyboard when any of the six numeric fields loses focus. Gaining focus does
     * nothing.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.ed_deposit && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_demurrage && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_freight_price && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_sailingFee && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_but_it_now && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_preLoadWeight && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void init() {
        MyFocusChangeListener myFocusChangeListener = new MyFocusChangeListener();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Read before the visibility and switch setup below, which compare it with "1".
        platformPayState = getIntent().getStringExtra("platformPayState");
        getDefaultData();
        getCrane();
        setTitle("减载");
        // setFilters replaces any existing filters on each field with this single
        // PointLengthFilter.
        ed_deposit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_freight_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_sailingFee.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_but_it_now.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_preLoadWeight.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        ed_deposit.setOnFocusChangeListener(myFocusChangeListener);
        ed_demurrage.setOnFocusChangeListener(myFocusChangeListener);
        ed_freight_price.setOnFocusChangeListener(myFocusChangeListener);
        ed_sailingFee.setOnFocusChangeListener(myFocusChangeListener);
        ed_but_it_now.setOnFocusChangeListener(myFocusChangeListener);
        ed_preLoadWeight.setOnFocusChangeListener(myFocusChangeListener);

        // Keeps backfill in step with the switch. It stays "0" until the user toggles it.
        sw_htType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                backfill = "1";
            } else {
                backfill = "0";
            }
        });
        // The order matters: the settlement picker maps position 0 to settleMode "1" and position
        // 1 to "2".
        modeList.add("普通模式");
        modeList.add("一口价模式");

        if (platformPayState.equals("1")) {
            ll_platformPayState.setVisibility(View.VISIBLE);
        } else {
            ll_platformPayState.setVisibility(View.GONE);
        }

        // setChecked runs before the listener below is attached, so the initial state does not
        // write platformPayState again.
        sw_platformPayState.setChecked(platformPayState.equals("1"));

        // Toggling updates platformPayState and the row visibility together, so the create checks
        // follow the switch.
        sw_platformPayState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                platformPayState = "1";
                ll_platformPayState.setVisibility(View.VISIBLE);
            } else {
                platformPayState = "0";
                ll_platformPayState.setVisibility(View.GONE);
            }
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
                // Every non-empty edit outside ReFreshShipData shows the search popup and posts the
                // current text. Clearing the field does neither.
                if (!fillingShipData && !ed_ship_name.getText().toString().isEmpty()) {
                    // Both the popup and the event are triggered on each non-empty keystroke, so
                    // the search follows the text as it is typed.
                    showChooseDialog(ed_ship_name);
                    EventBus.getDefault().post(new RefreshWayBillDataEvent(ed_ship_name.getText().toString()));
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus stops delivering ship data to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_load_shedding;
    }
}
