/*
 * Shows a small floating bubble in its own window, above or below an anchor view, and slides it
 * sideways to follow an x position. Call one of the create*Floater methods first to choose the
 * bubble content, and give changeScreenSize a positive width, or showIndicator adds no window. A
 * show call measures the floater, places the window relative to the anchor's position in its
 * window, records that position and centers the marker on the given x. Later moveIndicator calls
 * reuse the recorded position and act only while the bubble is showing. hideIndicator removes the
 * window and clears the showing state.
 */
package com.xm.ui.widget.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 一个浮层类似的较小显示区域的bubble显示 可以显示在任意view顶部或者底部
 *
 */
public class BubbleIndicator {
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    private final WindowManager mWindowManager;
    private Floater mPopupView;
    /**
     * Holds TOP or BOTTOM. With any other value the window's y stays at 0.
     */
    private int mDirection = TOP;
    /**
     * Set just before the window is added and cleared just before it is removed. Every move and
     * show checks it.
     */
    private boolean mShowing;
    /**
     * The anchor's x and y in its window, filled by each show and reused by every later move.
     * Moves therefore assume the anchor has not shifted since the show.
     */
    private int[] mDrawingLocation = new int[2];
    /**
     * Its width is the floater's exact measured width. A width of 0 or less blocks every show.
     */
    private Point screenSize = new Point();
    private DisplayMetrics mDisplayMetrics;


