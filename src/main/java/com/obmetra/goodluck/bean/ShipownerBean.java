/*
 * Wraps a list of ShipownerInfo entries under data. ShipownerInfo holds two int fields, id and
 * userType, which read 0 until set, and six String fields whose getters return "" for null.
 * getData likewise returns a new empty list while data is null.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

public class ShipownerBean {

    private List<ShipownerInfo> data;

    /**
     * A fresh ArrayList is built on every call while data is null, so adding to the returned list
     * stores nothing; setData keeps entries.
     */
    public List<ShipownerInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ShipownerInfo> data) {
        this.data = data;
    }

    public static class ShipownerInfo {
        /**
         * id is an int here, while the other records in this package keep id as a String, so it
         * must be compared numerically; an unset id reads 0.
         */
        private int id;

        private String name;

        private String phone;

        private String photoUrl;

        private String shipName;

        private String sid;

        private String uid;

        /**
         * userType has no fallback and no range check: any int passed to setUserType is kept, and
         * 0 also means it was never set.
         */
        private int userType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPhotoUrl() {
            return photoUrl == null ? "" : photoUrl;
        }

        public String getShipName() {
            return shipName == null ? "" : shipName;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public int getUserType() {
            return userType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
