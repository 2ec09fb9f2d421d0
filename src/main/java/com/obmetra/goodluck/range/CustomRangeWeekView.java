package com.obmetra.goodluck.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

/**
 * 范围选择周视图
 */
public class CustomRangeWeekView extends RangeWeekView {
    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    /**
     * Radius is two fifths of the smaller of mItemWidth and mItemHeight, divided first: 84 gives
     * 16 * 2 = 32.
     */
    @Override
    protected void onPreviewHook() {
        // mItemWidth and mItemHeight are the cell width and height
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // A week is one row, so circles are centred at mItemHeight / 2 with no vertical offset.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        // Both flags give a full-width band. isSelectedPre alone gives the left half plus a circle,
        // isSelectedNext alone the right half plus a circle, and neither only a circle.
        int CX = x + mItemWidth / 2;
        int CY = mItemHeight / 2;
        // mSelectedPaint is the paint used for the range background
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, CY - mRadius, x + mItemWidth, CY + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, CY - mRadius, CX, mRadius + CY, mSelectedPaint);
                canvas.drawCircle(CX, CY, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(CX, CY - mRadius, x + mItemWidth, mRadius + CY, mSelectedPaint);
            }
            canvas.drawCircle(CX, CY, mRadius, mSelectedPaint);
        }

        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                              boolean isSelected) {
        // With a single row, the baseline is mTextBaseLine with no row offset added.
        final float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;

        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);

        if (isSelected) {
            //选中
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    baselineY, calendar.isCurrentDay() ?
                            mCurDayTextPaint : calendar.isCurrentMonth() && isInRange && isEnable ?
                            mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ?
                                    mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }

}
