// Stand-in for XM FunSDK com.xmgl.vrsoft.VRSoftGLView: the VR/panorama view (a SurfaceView; renders nothing).
package com.xmgl.vrsoft;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.vatics.dewarp.FecCenter;
import com.vatics.dewarp.GL2JNIView;

public class VRSoftGLView extends SurfaceView {
    private int type;
    private GL2JNIView.FecType fecType;
    private FecCenter fecCenter;
    private GestureDetector gestureDetector;
    private int cameraMount;
    private int shape;
    private boolean doorBellWallMode;
    private boolean touchable = true;

    public VRSoftGLView(Context context) {
        this(context, null);
    }

    public VRSoftGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 360°, 1 180°, 3 distortion correction. */
    public void setType(int type) {
        this.type = type;
    }

    public void setFecParams(GL2JNIView.FecType type, FecCenter center) {
        fecType = type;
        fecCenter = center;
    }

    /** null removes the gesture handling. */
    public void setmGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        gestureDetector = listener == null ? null : new GestureDetector(getContext(), listener);
    }

    public int getCameraMount() {
        return cameraMount;
    }

    public void setCameraMount(int cameraMount) {
        this.cameraMount = cameraMount;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public boolean isDoorBellWallMode() {
        return doorBellWallMode;
    }

    public void setDoorBellWallMode(boolean doorBellWallMode) {
        this.doorBellWallMode = doorBellWallMode;
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable) {
            return false;
        }
        boolean handled = gestureDetector != null && gestureDetector.onTouchEvent(event);
        return handled || super.onTouchEvent(event);
    }
}
