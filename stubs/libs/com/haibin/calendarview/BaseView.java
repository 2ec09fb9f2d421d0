// Stand-in for haibin CalendarView (com.haibin.calendarview): shared base of the month and week
// views. The app's subclasses were written against an obfuscated build, so the members keep its
// short names: b..l are paints, p/q the cell height/width, r the text baseline in a cell,
// c(Calendar) "inside the allowed date range", d(Calendar) "intercepted".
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
    protected Paint b, c, h, i;
    /** Scheme text, selected text, today's text. */
    protected Paint j, k, l;
    /** Cell height. */
    protected int p;
    /** Cell width. */
    protected int q;
    /** Text baseline inside a cell. */
    protected float r;
    final List<Calendar> items = new ArrayList<>();
    CalendarView.OnCalendarRangeSelectListener rangeListener;
    private Calendar rangeStart;
    private Calendar rangeEnd;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        float text = 14 * density;
        b = paint(0xFF111111, text);
        c = paint(0xFFE1E1E1, text);
        h = paint(0xFF4DB8FC, text);
        i = paint(0x50CFCFCF, text);
        j = paint(0xFF333333, text);
        k = paint(0xFF111111, text);
        l = paint(0xFFFF0000, text);
        p = (int) (56 * density);
    }

    private static Paint paint(int color, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /** Whether the day lies within the calendar's allowed years. */
    protected boolean c(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    /** Whether a click on the day is intercepted; no intercept listener exists here. */
    protected boolean d(Calendar calendar) {
        return false;
    }

    /** Hook run before each drawing pass, after the cell sizes are known. */
    protected void m() {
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
        if (!c(calendar) || d(calendar)) {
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
                Math.max(1, items.size() / 7) * p);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        q = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = p / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        m();
        for (int n = 0; n < items.size(); n++) {
            Calendar day = items.get(n);
            boolean selected = isSelected(day);
            boolean pre = selected && n > 0 && isSelected(items.get(n - 1));
            boolean next = selected && n + 1 < items.size() && isSelected(items.get(n + 1));
            drawItem(canvas, day, getPaddingLeft() + n % 7 * q, n / 7 * p, selected, pre, next);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && q > 0) {
            int column = (int) (event.getX() - getPaddingLeft()) / q;
            int index = (int) event.getY() / p * 7 + column;
            if (column >= 0 && column < 7 && index >= 0 && index < items.size()) {
                select(items.get(index));
                performClick();
            }
        }
        return true;
    }
}
