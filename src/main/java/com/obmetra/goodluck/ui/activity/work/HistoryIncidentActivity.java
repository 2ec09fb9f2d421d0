/*
 * Shows the history-incident list by placing HistoryIncidentFragment into the fragelayout
 * container, and adds a right-side header text whose click opens a bottom sheet holding a
 * calendar. The activity registers itself as the header's click listener, so customClick leads to
 * chooseDate. chooseDate builds the sheet, wires its two side areas to page the calendar, and
 * keeps a year/month label in step with the month shown.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.haibin.calendarview.CalendarView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.fragment.HistoryIncidentFragment;

public class HistoryIncidentActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void init() {
        setTitle("新光668");
        setRightTitle("筛选","#4478dd");
        // Passing this makes customClick below the handler for the right-side text, so each click
        // builds and shows a new bottom sheet.
        setRightTextListener(this);
        replaceFragment(R.id.fragelayout,new HistoryIncidentFragment());
    }

    private void chooseDate() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_scoppe);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        AppCompatTextView tv_day = (AppCompatTextView) bottomView.getView().findViewById(R.id.tv_day);
        LinearLayout ll_left = (LinearLayout) bottomView.getView().findViewById(R.id.ll_left);
        LinearLayout ll_right = (LinearLayout) bottomView.getView().findViewById(R.id.ll_right);
        CalendarView calendarView = (CalendarView) bottomView.getView().findViewById(R.id.calendarView);

        // The label starts at the calendar's current year and month; for month 3 it ends in "3月",
        // with no zero padding.
        tv_day.setText(calendarView.getCurYear()+"年"+calendarView.getCurMonth()+"月");

        // The left and right areas page the calendar one month back or forward; the month-change
        // listener below then rewrites the label, so these handlers never set it themselves.
        ll_left.setOnClickListener(v -> {
            calendarView.scrollToPre();
        });
        ll_right.setOnClickListener(v -> {
            calendarView.scrollToNext();
        });
        calendarView.setOnMonthChangeListener((year, month) -> {
            tv_day.setText(year+"年"+month+"月");
        });
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {

            }
        });
    }

    @Override
    public void customClick(View view) {
        chooseDate();
    }
}
