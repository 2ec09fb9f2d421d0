// Stand-in for Android-PickerView (com.bigkoo.pickerview): year..second wheels (tags "year",
// "month", "day", "hour", "minute", "second"), shown per setType; starts at now.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The library's picker also offers setDate and a range set on its builder; here neither exists and
 * the year wheel is fixed to 1900 to 2100.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener,
                          OnTimeSelectChangeListener changeListener, boolean[] type) {
        super(context);
        this.listener = listener;
        date.set(Calendar.MILLISECOND, 0);
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int n = 0; n < 6; n++) {
            String label = LABELS[n];
            NumberPicker wheel = addColumn(TAGS[n]);
            wheel.setMinValue(ranges[n][0]);
            wheel.setMaxValue(ranges[n][1]);
            wheel.setFormatter(value -> value + label);
            wheel.setValue(date.get(FIELDS[n]) + (n == 1 ? 1 : 0));
            wheel.setVisibility(type == null || type[n] ? View.VISIBLE : View.GONE);
            wheel.setOnValueChangedListener((picker, old, now) -> {
                readWheels();
                if (changeListener != null) {
                    changeListener.onTimeSelectChanged(date.getTime());
                }
            });
            wheels[n] = wheel;
        }
        readWheels();
    }

    /** Copies the wheels into the date; the day wheel follows the length of the chosen month. */
    private void readWheels() {
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, wheels[0].getValue());
        date.set(Calendar.MONTH, wheels[1].getValue() - 1);
        int days = date.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setMaxValue(days);
        for (int n = 2; n < 6; n++) {
            date.set(FIELDS[n], wheels[n].getValue());
        }
    }

    @Override
    protected void onSubmit(View v) {
        readWheels();
        listener.onTimeSelect(date.getTime(), v);
    }
}
