/*
 * Holds one ship stop record: identifiers, times and location text as Strings whose getters turn
 * null into "", and latitude and longitude as primitive doubles.
 */
package com.obmetra.goodluck.bean;

public class StopShipInfo {
    private String createTime;
    private String csn;
    private String groundrate;
    private String id;
    /**
     * latitude and longitude default to 0.0 when never set, so an unset position reads as the
     * point 0,0. Their getters return them unchanged, with no range check.
     */
    private double latitude;
    private String location;
    private double longitude;
    private String stopTime;

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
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

    public String getLocation() {
        return location == null ? "" : location;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns "" rather than null, like the other String getters, so an unset stop time and an
     * empty one cannot be told apart.
     */
    public String getStopTime() {
        return stopTime == null ? "" : stopTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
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

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }


}
