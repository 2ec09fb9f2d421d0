/*
 * Shows one stock-summary record, fetched with the id passed in the launching intent under key
 * "id". init sets the title and requests the record. The response callback parses it into
 * StockListInfo and writes its eight values into the matching text views, one field per view.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.StockListInfo;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;

public class StockDetailActivity extends BaseActivity {
    @BindView(R.id.tv_power_name)
    AppCompatTextView tv_power_name;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_stage_stock)
    AppCompatTextView tv_stage_stock;
    @BindView(R.id.tv_stage_zt)
    AppCompatTextView tv_stage_zt;
    @BindView(R.id.tv_ym_stock)
    AppCompatTextView tv_ym_stock;
    @BindView(R.id.tv_stock_quantity)
    AppCompatTextView tv_stock_quantity;
    @BindView(R.id.tv_ym_zt)
    AppCompatTextView tv_ym_zt;
    @BindView(R.id.tv_ym_wharf_cml)
    AppCompatTextView tv_ym_wharf_cml;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_stock_detail;
    }

    @Override
    protected void init() {
        setTitle("燃料供耗存汇总表详情");
        getDetail();


    }


    private void getDetail() {
        ReportModel reportModel = new ReportModel(baseApi -> {
            // The response can arrive after the screen is destroyed; returning early then keeps
            // the callback from writing into views of a finished activity.
            if (isDestroy){
                return;
            }
            // A response rejected by ApiHelper.filterError leaves every text view at its layout
            // default.
            if (ApiHelper.filterError(baseApi)) {
                StockListInfo stockListInfo = JSONUtils.getObject(baseApi.responseData, StockListInfo.class);
                tv_power_name.setText(stockListInfo.getElectricName());
                tv_time.setText(stockListInfo.getCheckTime());
                tv_stage_stock.setText(stockListInfo.getStageStock());
                tv_stage_zt.setText(stockListInfo.getStageZt());
                tv_ym_stock.setText(stockListInfo.getYmStock());
                tv_stock_quantity.setText(stockListInfo.getStockQuantity());
                tv_ym_zt.setText(stockListInfo.getYmZt());
                tv_ym_wharf_cml.setText(stockListInfo.getYmWharfCml());
            }
        });
        // If the launcher did not put an "id" extra, getStringExtra returns null and that null is
        // passed on to the request.
        reportModel.getStockDetail(getIntent().getStringExtra("id"));


    }
}
