/*
 * Lays out its children side by side: the first at the row's width, the rest past its right edge.
 * It reveals the rest by scrolling its content horizontally between 0 and the total menu width.
 * OnSwipeItemTouchListener, attached to a RecyclerView, finds the row under a down event, takes
 * over horizontal drags and feeds them to dragTo. On release it calls open or close, which animate
 * through the Scroller and computeScroll. The listener also remembers the one row it opened and
 * closes it when a touch lands elsewhere.
 */
package com.obmetra.goodluck.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the row itself and whose other children form a menu (e.g. a
 * delete button) laid out to its right. Swiping the row left reveals the menu; close() hides it.
 * The dragging is done by OnSwipeItemTouchListener, added to the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * Drives the open and close animations; computeScroll reads its current position on each
     * frame.
     */
    private final Scroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    /** Slides the menu back out of sight. */
    public void close() {
        smoothTo(0);
    }

    public void open() {
        smoothTo(menuWidth());
    }

    public boolean isOpen() {
        // Any positive offset counts as open, including a row only partly dragged.
        return getScrollX() > 0;
    }

    /**
     * Sums the measured widths of the visible children after the first, so the result is
     * meaningful only after a measure pass.
     */
    int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                width += child.getMeasuredWidth();
            }
        }
        return width;
    }

    void dragTo(int x) {
        scroller.forceFinished(true);
        // Clamped so a drag can neither show space left of the row nor pull past the last menu
        // child.
        scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
    }

    private void smoothTo(int x) {
        scroller.forceFinished(true);
        // Animates from the current offset over 200 ms; cancelling first lets a new target replace
        // an animation in progress.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    /** A recycled row comes back closed. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = main.getMeasuredHeight();
        // The row is measured again at exactly the resolved width and its own height, so it fills
        // the visible area.
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A menu child with a fixed pixel width keeps it, and any other may be up to the row's
            // width; every menu child gets the row's height.
            int menuWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // If the menu children shrank, the offset is pulled back to the new menu width.
        if (getScrollX() > menuWidth()) {
            scrollTo(menuWidth(), 0);
        }
    }

    /**
     * Gives the rows of a RecyclerView their swipe: a horizontal drag moves the row under the
     * finger, the release opens or closes it, and touching anywhere closes a row left open.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout target;
        private SwipeItemLayout openItem;
        private float downX;
        private float downY;
        /**
         * The row's offset at the down event, so a drag continues from an already open row rather
         * than from 0.
         */
        private int startScroll;
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragging = false;
                    downX = e.getX();
                    downY = e.getY();
                    target = findSwipeItem(rv.findChildViewUnder(downX, downY));
                    if (openItem != null && openItem != target && openItem.isOpen()) {
                        openItem.close();
                        openItem = null;
                        // Consuming the down event closes the row left open elsewhere and keeps
                        // this gesture from reaching the tapped row.
                        return true;
                    }
                    startScroll = target == null ? 0 : target.getScrollX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A drag starts only after the finger moves past the touch slop and more
                    // sideways than vertically, so vertical list scrolling is left alone.
                    if (target != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (!dragging || target == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left makes dx negative and the offset grow: starting from
                    // 0, a 60 px leftward move sets offset 60, then dragTo clamps it.
                    target.dragTo(startScroll - Math.round(e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    // Released past half the menu width, the row opens: with a 160 px menu, offset
                    // 81 opens and offset 80 closes.
                    if (target.getScrollX() > target.menuWidth() / 2) {
                        target.open();
                        openItem = target;
                    } else {
                        target.close();
                        if (openItem == target) {
                            openItem = null;
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * Depth-first search from the touched child view; a null view, meaning no child under the
         * point, gives null.
         */
        private static SwipeItemLayout findSwipeItem(View view) {
            if (view instanceof SwipeItemLayout) {
                return (SwipeItemLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    SwipeItemLayout found = findSwipeItem(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
