/*
 * Holds a list of MessageGroupInfo rows on top of BaseBean.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MessageTypeBean extends BaseBean {

    List<MessageGroupInfo> rows;

    /**
     * When rows is unset, returns a new empty list on each call, and that list is not stored back
     * in the bean.
     */
    public List<MessageGroupInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<MessageGroupInfo> rows) {
        this.rows = rows;
    }
}
