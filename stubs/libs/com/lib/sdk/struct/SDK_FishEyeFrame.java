// Stand-in for XM FunSDK com.lib.sdk.struct.SDK_FishEyeFrame: fisheye lens info carried in a video frame.
package com.lib.sdk.struct;

import java.util.Arrays;

public class SDK_FishEyeFrame {
    /** Index into com.manager.device.fisheye.FishEyeVidType. */
    public int st_0_type;
    public int st_1_imageWidth;
    public int st_2_imageHeight;
    public int st_3_xCenter;
    public int st_4_yCenter;
    public int st_5_radius;

    private int[] values() {
        return new int[]{st_0_type, st_1_imageWidth, st_2_imageHeight, st_3_xCenter, st_4_yCenter, st_5_radius};
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Arrays.equals(values(), ((SDK_FishEyeFrame) o).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
