// Stand-in for bga-baseadapter (cn.bingoogolapple.baseadapter.BGADivider): drawable divider between list rows.
package cn.bingoogolapple.baseadapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the drawable above each row of a vertical list, except the first startSkipCount rows and
 * the last endSkipCount rows; so with startSkipCount 1 it lies only between rows.
 */
public class BGADivider extends RecyclerView.ItemDecoration {
    private final int mDrawableResId;
    private Drawable mDrawable;
    private int mStartSkipCount;
    private int mEndSkipCount;
    private int mMarginLeftDp;
    private int mMarginRightDp;

    private BGADivider(int drawableResId) {
        mDrawableResId = drawableResId;
    }

    public static BGADivider newDrawableDivider(int drawableResId) {
        return new BGADivider(drawableResId);
    }

    public BGADivider setStartSkipCount(int startSkipCount) {
        mStartSkipCount = Math.max(0, startSkipCount);
        return this;
    }

    public BGADivider setEndSkipCount(int endSkipCount) {
        mEndSkipCount = Math.max(0, endSkipCount);
        return this;
    }

    public BGADivider setMarginLeftDp(int marginLeftDp) {
        mMarginLeftDp = marginLeftDp;
        return this;
    }

    public BGADivider setMarginRightDp(int marginRightDp) {
        mMarginRightDp = marginRightDp;
        return this;
    }

    private Drawable drawable(View parent) {
        if (mDrawable == null) {
            mDrawable = ContextCompat.getDrawable(parent.getContext(), mDrawableResId);
        }
        return mDrawable;
    }

    private int height(View parent) {
        Drawable d = drawable(parent);
        return d == null ? 0 : Math.max(1, d.getIntrinsicHeight());
    }

    private boolean hasDivider(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && position >= mStartSkipCount && position < count - mEndSkipCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        outRect.set(0, hasDivider(parent, view) ? height(parent) : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable d = drawable(parent);
        if (d == null) {
            return;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        int left = parent.getPaddingLeft() + Math.round(mMarginLeftDp * density);
        int right = parent.getWidth() - parent.getPaddingRight() - Math.round(mMarginRightDp * density);
        int h = height(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            d.setBounds(left, bottom - h, right, bottom);
            d.draw(c);
        }
    }
}
