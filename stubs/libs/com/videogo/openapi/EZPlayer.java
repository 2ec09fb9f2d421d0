// Stand-in for the Ezviz Open SDK (com.videogo.openapi): a live-view player that starts and stops and plays
// nothing; it tells its handler the outcome of a start (102 playing, 103 failed with an ErrorInfo).
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    public static final int ERROR_PARAMETER = 400002;
    public static final int ERROR_NO_TOKEN = 400003;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private boolean playing;
    private boolean released;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    /** Starts live view; a missing device serial or access token fails. The outcome reaches the handler. */
    public boolean startRealPlay() {
        if (released) {
            return false;
        }
        boolean valid = deviceSerial != null && !deviceSerial.isEmpty() && cameraNo >= 0;
        String token = EZOpenSDK.getInstance() == null ? null : EZOpenSDK.getInstance().getAccessToken();
        boolean authorised = token != null && !token.isEmpty();
        playing = valid && authorised;
        if (handler != null) {
            if (playing) {
                handler.obtainMessage(MSG_REALPLAY_PLAY_SUCCESS).sendToTarget();
            } else if (!valid) {
                handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL,
                        new ErrorInfo(ERROR_PARAMETER, "device serial or camera number missing")).sendToTarget();
            } else {
                handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL,
                        new ErrorInfo(ERROR_NO_TOKEN, "no access token")).sendToTarget();
            }
        }
        return true;
    }

    public boolean stopRealPlay() {
        boolean wasPlaying = playing;
        playing = false;
        return wasPlaying;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        stopRealPlay();
        released = true;
        handler = null;
        surfaceHolder = null;
    }
}
