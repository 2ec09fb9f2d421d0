/*
 * Shows a form for creating a business record, fills its pickers from several network loads,
 * checks the required fields, and submits them through ReportModel.addTask. init starts the unit,
 * city, port, transit and user-info loads. Each load's callback fills the lists that the pickers
 * later read, and the user-info load then starts the contact load. Picker callbacks, switch
 * listeners and onActivityResult store each selection in a field, and createTask reads all of them
 * at submit time. After a successful submit, the returned bid is passed to AddGoodsActivity and
 * this screen finishes.
 */
package com.obmetra.goodluck.ui.activity.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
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
import com.obmetra.goodluck.bean.ContactNewBean;
import com.obmetra.goodluck.bean.ContoactNewBean;
import com.obmetra.goodluck.bean.CreateSucessBean;
import com.obmetra.goodluck.bean.DictBean;
import com.obmetra.goodluck.bean.Entreport;
import com.obmetra.goodluck.bean.PortListBean;
import com.obmetra.goodluck.bean.UnitBean;
import com.obmetra.goodluck.helper.OperaterHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.task.AddGoodsActivity;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.obmetra.goodluck.wiget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CreateBusinessActivity extends BaseActivity {

    /**
     * Sent as the "type" extra to ChooseUnitActivity and matched when the result comes back. Being
     * a final String set from a literal, it is a constant, so onActivityResult can use it as a
     * switch case label.
     */
    private final String send = "1";
    private final String receiver = "4";
    @BindView(R.id.tv_consigner)
    AppCompatTextView tv_consigner;
    @BindView(R.id.tv_receiver)
    AppCompatTextView tv_receiver;
    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_contact)
    AppCompatTextView tv_contact;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_cabin_type)
    AppCompatTextView tv_cabin_type;
    @BindView(R.id.ed_pallets)
    AppCompatEditText ed_pallets;
    @BindView(R.id.ed_flights)
    AppCompatEditText ed_flights;
    @BindView(R.id.ed_min_weight)
    AppCompatEditText ed_min_weight;
    @BindView(R.id.tv_range)
    AppCompatTextView tv_range;
    @BindView(R.id.sw_monitor)
    SwitchButton sw_monitor;
    @BindView(R.id.sw_platformPayState)
    SwitchButton swPlatformPayState;
    @BindView(R.id.sw_isOpen)
    SwitchButton swIsOpen;

    /**
     * Its operater call runs only after a submit succeeds.
     */
    private OperaterHelper operaterHelper = new OperaterHelper();

    private String compId;
    private String deptId;
    private String originPlace;//始发地
    private String destinationPlace;//目的地
    private String loadDate;//预装日期
    private String uid;//联系人id
    private String rangeDays;//可浮动天数
    /**
     * Sent as "0" unless the monitor switch is turned on, because createTask passes the field as
     * it stands.
     */
    private String monitorState = "0";
    private String consignerId;
    private String receiverId;
    private String cdType = "0";
    /**
     * Starts at "1" and is sent as "1" unless the isOpen switch fires its listener with false.
     */
    private String isOpen = "1";
    private String platformPayState = "1";

    /**
     * onActivityResult handles a result only when it carries this code, so any other request code
     * is ignored.
     */
    private int REQUESTCODE = 123;

    private List<UnitBean.CompListBean> unitList = new ArrayList<>();

    private List<PortListBean.DataBean> originList = new ArrayList<>();
    private List<String> originString = new ArrayList<>();

    private List<Entreport> transitList = new ArrayList<>();
    private List<String> transitString = new ArrayList<>();

    private List<PortListBean.DataBean> destinationList = new ArrayList<>();
    private List<String> destinationString = new ArrayList<>();

    private List<String> unitStringList = new ArrayList<>();
    private List<String> unitIdList = new ArrayList<>();

    /**
     * provinceList and cityList are parallel: cityList.get(i) holds the ports of
     * provinceList.get(i). The two-level place pickers depend on that alignment.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    private List<String> goodsList = new ArrayList<>();

    private List<String> rangeList = new ArrayList<>();

    private List<ContactNewBean> contactBeanList = new ArrayList<>();
    /**
     * name and UID are parallel, so the contact picker can use one index to show a name and store
     * the matching uid.
     */
    private List<String> name = new ArrayList<>();
    private List<String> UID = new ArrayList<>();

    private List<String> cabinTypeList = new ArrayList<>();
    private String cabinType;
    private List<String> monitorStateList = new ArrayList<>();

    @OnClick({R.id.tv_consigner, R.id.tv_receiver, R.id.tv_start, R.id.tv_end, R.id.tv_time,
            R.id.tv_cabin_type, R.id.tv_create, R.id.tv_range, R.id.tv_contact})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // Each clickable view either opens a picker, starts unit selection, or submits the form.
        switch (view.getId()) {
            case R.id.tv_consigner:
                chooseUnit(send, "2");
                break;
            case R.id.tv_receiver:
                chooseUnit(receiver, "1");
                break;
            case R.id.tv_start:
                //始发地
                OptionsPickerView startTime = new OptionsPickerBuilder(CreateBusinessActivity.this, (options1, options2, options3, v12) -> {
                    // Drops a selection whose indexes fall outside the loaded data. For example,
                    // if the city load has not returned yet, cityList is empty, so options1 = 0 >=
                    // 0 and nothing is set.
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    //返回的分别是三个级别的选中位置
                    tv_start.setText(cityList.get(options1).get(options2));
                    // The city label itself is stored as the place value, so it is exactly the
                    // text shown in tv_start.
                    originPlace = cityList.get(options1).get(options2);
                }).build();
                // The second setPicker call passes cityList as the linked second column, so the
                // cities shown follow the chosen province.
                startTime.setPicker(provinceList);
                startTime.setPicker(provinceList, cityList);
                startTime.show();
                break;
            case R.id.tv_end:
                //目的地
                OptionsPickerView endTime = new OptionsPickerBuilder(CreateBusinessActivity.this, (options1, options2, options3, v1) -> {
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    //返回的分别是三个级别的选中位置
                    tv_end.setText(cityList.get(options1).get(options2));
                    // Mirrors the start picker: the destination stores the chosen city label
                    // unchanged.
                    destinationPlace = cityList.get(options1).get(options2);
                }).build();
                endTime.setPicker(provinceList);
                endTime.setPicker(provinceList, cityList);
                endTime.show();
                break;
            case R.id.tv_time:
                //预装日期
                TimePickerView pvTime = new TimePickerBuilder(CreateBusinessActivity.this, (date, v13) -> {
                    //这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
                    tv_time.setText(getTime(date));
                    // Formatted with getTime as year-month-day with zero padding, and the same
                    // string is both shown and sent.
                    loadDate = getTime(date);
                })
                        .setTimeSelectChangeListener(date -> {

                        })
                        .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)
                        .build();
                pvTime.show();
                break;
            case R.id.tv_cabin_type:
                //舱位要求
                OptionsPickerView cabinTypeTime = new OptionsPickerBuilder(CreateBusinessActivity.this, (options1, options2, options3, v14) -> {
                    //返回的分别是三个级别的选中位置
                    tv_cabin_type.setText(cabinTypeList.get(options1));
                    // Index 0 ("无要求", no requirement) sends an empty string, and indexes 1 and 2
                    // send their labels. If the picker is never opened, cabinType stays null, and
                    // createTask does not check it.
                    if (options1 == 0) {
                        cabinType = "";
                    } else if (options1 == 1) {
                        cabinType = "棚架";
                    } else if (options1 == 2) {
                        cabinType = "雨布";
                    }
                }).build();
                cabinTypeTime.setPicker(cabinTypeList);
                cabinTypeTime.show();
                break;
            case R.id.tv_range:
                //可浮动范围
                OptionsPickerView rangeTime = new OptionsPickerBuilder(CreateBusinessActivity.this, (options1, options2, options3, v15) -> {
                    //返回的分别是三个级别的选中位置
                    tv_range.setText("±" + rangeList.get(options1) + "天");
                    rangeDays = rangeList.get(options1);
                }).build();
                rangeTime.setPicker(rangeList);
                rangeTime.show();
                break;
            case R.id.tv_contact:
                //联系人
                OptionsPickerView contactTime = new OptionsPickerBuilder(CreateBusinessActivity.this, (options1, options2, options3, v16) -> {
                    //返回的分别是三个级别的选中位置
                    tv_contact.setText(name.get(options1));
                    // Uses the same index into UID, which relies on getContact filling name and
                    // UID in step.
                    uid = UID.get(options1);
                }).build();
                contactTime.setPicker(name);
                contactTime.show();
                break;
            case R.id.tv_create:
                createTask();
                break;
        }
    }

    /**
     * Hides the soft keyboard when a listed edit field loses focus. In init it is attached only to
     * ed_pallets, ed_flights and ed_min_weight.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            //键盘弹出限制
            if (v.getId() == R.id.ed_pallets && !hasFocus) {
                // Hiding uses the token of the window holding the field that lost focus, so no
                // specific focused view is needed.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_flights && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            if (v.getId() == R.id.ed_weight && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            //货物重量
            if (v.getId() == R.id.ed_min_weight && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            //我方运价
            if (v.getId() == R.id.ed_price && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            //押车价格
            if (v.getId() == R.id.ed_deposit_price && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            //起飞前价格
            if (v.getId() == R.id.ed_start_price && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            //滞箱费
            if (v.getId() == R.id.ed_demurrage && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * The data loads are started before the listeners are attached. Each list is filled only in
     * its load's callback, so a picker opened before that callback has run has nothing to show.
     */
    @Override
    protected void init() {
        MyFocusChangeListener myFocusChangeListener = new MyFocusChangeListener();

        setTitle("创建业务");
        getUnitData();//获取单位
        getDefaultData();//获取始发地，目的地
        getPort();//获取进出口岸
        getTransit();//获取中转仓库
        getUserInfo();//获取用户信息
        // Offers a margin of 0 to 5 days. The picker index is equal to the day count.
        rangeList.add("0");
        rangeList.add("1");
        rangeList.add("2");
        rangeList.add("3");
        rangeList.add("4");
        rangeList.add("5");
        cabinTypeList.add("无要求");
        cabinTypeList.add("棚架");
        cabinTypeList.add("雨布");
        ed_min_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // Limits the pallets field to 10 characters and rejects anything other than letters,
        // digits and CJK ideographs, using MyInputFilter below.
        ed_pallets.setFilters(new MyInputFilter[]{new MyInputFilter(10)});
        ed_pallets.setOnFocusChangeListener(myFocusChangeListener);
        ed_flights.setOnFocusChangeListener(myFocusChangeListener);
        ed_min_weight.setOnFocusChangeListener(myFocusChangeListener);

        // Each switch maps checked to "1" and unchecked to "0", and createTask sends these string
        // flags as they are.
        swPlatformPayState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                platformPayState = "1";
            }else {
                platformPayState = "0";
            }
        });

        swIsOpen.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                isOpen = "1";
            }else {
                isOpen = "0";
            }
        });

        sw_monitor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                //开启监控
                monitorState = "1";
            } else {
                //未开启监控
                monitorState = "0";
            }
        });
    }

    //空格输入限制
    public static class MyInputFilter implements InputFilter {
        // 输入框最大长度
        private int mMaxLength;

        /**
         * mMaxLength is the maximum length of the field's whole text after an edit, not of a
         * single insertion.
         */
        public MyInputFilter(int maxLength) {
            mMaxLength = maxLength;
        }

        /**
         * Returns null to accept the edit, "" to reject it, or a shorter prefix of the inserted
         * text to accept part of it.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is the room left once the replaced span [dstart, dend) is removed. For example,
            // with a maximum of 10, a current text of 8 characters and nothing selected, keep = 10
            // - (8 - 0) = 2.
            int keep = mMaxLength - (dest.length() - (dend - dstart));

            if (!source.toString().matches("^[0-9a-zA-Z\\u4e00-\\u9fa5]+$")) {
                return "";
            }

            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // 保留新字符串
            } else {
                // Keeps only as many characters as fit. Continuing the example, pasting "abcde"
                // with keep = 2 inserts "ab".
                return source.subSequence(start, start + keep);
            }
        }
    }

    /**
     * Makes two separate requests, and showPortChoose uses the name it was given to decide which
     * list each response fills.
     */
    private void getPort() {
        showPortChoose("gdhy_origin_port");
        showPortChoose("gdhy_destination_port");
    }

    /**
     * type ("1" or "4") is returned by the chooser in the "type" extra, and onActivityResult uses
     * it to tell a consigner result from a receiver result. The consigner passes "2" as the unit
     * type and the receiver passes "1".
     */
    private void chooseUnit(String type, String coperationType) {
        Intent intent = new Intent(this, ChooseUnitActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("unittype", coperationType);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Checks the fields in order and stops at the first empty one with a toast. Each shown text is
     * set together with its stored value, so a non-empty label means the value was chosen. The
     * consigner is not checked, so consignerId can still be null when it is sent.
     */
    private void createTask() {
        if (tv_contact.getText().toString().isEmpty()) {
            ToastUtils.show("请选择联系人");
            return;
        }
        if (ed_pallets.getText().toString().isEmpty()) {
            ToastUtils.show("请输入名称");
            return;
        }
        if (ed_flights.getText().toString().isEmpty()) {
            ToastUtils.show("请输入编号");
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
        if (tv_time.getText().toString().isEmpty()) {
            ToastUtils.show("请选择预装日期");
            return;
        }
        if (tv_range.getText().toString().isEmpty()) {
            ToastUtils.show("请选择天数");
            return;
        }
        if (tv_receiver.getText().toString().isEmpty()) {
            ToastUtils.show("请选择收货单位");
            return;
        }
        new ReportModel(api -> {
            // Skips handling a response that arrives after the activity has been destroyed. Every
            // load callback in this class makes the same check.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                operaterHelper.operater(1, 19, "");
                CreateSucessBean bean = JSONUtils.getObject(api.responseData, CreateSucessBean.class);
                String bid = bean.getBid();
                Intent intent = new Intent();
                intent.putExtra("bid", bid);
                // The new record's bid is passed on to AddGoodsActivity. finish() then closes this
                // form, so going back does not return to it.
                JumpToActivity(AddGoodsActivity.class, intent);
                finish();
            }
        }).addTask(consignerId, rangeDays, ed_pallets.getText().toString()+"-"+ed_flights.getText().toString(), originPlace,
                destinationPlace, loadDate, uid, ed_min_weight.getText().toString(), cabinType, monitorState, platformPayState, receiverId, isOpen);
    }

    /**
     * Creates a new SimpleDateFormat on each call, using the default locale and time zone.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Uses the first company in the response. An empty deptId selects contact flag "2" and a
     * non-empty one selects "1", and compId and deptId are passed on either way.
     */
    private void getUserInfo() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                UnitBean unitBean = JSONUtils.getObject(api.responseData, UnitBean.class);
                compId = unitBean.getCompList().get(0).getId();
                deptId = unitBean.getCompList().get(0).getDeptId();
                if (TextUtils.isEmpty(deptId)) {
                    getContact("2", compId, deptId);//获取联系人
                } else {
                    getContact("1", compId, deptId);//获取联系人
                }
            }
        }).getUnit();

    }

    //获取收发货单位
    private void getUnitData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                UnitBean unitBean = JSONUtils.getObject(api.responseData, UnitBean.class);
                // Appends rather than replaces, and unitStringList and unitIdList are kept aligned
                // by index.
                unitList.addAll(unitBean.getCompList());
                for (int i = 0; i < unitList.size(); i++) {
                    unitStringList.add(unitList.get(i).getComp());//单位
                    unitIdList.add(unitList.get(i).getId());//compId
                }
            }
        }).getUnit();
    }

    //获取城市信息
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ChooseBean defaultData = JSONUtils.getObject(api.responseData, ChooseBean.class);
                // Fills the province names first. The second loop then takes the port list at the
                // same index, so provinceList and cityList stay aligned.
                for (int i = 0; i < defaultData.getPortList().size(); i++) {  // 遍历省份
                    provinceList.add(defaultData.getPortList().get(i).getSheng());//获取省
                }
                for (int j = 0; j < provinceList.size(); j++) {
                    cityList.add(defaultData.getPortList().get(j).getPort());
                }
                //获取货物类型
                for (int i = 0; i < defaultData.getGoodsType().size(); i++) {
                    goodsList.add(defaultData.getGoodsType().get(i).getDictLabel());
                }
            }
        }).getDict();
    }


    //获取进出口岸
    private void showPortChoose(String portname) {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                PortListBean portListBean = JSONUtils.getObject(api.responseData, PortListBean.class);
                // The port name passed in decides whether the response fills the origin lists or
                // the destination lists. Any other name is ignored.
                switch (portname) {
                    case "gdhy_origin_port":
                        originList.addAll(portListBean.getData());
                        for (PortListBean.DataBean dataBean : originList) {
                            originString.add(dataBean.getDictValue());
                        }
                        break;
                    case "gdhy_destination_port":
                        destinationList.addAll(portListBean.getData());
                        for (PortListBean.DataBean dataBean : destinationList) {
                            destinationString.add(dataBean.getDictValue());
                        }
                        break;
                }
            }
        }).getPort(portname);
    }


    //获取联系人
    private void getContact(String flag, String compid, String deptid) {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ContoactNewBean contoactNewBean = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                contactBeanList.addAll(contoactNewBean.getData());
                // Loops over the whole accumulated contact list and adds each entry's name and uid
                // together, so both lists stay aligned.
                for (int i = 0; i < contactBeanList.size(); i++) {
                    name.add(contactBeanList.get(i).getName());
                    UID.add(contactBeanList.get(i).getUid());
                }
            }
        }).getContactAll(flag, compid, deptid);
    }


    //获取中转仓库
    private void getTransit() {
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                DictBean dictBean = JSONUtils.getObject(api.responseData, DictBean.class);
                // The transit list is replaced with the response's list, while transitString has
                // the names appended to it.
                transitList = dictBean.getEntreportList();
                for (Entreport entreport : transitList) {
                    transitString.add(entreport.getName());
                }
            }
        }).getDictList();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any result carrying data is applied. The "type" extra
        // picks which id and label to update.
        if (requestCode == REQUESTCODE) {
            if (data != null) {
                String type = data.getStringExtra("type");
                switch (type) {
                    case send:
                        // "idss" holds the chosen unit's id for submission, and "comp" holds its
                        // display name.
                        consignerId = data.getStringExtra("idss");
                        tv_consigner.setText(data.getStringExtra("comp"));
                        break;
                    case receiver:
                        receiverId = data.getStringExtra("idss");
                        tv_receiver.setText(data.getStringExtra("comp"));
                        break;
                }
            }
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_create_business;
    }

}
