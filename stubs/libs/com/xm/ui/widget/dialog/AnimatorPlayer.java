// Stand-in for XM FunSDK com.xm.ui.widget.dialog.AnimatorPlayer: plays animators together, over and over.
package com.xm.ui.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public class AnimatorPlayer extends AnimatorListenerAdapter {
    private final Animator[] animators;
    private AnimatorSet set;
    private boolean interrupted;

    public AnimatorPlayer(Animator[] animators) {
        this.animators = animators;
    }

    public void play() {
        interrupted = false;
        set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(this);
        set.start();
    }

    public void stop() {
        interrupted = true;
        if (set != null) {
            set.end();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!interrupted) {
            play();
        }
    }
}
