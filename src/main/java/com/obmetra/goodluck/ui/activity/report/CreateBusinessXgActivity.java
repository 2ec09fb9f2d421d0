/*
 * Collects and submits a new business task form. init starts four ReportModel requests that fill
 * shared lists asynchronously, and fills several fixed lists itself. Tapping a field opens a
 * picker built from the current contents of those lists, so a picker opened before its request
 * answers shows whatever has arrived so far. Carrier, receiver and bidder choices come back from
 * ChooseUnitActivity through onActivityResult, matched by a type code. createTask checks the
 * displayed texts in a fixed order, sends the collected ids and values through
 * ReportModel.addTask, and closes the screen when the response passes ApiHelper.filterError.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.bean.ContactNewBean;
import com.obmetra.goodluck.bean.ContoactNewBean;
import com.obmetra.goodluck.bean.UnitBean;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.helper.OperaterHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.obmetra.goodluck.ui.activity.waybill.ViewContractActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Picker callbacks write the chosen label into a view and the matching value into a field, and
 * createTask later reads those fields.
 */
public class CreateBusinessXgActivity extends BaseActivity {

    @BindView(R.id.tv_unit)
    AppCompatTextView tv_unit;

    @BindView(R.id.tv_contact)
    AppCompatTextView tv_contact;

    @BindView(R.id.tv_receiver)
    AppCompatTextView tv_receiver;

    @BindView(R.id.tv_cabin_type)
    AppCompatTextView tv_cabin_type;

    @BindView(R.id.tv_monitor_type)
    AppCompatTextView tv_monitor_type;

    @BindView(R.id.ed_pallets)
    AppCompatEditText ed_pallets;

    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;

    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;

    @BindView(R.id.tv_shipper)
    AppCompatTextView tv_shipper;

    @BindView(R.id.tv_bidding)
    AppCompatTextView tv_bidding;

    @BindView(R.id.tv_goodsAttribute)
    AppCompatTextView tv_goodsAttribute;


    @BindView(R.id.tv_goods_type)
    AppCompatTextView tv_goods_type;

    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;

    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;

    @BindView(R.id.tv_range)
    AppCompatTextView tv_range;

    @BindView(R.id.ed_price)
    AppCompatEditText ed_price;

    @BindView(R.id.ed_demurrage)
    AppCompatEditText ed_demurrage;

    @BindView(R.id.ed_min_weight)
    AppCompatEditText ed_min_weight;

    @BindView(R.id.ll_show)
    LinearLayout ll_show;

    @BindView(R.id.ed_deposit_price)
    AppCompatEditText ed_deposit_price;

