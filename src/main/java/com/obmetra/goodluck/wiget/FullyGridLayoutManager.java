/*
 * Measures a grid RecyclerView to the full size of its content, so the list can be sized to all
 * its items instead of scrolling. When the adapter has items, onMeasure() asks measureScrapChild()
 * about each position. That method gets the item view from the recycler, measures it, writes its
 * width and height plus margins into the shared mMeasuredDimension array, and recycles it.
 * onMeasure() sums these per row or column, replaces either dimension with the given size when its
 * spec is EXACTLY, and leaves an empty list to GridLayoutManager.
 */
package com.obmetra.goodluck.wiget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager
{
    /**
     * Scratch array reused for every item: [0] holds the width and [1] the height, both including
     * margins. If measuring fails, the previous item's values stay in place and the loop adds them
     * again.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout)
    {
        super(context, spanCount, orientation, reverseLayout);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension)
    {
        try
        {

            // Getting the view may create and bind it through the adapter, so each measure pass
            // touches every item.
            View view = recycler.getViewForPosition(position);
            if (view != null)
            {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                // With the UNSPECIFIED specs passed from onMeasure(), a MATCH_PARENT or
                // WRAP_CONTENT item gets an UNSPECIFIED spec and measures to its content. An item
                // with a fixed size in pixels gets exactly that size.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // Hands the view back so the real layout pass can reuse it instead of creating
                // another.
                recycler.recycleView(view);
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }


    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
                          int heightSpec)
    {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        if (state.getItemCount() > 0)
        {
            for (int i = 0; i < getItemCount(); i++)
            {
                // Both specs are UNSPECIFIED, so their size part, here the index i, sets no limit
                // on the item.
                measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                        mMeasuredDimension);
                // Horizontal lists sum widths once per column and take the first item's height.
                // Vertical lists sum heights once per row and take the first item's width. Example:
                // with a span count of one, three vertical items, each 100px tall with 8px of top
                // plus bottom margin, give a height of 3 × 108 = 324.
                if (getOrientation() == HORIZONTAL)
                {
                    if (i % getSpanCount() == 0)
                    {
                        width = width + mMeasuredDimension[0];
                    }
                    if (i == 0)
                    {
                        height = mMeasuredDimension[1];
                    }
                } else
                {
                    // With a span count of 3 and seven items, positions 0, 3 and 6 each add a
                    // height, giving three rows. Each row counts only its first item's height, so
                    // a taller item elsewhere in the row is not reflected.
                    if (i % getSpanCount() == 0)
                    {
                        height = height + mMeasuredDimension[1];
                    }
                    if (i == 0)
                    {
                        width = mMeasuredDimension[0];
                    }
                }
            }
            // EXACTLY replaces the summed size with the given one and then falls into the empty
            // cases. AT_MOST keeps the summed size even when it is larger than the limit.
            switch (widthMode)
            {
                case View.MeasureSpec.EXACTLY:
                    width = widthSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }
            switch (heightMode)
            {
                case View.MeasureSpec.EXACTLY:
                    height = heightSize;
                case View.MeasureSpec.AT_MOST:
                case View.MeasureSpec.UNSPECIFIED:
            }
            // The RecyclerView's own padding is not added to the reported size.
            setMeasuredDimension(width, height);
        } else
        {
            // With no items, GridLayoutManager measures as it normally would.
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
