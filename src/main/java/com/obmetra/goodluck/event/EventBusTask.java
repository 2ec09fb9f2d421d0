/*
 * Immutable carrier of one data string, fixed at construction and returned unchanged by getData.
 */
package com.obmetra.goodluck.event;

public class EventBusTask {

    private final String mData;

    public EventBusTask(String data) {
        this.mData = data;
    }

    public String getData() {
        return mData;
    }
}
