// Stand-in for XM FunSDK com.lib.sdk.bean.PtzCtrlInfoBean: one pan/tilt/zoom command.
package com.lib.sdk.bean;

public class PtzCtrlInfoBean {
    private String devId;
    private int chnId;
    private int ptzCommandId;
    private boolean stop;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getChnId() {
        return chnId;
    }

    public void setChnId(int chnId) {
        this.chnId = chnId;
    }

    public int getPtzCommandId() {
        return ptzCommandId;
    }

    public void setPtzCommandId(int ptzCommandId) {
        this.ptzCommandId = ptzCommandId;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }
}
