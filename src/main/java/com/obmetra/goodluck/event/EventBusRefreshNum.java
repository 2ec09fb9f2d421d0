/*
 * Immutable carrier for one cooperationNum value, kept as a String rather than a number and set
 * once in the constructor.
 */
package com.obmetra.goodluck.event;

public class EventBusRefreshNum {

    private final String cooperationNum;

    public EventBusRefreshNum(String cooperationNum) {

        this.cooperationNum = cooperationNum;
    }

    public String getCooperationNum() {
        return cooperationNum;
    }


}
