/*
 * Holds one location record whose six fields are all strings, and every getter turns a null field
 * into an empty string.
 */
package com.obmetra.goodluck.bean;

public class PortLocationInfo {

    private String id;
    private String port;
    private String dottedPosition;
    private String latitude;
    private String longitude;
    private String createTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPort() {
        return port == null ? "" : port;
    }

    public String getDottedPosition() {
        return dottedPosition == null ? "" : dottedPosition;
    }

    /**
     * Latitude and longitude stay text, so a caller must parse them before use, and an unset
     * coordinate reads as "" rather than 0.
     */
    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    /**
     * Setters keep null as given; only the getters map it to "".
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setDottedPosition(String dottedPosition) {
        this.dottedPosition = dottedPosition;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
