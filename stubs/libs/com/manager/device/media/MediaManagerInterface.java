// Stand-in for XM FunSDK com.manager.device.media.MediaManagerInterface: the player operations.
package com.manager.device.media;

import android.view.ViewGroup;

public interface MediaManagerInterface {
    void addExtendView(ViewGroup extendView);

    void removeExtendView(ViewGroup extendView);

    String capture(String filePath);

    void closeVoiceBySound();

    void openVoiceBySound();

    void destroyPlay();

    String getDevId();

    void setDevId(String devId);

    int getDevType();

    int getMount();

    void setMount(int index);

    int getPlayState();

    int getShape();

    void setShape(int index);

    int getStreamType();

    MediaManager setStreamType(int streamType);

    MediaManager setChnId(int chnId);

    int getVideoMode();

    boolean isDoorBellWallMode();

    void setDoorBellWallMode(boolean isWallMode);

    boolean isRecord();

    boolean isVideoFullScreen();

    void setVideoFullScreen(boolean videoFullScreen);

    void pausePlay();

    void rePlay();

    void release();

    void saveImageToSysAlbum(boolean isSave);

    void setHardDecode(boolean hardDecode);

    void setOnFrameInfoListener(MediaManager.OnFrameInfoListener listener);

    int setPlayHandleAndPlay(int playHandle);

    void setPlayMode(int playMode);

    void setScale(float scale);

    void setScaleLevel(int level);

    void setTouchable(boolean touchable);

    void setZOrderMediaOverlay(boolean isMediaOverlay);

    void setZOrderOnTop(boolean onTop);

    boolean startRecord(String filePath);

    void stopPlay();

    String stopRecord();
}
