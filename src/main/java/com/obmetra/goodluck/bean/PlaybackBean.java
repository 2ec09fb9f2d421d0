/*
 * A list of recordings, each known only by its start time string. A missing list or time reads as
 * a new empty list or "".
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 录像回放列表（data:[{startTime}]）.
 */
public class PlaybackBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One recording.
     */
    public static class DataBean {
        private String startTime;

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
