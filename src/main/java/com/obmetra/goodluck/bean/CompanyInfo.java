/*
 * Holds one company record for use as a list item, and each String getter turns a null field into
 * an empty string so callers can bind text without null checks.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CompanyInfo implements MultiItemEntity {

    private String comp;
    private String createTime;
    private String creator;
    /**
     * id, status and type are primitives, so a record with no value for them reads as 0 and cannot
     * be told apart from an explicit zero.
     */
    private int id;
    private String shipName;
    private String shortName;
    private int status;
    private int type;
    private String updateTime;

    public String getComp() {
        return comp == null ? "" : comp;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCreator() {
        return creator == null ? "" : creator;
    }

    public int getId() {
        return id;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Always returns 0, so a BaseRecyclerViewAdapterHelper multi-item adapter puts every company
     * in one view type; returning other values would need a layout registered for each type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
