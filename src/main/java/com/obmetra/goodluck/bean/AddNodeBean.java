/*
 * Wraps a list of node entries; getData substitutes a new empty list, which is not stored, when
 * none was set.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class AddNodeBean extends BaseBean {
    private List<AddNodeInfo> data;

    public List<AddNodeInfo> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<AddNodeInfo> data) {
        this.data = data;
    }
}
