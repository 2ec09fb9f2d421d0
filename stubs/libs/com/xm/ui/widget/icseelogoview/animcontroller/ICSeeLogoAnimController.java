// Stand-in for XM FunSDK com.xm.ui.widget.icseelogoview.animcontroller.ICSeeLogoAnimController: a pulsing logo.
package com.xm.ui.widget.icseelogoview.animcontroller;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.xm.ui.widget.dialog.IAnimController;

public class ICSeeLogoAnimController implements IAnimController {
    @Override
    public void createAnim(View view) {
        AlphaAnimation pulse = new AlphaAnimation(1.0f, 0.3f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }
}
