// Stand-in for XPopup (com.lxj.xpopup): popup whose content sits just below its atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(LayoutParams self, LayoutParams content, Rect anchor) {
        content.gravity = Gravity.TOP | Gravity.START;
        if (anchor != null) {
            content.leftMargin = anchor.left;
            content.topMargin = anchor.bottom;
        }
    }
}
