// Stand-in for XM FunSDK com.xm.ui.widget.XMPwdEditText: a password field.
package com.xm.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

public class XMPwdEditText extends XMEditText {
    public XMPwdEditText(Context context) {
        this(context, null);
    }

    public XMPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
