// Stand-in for AMap map (com.amap.api.maps.model): a marker or line image, from a resource or a rendered view.
package com.amap.api.maps.model;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

public final class BitmapDescriptor {
    private final int resourceId;
    private final View view;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId, View view, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.view = view;
        this.bitmap = bitmap;
    }

    /** The image; a resource image is decoded on first use with the given resources. */
    public Bitmap getBitmap(Resources resources) {
        if (bitmap == null && resourceId != 0 && resources != null) {
            bitmap = BitmapFactory.decodeResource(resources, resourceId);
        }
        return bitmap;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** The view a fromView descriptor was rendered from (a test can read its texts); null otherwise. */
    public View getView() {
        return view;
    }
}
