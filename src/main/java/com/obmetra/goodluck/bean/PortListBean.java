/*
 * Dictionary or port entries for selection lists. Missing strings read as "" and a missing list as
 * a new, unstored empty list. check is never filled by the server response and stays false until
 * setCheck marks an entry as chosen.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典/港口列表（data:[{id,name,dictLabel,dictValue}]）; check is a UI-only selection flag.
 */
public class PortListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One dictionary or port entry.
     */
    public static class DataBean {
        /**
         * Primitive int: an entry without an id reads 0, which cannot be told apart from a real id
         * of 0.
         */
        private int id;
        private String name;
        private String dictLabel;
        private String dictValue;
        /**
         * A selection flag that defaults to false.
         */
        private boolean check;

        /**
         * Returns the stored int unchanged, so 0 may mean the id was missing.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getDictLabel() {
            return dictLabel == null ? "" : dictLabel;
        }

        public String getDictValue() {
            return dictValue == null ? "" : dictValue;
        }

        public boolean isCheck() {
            return check;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
