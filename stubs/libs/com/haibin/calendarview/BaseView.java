// Stand-in for haibin CalendarView (com.haibin.calendarview): shared base of the month and week
// views, with the library's member names: the m...Paint paints, mItemHeight/mItemWidth the cell
// height/width, mTextBaseLine the text baseline in a cell, isInRange(Calendar) "inside the allowed
// date range", onCalendarIntercept(Calendar) "intercepted", onPreviewHook() the pre-draw hook.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;
    /** Current-month text, other-month text, scheme, selected background. */
    protected Paint mCurMonthTextPaint, mOtherMonthTextPaint, mSchemePaint, mSelectedPaint;
    /** Scheme text, selected text, today's text. */
    protected Paint mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint;
    /** Cell height. */
    protected int mItemHeight;
    /** Cell width. */
    protected int mItemWidth;
    /** Text baseline inside a cell. */
    protected float mTextBaseLine;
    final List<Calendar> items = new ArrayList<>();
    CalendarView.OnCalendarRangeSelectListener rangeListener;
    private Calendar rangeStart;
    private Calendar rangeEnd;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        float text = 14 * density;
        mCurMonthTextPaint = paint(0xFF111111, text);
        mOtherMonthTextPaint = paint(0xFFE1E1E1, text);
        mSchemePaint = paint(0xFF4DB8FC, text);
        mSelectedPaint = paint(0x50CFCFCF, text);
        mSchemeTextPaint = paint(0xFF333333, text);
        mSelectTextPaint = paint(0xFF111111, text);
        mCurDayTextPaint = paint(0xFFFF0000, text);
        mItemHeight = (int) (56 * density);
    }

    private static Paint paint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /** Whether the day lies within the calendar's allowed years. */
    protected boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    /** Whether a click on the day is intercepted; no intercept listener exists here. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Hook run before each drawing pass, after the cell sizes are known. */
    protected void onPreviewHook() {
    }

    abstract void drawItem(Canvas canvas, Calendar calendar, int x, int y,
                           boolean selected, boolean preSelected, boolean nextSelected);

    boolean isSelected(Calendar calendar) {
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return calendar.equals(rangeStart);
        }
        return calendar.compareTo(rangeStart) >= 0 && calendar.compareTo(rangeEnd) <= 0;
    }

    /** First tap starts a range, the next tap on the same or a later day ends it. */
    void select(Calendar calendar) {
        if (!isInRange(calendar) || onCalendarIntercept(calendar)) {
            if (rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(calendar);
            }
            return;
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && calendar.compareTo(rangeStart) >= 0;
        if (isEnd) {
            rangeEnd = calendar;
        } else {
            rangeStart = calendar;
            rangeEnd = null;
        }
        invalidate();
        if (rangeListener != null) {
            rangeListener.onCalendarRangeSelect(calendar, isEnd);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                Math.max(1, items.size() / 7) * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int n = 0; n < items.size(); n++) {
            Calendar day = items.get(n);
            boolean selected = isSelected(day);
            boolean pre = selected && n > 0 && isSelected(items.get(n - 1));
            boolean next = selected && n + 1 < items.size() && isSelected(items.get(n + 1));
            drawItem(canvas, day, getPaddingLeft() + n % 7 * mItemWidth, n / 7 * mItemHeight,
                    selected, pre, next);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = (int) (event.getX() - getPaddingLeft()) / mItemWidth;
            int index = (int) event.getY() / mItemHeight * 7 + column;
            if (column >= 0 && column < 7 && index >= 0 && index < items.size()) {
                select(items.get(index));
                performClick();
            }
        }
        return true;
    }
}
