/*
 * Holds one position record (coordinates with hemisphere strings, ground direction and rate,
 * magnetic declination, mode, state and identifiers) and lets it travel between Android components
 * as a Parcelable. Every String getter turns a null field into an empty string, while the two
 * coordinates are primitive doubles that read 0.0 until set. The Parcel constructor and
 * writeToParcel must handle the same 18 fields in the same order and with the same types. CREATOR
 * is the hook the platform calls to rebuild instances from a Parcel.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public class GPSBean implements Parcelable {

    /**
     * Declared first but read and written last in the parcel; declaration order has no effect on
     * the parcel layout.
     */
    private String location;
    private String csn;
    private String gpsFlag;
    private String grounddirection;
    private String groundrate;
    private String id;
    /**
     * Primitive, so an unset latitude is 0.0 and cannot be told apart from a real zero reading;
     * its getter has no fallback.
     */
    private double latitude;
    private String latitudehemisphere;
    private double longitude;
    private String longitudehemisphere;
    private String magneticdeclinatioin;
    private String mode;
    private String shipName;
    private String shipType;
    private String sid;
    private String state;
    private String createTime;
    private String mmsi;

    public String getCreateTime() {
        // Null becomes "" only on the way out: the field itself keeps null, and every setter
        // accepts null unchanged.
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getGpsFlag() {
        return gpsFlag == null ? "" : gpsFlag;
    }

    public String getGrounddirection() {
        return grounddirection == null ? "" : grounddirection;
    }

    public String getGroundrate() {
        return groundrate == null ? "" : groundrate;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLatitudehemisphere() {
        return latitudehemisphere == null ? "" : latitudehemisphere;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLongitudehemisphere() {
        return longitudehemisphere == null ? "" : longitudehemisphere;
    }

    public String getMagneticdeclinatioin() {
        return magneticdeclinatioin == null ? "" : magneticdeclinatioin;
    }

    public String getMmsi() {
        return mmsi == null ? "" : mmsi;
    }

    public String getMode() {
        return mode == null ? "" : mode;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setGpsFlag(String gpsFlag) {
        this.gpsFlag = gpsFlag;
    }

    public void setGrounddirection(String grounddirection) {
        this.grounddirection = grounddirection;
    }

    public void setGroundrate(String groundrate) {
        this.groundrate = groundrate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLatitudehemisphere(String latitudehemisphere) {
        this.latitudehemisphere = latitudehemisphere;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLongitudehemisphere(String longitudehemisphere) {
        this.longitudehemisphere = longitudehemisphere;
    }

    public void setMagneticdeclinatioin(String magneticdeclinatioin) {
        this.magneticdeclinatioin = magneticdeclinatioin;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Leaves all strings null and both coordinates at 0.0; the getters still give "" for the
     * strings.
     */
    public GPSBean() {
    }

    /**
     * Reads 16 strings and 2 doubles in exactly the sequence writeToParcel emits them; reordering,
     * adding or dropping a field on one side only shifts every later value into the wrong field. A
     * null written with writeString comes back as null from readString, so nulls survive the round
     * trip.
     */
    protected GPSBean(Parcel in) {
        csn = in.readString();
        gpsFlag = in.readString();
        grounddirection = in.readString();
        groundrate = in.readString();
        id = in.readString();
        latitude = in.readDouble();
        latitudehemisphere = in.readString();
        longitude = in.readDouble();
        longitudehemisphere = in.readString();
        magneticdeclinatioin = in.readString();
        mode = in.readString();
        shipName = in.readString();
        shipType = in.readString();
        sid = in.readString();
        state = in.readString();
        createTime = in.readString();
        mmsi = in.readString();
        location = in.readString();
    }

    /**
     * Static field the Parcelable mechanism looks up to rebuild objects; createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<GPSBean> CREATOR = new Creator<GPSBean>() {
        @Override
        public GPSBean createFromParcel(Parcel in) {
            return new GPSBean(in);
        }

        @Override
        public GPSBean[] newArray(int size) {
            return new GPSBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor
        dest.writeString(csn);
        dest.writeString(gpsFlag);
        dest.writeString(grounddirection);
        dest.writeString(groundrate);
        dest.writeString(id);
        // Latitude goes out with writeDouble so it must be read with readDouble at the same
        // position; mixing string and double calls would misread the rest of the parcel.
        dest.writeDouble(latitude);
        dest.writeString(latitudehemisphere);
        dest.writeDouble(longitude);
        dest.writeString(longitudehemisphere);
        dest.writeString(magneticdeclinatioin);
        dest.writeString(mode);
        dest.writeString(shipName);
        dest.writeString(shipType);
        dest.writeString(sid);
        dest.writeString(state);
        dest.writeString(createTime);
        dest.writeString(mmsi);
        dest.writeString(location);
    }
}
