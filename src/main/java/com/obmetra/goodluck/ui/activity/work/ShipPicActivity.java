/*
 * Shows one ship's pictures and lets the user narrow them to a date range. init sets the title
 * from the "shipName" extra, adds a right-hand header text and places a new ShipPicFragment in the
 * fl_fragment container. Tapping that text calls customClick, which opens a bottom calendar popup
 * through chooseDate. The range listener stores the first picked day in startTime, then on the
 * second pick stores endTime, closes the popup and passes both values to the fragment. init must
 * run before any header tap, because the listener calls the fragment it creates.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.ui.fragment.ShipPicFragment;

/**
 * @Description: 船舶图片页
 */
public class ShipPicActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    /**
     * Created in init and kept so the range listener can push the chosen dates into the same
     * fragment that is on screen.
     */
    private ShipPicFragment shipPicFragment;
    /**
     * Both times are Calendar.getTimeInMillis values; startTime has to stay in a field because the
     * start and end of a range arrive in separate callbacks.
     */
    private long startTime;
    private long endTime;

    /**
     * 弹出日历，选择日期范围
     */
    private void chooseDate() {
        // Each call builds a new popup and calendar, so a range picked earlier is not shown again
        // when the filter is reopened.
        BottomView bottomView = new BottomView(ShipPicActivity.this, R.style.BottomScheme, R.layout.layout_scoppe);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        AppCompatTextView tvDay = bottomView.getView().findViewById(R.id.tv_day);
        LinearLayout llLeft = bottomView.getView().findViewById(R.id.ll_left);
        LinearLayout llRight = bottomView.getView().findViewById(R.id.ll_right);
        CalendarView calendarView = bottomView.getView().findViewById(R.id.calendarView);
        // Fills the month header before any paging; the month-change listener below keeps it in
        // step with the arrow buttons.
        tvDay.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        llLeft.setOnClickListener(v -> calendarView.scrollToPre());
        llRight.setOnClickListener(v -> calendarView.scrollToNext());
        calendarView.setOnMonthChangeListener((year, month) -> tvDay.setText(year + "年" + month + "月"));
        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            /**
             * 选中整个范围为true,并进行一系列操作
             * @param calendar 日历
             * @param isEnd 是否选中整个范围
             */
            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
                // For example, tapping the 3rd gives isEnd false: startTime becomes that day and
                // endTime is cleared. Tapping the 10th then gives isEnd true: endTime is stored,
                // the popup closes and the fragment receives (3rd, 10th).
                if (isEnd) {
                    endTime = calendar.getTimeInMillis();
                    bottomView.dismissBottomView();
                    shipPicFragment.setTime(startTime, endTime);
                } else {
                    startTime = calendar.getTimeInMillis();
                    endTime = 0;
                }
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_arrival;
    }

    @Override
    protected void init() {
        // String concatenation always produces a non-null String, even when the extra is absent.
        setTitle("" + getIntent().getStringExtra("shipName"));
        setRightTitle("筛选" , "#4478dd");
        // Routes taps on the right header text to customClick.
        setRightTextListener(this);
        this.shipPicFragment = new ShipPicFragment();
        replaceFragment(R.id.fl_fragment, this.shipPicFragment);
    }

    @Override
    public void customClick(View view) {
        chooseDate();
    }
}
