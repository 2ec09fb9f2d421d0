/*
 * Bubble whose marker is an ImageTextView with white text, sized 60 by 60 through XUtils.sp2px and
 * pinned to the frame's top left so Floater's offset decides where it sits. The caller can set its
 * image from a resource or its text.
 */
package com.xm.ui.widget.data;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.utils.XUtils;
import com.xm.ui.widget.ImageTextView;

/**
 * Bubble气泡View支持自定义布局
 *
 */
class ImageTextViewFloater extends Floater<ImageTextView> {

	public ImageTextViewFloater(Context context, AttributeSet attrs, int defStyle,String position) {
		super(context, attrs, defStyle,position);
	}

	@Override
	protected void initMarker(Context context) {
		marker = new ImageTextView(context);
		marker.setTextColor(Color.WHITE);
		marker.setTextSize(XUtils.dp2px(getContext(), 12));
		marker.getTextView().setPadding(0, 0, 0, XUtils.sp2px(getContext(), 10.0F));
		FrameLayout.LayoutParams para = new LayoutParams(XUtils.sp2px(getContext(), 60.0F), XUtils.sp2px(getContext(), 60.0F), Gravity.TOP | Gravity.LEFT);
		addView(marker, para);
	}

	public void setBitmap(int resourceId) {
		// A resource id of 0 leaves the current image unchanged.
		if (resourceId != 0) {
			marker.setImageResource(resourceId);
		}
	}

	public void setOtherContent(CharSequence content)
	{
		marker.setText(content);
	}
}
