// Stand-in for XM FunSDK com.manager.device.fisheye.FishEyeParams: lens type and circle of a picture.
package com.manager.device.fisheye;

import android.view.SurfaceView;

import com.lib.sdk.struct.SDK_FishEyeFrame;
import com.vatics.dewarp.GL2JNIView;
import com.video.opengl.GLSurfaceView20;
import com.xmgl.vrsoft.VRSoftGLView;

import java.util.Objects;

public class FishEyeParams {
    public int imageWidth;
    public int imageHeight;
    public int xCenter;
    public int yCenter;
    public int radius;
    private final FishEyeVidType vidType;

    public FishEyeParams(FishEyeVidType vidType) {
        this.vidType = vidType;
    }

    public FishEyeParams(SDK_FishEyeFrame frame) {
        FishEyeVidType[] types = FishEyeVidType.values();
        int type = frame.st_0_type;
        vidType = type >= 0 && type < types.length ? types[type] : FishEyeVidType.UNSTEED;
        imageWidth = frame.st_1_imageWidth;
        imageHeight = frame.st_2_imageHeight;
        xCenter = frame.st_3_xCenter;
        yCenter = frame.st_4_yCenter;
        radius = frame.st_5_radius;
    }

    public FishEyeVidType getVidType() {
        return vidType;
    }

    /** Whether a lens circle is known. */
    public boolean hasOffset() {
        return radius > 0 && imageWidth > 0 && imageHeight > 0;
    }

    /** The view kind MediaManager creates for this type (plain, VR or dewarp). */
    public boolean isSurfaceViewMatched(SurfaceView view) {
        switch (vidType) {
            case GENERAL_VIDEO:
                return view instanceof GLSurfaceView20;
            case GENERAL_180VR:
            case GENERAL_360VR:
            case GENERAL_DISTORTION:
                return view instanceof VRSoftGLView;
            default:
                return view instanceof GL2JNIView;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FishEyeParams)) {
            return false;
        }
        FishEyeParams p = (FishEyeParams) o;
        return vidType == p.vidType && imageWidth == p.imageWidth && imageHeight == p.imageHeight
                && xCenter == p.xCenter && yCenter == p.yCenter && radius == p.radius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(vidType, imageWidth, imageHeight, xCenter, yCenter, radius);
    }
}
