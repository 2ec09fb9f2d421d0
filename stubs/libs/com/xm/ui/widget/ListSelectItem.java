// Stand-in for XM FunSDK com.xm.ui.widget.ListSelectItem: a list row with title, tip and right text.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A and B are the SDK's extra-view types; unused here. */
public class ListSelectItem<A, B> extends LinearLayout {
    private final TextView title;
    private final TextView tip;
    private final TextView rightText;

    public ListSelectItem(Context context) {
        this(context, null);
    }

    public ListSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClickable(true);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        tip = new TextView(context);
        texts.addView(title);
        texts.addView(tip);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTip(String text) {
        tip.setText(text);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
