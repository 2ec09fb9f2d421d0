/*
 * Loads an existing business record and lets the user edit it, then submits the changes. init
 * fires two network loads: getDetail fills the views and the carrier and department ids, then
 * chains getContact to fill the contact picker lists; getDefaultData fills the two-level port
 * picker lists. Each picker callback writes both the visible TextView and a backing String field.
 * createTask sends those fields to ReportModel.editTask. The goods list is reloaded in onResume,
 * so rows added or edited in the coal screens appear on return.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.obmetra.goodluck.bean.CoalNewBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.bean.ContactNewBean;
import com.obmetra.goodluck.bean.ContoactNewBean;
import com.obmetra.goodluck.bean.DealDetailBean;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.ui.activity.logistics.CreateCoalActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditCoalCreateActivity;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditTaskWdActivity extends BaseActivity {

    @BindView(R.id.tv_forwarding)
    AppCompatTextView tv_forwarding;

    @BindView(R.id.tv_unit)
    AppCompatTextView tv_unit;

    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;

    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;

    @BindView(R.id.sw_openType)
    SwitchButton openType;

    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;

    @BindView(R.id.tv_cabin_type)
    AppCompatTextView tv_cabin_type;

    @BindView(R.id.tv_receiver)
    AppCompatTextView tv_receiver;

    @BindView(R.id.tv_range)
    AppCompatTextView tv_range;

    @BindView(R.id.tv_biz)
    AppCompatTextView tv_biz;

    @BindView(R.id.tv_contact)
    AppCompatTextView tv_contact;

    @BindView(R.id.tv_tonnage)
    AppCompatTextView tv_tonnage;

    @BindView(R.id.tv_create)
    AppCompatTextView tv_create;

    @BindView(R.id.rv_coal)
    RecyclerView rlCoal;

    @BindView(R.id.ed_min_weight)
    AppCompatEditText ed_min_weight;
    @BindView(R.id.sw_platformPayState)
    SwitchButton swPlatformPayState;
    @BindView(R.id.sw_monitor)
    SwitchButton sw_monitor;

    /**
     * Parallel lists for the two-level port picker: cityList.get(i) holds the ports shown under
     * provinceList.get(i). Both are filled only by getDefaultData.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();
    /**
     * Request fields for editTask, set by picker callbacks, getDetail or switch listeners; cdType
     * starts as "" and is also passed to both coal screens.
     */
    private String cdType = "", opType, carrierId, siteId, consignerId, compId, deptId, bidderId, shipperId, receiverId;
    /**
     * Switch-backed flags hold "1" for on and "0" for off; platformPayState starts at "1", the
     * others stay null until their listener fires.
     */
    private String originPlace, destinationPlace, loadDate, uid, bid, id, platformPayState = "1", monitorState;
    private String rangeDays, cabinType, goodsType;
    private int REQUESTCODE = 123;
    /**
     * Bound to coalList by reference in initCoal, so getCoal only has to mutate coalList and
     * notify.
     */
    private CommonAdapter<CoalVarietyBean> coalAdapter;
    private List<String> goodList = new ArrayList<>();
    private List<List<String>> goodsNameList = new ArrayList<>();
    private List<String> rangeList = new ArrayList<>();
    private List<ContactNewBean> contactBeanList = new ArrayList<>();
    private List<ContactNewBean> contactBeanListAll = new ArrayList<>();
    /**
     * Parallel to each other: the contact picker shows name, and the chosen index reads the
     * matching entry of UID.
     */
    private List<String> name = new ArrayList<>();
    private List<String> UID = new ArrayList<>();
    /**
     * Indexes 0..2 of this list are what the cabin picker callback maps to cabinType.
     */
    private List<String> cabinTypeList = new ArrayList<>();
    private List<String> monitorStateList = new ArrayList<>();

    /**
     * Fills the fixed picker lists before any picker can open, then starts the detail and
     * dictionary requests; both return asynchronously, so the pickers that depend on them may be
     * empty right after init.
     */
    @Override
    protected void init() {
        setTitle("编辑业务");
        id = getIntent().getStringExtra("id");
        bid = getIntent().getStringExtra("bid");

        rangeList.add("0");
        rangeList.add("1");
        rangeList.add("2");
        rangeList.add("3");
        rangeList.add("4");
        rangeList.add("5");

        cabinTypeList.add("无要求");
        cabinTypeList.add("棚架");
        cabinTypeList.add("雨布");
        
        monitorStateList.add("是");
        monitorStateList.add("否");

        ed_min_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // getDetail itself triggers getContact once the detail arrives, so contacts are loaded
        // only after a successful detail response.
        getDetail();
        getDefaultData();

        initCoal();
        // Each switch writes its flag as "1" or "0" into the field that createTask later sends.
        openType.setOnCheckedChangeListener((buttonView, isChecked) -> opType = isChecked ? "1" : "0");
        swPlatformPayState.setOnCheckedChangeListener((buttonView, isChecked) -> platformPayState = isChecked ? "1" : "0");
        sw_monitor.setOnCheckedChangeListener((buttonView, isChecked) ->
                monitorState = isChecked ? "1" : "0");
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_task_wd;
    }

    @OnClick({R.id.tv_time, R.id.tv_range, R.id.tv_contact, R.id.tv_create, R.id.tv_add, R.id.tv_end, R.id.tv_start,
            R.id.tv_cabin_type})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        // Each picker writes the chosen label into the view and the matching request field only
        // when the user confirms a choice.
        switch (view.getId()) {
            /*选择时间*/
            case R.id.tv_time:
                // The boolean array shows year, month and day columns only; the chosen date is
                // formatted by DateUtils.getTime for both the label and loadDate.
                TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                    tv_time.setText(DateUtils.getTime(date));
                    loadDate = DateUtils.getTime(date);

                })
                        .setTimeSelectChangeListener(date -> {
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setItemVisibleCount(6)
                        .setLineSpacingMultiplier(2.0f)
                        .isAlphaGradient(true)

                        .build();
                pvTime.show();
                break;
            /*选择箱型*/
            case R.id.tv_cabin_type:
                // A new picker is built on every tap over the fixed cabinTypeList.
                OptionsPickerView pvPlace9 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    tv_cabin_type.setText(cabinTypeList.get(options1));
                    // Index 0 sends an empty cabinType while the label still shows the first
                    // entry; indexes 1 and 2 send the same text as their label.
                    if (options1 == 0) {
                        cabinType = "";
                    } else if (options1 == 1) {
                        cabinType = "棚架";
                    } else if (options1 == 2) {
                        cabinType = "雨布";
                    }

                })

                        .build();
                pvPlace9.setPicker(cabinTypeList);
                pvPlace9.show();
                break;
            /*选择天数*/
            case R.id.tv_range:
                // Picking index 3 shows "±3天" and sets rangeDays to "3"; the list allows 0 through
                // 5.
                OptionsPickerView pvPlace6 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    //返回的分别是三个级别的选中位置
                    tv_range.setText("±" + rangeList.get(options1) + "天");
                    rangeDays = rangeList.get(options1);

                })

                        .build();
                pvPlace6.setPicker(rangeList);
                pvPlace6.show();
                break;
            /*货盘联系人*/
            case R.id.tv_contact:
                // The bound check keeps a confirm on an empty or partial contact list from reading
                // past the end of name and UID.
                OptionsPickerView pvPlace8 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    if (options1 >= name.size()) {
                        return;
                    }
                    //返回的分别是三个级别的选中位置
                    tv_contact.setText(name.get(options1));
                    uid = UID.get(options1);

                })

                        .build();
                pvPlace8.setPicker(name);
                pvPlace8.show();
                break;
            /*保存编辑*/
            case R.id.tv_create:
                createTask();
                break;
            /*添加货品*/
            case R.id.tv_add:
                // Opens the add-goods screen with an empty id; the new row appears when onResume
                // reloads the list.
                Intent addCoal = new Intent(this, CreateCoalActivity.class);
                addCoal.putExtra("bid", bid);
                addCoal.putExtra("id", "");
                addCoal.putExtra("cdType", cdType);
                addCoal.putExtra("type", "1");
                startActivity(addCoal);
                break;
            case R.id.tv_start:
                // cityList stays empty until getDefaultData succeeds, so the tap does nothing
                // until then.
                if (cityList.isEmpty()) {
                    break;
                }
                // Only the second-level value (the port) is stored in originPlace; the first level
                // just narrows the list.
                OptionsPickerView pvPlace = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    //返回的分别是三个级别的选中位置
                    tv_start.setText(cityList.get(options1).get(options2));
                    originPlace = cityList.get(options1).get(options2);

                })

                        .build();
                pvPlace.setPicker(provinceList);//一级选择器
                // This call replaces the one-level setup above with the linked province-to-port
                // picker.
                pvPlace.setPicker(provinceList, cityList);//二级选择器
                pvPlace.show();

                break;
            case R.id.tv_end:
                if (cityList.isEmpty()) {
                    break;
                }
                // Same guard and behaviour as the start picker, writing destinationPlace instead.
                OptionsPickerView pvPlace2 = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    if (options1 >= cityList.size() || options2 >= cityList.get(options1).size()) {
                        return;
                    }
                    //返回的分别是三个级别的选中位置
                    tv_end.setText(cityList.get(options1).get(options2));
                    destinationPlace = cityList.get(options1).get(options2);

                })

                        .build();
                pvPlace2.setPicker(provinceList);//一级选择器
                pvPlace2.setPicker(provinceList, cityList);//二级选择器
                pvPlace2.show();
                break;
        }
    }

    /**
     * On success, copies the record into the views and switches, then keeps carrier and department
     * ids for the contact lookup.
     */
    private void getDetail() {
        ReportModel reportModel = new ReportModel(api -> {
            if (ApiHelper.filterError(api)) {
                DealDetailBean bean = JSONUtils.getObject(api.responseData, DealDetailBean.class);
                tv_unit.setText(bean.getCarrierName());
                tv_forwarding.setText(bean.getConsignerName());
                tv_start.setText(bean.getOriginPlace());
                tv_end.setText(bean.getDestinationPlace());
                tv_receiver.setText(bean.getReceiverName());
                tv_biz.setText(bean.getName());
                tv_time.setText(bean.getPreLoadDate());
                tv_range.setText("±" + bean.getRangeDays() + "天");
                openType.setChecked(bean.getOpenState().equals("1"));
                swPlatformPayState.setChecked(bean.getPlatformPayState().equals("1"));
                sw_monitor.setChecked(bean.getMonitorState().equals("1"));
                tv_contact.setText(bean.getContactName());
                ed_min_weight.setText(bean.getShipTonnage());
                tv_cabin_type.setText(bean.getCabinType());

                carrierId = bean.getCarrierId();
                // compId is taken from the carrier id, so the contact query and the carrier field
                // share one value.
                compId = bean.getCarrierId();
                deptId = bean.getDeptId();
                /*获取联系人*/
                if (TextUtils.isEmpty(deptId)) {

                    // Type "2" is sent when the record has no department id and type "1" when it
                    // has one; deptId is passed through either way.
                    getContact("2", compId, deptId);
                } else {
                    getContact("1", compId, deptId);
                }
            }
        });
        reportModel.getDealBusinessDetail(bid, id);
    }

    /**
     * Builds the port picker lists from the dictionary's port groups; lists are appended to, not
     * cleared, so each call adds entries.
     */
    private void getDefaultData() {
        ReportModel orderDictModel = new ReportModel(api -> {

            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ChooseBean bean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                for (int i = 0; i < bean.getPortList().size(); i++) {
                    provinceList.add(bean.getPortList().get(i).getSheng());
                }
                // Index i walks provinceList and reads portList at the same i, keeping the two
                // lists aligned one group per province.
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(bean.getPortList().get(i).getPort());
                }

            }
        });

        orderDictModel.getDict();
    }

    /**
     * Fetches contacts for the given type, company and department and fills the name and UID lists
     * used by the contact picker.
     */
    private void getContact(String type, String comp, String dept) {
        ReportModel orderDictModel = new ReportModel(api -> {

            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ContoactNewBean bean = JSONUtils.getObject(api.responseData, ContoactNewBean.class);
                // The loop rebuilds name and UID from the whole contactBeanList, so they grow in
                // step with it.
                contactBeanList.addAll(bean.getData());
                for (int i = 0; i < contactBeanList.size(); i++) {
                    name.add(contactBeanList.get(i).getName());
                    UID.add(contactBeanList.get(i).getUid());
                }
            }

        });

        orderDictModel.getContactAll(type, comp, dept);

    }

    /**
     * Validation reads the displayed text, which getDetail already filled, so a loaded record
     * passes without reopening pickers; each check shows a toast and stops at the first empty
     * field.
     */
    private void createTask() {
        if (tv_time.getText().toString().isEmpty()) {
            ToastUtils.show("请选择预装日期");
            return;
        }
        if (tv_range.getText().toString().isEmpty()) {
            ToastUtils.show("请选择天数");
            return;
        }
        if (tv_contact.getText().toString().isEmpty()) {
            ToastUtils.show("请选择货盘联系人");
            return;
        }
        if (tv_receiver.getText().toString().isEmpty()) {
            ToastUtils.show("请选择收货单位");
            return;
        }
        ReportModel orderDictModel = new ReportModel(response -> {

            if (isDestroy) {
                return;
            }
            // On success the EventBusPeople event lets subscribers refresh before this screen
            // closes.
            if (ApiHelper.filterError(response)) {
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        });
        // Arguments are positional: the start and end values are read from the views rather than
        // originPlace and destinationPlace, and ten empty strings fill the slots between the
        // minimum tonnage and platformPayState.
        orderDictModel.editTask(id, bid, rangeDays, loadDate, uid, siteId, consignerId, carrierId, bidderId,
                receiverId, cdType, tv_start.getText().toString(), tv_end.getText().toString(), opType, monitorState, cabinType
                , ed_min_weight.getText().toString(),
                "", "", "", "", "", "", "", "", "", "",
                platformPayState);
    }

    /**
     * Backing list of the goods adapter; it is cleared and refilled in place on every reload.
     */
    private List<CoalVarietyBean> coalList = new ArrayList<>();

    /**
     * Reloads the goods for bid, rebuilds tonnages and shows their total; results are dropped if
     * the activity is already destroyed.
     */
    private void getCoal() {
        BusinessModel orderDictModel = new BusinessModel(api -> {

            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CoalNewBean bean = JSONUtils.getObject(api.responseData, CoalNewBean.class);
                // Clearing both lists first keeps repeated onResume reloads from duplicating rows
                // or double-counting tonnage.
                coalList.clear();
                tonnages.clear();
                coalList.addAll(bean.getData());
                for (CoalVarietyBean bean1 : coalList) {
                    // A tonnage that is not a valid number makes Double.parseDouble throw
                    // NumberFormatException.
                    tonnages.add(Double.valueOf(Double.parseDouble(bean1.getTonnage())));
                }
                // The stream sum needs API 24; below that the total label is left unchanged.
                // Tonnages "12.5" and "30" give "42.5吨".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double sum = tonnages.stream().mapToDouble(Double::doubleValue).sum();
                    tv_tonnage.setText(sum + "吨");
                }
                // The adapter shares coalList, so one full refresh shows the new contents.
                coalAdapter.notifyDataSetChanged();
            }
        });
        orderDictModel.getCoalListById(bid);
    }

    /**
     * Numeric tonnage per goods row, rebuilt together with coalList in getCoal.
     */
    List<Double> tonnages = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up goods added or edited in the coal screens when the user returns.
        getCoal();
    }

    private void initCoal() {

        // Each row shows goods type and variety joined by "-", with the tonnage beside it.
        coalAdapter = new CommonAdapter<CoalVarietyBean>(this, R.layout.item_coal, coalList) {

            @Override
            protected void convert(ViewHolder holder, CoalVarietyBean coalVarietyBean, int position) {
                holder.setText(R.id.tv_title, coalVarietyBean.getGoodsType() + "-" + coalVarietyBean.getCoalVariety())
                        .setText(R.id.tv_tonnage, coalVarietyBean.getTonnage());

                // The row click passes the item's current fields so the edit screen opens with
                // them filled in.
                holder.itemView.setOnClickListener(v -> {
                    Intent addCoal = new Intent(EditTaskWdActivity.this, EditCoalCreateActivity.class);
                    addCoal.putExtra("bid", bid);
                    addCoal.putExtra("id", coalVarietyBean.getId());
                    addCoal.putExtra("goodsType", coalVarietyBean.getGoodsType());
                    addCoal.putExtra("coalVariety", coalVarietyBean.getCoalVariety());
                    addCoal.putExtra("tonnage", coalVarietyBean.getTonnage());
                    addCoal.putExtra("orderNum", coalVarietyBean.getOrderNum());
                    addCoal.putExtra("cdType", cdType);
                    addCoal.putExtra("type", "1");

                    startActivity(addCoal);
                });
            }
        };
        rlCoal.setLayoutManager(new LinearLayoutManager(this));
        rlCoal.setAdapter(coalAdapter);
    }
}
