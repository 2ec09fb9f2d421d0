/*
 * Holds a ship's id, name and position, with latitude and longitude kept as strings that read back
 * as "" when unset.
 */
package com.obmetra.goodluck.bean;

public class CoordinateBean {

    /**
     * The fields have package access, so classes in this package can read them directly and get
     * null, bypassing the getters' null-to-"" mapping.
     */
    String id;
    String lat;
    String lon;
    String shipName;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLat() {
        return lat == null ? "" : lat;
    }

    public String getLon() {
        return lon == null ? "" : lon;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
