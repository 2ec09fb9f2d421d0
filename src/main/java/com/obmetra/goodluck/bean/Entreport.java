/*
 * An id and name pair from a dictionary list; a missing id or name reads as an empty string.
 */
package com.obmetra.goodluck.bean;

/**
 * 中转港字典项（DICTLIST.entreportList）.
 */
public class Entreport {
    private String id;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
