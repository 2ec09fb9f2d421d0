/*
 * Shows a screen that holds ChoosePotoFragment under a header whose right-hand text opens a bottom
 * sheet with a month calendar. init sets the title, the right-hand text and its listener, then
 * places the fragment. A tap on the right-hand text reaches customClick, which builds the calendar
 * sheet.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.fragment.ChoosePotoFragment;

public class ScreenPotoActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    @Override
    protected int getContentResourseId() {
        // activity_arrival must contain fl_fragment, or the fragment replacement in init has no
        // container.
        return R.layout.activity_arrival;
    }

    @Override
    protected void init() {
        setTitle("豫信货13933");
        setRightTitle("筛选", "#4478dd");
        // Registers this activity so that a tap on the right-hand header text calls customClick.
        setRightTextListener(this);
        replaceFragment(R.id.fl_fragment, new ChoosePotoFragment());
    }


    private void chooseDate() {
        // Builds and shows a new bottom view on every tap. Views are looked up only after
        // showBottomView, using the layout_scoppe root.
        BottomView bottomView = new BottomView(ScreenPotoActivity.this, R.style.BottomScheme, R.layout.layout_scoppe);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        AppCompatTextView tvDay = bottomView.getView().findViewById(R.id.tv_day);
        LinearLayout llLeft = bottomView.getView().findViewById(R.id.ll_left);
        LinearLayout llRight = bottomView.getView().findViewById(R.id.ll_right);
        CalendarView calendarView = bottomView.getView().findViewById(R.id.calendarView);
        // The label starts at the calendar's current year and month, for example 2024 and 5 joined
        // with the year and month characters.
        tvDay.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        llLeft.setOnClickListener(v -> {
            calendarView.scrollToPre();
        });
        llRight.setOnClickListener(v -> {
            calendarView.scrollToNext();
        });
        // Keeps the label in step when the arrows or swipes change the month. The arrows move one
        // month back or forward.
        calendarView.setOnMonthChangeListener((year, month) -> tvDay.setText(year + "年" + month + "月"));
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

            }
        });
    }


    @Override
    public void customClick(View v) {
        // Opens the date picker sheet on each tap of the header's right-hand text.
        chooseDate();
    }
}
