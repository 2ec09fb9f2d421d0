// Stand-in for haibin CalendarView (com.haibin.calendarview): one week row (this week, starting on
// Sunday) for range selection. Hooks the app overrides: onPreviewHook() preview, onDrawScheme()
// scheme mark, onDrawSelected() selected background (flags: scheme, previous day selected, next
// day selected), onDrawText() day text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeWeekView extends BaseView {

    public RangeWeekView(Context context) {
        super(context);
        java.util.Calendar date = java.util.Calendar.getInstance();
        int year = date.get(java.util.Calendar.YEAR);
        int month = date.get(java.util.Calendar.MONTH) + 1;
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (int n = 0; n < 7; n++) {
            items.add(Calendar.of(date, year, month));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                       boolean isSelected);

    /** No scheme is ever set on a day here, so onDrawScheme() is not reached. */
    @Override
    void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean selected, boolean pre, boolean next) {
        if (selected) {
            onDrawSelected(canvas, calendar, x, false, pre, next);
        }
        onDrawText(canvas, calendar, x, false, selected);
    }
}
