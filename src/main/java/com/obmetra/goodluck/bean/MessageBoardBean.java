/*
 * Wraps a list of message board entries on top of BaseBean. Each entry is a MessageBoardInfo with
 * author, text, time and an int type. Both the wrapper and the entries implement MultiItemEntity,
 * and getItemType returns 0 regardless of the type field.
 */
package com.obmetra.goodluck.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MessageBoardBean extends BaseBean implements MultiItemEntity {

    private List<MessageBoardInfo> rows;



    public List<MessageBoardInfo> getRows() {
        // When rows is null, each call returns a new empty list, so items added to that list are
        // not kept; use setRows to store a list.
        return rows == null?new ArrayList<>():rows;
    }

    public void setRows(List<MessageBoardInfo> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public static class MessageBoardInfo implements MultiItemEntity {

        private String createTime;
        private String id;
        private String remark;
        /**
         * A primitive int, so an unset type reads 0, the same value getItemType returns.
         */
        private int type;
        private String userId;
        private String userName;


        public String getCreateTime() {
            return createTime==null?"":createTime;
        }

        public String getId() {
            return id==null?"":id;
        }

        public String getRemark() {
            return remark==null?"":remark;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId==null?"":userId;
        }

        public String getUserName() {
            return userName==null?"":userName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        @Override
        public int getItemType() {
            return 0;
        }
    }
}
