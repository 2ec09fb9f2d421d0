/*
 * Runs a form that adds a ship with its owner contact and freight terms, then submits it through
 * ReportModel and closes on success. init prefills the fee fields and the start and end points
 * from intent extras, starts four lookups that fill picker option lists, and wires every picker
 * and button. Picker callbacks store codes such as settleMode, routeNum and cabinType in fields.
 * The submit handler reads those codes and the views' current text. Ship details arrive either
 * from a tapped row in the ship list or from an EventShipData posted on EventBus. The activity
 * stays registered on the bus from init until onDestroy.
 */
package com.obmetra.goodluck.ui.activity.logistics;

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
import com.obmetra.goodluck.bean.PortTypeBean;
import com.obmetra.goodluck.bean.ShipNewBean;
import com.obmetra.goodluck.common.utils.DateUtils;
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

/**
 * Fields hold two kinds of state: bound views, and codes or contact values set by pickers, list
 * clicks and bus events. The submit path reads from both.
 */
public class AddShipXgActivity extends BaseActivity{
    @BindView(R.id.ll_sea)
    LinearLayout ll_sea;
    @BindView(R.id.ll_not_sea)
    LinearLayout ll_not_sea;
    @BindView(R.id.ed_but_it_now)
    AppCompatEditText ed_but_it_now;
    @BindView(R.id.rl_buy_it_now)
    RelativeLayout rl_buy_it_now;
    /**
     * Filled from intent extras in init. The date picker overwrites loadDate, but addShip sends
     * the date field's text, not this field.
     */
    private String demurrage,sailingFee,deposit,freightPrice,loadDate,platformPayState,createType;

    private OperaterHelper operaterHelper = new OperaterHelper();

    @BindView(R.id.tv_routeNum)
    AppCompatTextView tv_routeNum;
    @BindView(R.id.tv_settleMode)
    AppCompatTextView tv_settleMode;
    @BindView(R.id.tv_hg)
    AppCompatTextView tv_hg;
    @BindView(R.id.tv_zzg)
    AppCompatTextView tv_zzg;

    @BindView(R.id.rl_loadDate)
    RelativeLayout rl_loadDate;

    @BindView(R.id.rl_sailingFee)
    RelativeLayout rl_sailingFee;

    @BindView(R.id.rl_freightPrice)
    RelativeLayout rl_freightPrice;

    @BindView(R.id.rl_demurrage)
    RelativeLayout rl_demurrage;

    @BindView(R.id.rl_settle_mode)
    RelativeLayout rl_settle_mode;
    @BindView(R.id.rl_direction)
    RelativeLayout rl_direction;

    @BindView(R.id.rl_deposit)
    RelativeLayout rl_deposit;

    @BindView(R.id.ed_deposit)
    AppCompatEditText ed_deposit;

    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;
    @BindView(R.id.tv_cabinType)
    AppCompatTextView tv_cabinType;
    @BindView(R.id.ed_sailingFee)
    AppCompatEditText ed_sailingFee;
    @BindView(R.id.ed_freightPrice)
    AppCompatEditText ed_freightPrice;
    @BindView(R.id.ed_loadDate)
    AppCompatTextView ed_loadDate;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;

    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;

    @BindView(R.id.ed_ship_name)
    AppCompatEditText ed_ship_name;
    @BindView(R.id.ed_name)
    AppCompatEditText ed_name;
    @BindView(R.id.ed_phone)
    AppCompatEditText ed_phone;
    @BindView(R.id.ed_expectTonnage)
    AppCompatEditText ed_expectTonnage;

