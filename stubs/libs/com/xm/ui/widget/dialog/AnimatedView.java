// Stand-in for XM FunSDK com.xm.ui.widget.dialog.AnimatedView: one moving spot of SpotsDialog.
package com.xm.ui.widget.dialog;

import android.content.Context;
import android.view.View;

public class AnimatedView extends View {
    private int target;
    private float xFactor;

    public AnimatedView(Context context) {
        super(context);
    }

    /** Distance in pixels covered when the factor goes from 0 to 1. */
    public void setTarget(int target) {
        this.target = target;
    }

    public float getXFactor() {
        return xFactor;
    }

    /** Animated property "xFactor": moves the spot to factor × target. */
    public void setXFactor(float xFactor) {
        this.xFactor = xFactor;
        setTranslationX(target * xFactor);
    }
}
