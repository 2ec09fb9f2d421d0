/*
 * Carries only the list position of an entry to delete, fixed at construction.
 */
package com.obmetra.goodluck.event;

public class EventGoodsDeleteData {
    private final int position;


    public EventGoodsDeleteData(int position) {

        this.position = position;
    }


    public int getPosition() {
        return position;
    }
}
