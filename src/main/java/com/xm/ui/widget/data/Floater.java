/*
 * A full-width FrameLayout holding a single marker view, which it positions so the marker's center
 * sits at a horizontal offset. The constructor calls initMarker, and subclasses must set marker
 * there, because measuring and layout read marker without a null check.
 */
package com.xm.ui.widget.data;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Bubble气泡View 基类
 *
 */
public abstract class Floater<T extends View> extends FrameLayout
{

	protected T marker;
	private int mOffset;

	public Floater(Context context, AttributeSet attrs, int defStyle,String position)
	{
		super(context);
		initMarker(context);
	}

	protected abstract void initMarker(Context context);

	public T getMarker()
	{
		return marker;
	}

	/***
	 * @return if marker exist return marker height else 0
	 */
	public int getSubViewHeight()
	{
		if (marker != null)
		{
			return marker.getHeight();
		}
		return 0;
	}

	/****
	 * @return if marker exist return marker width else 0
	 */
	public int getSubViewWidth()
	{
		if (marker != null)
		{
			return marker.getWidth();
		}
		return 0;
	}

	/**
	 * The left edge is the offset minus half of the marker's width less its left padding. A width
	 * of 80, padding 0 and offset 200 place the marker from 160 to 240, with its top at 0.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		int w = (marker.getMeasuredWidth() - marker.getPaddingLeft()) / 2;
		int paddingLeft = mOffset - w;
		l = paddingLeft;
		t = 0;
		r = l + marker.getMeasuredWidth();
		b = marker.getMeasuredHeight();
		marker.layout(l, t, r, b);
	}

	/**
	 * The frame takes its width from the spec and its height from the marker, so the bubble window
	 * is exactly one marker tall.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		int w = MeasureSpec.getSize(widthMeasureSpec);
		int h = marker.getMeasuredHeight();
		setMeasuredDimension(w, h);
	}

	/***
	 * 矫正原view 位置 使目标View对准X坐标
	 * 
	 * @param offset
	 */
	public void setFloatOffset(int offset)
	{
		mOffset = offset;
		int w = (marker.getMeasuredWidth() - marker.getPaddingLeft()) / 2;
		int paddingLeft = mOffset - w;
		int offsetX = paddingLeft - marker.getLeft();
		marker.offsetLeftAndRight(offsetX);
	}
}
