/*
 * Holds the details of one crane: comp, csn, id, name and its images in two forms, the imgs string
 * and the imgList list. A null string reads as "" and a null list reads as a new empty list.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class CraneDetailBean extends BaseBean {

    private String comp;
    private String csn;
    private String id;
    /**
     * imgs and imgList are set independently and nothing here derives one from the other, so code
     * that changes one must update the other itself if both are read.
     */
    private String imgs;
    private List<String> imgList;
    private String name;

    public String getComp() {
        return comp == null ? "" : comp;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public List<String> getImgList() {
        return imgList == null ? new ArrayList<>() : imgList;
    }

    public String getImgs() {
        return imgs == null ? "" : imgs;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setName(String name) {
        this.name = name;
    }
}
