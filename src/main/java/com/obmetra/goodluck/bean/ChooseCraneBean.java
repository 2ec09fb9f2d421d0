/*
 * Groups cranes by company for a selection screen. Every getter turns a missing string or list
 * into an empty value. The empty lists are new objects that the bean does not keep, so adding to
 * one changes nothing in the bean; store a list through setData or setList first.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 按单位分组的浮吊（GET_CRANE：data:[{comp,num,list:[{id,name,state}]}]）.
 */
public class ChooseCraneBean extends BaseBean {
    private List<DataBean> data;

    /**
     * On a null field this returns a fresh empty list on each call, never the same one twice.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One company's cranes; num counts those already attached.
     */
    public static class DataBean {
        private String comp;
        /**
         * Stays 0 when the field is absent from the response, because it is a primitive int.
         */
        private int num;
        private List<ListBean> list;

        public String getComp() {
            return comp == null ? "" : comp;
        }

        public int getNum() {
            return num;
        }

        /**
         * Same rule as getData: a missing list gives a new, unstored empty list.
         */
        public List<ListBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setComp(String comp) {
            this.comp = comp;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One crane; state 1 = attached/selected.
         */
        public static class ListBean {
            private String id;
            private String name;
            /**
             * Any value other than 1 counts as not attached, and an absent field reads as 0.
             */
            private int state;

            public String getId() {
                return id == null ? "" : id;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public int getState() {
                return state;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
