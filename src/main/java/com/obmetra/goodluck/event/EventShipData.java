/*
 * Immutable bundle of one ship's details: ship name, contact phone, contact name and cabin type,
 * all strings stored in the constructor. The phone is kept as a plain string with no format check,
 * so nulls or blanks pass through unchanged.
 */
package com.obmetra.goodluck.event;

public class EventShipData {
    private final String shipName;
    private final String contactPhone;
    private final String contactName;
    private final String cabinType;


    public EventShipData(String shipName, String contactPhone, String contactName, String cabinType) {
        this.shipName = shipName;
        this.contactPhone = contactPhone;
        this.contactName = contactName;
        this.cabinType = cabinType;
    }

    public String getCabinType() {
        return cabinType;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getShipName() {
        return shipName;
    }
}
