/*
 * Holds a list of ReplyBean entries on top of BaseBean; getData returns a new empty list, not
 * stored, when none is set.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class EventBean extends BaseBean
{

    private List<ReplyBean> data;

    public List<ReplyBean> getData()
    {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<ReplyBean> data)
    {
        this.data = data;
    }
}
