// Stand-in for XM FunSDK com.xm.ui.media.MultiWinView: one play window of a MultiWinLayout.
package com.xm.ui.media;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MultiWinView extends FrameLayout {
    private final MultiWinLayout owner;
    private final int index;
    private OnLayoutChangeListener layoutChangeListener;

    public interface OnLayoutChangeListener {
        void onLayoutChange(int left, int top);
    }

    public MultiWinView(Context context, MultiWinLayout owner, int index) {
        super(context);
        this.owner = owner;
        this.index = index;
    }

    public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
        layoutChangeListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && layoutChangeListener != null) {
            layoutChangeListener.onLayoutChange(left, top);
        }
    }

    /** Gestures on this window's video, reported to the layout's OnMultiWndKeyListener. */
    public GestureDetector.SimpleOnGestureListener getWndGestureDetector() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                owner.selectWnd(index);
                MultiWinLayout.OnMultiWndKeyListener l = owner.getOnMultiWndListener();
                return l != null && l.onSingleTapConfirmed(index, isSelected());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                MultiWinLayout.OnMultiWndKeyListener l = owner.getOnMultiWndListener();
                return l != null && l.onSingleTapUp(index, isSelected());
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                MultiWinLayout.OnMultiWndKeyListener l = owner.getOnMultiWndListener();
                return l != null && l.onDoubleTap(MultiWinView.this, e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                MultiWinLayout.OnMultiWndKeyListener l = owner.getOnMultiWndListener();
                if (l != null) {
                    l.onLongPress(MultiWinView.this, e);
                }
            }
        };
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MultiWinLayout.OnMultiWndKeyListener l = owner.getOnMultiWndListener();
        return (l != null && l.onTouchEvent(index, event)) || super.onTouchEvent(event);
    }
}
