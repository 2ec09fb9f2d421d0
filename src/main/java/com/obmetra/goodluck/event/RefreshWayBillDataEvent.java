/*
 * Carries one search string, set once at construction and read back through getSearch.
 */
package com.obmetra.goodluck.event;

public class RefreshWayBillDataEvent {
    private final String search;

    public RefreshWayBillDataEvent(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
