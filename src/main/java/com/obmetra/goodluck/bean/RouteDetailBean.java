/*
 * Carries one route record in the nested DataBean, whose fields match the keys in its sample
 * response and are set and read through plain accessors with no checks or conversion. The outer
 * class extends BaseBean and declares no members of its own besides DataBean. Unlike the other
 * beans here, these getters hand back null as stored, so callers must check String and Object
 * values before use.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

/**
 * @Class: RouteDetailBean
 */

public class RouteDetailBean extends BaseBean {

    /**
     * Static, so instances are created without an enclosing RouteDetailBean.
     */
    public static class DataBean {

        /**
         * dailyId : null
         * title : null
         * sortNum : null
         * parentId : null
         * contactName :
         * contactPhone :
         * editFlag : 1
         * openState : 0
         * id : 3
         * contactUid : 2
         * loadDate : 2012-12-12
         * transportMode : 1
         * originPlace : 广东广州
         * destinationPlace : 广东东莞
         * palletsName : null
         */

        private Object dailyId;
        /**
         * Typed Object, so any value type can be held; getters return it uncast, and a caller must
         * test its runtime type before use.
         */
        private Object title;
        private Object sortNum;
        private Object parentId;
        /**
         * May be an empty string, as in the sample, or null when never set; both reach callers
         * unchanged.
         */
        private String contactName;
        private String contactPhone;
        /**
         * Int fields read 0 until set, so 0 for id or transportMode can't be told apart from a
         * value never filled in.
         */
        private int editFlag;
        private int openState;
        private int id;
        /**
         * Kept as text although the sample value is a number, so compare it with string equality,
         * not as an int.
         */
        private String contactUid;
        /**
         * Stored as the raw text from the response and never parsed into a date type.
         */
        private String loadDate;
        private int transportMode;
        private String originPlace;
        private String destinationPlace;
        private Object palletsName;

        /**
         * Returns the field unchanged, null included.
         */
        public Object getDailyId() {
            return dailyId;
        }

        public void setDailyId(Object dailyId) {
            this.dailyId = dailyId;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getSortNum() {
            return sortNum;
        }

        public void setSortNum(Object sortNum) {
            this.sortNum = sortNum;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public int getEditFlag() {
            return editFlag;
        }

        public void setEditFlag(int editFlag) {
            this.editFlag = editFlag;
        }

        public int getOpenState() {
            return openState;
        }

        public void setOpenState(int openState) {
            this.openState = openState;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContactUid() {
            return contactUid;
        }

        public void setContactUid(String contactUid) {
            this.contactUid = contactUid;
        }

        public String getLoadDate() {
            return loadDate;
        }

        public void setLoadDate(String loadDate) {
            this.loadDate = loadDate;
        }

        public int getTransportMode() {
            return transportMode;
        }

        public void setTransportMode(int transportMode) {
            this.transportMode = transportMode;
        }

        public String getOriginPlace() {
            return originPlace;
        }

        public void setOriginPlace(String originPlace) {
            this.originPlace = originPlace;
        }

        public String getDestinationPlace() {
            return destinationPlace;
        }

        public void setDestinationPlace(String destinationPlace) {
            this.destinationPlace = destinationPlace;
        }

        public Object getPalletsName() {
            return palletsName;
        }

        public void setPalletsName(Object palletsName) {
            this.palletsName = palletsName;
        }
    }
}
