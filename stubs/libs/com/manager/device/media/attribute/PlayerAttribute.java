// Stand-in for XM FunSDK com.manager.device.media.attribute.PlayerAttribute: the state of one player.
package com.manager.device.media.attribute;

/**
 * Play states as MediaManager reports them: -1 not started yet, 0 playing, 1 paused, 2 buffering,
 * 4 stopped.
 */
public class PlayerAttribute {
    private String devId;
    private int chnnel;
    private int playHandle;
    private int playState = -1;
    private int streamType;
    private int videoMode;
    private float videoScale;
    private int videoWidth;
    private int videoHeight;
    private boolean record;
    private boolean sound;
    private boolean videoFullScreen;
    private String tempSaveVideoPath;
    private String tempSaveImagePath;

    public PlayerAttribute(String devId) {
        this.devId = devId;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getChnnel() {
        return chnnel;
    }

    public void setChnnel(int chnnel) {
        this.chnnel = chnnel;
    }

    public int getPlayHandle() {
        return playHandle;
    }

    public void setPlayHandle(int playHandle) {
        this.playHandle = playHandle;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getVideoMode() {
        return videoMode;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public float getVideoScale() {
        return videoScale;
    }

    public void setVideoScale(float videoScale) {
        this.videoScale = videoScale;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public boolean isVideoFullScreen() {
        return videoFullScreen;
    }

    public void setVideoFullScreen(boolean videoFullScreen) {
        this.videoFullScreen = videoFullScreen;
    }

    public String getTempSaveVideoPath() {
        return tempSaveVideoPath;
    }

    public void setTempSaveVideoPath(String tempSaveVideoPath) {
        this.tempSaveVideoPath = tempSaveVideoPath;
    }

    public void setTempSaveImagePath(String tempSaveImagePath) {
        this.tempSaveImagePath = tempSaveImagePath;
    }
}
