/*
 * Response wrapper that adds a data list of MessageGroupInfo to BaseBean. getData returns a new
 * empty list when data is null, so anything added to that list is not stored.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MessageNewBean  extends BaseBean {
    //消息集合
    List<MessageGroupInfo> data;

    public List<MessageGroupInfo> getData() {
        return data==null?new ArrayList<>():data;
    }

    public void setData(List<MessageGroupInfo> data) {
        this.data = data;
    }

}
