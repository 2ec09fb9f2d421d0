/*
 * One picture row for a list adapter. All string getters return "" for missing values, and the int
 * type field defaults to 0, so a freshly parsed row starts unselected.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One picture row (PICLIST); type is a UI selection flag: 0 unselected, 1 selected.
 */
public class PicInfo implements MultiItemEntity {
    private String id;
    private String picUrl;
    private String thumbPicUrl;
    private String createTime;
    /**
     * The selection flag is set on the client and read back through getType; it stays 0 unless a
     * value arrives in the response or setType is called.
     */
    private int type;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPicUrl() {
        return picUrl == null ? "" : picUrl;
    }

    public String getThumbPicUrl() {
        return thumbPicUrl == null ? "" : thumbPicUrl;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setThumbPicUrl(String thumbPicUrl) {
        this.thumbPicUrl = thumbPicUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Only 0 and 1 carry a meaning; no range check is done, so other values are stored as given.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * One row layout for every entry.
     */
    @Override
    public int getItemType() {
        // Unrelated to the type field: the selection flag does not change the layout.
        return 0;
    }
}
