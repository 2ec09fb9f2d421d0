// Stand-in for XM FunSDK com.xm.ui.widget.XMSeekBar: a seek bar with a bubble showing its value.
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.utils.XUtils;
import com.xm.ui.widget.data.BubbleIndicator;

public class XMSeekBar extends FrameLayout {
    private final IndicatorSeekBar seekBar;

    public XMSeekBar(Context context) {
        this(context, null);
    }

    public XMSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new IndicatorSeekBar(context);
        seekBar.setMax(10);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public IndicatorSeekBar getSeekBar() {
        return seekBar;
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    /** The seek bar; its bubble (a BubbleIndicator) follows the thumb. */
    public static class IndicatorSeekBar extends SeekBar {
        private BubbleIndicator indicator;

        public IndicatorSeekBar(Context context) {
            super(context);
        }

        /** Thumb centre relative to this view. */
        private float thumbCenterX() {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            return getPaddingLeft() + (getMax() == 0 ? 0 : width * getProgress() / (float) getMax());
        }

        /** Shows the bubble over the thumb with progress as text and color as background. */
        public void showIndicator(int progress, int color) {
            if (indicator == null) {
                BubbleIndicator bubble = new BubbleIndicator(getContext());
                bubble.createTextViewFloater(getContext(), null, 0, "");
                indicator = bubble;
            }
            indicator.changeScreenSize(XUtils.getScreenWidth(getContext()), XUtils.getScreenHeight(getContext()));
            indicator.showIndicator(this, thumbCenterX(), color);
            indicator.moveIndicator(thumbCenterX(), progress);
        }

        /** Moves the bubble to the thumb and shows content in it. */
        public void moveIndicator(String content) {
            if (indicator != null) {
                indicator.moveIndicator(thumbCenterX(), content);
            }
        }

        public void hideIndicator() {
            if (indicator != null) {
                indicator.hideIndicator();
            }
        }
    }
}
