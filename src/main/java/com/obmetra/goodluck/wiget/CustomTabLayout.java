/*
 * Extends TabLayout so that a tab with a custom view is styled at the moment it is added. The
 * selected tab's tab_textview gets 28sp white text and the others get 14sp white text, and in both
 * cases the custom view's background is made transparent. Styling happens only in addTab(), so
 * nothing here restyles tabs when the selection changes later.
 */
package com.obmetra.goodluck.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTab(@NonNull Tab tab, boolean setSelected) {
        super.addTab(tab, setSelected);
        // Tabs without a custom view keep the default styling. A custom view lacking tab_textview
        // makes textView null and the calls below throw.
        if (tab.getCustomView() != null) {
            TextView textView = tab.getCustomView().findViewById(R.id.tab_textview);
            if (tab.isSelected()) { // 选中
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                // The selected branch uses the app's own R.color.transparent, while the other
                // branch uses the platform android.R.color.transparent.
                tab.getCustomView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));//可以自己扩展背景
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tab.getCustomView().setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));//可以自己扩展背景
            }
        }
    }
}
