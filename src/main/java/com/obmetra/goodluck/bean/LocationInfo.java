/*
 * Holds one located record (string identifiers and names, two longs, latitude and longitude as
 * doubles, and an int type) and makes it Parcelable so it can pass between Android components.
 * writeToParcel and the protected Parcel constructor must stay in lockstep: the first writes all
 * 21 fields in declaration order, the second reads them back in that same order, and CREATOR hands
 * that constructor to the framework. String getters turn null into "", while numeric getters
 * return the primitives unchanged.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationInfo implements Parcelable {
    private String bid;
    private String bizShipCameraId;
    private String consignerName;
    /**
     * Unlike the String createTime in LighterBean, this one is a long, so an unset value reads
     * back as 0 rather than "".
     */
    private long createTime;
    private String csn;
    private String drivingState;
    private String groundDirection;
    private String groundRate;
    private long installTime;
    /**
     * Latitude and longitude are primitives that default to 0.0, so their getters cannot tell an
     * unset position from a real 0.0 coordinate.
     */
    private double latitude;
    private String lightering;
    private double longitude;
    private String name;
    private String receiverName;
    private String shipName;
    private String shipType;
    private String shipperName;
    private String sid;
    private String transhipmentPort;
    /**
     * location is declared after the other text fields, and both parcel methods handle it in that
     * same position, just before type.
     */
    private String location;
    /**
     * type is a primitive int, so a record that was never given a type reads as 0.
     */
    private int type;

    /**
     * Declaring the Parcel constructor below removes Java's implicit no-argument constructor; this
     * empty one keeps plain construction available and leaves every field null or zero.
     */
    public LocationInfo(){

    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizShipCameraId() {
        return bizShipCameraId == null ? "" : bizShipCameraId;
    }

    public String getConsignerName() {
        return consignerName == null ? "" : consignerName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getDrivingState() {
        return drivingState == null ? "" : drivingState;
    }

    public String getGroundDirection() {
        return groundDirection == null ? "" : groundDirection;
    }

    public String getGroundRate() {
        return groundRate == null ? "" : groundRate;
    }

    public long getInstallTime() {
        return installTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLightering() {
        return lightering == null ? "" : lightering;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getShipperName() {
        return shipperName == null ? "" : shipperName;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getTranshipmentPort() {
        return transhipmentPort == null ? "" : transhipmentPort;
    }

    public int getType() {
        return type;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizShipCameraId(String bizShipCameraId) {
        this.bizShipCameraId = bizShipCameraId;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setDrivingState(String drivingState) {
        this.drivingState = drivingState;
    }

    public void setGroundDirection(String groundDirection) {
        this.groundDirection = groundDirection;
    }

    public void setGroundRate(String groundRate) {
        this.groundRate = groundRate;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLightering(String lightering) {
        this.lightering = lightering;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTranshipmentPort(String transhipmentPort) {
        this.transhipmentPort = transhipmentPort;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and primitives and no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bid);
        dest.writeString(this.bizShipCameraId);
        dest.writeString(this.consignerName);
        dest.writeLong(this.createTime);
        dest.writeString(this.csn);
        dest.writeString(this.drivingState);
        dest.writeString(this.groundDirection);
        dest.writeString(this.groundRate);
        dest.writeLong(this.installTime);
        dest.writeDouble(this.latitude);
        dest.writeString(this.lightering);
        dest.writeDouble(this.longitude);
        dest.writeString(this.name);
        dest.writeString(this.receiverName);
        dest.writeString(this.shipName);
        dest.writeString(this.shipType);
        dest.writeString(this.shipperName);
        dest.writeString(this.sid);
        dest.writeString(this.transhipmentPort);
        dest.writeString(this.location);
        dest.writeInt(this.type);
    }

    /**
     * Reads values back in exactly the order and types that writeToParcel used. Swapping two
     * readString calls, for example name and receiverName, silently swaps those values; a
     * mismatched type, such as readLong where a String was written, misaligns every field read
     * after it.
     */
    protected LocationInfo(Parcel in) {
        this.bid = in.readString();
        this.bizShipCameraId = in.readString();
        this.consignerName = in.readString();
        this.createTime = in.readLong();
        this.csn = in.readString();
        this.drivingState = in.readString();
        this.groundDirection = in.readString();
        this.groundRate = in.readString();
        this.installTime = in.readLong();
        this.latitude = in.readDouble();
        this.lightering = in.readString();
        this.longitude = in.readDouble();
        this.name = in.readString();
        this.receiverName = in.readString();
        this.shipName = in.readString();
        this.shipType = in.readString();
        this.shipperName = in.readString();
        this.sid = in.readString();
        this.transhipmentPort = in.readString();
        // location is read second to last, matching its write just before the int type.
        this.location = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android builds instances through this public static field named CREATOR, and unparcelling a
     * LocationInfo fails without it. newArray supplies correctly typed arrays when LocationInfo
     * arrays are unparcelled.
     */
    public static final Parcelable.Creator<LocationInfo> CREATOR = new Parcelable.Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel source) {
            return new LocationInfo(source);
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
