/*
 * Two-level goods catalogue: each DataBean pairs a name with its variety strings. Missing names
 * read as an empty string and missing lists as a new empty list. That list is not kept in the
 * bean, so changes to it are lost unless it is passed to setList.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 货物名称及其下级品种（GET_COAL：data:[{name,list:[string]}]）.
 */
public class CoalSecondBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A goods name with its varieties; getList never returns null.
     */
    public static class DataBean {
        private String name;
        private List<String> list;

        public String getName() {
            return name == null ? "" : name;
        }

        public List<String> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
