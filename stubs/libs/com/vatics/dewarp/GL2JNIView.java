// Stand-in for XM FunSDK com.vatics.dewarp.GL2JNIView: the fisheye dewarp view (a SurfaceView; renders nothing).
package com.vatics.dewarp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class GL2JNIView extends SurfaceView {
    private FecType fecType = FecType.NO_DEWARP;
    private FecCenter fecCenter;

    public enum FecType {
        NO_DEWARP, GENERAL_180VR, GENERAL_360VR, FISHEYE_360VR
    }

    public GL2JNIView(Context context) {
        this(context, null);
    }

    public GL2JNIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** center may be null (lens circle unknown). */
    public void setFecParams(FecType type, FecCenter center) {
        fecType = type;
        fecCenter = center;
    }
}
