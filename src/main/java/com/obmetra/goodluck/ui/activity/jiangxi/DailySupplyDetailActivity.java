/*
 * Shows one daily supply record read-only. The "id" extra from the launching intent goes to
 * ReportModel.getDailyDetail, and each field of the returned DailySupplyInfo is written into its
 * view. The data is fetched in init and again in every onResume, so changes saved in
 * AddOrEditDailyFormActivity show when the user comes back. The header's right text passes the
 * same id on to that form.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.DailySupplyInfo;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;

public class DailySupplyDetailActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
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
    @BindView(R.id.tv_update_time)
    AppCompatTextView tv_update_time;

    private void getDetailData() {
        new ReportModel(api -> {
            // Returns without touching views when the reply arrives after the activity is
            // destroyed.
            if (isDestroy) {
                return;
            }
            // On an error reply nothing is changed, so the views keep whatever they showed before.
            if (ApiHelper.filterError(api)) {
                DailySupplyInfo information = JSONUtils.getObject(api.responseData, DailySupplyInfo.class);
                tv_power_name.setText(information.getElectricName());
                tv_time.setText(information.getGhTime());
                ed_daily_produce_electric.setText(information.getDailyProduceElectric());
                ed_daily_in_coal.setText(information.getDailyInCoal());
                ed_daily_consume_coal.setText(information.getDailyConsumeCoal());
                ed_wharf_store_coal_num.setText(information.getWharfStoreCoalNum());
                ed_on_siteInventory.setText(information.getOnSiteInventory());
                ed_seagoing_vessel_transit.setText(information.getSeagoingVesselTransit());
                ed_landlocked_ship_transit.setText(information.getLandlockedShipTransit());
                ed_amount_transit.setText(information.getAmountTransit());
                ed_quantity_shipped.setText(information.getQuantityShipped());
                ed_excess_coal.setText(information.getExcessCoal());
                tv_update_time.setText(information.getUpdateTime());
                ed_memo.setText(information.getMemo());
            }
        }).getDailyDetail(getIntent().getStringExtra("id"));
    }


    @Override
    public void customClick(View view) {
        Intent intent = new Intent();
        // Forwarding the id is what opens the form for this record instead of an empty one.
        intent.putExtra("id", getIntent().getStringExtra("id"));
        JumpToActivity(AddOrEditDailyFormActivity.class, intent);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_daily_supply_detail;
    }

    @Override
    protected void init() {
        setTitle("燃料日供耗报表详情");
        setRightTitle("编辑", "#4478dd");
        setRightTextListener(this);
        // The request is asynchronous, so the fields are disabled below before the reply fills
        // them.
        getDetailData();
        // These ten edit texts are disabled so they only display the loaded values.
        ed_daily_produce_electric.setEnabled(false);
        ed_daily_in_coal.setEnabled(false);
        ed_daily_consume_coal.setEnabled(false);
        ed_wharf_store_coal_num.setEnabled(false);
        ed_on_siteInventory.setEnabled(false);
        ed_seagoing_vessel_transit.setEnabled(false);
        ed_landlocked_ship_transit.setEnabled(false);
        ed_amount_transit.setEnabled(false);
        ed_quantity_shipped.setEnabled(false);
        ed_excess_coal.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here picks up edits made in the form.
        getDetailData();
    }
}
