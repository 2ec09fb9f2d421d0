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
     * Radius is two fifths of the smaller of q and p, divided first: 84 gives 16 * 2 = 32.
     */
    @Override
    protected void m() {
        // q and p are the cell width and height
        mRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void v(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // A week is one row, so circles are centred at p / 2 with no vertical offset.
        canvas.drawCircle(x + q / 2, p / 2, mRadius, h);
    }

    @Override
    protected boolean w(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected, boolean isInRange) {
        // Both flags give a full-width band. isSelected alone gives the left half plus a circle,
        // isInRange alone the right half plus a circle, and neither only a circle.
        int CX = x + q / 2;
        int CY = p / 2;
        // i is the paint used for the range background
        if (isSelected) {
            if (isInRange) {
                canvas.drawRect(x, CY - mRadius, x + q, CY + mRadius, i);
            } else {
                canvas.drawRect(x, CY - mRadius, CX, mRadius + CY, i);
                canvas.drawCircle(CX, CY, mRadius, i);
            }
        } else {
            if (isInRange) {
                canvas.drawRect(CX, CY - mRadius, x + q, mRadius + CY, i);
            }
            canvas.drawCircle(CX, CY, mRadius, i);
        }

        return false;
    }

    @Override
    protected void x(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // With a single row, the baseline is r with no row offset added.
        final float baselineY = r;
        int cx = x + q / 2;

        boolean isInRange = c(calendar);
        boolean isEnable = !d(calendar);

        if (isSelected) {
            //选中
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    baselineY, calendar.isCurrentDay() ?
                            l : calendar.isCurrentMonth() && isInRange && isEnable ?
                            j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? l :
                            calendar.isCurrentMonth() && isInRange && isEnable ?
                                    b : c);
        }

    }

}
