/*
 * Bubble whose marker is a wrap-content TextView with centered white text on the cover_gray
 * background. It can show free text or a progress value.
 */
package com.xm.ui.widget.data;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import demo.xm.com.libxmfunsdk.R;

/**
 * TextView Bubble View
 */
public class TextViewFloater extends Floater<TextView>
{
	public TextViewFloater(Context context, AttributeSet attrs, int defStyle, String position)
	{
		super(context, attrs, defStyle, position);
	}

	@Override
	protected void initMarker(Context context)
	{
		marker = new TextView(context);
		marker.setTextColor(Color.WHITE);
		marker.setGravity(Gravity.CENTER);
		marker.setBackgroundColor(getResources().getColor(R.color.cover_gray));
		LayoutParams para = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
		addView(marker, para);
	}

	public void setOtherContent(String content)
	{
		marker.setText(content);
	}

	/**
	 * Appends a percent sign, so a progress of 42 shows as "42%".
	 */
	public void setProgressText(int progress)
	{
		marker.setText(progress + "%");
	}
}
