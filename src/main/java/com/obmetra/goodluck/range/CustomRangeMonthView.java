package com.obmetra.goodluck.range;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * 范围选择月视图
 */
public class CustomRangeMonthView extends RangeMonthView {
    private int mRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    /**
     * Radius is two fifths of the smaller of mItemWidth and mItemHeight, with the integer division
     * done first. For example, 84 gives 84 / 5 = 16, then 16 * 2 = 32, not 33.
     */
    @Override
    protected void onPreviewHook() {
        // mItemWidth and mItemHeight are the cell width and height
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //绘制 一个圈
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        // Shapes by flag: when both flags are true, a band spans the whole cell. isSelectedPre alone
        // draws the left half plus a circle, isSelectedNext alone draws the right half plus a circle,
        // and neither draws only the circle.
        int CX = x + mItemWidth / 2;
        int CY = y + mItemHeight / 2;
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
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                              boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);

        // Selection takes precedence over the current day, so a selected current day is drawn with
        // mSelectTextPaint, not mCurDayTextPaint.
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
