/*
 * Holds one camera record: login account and pwd, name, type, channel number, location, picture
 * address and owning ids. String getters return an empty string for null, while channel, an int,
 * defaults to 0. The class is a plain holder and is not Parcelable.
 */
package com.obmetra.goodluck.bean;

/**
 * description:摄像头信息Bean
 */

public class ShipCameraInfo {

    private String account;
    private String cameraName;
    private String cameraType;
    /**
     * The only numeric field; when unset it reads 0, which callers cannot tell apart from a real
     * channel 0.
     */
    private int channel;
    private String csn;
    /**
     * Kept as a String rather than a boolean, so its getter gives whatever text was set, or an
     * empty string when none was.
     */
    private String isBall;
    private String location;
    private String picUrl;
    /**
     * Stored and returned as given; an unset value comes back as an empty string, not null.
     */
    private String pwd;
    private String sid;

    public String getAccount() {
        return account == null ? "" : account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCameraName() {
        return cameraName == null ? "" : cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getCameraType() {
        return cameraType == null ? "" : cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public String getIsBall() {
        return isBall == null ? "" : isBall;
    }

    public void setIsBall(String isBall) {
        this.isBall = isBall;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
