// Stand-in for XM FunSDK com.xm.ui.widget.dialog.HesitateInterpolator: fast, slow in the middle, fast.
package com.xm.ui.widget.dialog;

import android.view.animation.Interpolator;

public class HesitateInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float x = 2.0f * input - 1.0f;
        return 0.5f * (x * x * x + 1.0f);
    }
}
