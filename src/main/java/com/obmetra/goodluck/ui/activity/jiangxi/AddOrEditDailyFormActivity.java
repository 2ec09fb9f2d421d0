/*
 * Lets the user add a new daily fuel supply-and-consumption report or edit an existing one,
 * depending on whether an "id" intent extra is present. init sets up the input filters, the save
 * button and two pickers, then loads the plant list through ReportModel, plus the existing record
 * when editing. The plant picker sets comId and the date picker sets ghTime; in edit mode
 * getDetailData fills both from the server. On save, every required field is checked for
 * emptiness, then editData or saveData posts the form, and the activity finishes once
 * ApiHelper.filterError accepts the response.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.DailySupplyInfo;
import com.obmetra.goodluck.bean.PowerListBean;
import com.obmetra.goodluck.bean.PowerListInfo;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新增或编辑燃料日供耗报表
 */
public class AddOrEditDailyFormActivity extends BaseActivity {

    @BindView(R.id.tv_power_name)
    AppCompatTextView tv_power_name;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.ed_daily_produce_electric)
    AppCompatEditText ed_daily_produce_electric;
    @BindView(R.id.ed_daily_in_coal)
    AppCompatEditText ed_daily_in_coal;
    @BindView(R.id.ed_daily_consume_coal)
    AppCompatEditText ed_daily_consume_coal;
    @BindView(R.id.ed_wharf_store_coal_num)
    AppCompatEditText ed_wharf_store_coal_num;
    @BindView(R.id.ed_on_siteInventory)
    AppCompatEditText ed_on_siteInventory;
    @BindView(R.id.ed_seagoing_vessel_transit)
    AppCompatEditText ed_seagoing_vessel_transit;
    @BindView(R.id.ed_landlocked_ship_transit)
    AppCompatEditText ed_landlocked_ship_transit;
    @BindView(R.id.ed_amount_transit)
    AppCompatEditText ed_amount_transit;
    @BindView(R.id.ed_quantity_shipped)
    AppCompatEditText ed_quantity_shipped;
    @BindView(R.id.ed_excess_coal)
    AppCompatEditText ed_excess_coal;
    @BindView(R.id.ed_memo)
    AppCompatEditText ed_memo;
    @BindView(R.id.tv_save)
    AppCompatTextView tv_save;
    /**
     * Plants returned by getPowerList; comList holds their names in the same order, so one picker
     * index selects the matching entry in both lists.
     */
    private List<PowerListInfo> list = new ArrayList<>();
    private List<String> comList = new ArrayList<>();
    /**
     * Plant id sent to the server; set by the plant picker or by getDetailData, and null until one
     * of them runs.
     */
    private String comId;
    /**
     * Selected date as formatted by DateUtils.getTime and sent as the report date; always set
     * together with tv_time.
     */
    private String ghTime;
    /**
     * Record id from the intent; null means add mode, non-null means edit mode, and nothing here
     * changes it afterwards.
     */
    private String id;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_daily_supply;
    }

    @Override
    protected void init() {
        // The mode is decided once here; the save click tests id again to choose editData or
        // saveData.
        id = getIntent().getStringExtra("id");
        if (id != null) {
            setTitle("编辑燃料日供耗报表");
            getDetailData();
        } else {
            setTitle("新增燃料日供耗报表");
        }
        // Runs in both modes, alongside getDetailData; the two requests write different fields, so
        // the order of their replies does not matter.
        getPowerData();
        // The daily electricity field gets a PointLengthFilter built with 4, the other numeric
        // fields get one built with 2, and the memo field gets none and is never required.
        ed_daily_produce_electric.setFilters(new InputFilter[]{new PointLengthFilter(4)});
        ed_daily_in_coal.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_daily_consume_coal.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_wharf_store_coal_num.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_on_siteInventory.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_seagoing_vessel_transit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_landlocked_ship_transit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_amount_transit.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_quantity_shipped.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_excess_coal.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        tv_save.setOnClickListener(v -> {
            // Checks run in form order and stop at the first empty field with its prompt, so one
            // tap shows at most one message; text is not trimmed, so a field holding only a space
            // passes.
            if (tv_power_name.getText().toString().isEmpty()) {
                ToastUtils.show("请选择电厂名称");
                return;
            }
            if (tv_time.getText().toString().isEmpty()) {
                ToastUtils.show("请选择时间");
                return;
            }
            if (ed_daily_produce_electric.getText().toString().isEmpty()) {
                ToastUtils.show("请输入日发电量");
                return;
            }
            if (ed_daily_in_coal.getText().toString().isEmpty()) {
                ToastUtils.show("请输入日进煤量");
                return;
            }
            if (ed_daily_consume_coal.getText().toString().isEmpty()) {
                ToastUtils.show("请输入日耗煤量");
                return;
            }
            if (ed_wharf_store_coal_num.getText().toString().isEmpty()) {
                ToastUtils.show("请输入码头存煤量");
                return;
            }
            if (ed_on_siteInventory.getText().toString().isEmpty()) {
                ToastUtils.show("请输入厂内库存");
                return;
            }
            if (ed_seagoing_vessel_transit.getText().toString().isEmpty()) {
                ToastUtils.show("请输入海轮在途");
                return;
            }
            if (ed_landlocked_ship_transit.getText().toString().isEmpty()) {
                ToastUtils.show("请输入内河在途");
                return;
            }
            if (ed_amount_transit.getText().toString().isEmpty()) {
                ToastUtils.show("请输入在途总煤量");
                return;
            }
            if (ed_quantity_shipped.getText().toString().isEmpty()) {
                ToastUtils.show("请输入当月待发运量");
                return;
            }
            if (ed_excess_coal.getText().toString().isEmpty()) {
                ToastUtils.show("请输入当月剩余煤");
                return;
            }
            // Same id test as in init: a present id updates the record, otherwise a new one is
            // added.
            if (id != null) {
                editData();
            } else {
                saveData();
            }
        });
        tv_power_name.setOnClickListener(v -> {
            // options1 indexes comList, and since list and comList are filled in the same order,
            // list.get(options1) is the plant whose name was picked; before getPowerData returns,
            // the picker has no entries.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, option2, options3, v1) -> {
                tv_power_name.setText(list.get(options1).getComName());
                comId = list.get(options1).getComId();
            }).build();
            pvOptions.setPicker(comList);
            pvOptions.show();

        });
        tv_time.setOnClickListener(v -> {
            // The label and ghTime take the same DateUtils.getTime string, so the date shown is
            // the date sent.
            TimePickerView pvWheelTime = new TimePickerBuilder(mActivity, (date, v12) -> {
                tv_time.setText(DateUtils.getTime(date));
                ghTime = DateUtils.getTime(date);
            }).setTimeSelectChangeListener(date -> {

            }).setType(new boolean[]{true, true, true, false, false, false}).setItemVisibleCount(6).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();
            // The type array enables only the year, month and day wheels, so no time of day is
            // picked.
            pvWheelTime.show();
        });
    }

    /**
     * Posts the edited record under the existing id. Arguments are positional and follow
     * editDailySupply's order, which puts daily coal consumption before electricity output rather
     * than following the form; swapping any two would send values into the wrong fields.
     */
    private void editData() {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new ReportModel(api -> {
            // If the activity is already destroyed, the callback returns before touching the
            // dialog or any view.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            // The activity closes only when filterError returns true; otherwise the form stays
            // open with its input.
            if (ApiHelper.filterError(api)) {
                finish();
            }
        }).editDailySupply(id, comId, tv_power_name.getText().toString(), ghTime, ed_daily_consume_coal.getText().toString(),
                ed_daily_produce_electric.getText().toString(), ed_daily_in_coal.getText().toString(), ed_wharf_store_coal_num.getText().toString(),
                ed_on_siteInventory.getText().toString(), ed_amount_transit.getText().toString(), ed_quantity_shipped.getText().toString(),
                ed_excess_coal.getText().toString(), ed_seagoing_vessel_transit.getText().toString(), ed_landlocked_ship_transit.getText().toString(), ed_memo.getText().toString());
    }

    /**
     * Loads the record for id and copies each stored value into the form, including comId and
     * ghTime, so saving without touching either picker resends the original plant and date.
     */
    private void getDetailData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                DailySupplyInfo info = JSONUtils.getObject(api.responseData, DailySupplyInfo.class);

                // The plant label comes from the record itself, not from the plant list, so it
                // appears even if getPowerData has not returned yet.
                tv_power_name.setText(info.getElectricName());
                tv_time.setText(info.getGhTime());
                ghTime = info.getGhTime();
                ed_daily_produce_electric.setText(info.getDailyProduceElectric());
                ed_daily_in_coal.setText(info.getDailyInCoal());
                ed_daily_consume_coal.setText(info.getDailyConsumeCoal());
                ed_wharf_store_coal_num.setText(info.getWharfStoreCoalNum());
                ed_on_siteInventory.setText(info.getOnSiteInventory());
                ed_seagoing_vessel_transit.setText(info.getSeagoingVesselTransit());
                ed_landlocked_ship_transit.setText(info.getLandlockedShipTransit());
                ed_amount_transit.setText(info.getAmountTransit());
                ed_quantity_shipped.setText(info.getQuantityShipped());
                ed_excess_coal.setText(info.getExcessCoal());

                comId = info.getElectricId();

                ed_memo.setText(info.getMemo());
            }
        }).getDailyDetail(id);
    }

    /**
     * Fetches the plants and appends them to list, then their names to comList in one pass,
     * keeping both lists index-aligned for the picker.
     */
    private void getPowerData() {
        new ReportModel(api -> {
            if (ApiHelper.filterError(api)) {
                PowerListBean data = JSONUtils.getObject(api.responseData, PowerListBean.class);
                // addAll appends, and init is the only caller, so each list is filled once per
                // activity instance.
                list.addAll(data.getData());
                for (PowerListInfo item : list) {
                    comList.add(item.getComName());
                }
            }
        }).getPowerList();

    }

    /**
     * Posts a new record; id is null on this path because the save click calls saveData only when
     * no id extra was given. The argument order is the same as in editData.
     */
    private void saveData() {
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            // The dialog is dismissed whatever the result; the activity finishes only on success.
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                finish();
            }
        }).addDailySupply(id, comId, tv_power_name.getText().toString(), ghTime, ed_daily_consume_coal.getText().toString(),
                ed_daily_produce_electric.getText().toString(), ed_daily_in_coal.getText().toString(), ed_wharf_store_coal_num.getText().toString(),
                ed_on_siteInventory.getText().toString(), ed_amount_transit.getText().toString(), ed_quantity_shipped.getText().toString(),
                ed_excess_coal.getText().toString(), ed_seagoing_vessel_transit.getText().toString(), ed_landlocked_ship_transit.getText().toString(), ed_memo.getText().toString());
    }
}
