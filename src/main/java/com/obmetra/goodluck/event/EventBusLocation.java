/*
 * Immutable holder for one city string, set in the constructor; a null is stored as given.
 */
package com.obmetra.goodluck.event;

public class EventBusLocation {

    private final String city;

    public EventBusLocation(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
