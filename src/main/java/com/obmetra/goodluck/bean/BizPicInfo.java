/*
 * Describes one picture record together with its ship, camera and party names. It serves both as a
 * list item for the multi-type adapter and as a Parcelable. All fifteen fields are Strings set
 * through plain setters. Most getters return an empty string in place of null, but getInstallTime
 * passes null through. Parceling writes and reads the fields in a fixed order shared by
 * writeToParcel and the Parcel constructor.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BizPicInfo implements MultiItemEntity, Parcelable {
    private String account;
    private String bizShipCameraId;
    private String consignerName;
    private String createTime;
    private String csn;
    private String installTime;
    private String isBall;
    private String name;
    private String picUrl;
    private String pwd;
    private String receiverName;
    private String shipName;
    private String shipTypeDesc;
    private String shipperName;
    private String thumbPicUrl;

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getBizShipCameraId() {
        return bizShipCameraId == null ? "" : bizShipCameraId;
    }

    public String getConsignerName() {
        return consignerName == null ? "" : consignerName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getInstallTime() {
        // Unlike the other getters, this one has no null check. Callers receive null when
        // installTime is unset, including after a parcel round trip of a null value.
        return installTime;
    }

    public String getIsBall() {
        return isBall == null ? "" : isBall;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public String getPwd() {
        // Returns the stored value unchanged. This class does no masking or encoding of it, and
        // writeToParcel writes it as a plain string.
        return pwd == null ? "" : pwd;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipTypeDesc() {
        return shipTypeDesc == null ? "" : shipTypeDesc;
    }

    public String getShipperName() {
        return shipperName == null ? "" : shipperName;
    }

    public String getThumbPicUrl() {
        // thumbPicUrl and picUrl are separate fields with separate getters, and neither falls back
        // to the other when empty.
        return thumbPicUrl == null ? "" : thumbPicUrl;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBizShipCameraId(String bizShipCameraId) {
        this.bizShipCameraId = bizShipCameraId;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setIsBall(String isBall) {
        this.isBall = isBall;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipTypeDesc(String shipTypeDesc) {
        this.shipTypeDesc = shipTypeDesc;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setThumbPicUrl(String thumbPicUrl) {
        this.thumbPicUrl = thumbPicUrl;
    }

    /**
     * Leaves every field null, so each getter except getInstallTime returns an empty string until
     * a setter runs.
     */
    public BizPicInfo() {
    }

    @Override
    public int getItemType() {
        // Every instance reports view type 0, so a multi-type adapter places all of them under one
        // layout.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel format. The Parcel constructor reads the same fifteen
     * strings in the same sequence. A new field must go into both methods at the same position, or
     * every later field reads the wrong value. account, pwd and isBall come last, after
     * thumbPicUrl, and not in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizShipCameraId);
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
        dest.writeString(this.account);
        dest.writeString(this.pwd);
        dest.writeString(this.isBall);
    }

    /**
     * Must read the fifteen strings in exactly the order that writeToParcel writes them.
     * CREATOR.createFromParcel reaches it.
     */
    protected BizPicInfo(Parcel in) {
        this.bizShipCameraId = in.readString();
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
        this.account = in.readString();
        this.pwd = in.readString();
        this.isBall = in.readString();
    }

    public static final Parcelable.Creator<BizPicInfo> CREATOR = new Parcelable.Creator<BizPicInfo>() {
        @Override
        public BizPicInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, so the reading order is defined in one place.
            return new BizPicInfo(source);
        }

        @Override
        public BizPicInfo[] newArray(int size) {
            // Returns an array of nulls, sized for the parcel framework to fill.
            return new BizPicInfo[size];
        }
    };
}
