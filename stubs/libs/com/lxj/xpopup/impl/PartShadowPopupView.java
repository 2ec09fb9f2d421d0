// Stand-in for XPopup (com.lxj.xpopup): drop-down under its atView, full width; only the part below is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams self, LayoutParams content, Rect anchor) {
        if (anchor != null) self.topMargin = anchor.bottom;
        content.width = LayoutParams.MATCH_PARENT;
        content.gravity = Gravity.TOP;
    }
}
