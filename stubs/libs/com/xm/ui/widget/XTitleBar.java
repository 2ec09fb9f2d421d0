// Stand-in for XM FunSDK com.xm.ui.widget.XTitleBar: title bar with a back button, a title and a right action.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** T is the type of the bar's extra data in the SDK; unused here. */
public class XTitleBar<T> extends LinearLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnLeftClickListener leftClick;
    private OnRightClickListener rightClick;

    public interface OnLeftClickListener {
        void onLeftclick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public XTitleBar(Context context) {
        this(context, null);
    }

    public XTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = addText("<", 0);
        titleView = addText("", 1);
        titleView.setGravity(Gravity.CENTER);
        rightView = addText("+", 0);
        leftView.setOnClickListener(v -> {
            if (leftClick != null) {
                leftClick.onLeftclick();
            }
        });
        rightView.setOnClickListener(v -> {
            if (rightClick != null) {
                rightClick.onRightClick();
            }
        });
    }

    private TextView addText(String text, int weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // full height and no vertical padding: a 48dp bar keeps room to draw the text
        view.setPadding(24, 0, 24, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        addView(view, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.MATCH_PARENT, weight));
        return view;
    }

    public void setLeftClick(OnLeftClickListener listener) {
        leftClick = listener;
    }

    public void setRightTvClick(OnRightClickListener listener) {
        rightClick = listener;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }
}
