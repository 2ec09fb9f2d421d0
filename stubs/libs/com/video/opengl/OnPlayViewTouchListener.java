// Stand-in for XM FunSDK com.video.opengl.OnPlayViewTouchListener: touches on a play view.
package com.video.opengl;

import android.view.MotionEvent;
import android.view.View;

public interface OnPlayViewTouchListener {
    boolean onTouch(View view, MotionEvent event);
}
