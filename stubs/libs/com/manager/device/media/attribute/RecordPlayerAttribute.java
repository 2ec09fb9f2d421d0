// Stand-in for XM FunSDK com.manager.device.media.attribute.RecordPlayerAttribute: state of a playback player.
package com.manager.device.media.attribute;

public class RecordPlayerAttribute extends PlayerAttribute {
    /** 0 normal speed. */
    private int playSpeed;

    public RecordPlayerAttribute(String devId) {
        super(devId);
    }

    public int getPlaySpeed() {
        return playSpeed;
    }

    public void setPlaySpeed(int playSpeed) {
        this.playSpeed = playSpeed;
    }
}
