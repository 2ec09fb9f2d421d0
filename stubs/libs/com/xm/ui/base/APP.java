// Stand-in for XM FunSDK com.xm.ui.base.APP: app-wide view helpers.
package com.xm.ui.base;

import android.view.View;
import android.view.ViewGroup;

public class APP {
    /** Gives every clickable view inside parent (at any depth) the listener. */
    public static void ListenAllBtns(ViewGroup parent, View.OnClickListener listener) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ViewGroup) {
                ListenAllBtns((ViewGroup) child, listener);
            }
            if (child.isClickable()) {
                child.setOnClickListener(listener);
            }
        }
    }
}
