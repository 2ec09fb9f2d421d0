/*
 * Menu screen for report maintenance that opens either the stock list or the daily supply screen,
 * depending on which of its two rows is tapped.
 */
package com.obmetra.goodluck.ui.activity.jiangxi;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;

public class FormConsumeMainActivity extends BaseActivity {

    @Override
    protected void init() {
        setTitle("报表维护");
    }

    /**
     * Both rows share this handler, so the view id picks the screen to start; this activity stays
     * on the back stack underneath.
     */
    @OnClick({R.id.ll_total_form, R.id.ll_daily_supply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_total_form: {
                startActivity(new Intent(this, StockListActivity.class));
                break;
            }
            case R.id.ll_daily_supply: {
                startActivity(new Intent(this, DailySupplyActivity.class));
                break;
            }
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_form_main;
    }
}
