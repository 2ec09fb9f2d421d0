// Stand-in for XM FunSDK com.xm.ui.widget.ButtonCheck: a two-state tab button (value 1 = checked).
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ButtonCheck extends TextView {
    private int btnValue;

    public ButtonCheck(Context context) {
        this(context, null);
    }

    public ButtonCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public int getBtnValue() {
        return btnValue;
    }

    /** The checked state shows as the view's selected state. */
    public void setBtnValue(int value) {
        btnValue = value;
        setSelected(value == 1);
    }
}
