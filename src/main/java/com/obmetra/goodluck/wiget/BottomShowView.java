package com.obmetra.goodluck.wiget;

import android.content.Context;

import com.obmetra.goodluck.popup.BottomView;

/**
 * The quote-list sheet of the find-ship screen; it behaves as popup.BottomView.
 */
public class BottomShowView extends BottomView {

    public BottomShowView(Context context, int themeStyle, int layoutRes) {
        super(context, themeStyle, layoutRes);
    }
}
