// Stand-in for XM FunSDK com.manager.device.fisheye.FishEyeCorrectManager: reads lens info from frame data.
package com.manager.device.fisheye;

import com.basic.G;
import com.lib.sdk.struct.SDK_FishEyeFrame;

public class FishEyeCorrectManager {
    private static FishEyeCorrectManager instance;
    private OnFishEyeCorrectListener listener;

    public interface OnFishEyeCorrectListener {
        void onFishFrame(SDK_FishEyeFrame frame, int videoMode);
    }

    /** The one instance, reporting to the listener of the latest call. */
    public static synchronized FishEyeCorrectManager getInstance(OnFishEyeCorrectListener listener) {
        if (instance == null) {
            instance = new FishEyeCorrectManager();
        }
        instance.listener = listener;
        return instance;
    }

    /** Decodes the frame info (null when there is none) and reports it with the video mode. */
    public void fishEyeCorrect(String devId, byte[] data, int videoMode) {
        SDK_FishEyeFrame frame = null;
        if (data != null && data.length >= G.Sizeof(new SDK_FishEyeFrame())) {
            frame = new SDK_FishEyeFrame();
            G.BytesToObj(frame, data);
        }
        if (listener != null) {
            listener.onFishFrame(frame, videoMode);
        }
    }
}
