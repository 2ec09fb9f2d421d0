/*
 * Carries a list of WorkUserInfo entries on top of BaseBean. getData never returns null, and each
 * entry adds a boolean selection flag to its stored fields.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class WorkUserBean extends BaseBean {

    private List<WorkUserInfo> data;

    public List<WorkUserInfo> getData() {
        // While data is null, a new empty list is built per call, so changes to it are not kept.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<WorkUserInfo> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an enclosing WorkUserBean.
     */
    public static class WorkUserInfo {
        private int id;
        private String name;
        private String phone;
        private String pwd;
        private String type;
        private String wid;
        /**
         * 是否选中
         */
        private boolean isCheck;

        /**
         * id is an int and reads 0 when never set; the String getters below fall back to "".
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPwd() {
            return pwd == null ? "" : pwd;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getWid() {
            return wid == null ? "" : wid;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }
    }
}
