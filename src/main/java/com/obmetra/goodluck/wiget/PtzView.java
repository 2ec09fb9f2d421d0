/*
 * Custom view that turns touches on a round pad into direction commands. On a down event,
 * onTouchEvent maps the point to a command through direction, stores it in pressed and tells the
 * listener to start; on up or cancel it clears pressed and tells the listener to stop. onDraw
 * reads the same pressed field to choose an image or a drawn highlight, so each change to it is
 * followed by invalidate. Image ids and axis locks are plain fields, read on the next touch or
 * draw.
 */
package com.obmetra.goodluck.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The camera's pan/tilt pad. Pressing a quarter of the pad starts a move in that direction
 * (listener gets the command with isStop false); lifting the finger stops it (isStop true).
 * Commands follow the camera SDK: 0 up, 1 down, 2 left, 3 right. The pad can be limited to the
 * horizontal or the vertical axis, and drawn with images for the rest and each pressed state.
 */
public class PtzView extends View {

    public static final int CMD_UP = 0;
    public static final int CMD_DOWN = 1;
    public static final int CMD_LEFT = 2;
    public static final int CMD_RIGHT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pressed-state image ids indexed by command value; 0 means none was set, so the normal image
     * is drawn instead.
     */
    private final int[] pressedSrc = {0, 0, 0, 0};
    private int normalSrc;
    private boolean onlyHorizontal;
    private boolean onlyVertically;
    /**
     * The command being held, or -1 when nothing is pressed; it also serves as the index into
     * pressedSrc.
     */
    private int pressed = -1;
    private OnPtzViewListener listener;

    public PtzView(Context context) {
        this(context, null);
    }

    public PtzView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalBgSrcId(int resId) {
        normalSrc = resId;
        invalidate();
    }

    public void setSelectedUpBgSrcId(int resId) {
        pressedSrc[CMD_UP] = resId;
    }

    public void setSelectedDownBgSrcId(int resId) {
        pressedSrc[CMD_DOWN] = resId;
    }

    public void setSelectedLeftBgSrcId(int resId) {
        pressedSrc[CMD_LEFT] = resId;
    }

    public void setSelectedRightBgSrcId(int resId) {
        pressedSrc[CMD_RIGHT] = resId;
    }

    public void setOnlyHorizontal(boolean onlyHorizontal) {
        this.onlyHorizontal = onlyHorizontal;
    }

    public void setOnlyVertically(boolean onlyVertically) {
        this.onlyVertically = onlyVertically;
    }

    public void setOnPtzViewListener(OnPtzViewListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = direction(event.getX(), event.getY());
                if (pressed >= 0) {
                    invalidate();
                    if (listener != null) {
                        listener.onPtzControl(pressed, false);
                    }
                }
                // Returning false for the centre or a locked axis gives up the gesture, so no up
                // event arrives for it.
                return pressed >= 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressed >= 0) {
                    int command = pressed;
                    // The command is copied and cleared first, so the stop callback reports the
                    // held command while the pad redraws unpressed.
                    pressed = -1;
                    invalidate();
                    if (listener != null) {
                        listener.onPtzControl(command, true);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** The command for the quarter under the point, or -1 for the centre or a locked axis. */
    private int direction(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // Dead zone of radius one eighth of the shorter side: on a 200 by 160 view, touches within
        // 20 px of the centre return -1.
        if (Math.hypot(dx, dy) < Math.min(getWidth(), getHeight()) / 8f) {
            return -1;
        }
        // The larger offset picks the axis; on an exact diagonal the comparison is false, so the
        // vertical axis wins.
        boolean horizontal = Math.abs(dx) > Math.abs(dy);
        if ((horizontal && onlyVertically) || (!horizontal && onlyHorizontal)) {
            return -1;
        }
        if (horizontal) {
            return dx < 0 ? CMD_LEFT : CMD_RIGHT;
        }
        // Screen y grows downward, so a negative dy means up.
        return dy < 0 ? CMD_UP : CMD_DOWN;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A pressed state without its own image falls back to the normal image; with no image at
        // all, the pad is drawn by hand below.
        int src = pressed >= 0 && pressedSrc[pressed] != 0 ? pressedSrc[pressed] : normalSrc;
        Drawable image = src != 0 ? ContextCompat.getDrawable(getContext(), src) : null;
        if (image != null) {
            image.setBounds(0, 0, getWidth(), getHeight());
            image.draw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        paint.setColor(0x66000000);
        canvas.drawCircle(cx, cy, radius, paint);
        if (pressed >= 0) {
            float offset = radius / 2f;
            // The highlight circle sits half a radius from the centre toward the pressed side.
            float px = pressed == CMD_LEFT ? cx - offset : pressed == CMD_RIGHT ? cx + offset : cx;
            float py = pressed == CMD_UP ? cy - offset : pressed == CMD_DOWN ? cy + offset : cy;
            paint.setColor(0x995276D6);
            canvas.drawCircle(px, py, radius / 3f, paint);
        }
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, cy, radius / 6f, paint);
    }

    public interface OnPtzViewListener {
        void onPtzControl(int command, boolean isStop);
    }
}