    @BindView(R.id.ed_start_price)
    AppCompatEditText ed_start_price;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.ed_orderNum)
    AppCompatEditText ed_orderNum;

    @BindView(R.id.ed_flights)
    AppCompatEditText ed_flights;


    private String transportationId;
    /**
     * Filled from the unit chooser result whose type is transportation, and sent as the first
     * argument of addTask.
     */
    private String cargoOwnerId;
    /**
     * Filled from the unit chooser result whose type is receiver, and sent to addTask.
     */
    private String receiverId;
    /**
     * Filled from the unit chooser result whose type is bidder.
     */
    private String bidderId;
    /**
     * These three codes are sent to ChooseUnitActivity as "type" and compared with the returned
     * "type" extra. Because they are final Strings set from literals, they are constants and can
     * serve as case labels in onActivityResult.
     */
    private final String  transportation = "3";
    private final String  receiver = "4";
    private final String bidder = "5";
    /**
     * Set from the shipper picker, taking unitIdList at the index chosen in unitStringList.
     */
    private String shipperId;

    private OperaterHelper operaterHelper = new OperaterHelper();

    /**
     * Id of the contact chosen in the contact picker, read from UID at the same index as name; it
     * is sent to addTask.
     */
    private String uid;


    //封仓方式
    private String cabinType;

    //预计装货日期
    private String loadDate;

    //是否平台代付
    private String platformPayState = "1";

    //天数
    private String rangeDays;

    private String demurrage;

    //货物名称
    private String goodsName;

    //货物种类
    private String goodsType;

    //货物属性
    private String goodsAttribute;


    //预定运价
    private String freightPrice;

    //起始地
    private String originPlace;

    //目的地
    private String destinationPlace;

    //是否安装监控
    private String monitorState;

    /**
     * Used both to start ChooseUnitActivity and to recognise its result in onActivityResult.
     */
    private int REQUESTCODE = 123;

    //承运单位
    private List<UnitBean.CompListBean> unitList = new ArrayList<>();
    /**
     * unitStringList and unitIdList are index-aligned: entry i of each comes from the same unit in
     * unitList.
     */
    private List<String> unitStringList = new ArrayList<>();
    private List<String> unitIdList = new ArrayList<>();


    /**
     * cityList.get(i) holds the ports of provinceList.get(i); the two-level pickers rely on this
     * alignment.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();

    /**
     * goodsNameList.get(i) holds the goods names under goodList.get(i), filled by getCoal.
     */
    private List<String> goodList = new ArrayList<>();

    private List<List<String>> goodsNameList = new ArrayList<>();

    private List<String> goodsList = new ArrayList<>();

    /**
     * Filled in init with "0" to "5"; the picker index equals the day value.
     */
    private List<String> rangeList = new ArrayList<>();

    private List<ContactNewBean> contactBeanList = new ArrayList<>();

    /**
     * name and UID are index-aligned and filled together by getContact.
     */
    private List<String> name = new ArrayList<>();

    private List<String> UID = new ArrayList<>();

    /**
     * Labels for three pickers; each picker maps the chosen index to a value, so the order added
     * in init fixes those mappings.
     */
    private List<String> cabinTypeList = new ArrayList<>();

    private List<String> goodsAttributeList = new ArrayList<>();

    private List<String> monitorStateList = new ArrayList<>();


    /**
     * Builds a new picker on every tap, so each picker reflects the lists as they are at that
     * moment.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_unit, R.id.tv_time,
            R.id.tv_receiver, R.id.tv_start, R.id.tv_create,
            R.id.tv_shipper, R.id.tv_goods_type, R.id.tv_cabin_type, R.id.tv_end,
            R.id.tv_range, R.id.tv_contact, R.id.tv_monitor_type, R.id.tv_bidding,
    R.id.tv_goodsAttribute})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_monitor_type:
                // Index 0 ("是") gives monitorState "1" and index 1 ("否") gives "0".
                OptionsPickerView monitorTypePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
                    tv_monitor_type.setText(monitorStateList.get(options1));
                    if (options1 == 0) {
                        monitorState = "1";
                    } else if (options1 == 1) {
                        monitorState = "0";
                    }
                }).build();
                monitorTypePicker.setPicker(monitorStateList);
                monitorTypePicker.show();
                break;
            case R.id.tv_bidding:
                // Bidder uses unit type "3", the same unit type as the transport carrier; only the
                // type code differs.
                chooseUnit(bidder,"3");
                break;
            case R.id.tv_contact:
                OptionsPickerView contactpvOptions = new OptionsPickerBuilder(CreateBusinessXgActivity.this, (options1, options2, options3, v12) -> {
                    // Skips the selection when the index is outside name, as can happen while the
                    // contact list is still empty.
                    if (options1 >= name.size()) {
                        return;
                    }
                    tv_contact.setText(name.get(options1));
                    uid = UID.get(options1);
                }).build();
                contactpvOptions.setPicker(name);
                contactpvOptions.show();
                break;
            case R.id.tv_unit:
                // Transport carrier uses unit type "3", while the receiver uses "1".
                chooseUnit(transportation,"3");
                break;
            case R.id.tv_receiver:
                chooseUnit(receiver,"1");
                break;
            case R.id.tv_shipper:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(CreateBusinessXgActivity.this, (options1, options2, options3, v12) -> {
                    // Same bounds guard as the contact picker; unitIdList is read at the same
                    // index, which relies on the two lists being aligned.
                    if (options1 >= unitStringList.size()) {
                        return;
                    }
                    tv_shipper.setText(unitStringList.get(options1));
                    shipperId = unitIdList.get(options1);
                }).build();
                pvOptions.setPicker(unitStringList);
                pvOptions.show();
                break;
            case R.id.tv_cabin_type:
                OptionsPickerView cabinTypePicker = new OptionsPickerBuilder(CreateBusinessXgActivity.this, (options1, options2, options3, v12) -> {
                    tv_cabin_type.setText(cabinTypeList.get(options1));
                    if (options1 == 0) {
                        // Unlike the other pickers, cabinType stores the label text itself, not a
                        // code.
                        cabinType = "无要求";
                    } else if (options1 == 1) {
                        cabinType = "棚架";
                    } else if (options1 == 2) {
                        cabinType = "雨布";
                    }
                }).build();
                cabinTypePicker.setPicker(cabinTypeList);
                cabinTypePicker.show();
                break;
            case R.id.tv_goodsAttribute:
                OptionsPickerView goodsAttributePicker = new OptionsPickerBuilder(CreateBusinessXgActivity.this, (options1, options2, options3, v12) -> {
                    tv_goodsAttribute.setText(goodsAttributeList.get(options1));
                    if (options1 == 0) {
                        // goodsAttribute stores the picker index as a string, so "长协矿" at index 1
                        // gives "1".
                        goodsAttribute = "0";
                    } else if (options1 == 1) {
                        goodsAttribute = "1";
                    } else if (options1 == 2) {
                        goodsAttribute = "2";
                    }
                }).build();
                goodsAttributePicker.setPicker(goodsAttributeList);
                goodsAttributePicker.show();
                break;
            case R.id.tv_start:
                OptionsPickerView city = new OptionsPickerBuilder(CreateBusinessXgActivity.this, (options1, options2, options3, v12) ->{
                    // Rejects a province index or port index outside cityList. Only the port name
                    // is stored, not the province.
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_start.setText(cityList.get(options1).get(options2));
                    originPlace = cityList.get(options1).get(options2);
                }).build();
                // 二级联动效果
                city.setPicker(provinceList);
                // The two-level call replaces the one-level setup from the previous line, so the
                // second column follows the chosen province.
                city.setPicker(provinceList, cityList);
                city.show();
                break;
            case R.id.tv_end:
                OptionsPickerView city2 = new OptionsPickerBuilder(CreateBusinessXgActivity.this, (options1, options2, options3, v12) -> {
                    // Same two-level port choice as the origin, stored in destinationPlace.
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    tv_end.setText(cityList.get(options1).get(options2));
                    destinationPlace = cityList.get(options1).get(options2);
                }).build();
                // 二级联动效果
                city2.setPicker(provinceList);
                city2.setPicker(provinceList, cityList);
                city2.show();
                break;
            case R.id.tv_time:
                // The type flags show only year, month and day. Both the label and loadDate use
                // the "yyyy-MM-dd" text from getTime.
                TimePickerView pvTime = new TimePickerBuilder(CreateBusinessXgActivity.this, (date, v1) -> {//选中事件回调
                    tv_time.setText(getTime(date));
                    loadDate = getTime(date);
                }).setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();
                pvTime.show();
                break;
            case R.id.tv_goods_type:
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(CreateBusinessXgActivity.this, (options1, options2, options3, v13) -> {
                    // Guards both indexes of the two-level goods picker before reading from it.
                    if (options1 >= goodsNameList.size() || options2 >= goodsNameList.get(options1).size()) {
                        return;
                    }
                    // The label joins category and name with "-", while goodsType and goodsName
                    // keep the two parts separately.
                    tv_goods_type.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(options2));
                    goodsType = goodList.get(options1);
                    goodsName = goodsNameList.get(options1).get(options2);
                }).build();
                pvOptions2.setPicker(goodList);
                pvOptions2.setPicker(goodList, goodsNameList);
                pvOptions2.show();
                break;
            case R.id.tv_range:
                OptionsPickerView pvOptions3 = new OptionsPickerBuilder(CreateBusinessXgActivity.this, (options1, options2, options3, v14) -> {
                    // Picking index 2 shows "±2天" and sets rangeDays to "2".
                    tv_range.setText("±" + rangeList.get(options1) + "天");
                    rangeDays = rangeList.get(options1);
                }).build();
                pvOptions3.setPicker(rangeList);
                pvOptions3.show();
                break;
            case R.id.tv_create:
                createTask();
                break;
        }
    }

    /**
     * Validation reads the displayed texts, not the id fields, and stops at the first empty one
     * with a toast. The four price fields are required only while the checkbox is checked.
     */
    private void createTask() {
        if (tv_unit.getText().toString().isEmpty()) {
            ToastUtils.show("请选择运输公司");
            return;
        }
        if (tv_contact.getText().toString().isEmpty()) {
            ToastUtils.show("请选择联系人");
            return;
        }
        if (tv_receiver.getText().toString().isEmpty()) {
            ToastUtils.show("请选择收货单位");
            return;
        }
        if (tv_cabin_type.getText().toString().isEmpty()) {
            ToastUtils.show("请选择封仓方式");
            return;
        }
        if (tv_monitor_type.getText().toString().isEmpty()) {
            ToastUtils.show("请选择是否安装监控");
            return;
        }
        if (ed_pallets.getText().toString().isEmpty()) {
            ToastUtils.show("请输入货物名称");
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
        if (tv_shipper.getText().toString().isEmpty()) {
            ToastUtils.show("请选择承运单位");
            return;
        }
        if (tv_bidding.getText().toString().isEmpty()) {
            ToastUtils.show("请选择中标单位");
            return;
        }
        if (tv_goods_type.getText().toString().isEmpty()) {
            ToastUtils.show("请选择货物种类");
            return;
        }
        if (ed_weight.getText().toString().isEmpty()) {
            ToastUtils.show("请输入货物吨数");
            return;
        }
        if (tv_time.getText().toString().isEmpty()) {
            ToastUtils.show("请选择预装日期");
            return;
        }
        if (tv_range.getText().toString().isEmpty()) {
            ToastUtils.show("请选择天数");
            return;
        }
        if (checkBox.isChecked()) {
            if (ed_price.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预置运价");
                return;
            }
            if (ed_deposit_price.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预置定金");
                return;
            }
            if (ed_start_price.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预置开航费");
                return;
            }
            if (ed_demurrage.getText().toString().isEmpty()) {
                ToastUtils.show("请输入预置滞期费");
                return;
            }
        }
        // The callback ignores responses that arrive after the activity is destroyed, and finishes
        // only when filterError accepts the response. addTask gets cargoOwnerId, rangeDays, the
        // pallets text, origin, destination, loadDate, uid, the minimum weight text, cabinType,
        // monitorState, platformPayState, receiverId and the literal "1".
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                finish();
            }

        }).addTask(cargoOwnerId, rangeDays, ed_pallets.getText().toString(), originPlace, destinationPlace, loadDate, uid,
                ed_min_weight.getText().toString(), cabinType, monitorState, platformPayState, receiverId, "1");
    }


    /**
     * Creates a new formatter on each call and returns a year-month-day string; the time of day is
     * dropped.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * The chooser is started for a result with REQUESTCODE. onActivityResult then reads its
     * "type", "idss" and "comp" extras.
     */
    private void chooseUnit(String type,String unittype) {
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("unittype", unittype);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Shows a dialog at 80% of the screen width. Confirming opens ViewContractActivity with the
     * bid and contract name, and either button dismisses the dialog.
     */
    private void showChooseDialog(String contractName, String bid) {
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog viewDialog = DialogHelper.getViewDialog(this, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(v -> viewDialog.dismiss());
        tvSure.setOnClickListener(v -> {
            Intent intent = new Intent(this, ViewContractActivity.class);
            intent.putExtra("bid", bid);
            intent.putExtra("name", contractName);
            startActivity(intent);
            viewDialog.dismiss();
        });
        viewDialog.show();
        DialogHelper.setDialogWindowAttr(viewDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));
    }

    /**
     * Appends the returned contacts to contactBeanList, then walks the whole list to fill name and
     * UID with the same index for each contact.
     */
    private void getContact() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                // The parsed bean's data list is added to contactBeanList with no null check.
                ContoactNewBean unitBean = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                contactBeanList.addAll(unitBean.getData());
                for (int i = 0; i < contactBeanList.size(); i++) {
                    name.add(contactBeanList.get(i).getName());
                    UID.add(contactBeanList.get(i).getUid());
                }
            }
        }).getContact();
    }


    /**
     * Fills unitList from the response, then builds the aligned display-name and id lists used by
     * the shipper picker.
     */
    private void getUnitData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                UnitBean unitBean = JSONUtils.getObject(api.responseData, UnitBean.class);
                unitList.addAll(unitBean.getCompList());
                for (int i = 0; i < unitList.size(); i++) {
                    unitStringList.add(unitList.get(i).getComp());
                    unitIdList.add(unitList.get(i).getId());
                }
            }
        }).getUnit();
    }

    /**
     * Builds the province and port lists for the origin and destination pickers, plus goodsList
     * from the goods-type dictionary labels.
     */
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ChooseBean dictBean =  JSONUtils.getObject(api.responseData, ChooseBean.class);
                for (int i = 0; i < dictBean.getPortList().size(); i++) {
                    provinceList.add(dictBean.getPortList().get(i).getSheng());
                }
                // Loops over provinceList.size(), which matches the port-list entry count only if
                // provinceList was empty before this response.
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(dictBean.getPortList().get(i).getPort());

                }
                for (int i = 0; i < dictBean.getGoodsType().size(); i++) {
                    goodsList.add(dictBean.getGoodsType().get(i).getDictLabel());
                }
            }

        }).getDict();
    }

    /**
     * Hides the soft keyboard when ed_pallets or ed_flights loses focus; gaining focus does
     * nothing.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        public void onFocusChange(View v, boolean hasFocus){
            switch (v.getId()) {
                case R.id.ed_pallets:
                    if (!hasFocus) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        //隐藏软键盘
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    break;
                case R.id.ed_flights:
                    if (!hasFocus) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        //隐藏软键盘
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    break;
            }

        }
    }

    public static class MyInputFilter implements InputFilter {
        private int mMaxLength;
        public MyInputFilter(int max) {
            mMaxLength = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // The text after the edit is dest minus the replaced span plus the insertion. For
            // example, with max 10, a dest of 8 chars and nothing replaced, keep is 10 - 8 = 2.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            // The match tests the whole source, so one disallowed character rejects the entire
            // insertion. An empty source, as in a deletion, also fails the match, and returning ""
            // then keeps the deletion as it is.
            if(source.toString().matches("^[0-9a-zA-Z\\u4e00-\\u9fa5]+$")){
                // No room left, so nothing is inserted.
                if(keep <=0){
                    return "";
                }else if(keep >= end - start){
                    // null tells the framework to accept the source unchanged.
                    return null;
                }else{
                    // Trims the insertion to fit. In the example, inserting "abcd" with keep 2
                    // yields "ab".
                    return source.subSequence(start, start + keep);
                }
            }else{
                return "";
            }
        }
    }

    /**
     * The four requests run in parallel and fill their lists whenever they answer. The fixed lists
     * below must keep their order, because the picker callbacks map index to value.
     */
    @Override
    protected void init() {
        MyFocusChangeListener myFocusChangeListener = new MyFocusChangeListener();
        setTitle("创建业务");
        getUnitData();
        getContact();
        getDefaultData();
        getCoal();
        rangeList.add("0");
        rangeList.add("1");
        rangeList.add("2");
        rangeList.add("3");
        rangeList.add("4");
        rangeList.add("5");
        cabinTypeList.add("无要求");
        cabinTypeList.add("棚架");
        cabinTypeList.add("雨布");
        goodsAttributeList.add("无");
        goodsAttributeList.add("长协矿");
        goodsAttributeList.add("现货矿");
        monitorStateList.add("是");
        monitorStateList.add("否");
        ed_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_demurrage.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_min_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_deposit_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_start_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // The pallets field takes at most 10 characters of the allowed set.
        ed_pallets.setFilters(new MyInputFilter[]{new MyInputFilter(10)});
        ed_pallets.setOnFocusChangeListener(myFocusChangeListener);
        ed_flights.setOnFocusChangeListener(myFocusChangeListener);
        // Checking the box shows the price inputs and sets platformPayState to "1"; unchecking
        // hides them and sets it to "0".
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ll_show.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            platformPayState = isChecked ? "1" : "0";
        });
    }


    /**
     * Fills goodList with category names and goodsNameList with each category's item list,
     * index-aligned for the two-level goods picker.
     */
    private void getCoal() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CoalSecondBean coalSecondBean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                for (int i = 0; i < coalSecondBean.getData().size(); i++) {
                    goodList.add(coalSecondBean.getData().get(i).getName());
                }
                // The bound is goodList.size(), which equals the response's data count only if
                // goodList was empty before this response.
                for (int i = 0; i < goodList.size(); i++) {
                    goodsNameList.add(coalSecondBean.getData().get(i).getList());
                }
            }

        }).getCoal();
    }

    /**
     * resultCode is not checked. A null intent, for example from a chooser closed without a
     * choice, changes nothing. "idss" becomes the id field and "comp" the label, according to
     * which of the three type codes comes back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCODE) {
            if (data != null) {
                switch (data.getStringExtra("type")) {
                    case transportation:
                        cargoOwnerId = data.getStringExtra("idss");
                        tv_unit.setText(data.getStringExtra("comp"));
                        break;
                    case receiver:
                        receiverId = data.getStringExtra("idss");
                        tv_receiver.setText(data.getStringExtra("comp"));
                        break;
                    case bidder:
                        bidderId = data.getStringExtra("idss");
                        tv_bidding.setText(data.getStringExtra("comp"));
                        break;
                }

            }
        }
    }

    /**
     * BaseActivity takes the content layout from here.
     */
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_create_business_xg;
    }
}
