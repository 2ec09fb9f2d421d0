/*
 * Holds a response's list of steel mills, each with an id and a name. The getters never return
 * null: a missing list or name comes back empty.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 钢厂列表（data:[{name}]）.
 */
public class SteelMillListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        // The empty list is new on each call and is not stored, so adding to it leaves data null.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One steel mill.
     */
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
