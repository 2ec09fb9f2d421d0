/*
 * One page of pictures in rows. A missing rows field yields a new, unstored empty list on each
 * call.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片分页列表（PICLIST：rows:[{id,picUrl,createTime}]）.
 */
public class PicBean extends BaseBean {
    private List<PicInfo> rows;

    public List<PicInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<PicInfo> rows) {
        this.rows = rows;
    }
}
