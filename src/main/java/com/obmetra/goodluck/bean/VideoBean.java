/*
 * Holds VideoInfo rows on top of BaseBean. When rows is null, getRows returns a fresh empty list,
 * so anything added to that list is lost.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class VideoBean extends BaseBean {
    private List<VideoInfo> rows;

    public List<VideoInfo> getRows() {
        return rows==null?new ArrayList<>():rows;
    }

    public void setRows(List<VideoInfo> rows) {
        this.rows = rows;
    }


}
