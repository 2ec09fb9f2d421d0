/*
 * Shows a total for one month, which starts as the current month, and reloads it whenever a new
 * month is picked. currentDate holds the month that is sent to the server and shown in tv_month.
 * getSum sends that month to HomeModel, and its callback writes the rounded result into tv_sum.
 */
package com.obmetra.goodluck.ui.fragment;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseFragment;
import com.obmetra.goodluck.common.utils.DateUtils;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StatisticsFragment extends BaseFragment {

    @BindView(R.id.tv_month)
    AppCompatTextView tv_month;
    @BindView(R.id.tv_sum)
    AppCompatTextView tv_sum;

    private String currentDate;
    /**
     * Reads currentDate at call time, so the caller must update currentDate before calling this.
     */
    private void getSum() {
        new HomeModel(api -> {
            // The reply can arrive after the fragment is gone, and then the views must not be
            // touched.
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                BigDecimal b = new BigDecimal(JSONUtils.getString(api.responseData, "data", ""));
                // Rounds half up to two decimals, so "12.345" shows as "12.35" and "7" shows as
                // "7.00".
                tv_sum.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP)+"");
            }
        }).getSum(currentDate);
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_statistics;
    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void resetMemory() {

    }

    @Override
    protected void initViews() {
        // Formats as a four-digit year, a dash and a two-digit month, and this text is used both
        // as the request key and as the label.
        currentDate=(new SimpleDateFormat("yyyy-MM")).format(new Date());
        tv_month.setText(currentDate);
        getSum();
        tv_month.setOnClickListener(v -> {
            // On confirm the label and currentDate get the same formatted month, and then the sum
            // is fetched again.
            new TimePickerBuilder(mContext, (date, v1) -> {
                tv_month.setText(DateUtils.getTimeMouth(date));
                currentDate=DateUtils.getTimeMouth(date);
                getSum();
            }).setTimeSelectChangeListener(date -> {
            }).setType(new boolean[]{true, true, false, false, false, false})// 只选年月
                    .setItemVisibleCount(6)
                    .setLineSpacingMultiplier(2f)
                    .isAlphaGradient(true)
                    .build().show();
        });
    }
}
