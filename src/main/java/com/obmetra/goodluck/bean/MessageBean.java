/*
 * Response wrapper that adds a list of MessageInfo rows to BaseBean; getRows returns a new empty
 * list whenever rows is null.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MessageBean extends BaseBean {
    //消息集合
    List<MessageInfo> rows;

    public List<MessageInfo> getRows() {
        return rows == null?new ArrayList<>():rows;
    }

    public void setRows(List<MessageInfo> rows) {
        this.rows = rows;
    }
}
