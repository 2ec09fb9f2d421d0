/*
 * Bubble whose marker is a wrap-content ImageView pinned to the frame's top left, so Floater's
 * offset decides its position.
 */
package com.xm.ui.widget.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import demo.xm.com.libxmfunsdk.R;

public class ImageViewFloater extends Floater<ImageView>
{

	public ImageViewFloater(Context context, AttributeSet attrs, int defStyle,String position)
	{
		super(context, attrs, defStyle,position);
	}

	@Override
	protected void initMarker(Context context)
	{
		marker = new ImageView(context);
		LayoutParams para = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
		addView(marker, para);
	}

	public void setBitmap(Bitmap bitmap)
	{
		// A null bitmap leaves the image and background as they were. A non-null one also sets the
		// battery_low_bg background on each call.
		if (bitmap != null)
		{
			marker.setImageBitmap(bitmap);
			marker.setBackgroundResource(R.drawable.battery_low_bg);
		}
	}

}
