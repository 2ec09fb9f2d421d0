// Stand-in for haibin CalendarView (com.haibin.calendarview): shows one month for range selection,
// pages with scrollToPre/scrollToNext. The month view class comes from the layout attribute
// month_view (a class name, e.g. the app's CustomRangeMonthView); without it a plain one is used.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    private final RangeMonthView monthView;
    private final int curYear;
    private final int curMonth;
    private int year;
    private int month;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        year = curYear;
        month = curMonth;
        monthView = createMonthView(context, attrs);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView.setup(year, month);
    }

    private static RangeMonthView createMonthView(Context context, AttributeSet attrs) {
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            String name = attrs.getAttributeValue(n);
            if ("month_view".equals(attrs.getAttributeName(n)) && name != null && !name.isEmpty()) {
                try {
                    return (RangeMonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new IllegalArgumentException("month_view " + name, e);
                }
            }
        }
        return new PlainMonthView(context);
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-based. */
    public int getCurMonth() {
        return curMonth;
    }

    public void scrollToPre() {
        showMonth(-1);
    }

    public void scrollToNext() {
        showMonth(1);
    }

    private void showMonth(int step) {
        int index = year * 12 + month - 1 + step;
        if (index < BaseView.MIN_YEAR * 12 || index >= (BaseView.MAX_YEAR + 1) * 12) {
            return;
        }
        year = index / 12;
        month = index % 12 + 1;
        monthView.setup(year, month);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        monthView.rangeListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        /** The day lies outside the allowed dates. */
        void onCalendarSelectOutOfRange(Calendar calendar);

        /** The range would be shorter or longer than the allowed size (no size limit is set here). */
        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        /** A day was picked: the range start (isEnd false) or its end (isEnd true). */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    /** The month view used when the layout names none: a band behind the range, the day numbers. */
    private static final class PlainMonthView extends RangeMonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f,
                    Math.min(mItemWidth, mItemHeight) / 3f, mSchemePaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return false;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                  boolean isSelected) {
            Paint text = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, text);
        }
    }
}
