/*
 * A logistics path node of a node name and its state text; both getters return an empty string
 * when the value is missing.
 */
package com.obmetra.goodluck.bean;

/**
 * 物流路径节点（AddNodeBean.data）.
 */
public class AddNodeInfo {
    private String node;
    private String state;

    public String getNode() {
        return node == null ? "" : node;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setState(String state) {
        this.state = state;
    }
}
