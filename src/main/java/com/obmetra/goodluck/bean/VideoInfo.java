/*
 * Holds one record of ship, party, camera-account, picture and position fields for a multi-type
 * list and for Parcel transfer between Android components. Most String getters map null to "", but
 * getCreateTimeStr returns its value unchanged. writeToParcel and the Parcel constructor follow a
 * sequence that differs from the declaration order, and both sides must keep that sequence,
 * including where the two doubles sit.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoInfo implements MultiItemEntity, Parcelable {
    private String account;
    private String bizShipCameraId;
    private String gpsFlag;
    private String consignerName;
    private String createTime;
    private String createTimeStr;
    private String csn;
    private String installTime;
    private String isBall;
    private String name;
    private double latitude;
    private double longitude;
    private String mmsi;
    private String picUrl;
    private String pwd;
    private String receiverName;
    private String shipName;
    private String shipTypeDesc;
    private String shipperName;
    private String thumbPicUrl;

    /**
     * Unlike the other String getters, this one has no null fallback. A record without
     * createTimeStr yields null, so callers must check it before calling methods on it.
     */
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /**
     * Latitude is a primitive double, so a value that was never set reads as 0.0. A record without
     * a position is therefore indistinguishable from one at 0° latitude and 0° longitude.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMmsi() {
        return mmsi==null?"":mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getAccount() {
        return account==null?"":account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getBizShipCameraId() {
        return bizShipCameraId==null?"":bizShipCameraId;
    }

    public void setBizShipCameraId(String bizShipCameraId) {
        this.bizShipCameraId = bizShipCameraId;
    }

    public String getGpsFlag() {
        return gpsFlag==null?"":gpsFlag;
    }

    public void setGpsFlag(String gpsFlag) {
        this.gpsFlag = gpsFlag;
    }

    public String getConsignerName() {
        return consignerName==null?"":consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCsn() {
        return csn==null?"":csn;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public String getInstallTime() {
        return installTime==null?"":installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getIsBall() {
        return isBall==null?"":isBall;
    }

    public void setIsBall(String isBall) {
        this.isBall = isBall;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl==null?"":picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Returns the stored string, or "" when it is null. The value is also written into the Parcel
     * like every other string field.
     */
    public String getPwd() {
        return pwd==null?"":pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getReceiverName() {
        return receiverName==null?"":receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getShipName() {
        return shipName==null?"":shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipTypeDesc() {
        return shipTypeDesc==null?"":shipTypeDesc;
    }

    public void setShipTypeDesc(String shipTypeDesc) {
        this.shipTypeDesc = shipTypeDesc;
    }

    public String getShipperName() {
        return shipperName==null?"":shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getThumbPicUrl() {
        return thumbPicUrl==null?"":thumbPicUrl;
    }

    public void setThumbPicUrl(String thumbPicUrl) {
        this.thumbPicUrl = thumbPicUrl;
    }


    /**
     * Always returns 0, so every record uses the single type-0 layout of a multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Returns 0 because the parcel holds only strings and doubles, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty fields in this fixed sequence, which readers must follow instead of the
     * declaration list. Strings written as null come back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizShipCameraId);
        dest.writeString(this.gpsFlag);
        dest.writeString(this.consignerName);
        dest.writeString(this.createTime);
        dest.writeString(this.csn);
        dest.writeString(this.installTime);
        dest.writeString(this.name);
        dest.writeString(this.picUrl);
        dest.writeString(this.receiverName);
        dest.writeString(this.shipName);
        dest.writeString(this.shipTypeDesc);
        dest.writeString(this.shipperName);
        dest.writeString(this.thumbPicUrl);
        dest.writeString(this.createTimeStr);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.mmsi);
        dest.writeString(this.account);
        dest.writeString(this.isBall);
        dest.writeString(this.pwd);
    }

    /**
     * Must stay in lockstep with writeToParcel: thirteen strings, createTimeStr, two doubles, then
     * mmsi, account, isBall and pwd.
     */
    protected VideoInfo(Parcel in) {
        this.bizShipCameraId = in.readString();
        this.gpsFlag = in.readString();
        this.consignerName = in.readString();
        this.createTime = in.readString();
        this.csn = in.readString();
        this.installTime = in.readString();
        this.name = in.readString();
        this.picUrl = in.readString();
        this.receiverName = in.readString();
        this.shipName = in.readString();
        this.shipTypeDesc = in.readString();
        this.shipperName = in.readString();
        this.thumbPicUrl = in.readString();
        this.createTimeStr = in.readString();
        // The two readDouble calls must sit exactly where writeDouble was used. If a string were
        // added before them on one side only, the coordinates would be read from string data and
        // every later field would shift.
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.mmsi = in.readString();
        this.account = in.readString();
        this.isBall = in.readString();
        this.pwd = in.readString();
    }

    /**
     * The platform looks up this field to rebuild VideoInfo objects. newArray returns an array of
     * the requested size filled with null.
     */
    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel source) {
            return new VideoInfo(source);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
