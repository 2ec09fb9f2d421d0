// Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom Dialog with wheel columns
// (NumberPickers, tagged per column) and cancel/confirm buttons (tags "cancel", "submit").
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    protected final Dialog dialog;
    private final LinearLayout columns;

    protected BasePickerView(Context context) {
        this.context = context;
        // Always shows as a Dialog, whereas the library's picker adds its view to the activity's
        // decor view unless set to show as a dialog, and draws its own wheels instead of
        // NumberPickers.
        dialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        Button cancel = addButton(bar, "取消", "cancel");
        Button submit = addButton(bar, "确定", "submit");
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
        columns = new LinearLayout(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(columns);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private Button addButton(LinearLayout bar, String text, String tag) {
        Button button = new Button(context);
        button.setText(text);
        button.setTag(tag);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /** Adds a wheel column; the tag lets a test find it with findViewWithTag. */
    protected NumberPicker addColumn(String tag) {
        NumberPicker wheel = new Wheel(context);
        wheel.setTag(tag);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Fills a wheel with the texts of the items, keeping the current row where it still exists. */
    protected static void fill(NumberPicker wheel, List<?> items) {
        int keep = wheel.getValue();
        String[] texts = new String[Math.max(1, items == null ? 0 : items.size())];
        texts[0] = "";
        for (int n = 0; items != null && n < items.size(); n++) {
            texts[n] = String.valueOf(items.get(n));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(keep, texts.length - 1));
    }

    /** A NumberPicker that also reports values set from code (as a test does) to its listener. */
    private static final class Wheel extends NumberPicker {
        private OnValueChangeListener listener;

        Wheel(Context context) {
            super(context);
        }

        @Override
        public void setOnValueChangedListener(OnValueChangeListener listener) {
            this.listener = listener;
            super.setOnValueChangedListener(listener);
        }

        @Override
        public void setValue(int value) {
            int old = getValue();
            super.setValue(value);
            if (listener != null && old != getValue()) {
                listener.onValueChange(this, old, getValue());
            }
        }
    }

    /** Hands the current wheel values to the caller's listener (confirm button). */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss(this));
        return this;
    }
}
