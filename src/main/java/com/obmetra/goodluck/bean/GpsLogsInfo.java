/*
 * Holds one position log entry, the element type of the position log list in GPSLogBean. It has
 * the same 12 lowercase field names as the matching fields of GPSBean but no vessel, location or
 * mmsi data and no parcel support. String getters map null to "", and latitude and longitude are
 * primitive doubles that read 0.0 until set.
 */
package com.obmetra.goodluck.bean;

/**
 * 描述：定位日志字段
 */
@SuppressWarnings("all")
public class GpsLogsInfo {

    /**
     * Names match GPSBean's spelling, including grounddirection and magneticdeclinatioin, so
     * values can be copied field by field under the same names.
     */
    private String mode;
    private String grounddirection;
    private String magneticdeclinatioin;
    private String groundrate;
    private String csn;
    /**
     * Primitive, so 0.0 stands for both unset and a real zero; the getter returns it without any
     * fallback.
     */
    private double latitude;
    /**
     * Hemisphere is kept apart from the numeric latitude; the class never applies it to the sign
     * of the value.
     */
    private String latitudehemisphere;
    private String createTime;
    private double longitude;
    private String longitudehemisphere;
    private String id;
    private String state;

    public String getCreateTime() {
        // Only the returned value is mapped to ""; the field stays null until setCreateTime stores
        // a value.
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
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

    public double getLongitude() {
        return longitude;
    }

    public String getLongitudehemisphere() {
        return longitudehemisphere == null ? "" : longitudehemisphere;
    }

    public String getMagneticdeclinatioin() {
        return magneticdeclinatioin == null ? "" : magneticdeclinatioin;
    }

    public String getMode() {
        return mode == null ? "" : mode;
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

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLongitudehemisphere(String longitudehemisphere) {
        this.longitudehemisphere = longitudehemisphere;
    }

    public void setMagneticdeclinatioin(String magneticdeclinatioin) {
        this.magneticdeclinatioin = magneticdeclinatioin;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setState(String state) {
        this.state = state;
    }
}
