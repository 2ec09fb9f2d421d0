/*
 * Extends BaseBean with six string fields and a list of PicInfo entries, each holding a name, a
 * time and a url. Getters replace null strings with "" and a null list with a new empty ArrayList.
 * PicInfo implements the adapter library's MultiItemEntity with a fixed type, so the list can feed
 * a multi-item adapter directly.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ArrivaDeatailsBean extends BaseBean {

    private String actualLoad;
    private String bizShipId;
    private String bizShipName;
    private String coalVariety;
    private String currentState;
    private String id;

    public void setActualLoad(String actualLoad) {
        this.actualLoad = actualLoad;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setBizShipName(String bizShipName) {
        this.bizShipName = bizShipName;
    }

    public void setCoalVariety(String coalVariety) {
        this.coalVariety = coalVariety;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list show up here too.
     */
    public void setList(List<PicInfo> list) {
        this.list = list;
    }

    public String getActualLoad() {
        return actualLoad == null ? "" : actualLoad;
    }

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    public String getBizShipName() {
        return bizShipName == null ? "" : bizShipName;
    }

    public String getCoalVariety() {
        return coalVariety == null ? "" : coalVariety;
    }

    public String getCurrentState() {
        return currentState == null ? "" : currentState;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * When list is null, each call returns a new ArrayList that is not stored, so items added to
     * it are lost. Call setList first if additions need to be kept.
     */
    public List<PicInfo> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Declared after the accessors; field position has no effect on behaviour in Java.
     */
    private List<PicInfo> list;

    public static class PicInfo implements MultiItemEntity {

        private String name;
        private String time;
        private String url;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Always returns 0, so every picture shares a single item type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
