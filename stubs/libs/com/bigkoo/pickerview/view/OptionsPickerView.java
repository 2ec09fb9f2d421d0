// Stand-in for Android-PickerView (com.bigkoo.pickerview): one or two linked option wheels
// (tags "options1", "options2"); confirm hands the chosen rows to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker first;
    private final NumberPicker second;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        first = addColumn("options1");
        second = addColumn("options2");
        second.setVisibility(View.GONE);
        first.setOnValueChangedListener((wheel, old, now) -> fillSecond());
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
        fill(first, options1);
        second.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        fillSecond();
    }

    private List<T> secondItems() {
        int row = first.getValue();
        return options2 == null || row >= options2.size() ? null : options2.get(row);
    }

    private void fillSecond() {
        if (options2 != null) {
            fill(second, secondItems());
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options1 == null || options1.isEmpty()) {
            return;
        }
        List<T> items = secondItems();
        int row2 = items == null || items.isEmpty() ? 0 : Math.min(second.getValue(), items.size() - 1);
        // The third index is always 0: only two linked levels exist here, while the library's
        // picker also takes a third list.
        listener.onOptionsSelect(first.getValue(), row2, 0, v);
    }
}
