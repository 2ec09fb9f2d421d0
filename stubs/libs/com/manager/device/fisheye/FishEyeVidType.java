// Stand-in for XM FunSDK com.manager.device.fisheye.FishEyeVidType: kinds of lens picture.
package com.manager.device.fisheye;

public enum FishEyeVidType {
    GENERAL_VIDEO, GENERAL_180VR, GENERAL_360VR, FISHEYE_180VR, FISHEYE_360VR, GENERAL_DISTORTION, UNSTEED
}
