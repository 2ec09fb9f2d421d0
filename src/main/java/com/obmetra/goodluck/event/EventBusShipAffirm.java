/*
 * Holds nothing; the no-argument constructor leaves its type as an instance's sole content.
 */
package com.obmetra.goodluck.event;

public class EventBusShipAffirm {
    public EventBusShipAffirm() {

    }
}