    public BubbleIndicator(Context context) {
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    private WindowManager.LayoutParams createPopupLayout(IBinder token) {
        WindowManager.LayoutParams p = new WindowManager.LayoutParams();
        p.gravity = Gravity.START | Gravity.TOP;
        p.width = WindowManager.LayoutParams.WRAP_CONTENT;
        p.height = WindowManager.LayoutParams.MATCH_PARENT;
        p.format = PixelFormat.TRANSLUCENT;
        p.flags = computeFlags(p.flags);
        // The panel type attaches the bubble to the anchor's window through its token, which is
        // why show needs a non-null token.
        p.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        p.token = token;
        p.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        return p;
    }

    /**
     * Clears six window flags, then sets four of them back. The bubble window then takes no focus
     * and no touches, so input reaches the window beneath, and it may extend past the screen
     * edges.
     */
    private int computeFlags(int curFlags) {
        curFlags &= ~(WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        curFlags |= WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES;
        curFlags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        curFlags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        curFlags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        return curFlags;
    }

    private void invokePopup(WindowManager.LayoutParams p) {
        mWindowManager.addView(mPopupView, p);
    }

    private boolean isShowing() {
        return mShowing;
    }

    /**
     * The width is forced to the screen width and the height may be at most the screen height.
     * Floater reports its marker's height as its own.
     */
    private void measureFloater() {
        int widthSpec = 0;
        int heightSpec = 0;
        widthSpec = View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.EXACTLY);
        heightSpec = View.MeasureSpec.makeMeasureSpec(screenSize.y,
                View.MeasureSpec.AT_MOST);
        mPopupView.measure(widthSpec, heightSpec);
    }

    /**
     * centerX is relative to the anchor, so the anchor's window x is added to it. The move is
     * skipped when the bubble's left edge would fall left of 0: an anchor at 10, a centerX of 20
     * and a marker width of 80 give 10 + 20 - 40 = -10, so the bubble stays where it was. Before
     * the marker has been laid out its width reads 0, so only a negative center is skipped then.
     */
    private void translateViewIntoPosition(int centerX) {

        if (mDrawingLocation[0] + centerX - mPopupView.getSubViewWidth() / 2 < 0) {
            return;
        }

        mPopupView.setFloatOffset(centerX + mDrawingLocation[0]);

    }

    /**
     * The window spans the full width at x 0 and is exactly as tall as the measured bubble.
     * Horizontal placement happens inside the floater instead. Example: an anchor top at y 500
     * with height 40 and a bubble height of 60 gives y 440 for TOP and y 540 for BOTTOM.
     */
    private void updateLayoutParamsForPosition(View anchor, WindowManager.LayoutParams p) {
        measureFloater();
        // Popup height, used to place the popup above or below the anchor.
        int offset = mPopupView.getMeasuredHeight();
        // Determine drawing location for anchor view
        anchor.getLocationInWindow(mDrawingLocation);
        int yOffset = 0;
        p.x = 0;
        if (mDirection == TOP) {
            yOffset = -offset;
            p.y = mDrawingLocation[1] + yOffset;
        } else if (mDirection == BOTTOM) {
            p.y = mDrawingLocation[1] + anchor.getHeight();
        }
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = offset;
        return;
    }

    public void changeScreenSize(int screenWidth, int screenHeight) {
        screenSize.set(screenWidth, screenHeight);
    }

    public void createImageTextViewFloater(Context context, AttributeSet attrs, int defStyle, String position) {
        mPopupView = new ImageTextViewFloater(context, attrs, defStyle, position);
    }


    public void createImageViewFloater(Context context, AttributeSet attrs, int defStyle, String position) {
        mPopupView = new ImageViewFloater(context, attrs, defStyle, position);
    }

    public void createTextViewFloater(Context context, AttributeSet attrs, int defStyle, String position) {
        mPopupView = new TextViewFloater(context, attrs, defStyle, position);
    }

    /**
     * Calling it when nothing is showing does nothing, so a second hide never reaches removeView.
     */
    public void hideIndicator() {
        if (!isShowing()) {
            return;
        }
        mShowing = false;
        mWindowManager.removeView(mPopupView);
    }

    /**
     * Moves only. The bubble's content stays as it is.
     */
    public void moveIndicator(int centerX) {
        if (!isShowing()) {
            return;
        }
        translateViewIntoPosition(centerX);
    }

    public void setDirection(int direction) {
        mDirection = direction;
    }

    /**
     * 精确设置移动位置 传入中心点的相对位置 得到一个view
     *
     * @param anchor
     * @param centerX
     * @return
     */
    public View showIndicator(View anchor, float centerX) {
        // A second show while the bubble is showing only returns the existing marker and does not
        // move it.
        if (isShowing()) {
            return mPopupView.getMarker();
        }
        IBinder token = anchor.getWindowToken();
        // Without a window token or a screen width no window is added, but the marker is still
        // returned.
        if (token == null || screenSize.x <= 0) {
            return mPopupView.getMarker();
        }
        WindowManager.LayoutParams p = createPopupLayout(token);
        p.gravity = Gravity.START | Gravity.TOP;
        // This must come before translateViewIntoPosition, because it fills mDrawingLocation and
        // measures the floater that the translation reads.
        updateLayoutParamsForPosition(anchor, p);
        mShowing = true;
        translateViewIntoPosition((int) centerX);
        invokePopup(p);

        return mPopupView.getMarker();
    }

    /**
     * The color is applied to a text bubble even when the bubble was already showing or could not
     * be shown. Other bubble types ignore the color.
     */
    public View showIndicator(View anchor, float centerX, int color) {

        if (isShowing()) {
            return mPopupView.getMarker();
        }

        IBinder token = anchor.getWindowToken();
        if (token != null && screenSize.x > 0) {
            WindowManager.LayoutParams p = createPopupLayout(token);
            p.gravity = Gravity.START | Gravity.TOP;
            updateLayoutParamsForPosition(anchor, p);
            mShowing = true;
            translateViewIntoPosition((int) centerX);
            invokePopup(p);
        }

        if (mPopupView instanceof TextViewFloater) {

            ((TextViewFloater) mPopupView).setBackgroundColor(color);
        }

        return mPopupView.getMarker();
    }

    /**
     * Centers the bubble on the rectangle's horizontal middle.
     */
    public void moveIndicator(Rect rect, int clickedCubeProgress) {
        if (!isShowing()) {
            return;
        }
        moveIndicator(rect.centerX());
    }

    /**
     * Only an ImageViewFloater takes the bitmap. With other bubbles the call only moves.
     */
    public void moveIndicator(int centerX, Bitmap bitmap) {

        if (!isShowing()) {
            return;
        }
        translateViewIntoPosition(centerX);

        if (mPopupView instanceof ImageViewFloater) {

            ((ImageViewFloater) mPopupView).setBitmap(bitmap);
        }
    }

    /**
     * The int center selects the float, String overload by widening, and that overload does the
     * showing check.
     */
    public void moveIndicator(Rect rect, String content) {
        int centerX = rect.centerX();
        moveIndicator(centerX, content);
    }

    /**
     * Only a TextViewFloater shows the progress. Other bubbles only move.
     */
    public void moveIndicator(float centerX, int progress) {
        if (!isShowing()) {
            return;
        }

        translateViewIntoPosition((int) centerX);

        if (mPopupView instanceof TextViewFloater) {
            ((TextViewFloater) (mPopupView)).setProgressText(progress);
        }
    }

    /**
     * Both text-capable bubble types take the content. An ImageViewFloater only moves.
     */
    public void moveIndicator(float centerX, String content) {

        if (!isShowing()) {
            return;
        }
        translateViewIntoPosition((int) centerX);

        if (mPopupView instanceof TextViewFloater) {
            ((TextViewFloater) (mPopupView)).setOtherContent(content);
        } else if (mPopupView instanceof ImageTextViewFloater) {
            ((ImageTextViewFloater) (mPopupView)).setOtherContent(content);
        }

    }

    /***
     * 得到一个矩形形状的viw
     *
     * @param anchor
     * @param clickedCube
     * @return
     */
    public View showIndicator(View anchor, Rect clickedCube) {
        if (isShowing()) {
            return mPopupView.getMarker();
        }

        IBinder token = anchor.getWindowToken();
        if (token == null || screenSize.x <= 0) {
            return mPopupView.getMarker();
        }
        WindowManager.LayoutParams p = createPopupLayout(token);
        p.gravity = Gravity.START | Gravity.TOP;
        updateLayoutParamsForPosition(anchor, p);
        mShowing = true;
        translateViewIntoPosition(clickedCube.centerX());
        invokePopup(p);

        return mPopupView.getMarker();
    }

    /***
     * 得到一个矩形形状的viw
     *
     * @param anchor
     * @param clickedCube
     * @return
     */
    public View showIndicator(View anchor, Rect clickedCube, int color) {
        if (isShowing()) {
            return mPopupView.getMarker();
        }

        IBinder token = anchor.getWindowToken();
        if (token != null && screenSize.x > 0) {
            WindowManager.LayoutParams p = createPopupLayout(token);
            p.gravity = Gravity.START | Gravity.TOP;
            updateLayoutParamsForPosition(anchor, p);
            mShowing = true;
            translateViewIntoPosition(clickedCube.centerX());
            invokePopup(p);
        }

        if (mPopupView instanceof TextViewFloater) {

            ((TextViewFloater) mPopupView).setBackgroundColor(color);
        }

        return mPopupView.getMarker();
    }
}
