// Stand-in for XM FunSDK com.video.opengl.GLSurfaceView20: the plain video view (a SurfaceView; renders nothing).
package com.video.opengl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;

public class GLSurfaceView20 extends SurfaceView {
    private OnPlayViewTouchListener onPlayViewTouchListener;
    private View.OnTouchListener gestureListener;
    private float scale = 1.0f;
    private int scaleLevel;

    public GLSurfaceView20(Context context) {
        this(context, null);
    }

    public GLSurfaceView20(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPlayViewTouchListener(OnPlayViewTouchListener listener) {
        onPlayViewTouchListener = listener;
    }

    public void setGestureListener(View.OnTouchListener listener) {
        gestureListener = listener;
    }

    /** Zoom of the picture (kept; there is no picture to draw). */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setScaleLevel(int level) {
        scaleLevel = level;
    }

    /** Releases the renderer state: zoom back to 1. */
    public void cleanUp() {
        scale = 1.0f;
        scaleLevel = 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureListener != null && gestureListener.onTouch(this, event);
        if (onPlayViewTouchListener != null) {
            handled |= onPlayViewTouchListener.onTouch(this, event);
        }
        return handled || super.onTouchEvent(event);
    }
}
