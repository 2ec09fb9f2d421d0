// Stand-in for TimeSelector (org.feezu.liuli.timeselector): a Dialog with year..minute wheels
// (NumberPickers tagged "year", "month", "day", "hour", "minute"; buttons "cancel", "submit")
// limited to [startDate, endDate]; confirm hands "yyyy-MM-dd HH:mm" to the ResultHandler.
package org.feezu.liuli.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final NumberPicker[] wheels = new NumberPicker[5];
    private final Dialog dialog;
    private final Calendar start;
    private final Calendar end;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        Calendar now = clamp(Calendar.getInstance());
        // The month to minute wheels always span their full ranges, and a date outside [start,
        // end] is clamped only when it is read. The library narrows each wheel at the ends of the
        // range instead.
        int[][] ranges = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}};
        LinearLayout row = new LinearLayout(context);
        for (int n = 0; n < 5; n++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setTag(TAGS[n]);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(ranges[n][0]);
            wheel.setMaxValue(ranges[n][1]);
            wheel.setValue(now.get(FIELDS[n]) + (n == 1 ? 1 : 0));
            wheel.setOnValueChangedListener((picker, old, value) -> chosen());
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[n] = wheel;
        }
        LinearLayout bar = new LinearLayout(context);
        Button cancel = button(context, bar, "取消", "cancel");
        Button submit = button(context, bar, "确定", "submit");
        dialog = new Dialog(context);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            handler.handle(format.format(chosen().getTime()));
            dialog.dismiss();
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(row);
        dialog.setContentView(root);
    }

    private static Button button(Context context, LinearLayout bar, String text, String tag) {
        Button button = new Button(context);
        button.setText(text);
        button.setTag(tag);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private Calendar parse(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            return calendar;
        } catch (ParseException e) {
            throw new IllegalArgumentException("date must be yyyy-MM-dd HH:mm: " + date, e);
        }
    }

    private Calendar clamp(Calendar date) {
        return date.before(start) ? (Calendar) start.clone() : date.after(end) ? (Calendar) end.clone() : date;
    }

    /** The wheels as a date inside the range; the day wheel follows the length of the month. */
    private Calendar chosen() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(date.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int n = 2; n < 5; n++) {
            date.set(FIELDS[n], wheels[n].getValue());
        }
        return clamp(date);
    }

    public void show() {
        dialog.show();
    }

    public interface ResultHandler {
        void handle(String time);
    }
}
