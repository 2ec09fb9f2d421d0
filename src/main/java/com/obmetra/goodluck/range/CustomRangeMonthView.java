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
     * Radius is two fifths of the smaller of q and p, with the integer division done first. For
     * example, 84 gives 84 / 5 = 16, then 16 * 2 = 32, not 33.
     */
    @Override
    protected void m() {
        // q and p are the cell width and height
        mRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void t(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //绘制 一个圈
        canvas.drawCircle(x + q / 2, y + p / 2, mRadius, h);
    }

    @Override
    protected boolean u(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected, boolean isInRange) {
        // Shapes by flag: when both flags are true, a band spans the whole cell. isSelected alone
        // draws the left half plus a circle, isInRange alone draws the right half plus a circle,
        // and neither draws only the circle.
        int CX = x + q / 2;
        int CY = y + p / 2;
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
    protected void v(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = r + y;
        int cx = x + q / 2;

        boolean isInRange = c(calendar);
        boolean isEnable = !d(calendar);

        // Selection takes precedence over the current day, so a selected current day is drawn with
        // k, not l.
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
