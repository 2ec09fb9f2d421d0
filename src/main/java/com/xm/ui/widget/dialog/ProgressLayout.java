/*
 * FrameLayout that reads a spot count from its Dialog styleable attributes when it is constructed,
 * falling back to 5 when Dialog_DialogSpotCount is not given. SpotsDialog reads that count to
 * decide how many spots to add to it.
 */
package com.xm.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import demo.xm.com.libxmfunsdk.R;

public class ProgressLayout extends FrameLayout {
	private static final int DEFAULT_COUNT = 5;
	private int spotsCount;

	public ProgressLayout(Context context) {
		this(context, null);
	}

	public ProgressLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ProgressLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs, defStyleAttr, 0);
	}

	/**
	 * The four-argument FrameLayout constructor exists only from API level 21, hence the lint
	 * suppression.
	 */
	@SuppressLint({ "NewApi" })
	public ProgressLayout(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs, defStyleAttr, defStyleRes);
	}

	private void init(AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		// The theme resolves the attribute from the XML attributes first, then the default style
		// attribute, then the default style resource.
		TypedArray typedArray = getContext().getTheme()
				.obtainStyledAttributes(attrs,
						R.styleable.Dialog, defStyleAttr, defStyleRes);
		this.spotsCount = typedArray.getInt(
				R.styleable.Dialog_DialogSpotCount, DEFAULT_COUNT);
		// Recycled once the single value has been read.
		typedArray.recycle();
	}

	public int getSpotsCount() {
		return this.spotsCount;
	}


}
