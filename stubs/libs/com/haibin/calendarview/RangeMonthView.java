// Stand-in for haibin CalendarView (com.haibin.calendarview): a 6-week month grid (weeks start on
// Sunday) for range selection. Hooks the app overrides: onPreviewHook() preview, onDrawScheme()
// scheme mark, onDrawSelected() selected background (flags: scheme, previous day selected, next
// day selected), onDrawText() day text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /** Fills the grid for the month (1-based) and redraws. */
    void setup(int year, int month) {
        items.clear();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (int n = 0; n < 42; n++) {
            items.add(Calendar.of(date, year, month));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);

    /** No scheme is ever set on a day here, so onDrawScheme() is not reached. */
    @Override
    void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean pre, boolean next) {
        if (selected) {
            onDrawSelected(canvas, calendar, x, y, false, pre, next);
        }
        onDrawText(canvas, calendar, x, y, false, selected);
    }
}
