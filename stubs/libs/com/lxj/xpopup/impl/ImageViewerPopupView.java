// Stand-in for XPopup (com.lxj.xpopup): full-window viewer of one picture on black; a tap dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class ImageViewerPopupView extends BasePopupView {

    private final Object url;
    private final SmartGlideImageLoader loader;

    public ImageViewerPopupView(Context context, Object url, SmartGlideImageLoader loader) {
        super(context);
        this.url = url;
        this.loader = loader;
    }

    @Override
    protected void place(LayoutParams self, LayoutParams content, Rect anchor) {
        content.width = LayoutParams.MATCH_PARENT;
        content.height = LayoutParams.MATCH_PARENT;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentView.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(getContext());
        // This is a plain ImageView with no pinch-zoom, unlike XPopup's viewer, which lets the
        // picture be zoomed.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        contentView.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        loader.loadImage(0, url, imageView);
    }
}
