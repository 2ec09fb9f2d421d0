/*
 * Holds a vertices string and a list of ship records in a BaseBean subclass. Each ShipListBean
 * carries a position as two doubles and account and ship details as strings, all set and read
 * through plain accessors. Only the pwd and account getters guard against null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.List;

public class PortShipListBean extends BaseBean {

    /**
     * Stored as a single string, so any split into points is left to the caller.
     */
    private String vertices;
    private List<ShipListBean> shipList;

    /**
     * No null guard, unlike PortLocationBean.getRows, so this returns null when unset.
     */
    public List<ShipListBean> getShipList() {
        return shipList;
    }

    public String getVertices() {
        return vertices;
    }

    public void setShipList(List<ShipListBean> shipList) {
        this.shipList = shipList;
    }

    public void setVertices(String vertices) {
        this.vertices = vertices;
    }

    /**
     * One ship entry, with no link to the enclosing vertices value.
     */
    public static class ShipListBean {

        /**
         * lon and lat are primitives, so a missing position reads as 0.0, 0.0, which is a real
         * coordinate and not a marker for absence.
         */
        private double lon;
        private String pwd;
        private String name;
        private String account;
        private String csn;
        private double lat;
        /**
         * A primitive int that reads 0 when never set.
         */
        private int cameraStatus;
        private String shiptype;
        private String shipOwnerPhone;
        private String shipName;
        private String shipOwnerName;
        /**
         * Held as text, so leading zeros are kept and no length or digit check is applied.
         */
        private String mmsi;

        public double getLon() {
            return lon;
        }

        /**
         * pwd and account map null to "", while every other String getter here returns null when
         * unset.
         */
        public String getPwd() {
            return pwd == null ? "" : pwd;
        }

        /**
         * May return null, and it is stored separately from shipName.
         */
        public String getName() {
            return name;
        }

        public String getAccount() {
            return account == null ? "" : account;
        }

        public String getCsn() {
            return csn;
        }

        public double getLat() {
            return lat;
        }

        public int getCameraStatus() {
            return cameraStatus;
        }

        public String getShiptype() {
            return shiptype;
        }

        public String getShipOwnerPhone() {
            return shipOwnerPhone;
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipOwnerName() {
            return shipOwnerName;
        }

        public String getMmsi() {
            return mmsi;
        }

        /**
         * Any double is accepted, with no range check on either coordinate.
         */
        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setCameraStatus(int cameraStatus) {
            this.cameraStatus = cameraStatus;
        }

        public void setShiptype(String shiptype) {
            this.shiptype = shiptype;
        }

        public void setShipOwnerPhone(String shipOwnerPhone) {
            this.shipOwnerPhone = shipOwnerPhone;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setShipOwnerName(String shipOwnerName) {
            this.shipOwnerName = shipOwnerName;
        }

        public void setMmsi(String mmsi) {
            this.mmsi = mmsi;
        }
    }
}