    @BindView(R.id.ll_ship_list)
    LinearLayout ll_ship_list;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ed_preQuantity)
    AppCompatEditText ed_preQuantity;
    @BindView(R.id.ed_tonnage)
    AppCompatEditText ed_tonnage;
    @BindView(R.id.ed_seaportAgent)
    AppCompatEditText ed_seaportAgent;
    /**
     * shipOwnerPhone starts as an empty string so the submit handler can call contains on it
     * before any ship is picked. shipName and shipOwnerName stay null until submit or a list click
     * sets them.
     */
    private String shipName,shipOwnerName,shipOwnerPhone = "";
    /**
     * settleMode "1" is the code for the first mode option. routeNum starts at "3", so until the
     * route picker sets "2", submit skips the checks for tv_hg, tv_zzg and tonnage and uses
     * addShip. cabinType stays null until the cabin picker or ReFreshShipData sets it.
     */
    private String expectTonnage,settleMode = "1", routeNum = "3",  cabinType;
    //data
    private List<String> typeNameStrList = new ArrayList<>();
    private List<PortTypeBean.DataBean> typeNameList = new ArrayList<>();
    /**
     * provinceList and cityList are index-aligned: cityList.get(i) holds the second-level options
     * shown under provinceList.get(i).
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();

    /**
     * Route labels are added in init. Picker index i maps to routeNum i + 2, as the route picker
     * callback shows.
     */
    private List<String> routeNumList = new ArrayList<>();

    /**
     * Created on first use in showChooseDialog and reused for every later show.
     */
    private CustomSearchShipPopupView popupViewLocation;
    /**
     * This list is the adapter's backing list. getListData clears and refills this same instance,
     * so it must stay the list the adapter was built with.
     */
    private List<ShipNewBean.ShipNewInfo> mList = new ArrayList<>();
     private CommonAdapter<ShipNewBean.ShipNewInfo> adapter;

     /**
      * Index 0 maps to settleMode "1" and index 1 maps to "2".
      */
     private List<String> modeList = new ArrayList<>();
     /**
      * Index 0 maps to cabinType "1" and index 1 maps to "2".
      */
     private List<String> cabinList = new ArrayList<>();

    /**
     * Filled by getPortHg. It supplies the options for the tv_hg picker.
     */
    private List<String> HgStrList = new ArrayList<>();
    private List<PortTypeBean.DataBean> HgNameList = new ArrayList<>();

    /**
     * Filled by getPortZzg. It supplies the options for the tv_zzg picker.
     */
    private List<String> ZzgStrList = new ArrayList<>();
    private List<PortTypeBean.DataBean> ZzgNameList = new ArrayList<>();
    /**
     * Read from the "bid" extra and sent as the first argument of both submit calls.
     */
    private String id;
    /**
     * Read from the "direction" extra, which defaults to 0. Only the value 2 changes behavior: it
     * selects the port extras, the flat port pickers and the pre-quantity check.
     */
    private int direction;
    /**
     * Holds the unmasked phone of a tapped list item while the phone field shows the masked form.
     */
    private String shipOwnerPhoneWith;
    /**
     * When true, getListData hides the result list. A list-item click sets it to false.
     */
    boolean hasSelectedShip;
    /**
     * True only around the setText in ReFreshShipData, so the ship-name watcher ignores that
     * change.
     */
    private boolean fillingShipName;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_ship_xg;
    }

    @Override
    protected void init() {
        // EventBus throws if the same subscriber registers twice, so registration runs only when
        // not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("新增船只");
        routeNumList.add("二程");
        routeNumList.add("三程");
        routeNumList.add("四程");
        routeNumList.add("五程");
        routeNumList.add("六程");

        id = getIntent().getStringExtra("bid");

        demurrage = getIntent().getStringExtra("demurrage");
        sailingFee = getIntent().getStringExtra("sailingFee");
        deposit = getIntent().getStringExtra("deposit");
        freightPrice = getIntent().getStringExtra("freightPrice");
        loadDate = getIntent().getStringExtra("loadDate");//是否由平台支付费用 0：不支付  1：支付
        platformPayState = getIntent().getStringExtra("platformPayState");
        createType = getIntent().getStringExtra("createType");
        direction =  getIntent().getIntExtra("direction",0);
        ed_demurrage.setText(demurrage);
        ed_sailingFee.setText(sailingFee);
        ed_deposit.setText(deposit);
        ed_freightPrice.setText(freightPrice);
        ed_loadDate.setText(loadDate);
        // The intent must carry platformPayState, because equals is called on it directly. "0"
        // hides the five fee and mode rows; any other value shows them.
        if(platformPayState.equals("0")){//隐藏
            rl_sailingFee.setVisibility(View.GONE);
            rl_deposit.setVisibility(View.GONE);
            rl_demurrage.setVisibility(View.GONE);
            rl_freightPrice.setVisibility(View.GONE);
            rl_settle_mode.setVisibility(View.GONE);
        }else {
            rl_sailingFee.setVisibility(View.VISIBLE);
            rl_deposit.setVisibility(View.VISIBLE);
            rl_demurrage.setVisibility(View.VISIBLE);
            rl_freightPrice.setVisibility(View.VISIBLE);
            rl_settle_mode.setVisibility(View.VISIBLE);
        }
        // With direction 2, the start and end text come from the port extras and the pickers use
        // the flat port list. Any other value uses the place extras and the two-level region
        // picker.
        if(direction == 2){
            rl_direction.setVisibility(View.VISIBLE);
            tv_start.setText(getIntent().getStringExtra("originPort"));
            tv_end.setText(getIntent().getStringExtra("destinationPort"));
        }else {
            rl_direction.setVisibility(View.GONE);
            tv_start.setText(getIntent().getStringExtra("originPlace"));
            tv_end.setText(getIntent().getStringExtra("destinationPlace"));
        }
        // The four requests run at the same time, and each callback appends to its own lists. A
        // picker opened before its response arrives shows fewer options or none.
        getDefaultData();
        getPortHg();
        getPortZzg();
        getPort();

        // The same filter is set on six amount fields. The tonnage and pre-quantity fields get
        // none.
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_sailingFee.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_deposit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_freightPrice.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_expectTonnage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_but_it_now.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        modeList.add("普通模式");
        modeList.add("一口价模式");

        cabinList.add("棚架");
        cabinList.add("雨布");
        initAdapter();

        // Any delete key press clears the whole field and consumes the event, so a masked number
        // can only be replaced, not edited. For example, one press turns a masked value into an
        // empty field. Soft keyboards are not required to send key events, so this may not fire on
        // every keyboard.
        ed_phone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode==KeyEvent.KEYCODE_DEL) {
                    ed_phone.setText("");
                    return true;
                }
                return false;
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
                // This fires on every non-empty change, including the setText call made by a
                // list-item click, but not the one made by ReFreshShipData. Each such change
                // reopens the search popup and posts the current name on the bus.
                if (!fillingShipName && !ed_ship_name.getText().toString().isEmpty()) {
                    showChooseDialog(ed_ship_name);
                    EventBus.getDefault().post(new RefreshWayBillDataEvent(ed_ship_name.getText().toString()));
                }
            }
        });

        // The chosen mode also sets which price row is visible, and the submit handler checks the
        // field in that row.
        tv_settleMode.setOnClickListener(view -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                tv_settleMode.setText(modeList.get(options1));
                if(options1 == 0){//普通模式
                    settleMode = "1";
                    rl_freightPrice.setVisibility(View.VISIBLE);
                    rl_buy_it_now.setVisibility(View.GONE);
                }else if(options1 == 1){//一口价模式
                    settleMode = "2";
                    rl_freightPrice.setVisibility(View.GONE);
                    rl_buy_it_now.setVisibility(View.VISIBLE);
                }
            }).build();
            pickerView.setPicker(modeList);
            pickerView.show();
        });
        // Sets the display text and cabinType together, so the text check at submit implies a code
        // was chosen.
        tv_cabinType.setOnClickListener(view -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                tv_cabinType.setText(cabinList.get(options1));
                if(options1 == 0){//棚架
                    cabinType = "1";

                }else if(options1 == 1){//雨布
                    cabinType = "2";

                }
            }).build();
            pickerView.setPicker(cabinList);
            pickerView.show();
        });

        // Checks run top to bottom, and the first failure shows a toast and returns. addShip is
        // reached only when all checks pass. The checks for tv_hg, tv_zzg and tonnage apply only
        // when routeNum is "2".
        tv_sure.setOnClickListener(view -> {
            if(routeNum.equals("2")){
                if(tv_hg.getText().toString().isEmpty()){
                    ToastUtils.show("请选择海港");
                    return;
                }
                if(tv_zzg.getText().toString().isEmpty()){
                    ToastUtils.show("请选择中转港");
                    return;
                }
                if(ed_tonnage.getText().toString().isEmpty()){
                    ToastUtils.show("请输入船舶吨位");
                    return;
                }
            }
            // The text can be blank even after a choice, because ReFreshShipData clears it for an
            // unknown cabin code.
            if(tv_cabinType.getText().toString().isEmpty()){
                ToastUtils.show("请选择封仓方式");
                return;
            }
            if (tv_start.getText().toString().isEmpty()) {
                ToastUtils.show("请选择起始地");
                return;
            }
            if (tv_end.getText().toString().isEmpty()) {
                ToastUtils.show("请选择目的地");
                return;
            }
            if (ed_ship_name.getText().toString().isEmpty()) {
                ToastUtils.show("请输入船名");
                return;
            } else {
                shipName = ed_ship_name.getText().toString();
            }
            if (ed_ship_name.getText().toString().isEmpty()) {
                ToastUtils.show("请输入船名");
                return;
            } else {
                shipName = ed_ship_name.getText().toString();
            }

            if (ed_name.getText().toString().isEmpty()) {
                ToastUtils.show("请输入姓名");
                return;
            } else {
                shipOwnerName = ed_name.getText().toString();
            }
            // The pre-quantity field is required only when direction is 2, but its text is sent by
            // both submit calls.
            if (direction == 2) {
                if (ed_preQuantity.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入预装件数");
                    return;
                }
            }

            if (ed_phone.getText().toString().isEmpty() ) {
                ToastUtils.show("请输入电话");
                return;
            } else {
                // If the stored phone contains an asterisk, the saved shipOwnerPhoneWith is used;
                // otherwise the field text is used. On a first submit with no list pick,
                // shipOwnerPhone is "" and the field text wins.
                if(shipOwnerPhone.contains("*")){
                    shipOwnerPhone = shipOwnerPhoneWith;
                }else {
                    shipOwnerPhone = ed_phone.getText().toString();
                }
            }
            if (ed_expectTonnage.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预装吨位");
                return;
            } else {
                expectTonnage = ed_expectTonnage.getText().toString();
            }
            // The price checks run only when platformPayState is exactly "1". With "0" the rows
            // are hidden and no price is required. Under "1", settleMode "1" needs the freight
            // price, and any other mode needs the buy-it-now price.
            if(platformPayState.equals("1")){
                if(settleMode.equals("1")){//如果是普通模式
                    if(ed_freightPrice.getText().toString().isEmpty()){
                        ToastUtils.show("请输入协议运价");
                        return;
                    }
                }else {//如果是一口价模式
                    if(ed_but_it_now.getText().toString().isEmpty()){
                        ToastUtils.show("请输入一口价");
                        return;
                    }
                }
            }
            // The argument is an empty string. addShip re-reads most values from the views.
            addShip("");

        });

        // The type array turns on year, month and day only. DateUtils.getTime formats the chosen
        // date, and the same string goes to the field and to loadDate.
        ed_loadDate.setOnClickListener(v -> {
            new TimePickerBuilder(mActivity, (date, v1) -> {//选中事件回调
                ed_loadDate.setText(DateUtils.getTime(date));
                loadDate = DateUtils.getTime(date);
            })
                    .setTimeSelectChangeListener(date -> {
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setItemVisibleCount(6)
                    .setLineSpacingMultiplier(2.0f)
                    .isAlphaGradient(true)
                    .build()
                    .show();
        });

        // For example, index 0 sets "2", shows ll_sea and hides ll_not_sea. Index 3 sets "5" and
        // shows ll_not_sea.
        tv_routeNum.setOnClickListener(view -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                tv_routeNum.setText(routeNumList.get(options1));
                if(options1 == 0) {
                    routeNum = "2";
                    ll_sea.setVisibility(View.VISIBLE);
                    ll_not_sea.setVisibility(View.GONE);
                }else  if(options1 == 1) {
                    routeNum = "3";
                    ll_sea.setVisibility(View.GONE);
                    ll_not_sea.setVisibility(View.VISIBLE);
                }else  if(options1 == 2) {
                    routeNum = "4";
                    ll_sea.setVisibility(View.GONE);
                    ll_not_sea.setVisibility(View.VISIBLE);
                }else  if(options1 == 3) {
                    routeNum = "5";
                    ll_sea.setVisibility(View.GONE);
                    ll_not_sea.setVisibility(View.VISIBLE);
                }else  if(options1 == 4) {
                    routeNum = "6";
                    ll_sea.setVisibility(View.GONE);
                    ll_not_sea.setVisibility(View.VISIBLE);
                }

            }).build();
            pickerView.setPicker(routeNumList);
            pickerView.show();
        });
        tv_start.setOnClickListener(view -> {
            if(direction == 2){
                OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                    tv_start.setText(typeNameStrList.get(options1));
                }).build();
                pickerView.setPicker(typeNameStrList);
                pickerView.show();
            }else {
                OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                    // The chosen indexes may fall outside the loaded lists, for example when a
                    // province has no city entries. In that case the callback returns and leaves
                    // the text unchanged.
                    if (options1 >= cityList.size() || option2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_start.setText(cityList.get(options1).get(option2));
                }).build();
                pickerView.setPicker(provinceList);
                // This second call replaces the single-level setup from the line above with the
                // linked two-level lists.
                pickerView.setPicker(provinceList, cityList);
                pickerView.show();
            }

        });
        // Mirrors the start picker, writing to tv_end.
        tv_end.setOnClickListener(view -> {
            if(direction == 2){
                OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                    tv_end.setText(typeNameStrList.get(options1));
                }).build();
                pickerView.setPicker(typeNameStrList);
                pickerView.show();
            }else {
                OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                    if (options1 >= cityList.size() || option2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_end.setText(cityList.get(options1).get(option2));
                }).build();
                pickerView.setPicker(provinceList);
                pickerView.setPicker(provinceList, cityList);
                pickerView.show();
            }

        });
        // Options come from HgStrList, which is empty until getPortHg's response arrives.
        tv_hg.setOnClickListener(view -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                tv_hg.setText(HgStrList.get(options1));
            }).build();
            pickerView.setPicker(HgStrList);
            pickerView.show();
        });
        // Options come from ZzgStrList, which is empty until getPortZzg's response arrives.
        tv_zzg.setOnClickListener(view -> {
            OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v) -> {
                tv_zzg.setText(ZzgStrList.get(options1));
            }).build();
            pickerView.setPicker(ZzgStrList);
            pickerView.show();
        });

    }
    /**
     * Builds the popup once, anchored at the given view. isRequestFocus(false) keeps focus in the
     * edit text so typing goes on while the popup is shown. Later calls only show the cached
     * instance again.
     */
    private void showChooseDialog(View view) {
        if (popupViewLocation == null) {
            popupViewLocation = (CustomSearchShipPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .isRequestFocus(false)
                    .asCustom(new CustomSearchShipPopupView(this));
        }
        popupViewLocation.show();
    }

    /**
     * Parses the port list into PortTypeBean and appends beans and names. Nothing is cleared, so
     * each call adds another copy; init calls it once.
     */
    private void getPort() {
        new ReportModel(mApiListener -> {
            // Callbacks that arrive after the activity is destroyed return before touching any
            // list or view.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(mApiListener)) {
                PortTypeBean portTypeBean = JSONUtils.getObject(mApiListener.responseData, PortTypeBean.class);
                typeNameList.addAll(portTypeBean.getData());
                for (PortTypeBean.DataBean info : typeNameList) {
                    typeNameStrList.add(info.getName());
                }
            }

        }).getPort();
    }

    /**
     * Builds the two-level region data. provinceList gets each entry's getSheng value, and
     * cityList gets the same entry's getPort list at the same index.
     */
    private void getDefaultData() {
        new ReportModel(mApiListener -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(mApiListener)) {
                ChooseBean distributionBean = JSONUtils.getObject(mApiListener.responseData, ChooseBean.class);
                for (int i = 0; i < distributionBean.getPortList().size(); i++) {
                    provinceList.add(distributionBean.getPortList().get(i).getSheng());
                }
                // The bound is provinceList.size(). It equals the portList size only because
                // provinceList starts empty and this runs once.
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(distributionBean.getPortList().get(i).getPort());
                }
            }
        }).getDict();
    }

    /**
     * Loads the tv_hg options by passing "1" to getPortById, appending without clearing.
     */
    private void getPortHg() {
        new ReportModel(mApiListener -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(mApiListener)) {
                PortTypeBean portTypeBean = JSONUtils.getObject(mApiListener.responseData, PortTypeBean.class);
                HgNameList.addAll(portTypeBean.getData());
                for (PortTypeBean.DataBean info : HgNameList) {
                    HgStrList.add(info.getName());
                }
            }

        }).getPortById("1");
    }


    /**
     * Same as getPortHg, but passes "2" and fills the tv_zzg lists.
     */
    private void getPortZzg() {
        new ReportModel(mApiListener -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(mApiListener)) {
                PortTypeBean portTypeBean = JSONUtils.getObject(mApiListener.responseData, PortTypeBean.class);
                ZzgNameList.addAll(portTypeBean.getData());
                for (PortTypeBean.DataBean info : ZzgNameList) {
                    ZzgStrList.add(info.getName());
                }
            }

        }).getPortById("2");
    }



    /**
     * mList is cleared before the request goes out, so the list shows no rows while the search is
     * pending.
     */
    private void getListData(String shipName) {
        mList.clear();
        new BusinessModel(mApiListener -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(mApiListener)) {
                ShipNewBean shipNewBean = JSONUtils.getObject(mApiListener.responseData, ShipNewBean.class);
                List<ShipNewBean.ShipNewInfo> mList2 = shipNewBean.getRows();
                // The panel is shown only when rows came back and hasSelectedShip is false.
                // Otherwise it is hidden and mList stays empty from the clear above.
                if(mList2.size() > 0 && !hasSelectedShip){
                    ll_ship_list.setVisibility(View.VISIBLE);
                    mList.addAll(mList2);
                    adapter.notifyDataSetChanged();
                }else {
                    ll_ship_list.setVisibility(View.GONE);
                }
            }
        }).getSeleteShip(shipName, 1, 100);
    }

    private void initAdapter() {
        // Each row shows the ship name, the owner and the phone masked by HideDataUtil.
        adapter = new CommonAdapter<ShipNewBean.ShipNewInfo>(this, R.layout.item_add_ship_new, mList) {
            @Override
            protected void convert(ViewHolder holder, ShipNewBean.ShipNewInfo item, int position) {
                holder.setText(R.id.tv_ship_name, item.getShipName()).setText(R.id.tv_name, item.getShipOwnerName())
                        .setText(R.id.tv_phone, HideDataUtil.hidePhoneNo(item.getShipOwnerPhone()));
                // The click copies the item into the fields and keeps the raw phone in both phone
                // fields while the view shows the masked form. The ship-name setText triggers the
                // watcher, because fillingShipName is false here.
                holder.itemView.setOnClickListener(view -> {
                    hasSelectedShip = false;
                    shipName = item.getShipName();
                    shipOwnerName = item.getShipOwnerName();
                    shipOwnerPhone = item.getShipOwnerPhone();
                    shipOwnerPhoneWith = item.getShipOwnerPhone();
                    ed_ship_name.setText(shipName);
                    ed_name.setText(shipOwnerName);
                    ed_phone.setText(HideDataUtil.hidePhoneNo(item.getShipOwnerPhone()));
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
    /**
     * Shows a non-cancelable loading dialog, sends one of two calls and waits for the callback.
     */
    private void addShip(String code) {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        // On a response the dialog is dismissed. Only a response that passes filterError finishes
        // the activity; errors leave the form open for another try.
        ReportModel reportModel = new ReportModel(mApiListener -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(mApiListener)) {
                finish();
            }
        });
        // When routeNum is "2", addShipSea sends tv_hg and tv_zzg where addShip sends the start
        // and end text. It also adds tonnage and seaport agent, and passes "1","1" instead of
        // "1","2" before cabinType.
        if(routeNum.equals("2")){
            reportModel.addShipSea(id, shipName, shipOwnerName, shipOwnerPhone.contains("*")?shipOwnerPhoneWith:ed_phone.getText().toString(),
                    "1", expectTonnage, ed_freightPrice.getText().toString(), ed_deposit.getText().toString(), ed_demurrage.getText().toString(), ed_sailingFee.getText().toString(), ed_loadDate.getText().toString(),
                    tv_hg.getText().toString(),  tv_zzg.getText().toString(), settleMode, ed_but_it_now.getText().toString(), routeNum, "1", "1",cabinType,ed_preQuantity.getText().toString(),ed_tonnage.getText().toString(),ed_seaportAgent.getText().toString());

        }else {
            reportModel.addShip(id, shipName, shipOwnerName, shipOwnerPhone.contains("*")?shipOwnerPhoneWith:ed_phone.getText().toString(),
                    "1", expectTonnage, ed_freightPrice.getText().toString(), ed_deposit.getText().toString(), ed_demurrage.getText().toString(), ed_sailingFee.getText().toString(), ed_loadDate.getText().toString(),
                    tv_start.getText().toString(), tv_end.getText().toString(), settleMode, ed_but_it_now.getText().toString(), routeNum, "1", "2",cabinType,ed_preQuantity.getText().toString());

        }


    }

    /**
     * Fills the form from a posted EventShipData. getCabinType must be non-null, because equals is
     * called on it.
     */
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    public void ReFreshShipData(EventShipData eventShipData) {
        // Setting the flag around this setText stops the watcher from reopening the popup and
        // posting RefreshWayBillDataEvent again.
        fillingShipName = true;
        ed_ship_name.setText(eventShipData.getShipName());
        fillingShipName = false;
        ed_name.setText(eventShipData.getContactName());
        ed_phone.setText(eventShipData.getContactPhone());
        // "1" maps to the first cabin option, and "2" or "0" map to the second. Any other code
        // blanks the text and sets cabinType to "", which the submit check then rejects.
        if (eventShipData.getCabinType().equals("1")) {
            tv_cabinType.setText("棚架");
            cabinType = "1";
        }else if (eventShipData.getCabinType().equals("2") || eventShipData.getCabinType().equals("0")) {
            tv_cabinType.setText("雨布");
            cabinType = "2";
        }else {
            tv_cabinType.setText("");
            cabinType = "";
        }
    }

    /**
     * Pairs with the registration in init, so the bus holds no reference to this activity after it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
