// Stand-in for XM FunSDK com.xm.ui.media.MultiWinLayout: a grid of play windows.
package com.xm.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MultiWinLayout extends LinearLayout {
    private MultiWinView[] wnds = new MultiWinView[0];
    private OnMultiWndKeyListener listener;

    public interface OnMultiWndKeyListener {
        boolean onKey(int wnd, KeyEvent event, boolean longPress);

        boolean onSelectedWnd(int wnd, boolean selected);

        boolean onSingleWnd(int wnd, boolean single);

        boolean isDisableToChangeWndSize(int wnd);

        boolean onTouchEvent(int wnd, MotionEvent event);

        boolean onDoubleTap(View view, MotionEvent event);

        void onLongPress(View view, MotionEvent event);

        boolean onSingleTapConfirmed(int wnd, boolean selected);

        boolean onSingleTapUp(int wnd, boolean selected);
    }

    public MultiWinLayout(Context context) {
        this(context, null);
    }

    public MultiWinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Replaces the windows with count new ones in a square-ish grid (1 → one full window, 4 → 2×2)
     * and returns them in order.
     */
    public ViewGroup[] setViewCount(int count) {
        removeAllViews();
        wnds = new MultiWinView[count];
        int columns = Math.max(1, (int) Math.ceil(Math.sqrt(count)));
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            }
            wnds[i] = new MultiWinView(getContext(), this, i);
            row.addView(wnds[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        ViewGroup[] result = new ViewGroup[count];
        System.arraycopy(wnds, 0, result, 0, count);
        return result;
    }

    public ViewGroup getWnd(int index) {
        return index >= 0 && index < wnds.length ? wnds[index] : null;
    }

    public void setOnMultiWndListener(OnMultiWndKeyListener listener) {
        this.listener = listener;
    }

    OnMultiWndKeyListener getOnMultiWndListener() {
        return listener;
    }

    /** Marks one window selected (the others not) and reports it. */
    void selectWnd(int index) {
        for (int i = 0; i < wnds.length; i++) {
            wnds[i].setSelected(i == index);
        }
        if (listener != null) {
            listener.onSelectedWnd(index, true);
        }
    }
}
