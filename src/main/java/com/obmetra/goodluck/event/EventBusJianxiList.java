/*
 * Immutable holder for one id string, set in the constructor and only read afterwards.
 */
package com.obmetra.goodluck.event;

public class EventBusJianxiList {

    private final String id;

    public EventBusJianxiList(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
