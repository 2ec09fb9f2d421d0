/*
 * Holds one node of a detail view: text fields plus a list of dispatched vehicles and a list of
 * river entries. Every getter substitutes a default for null: "" for strings and a new empty
 * ArrayList for the two lists. Setters store values unchanged. When a list is set, its getter
 * hands back that same list, so changes made through it are kept. When the field is null, each
 * call builds a fresh list that is never assigned back.
 */
package com.obmetra.goodluck.bean;

import java.util.ArrayList;
import java.util.List;

public class DetailNodeBean
{

    private String arriveState;
    private String bid;
    private String contactName;
    private String contactPhone;
    private String contactUid;
    private String dailyId;
    private String destinationPlace;
    /**
     * A flag held as text; an unset flag reads as "" rather than any boolean default.
     */
    private String editFlag;
    private String id;
    private String loadDate;
    private String openState;
    private String originPlace;
    private String palletsName;
    /**
     * An ordering value held as text, so string comparison puts "10" before "9". Sorting nodes
     * numerically needs Integer.parseInt, which throws on the "" that an unset value yields.
     */
    private String sortNum;
    private String title;
    private String transportMode;
    /**
     * Both lists are absent until their setter runs; getDispatchVehiclesList and getRiverList
     * cover that case without storing anything.
     */
    private List<DispatchVehiclesInfo> dispatchVehiclesList;
    private List<RiversInfo> riverList;

    public String getArriveState()
    {
        return arriveState == null ? "" : arriveState;
    }

    public String getBid()
    {
        return bid == null ? "" : bid;
    }

    public String getContactName()
    {
        return contactName == null ? "" : contactName;
    }

    public String getContactPhone()
    {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getContactUid()
    {
        return contactUid == null ? "" : contactUid;
    }

    public String getDailyId()
    {
        return dailyId == null ? "" : dailyId;
    }

    public String getDestinationPlace()
    {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getEditFlag()
    {
        return editFlag == null ? "" : editFlag;
    }

    public String getId()
    {
        return id == null ? "" : id;
    }

    public String getLoadDate()
    {
        return loadDate == null ? "" : loadDate;
    }

    public String getOpenState()
    {
        return openState == null ? "" : openState;
    }

    public String getOriginPlace()
    {
        return originPlace == null ? "" : originPlace;
    }

    public String getPalletsName()
    {
        return palletsName == null ? "" : palletsName;
    }

    public String getSortNum()
    {
        return sortNum == null ? "" : sortNum;
    }

    public String getTitle()
    {
        return title == null ? "" : title;
    }

    public String getTransportMode()
    {
        return transportMode == null ? "" : transportMode;
    }

    public List<DispatchVehiclesInfo> getDispatchVehiclesList()
    {
        // On a new bean, getDispatchVehiclesList().add(v) adds to a throwaway list, and a second
        // call returns another empty list. Call setDispatchVehiclesList first to make additions
        // stick.
        return dispatchVehiclesList == null ? new ArrayList<>() : dispatchVehiclesList;
    }

    public List<RiversInfo> getRiverList()
    {
        return riverList == null ? new ArrayList<>() : riverList;
    }

    public void setArriveState(String arriveState)
    {
        this.arriveState = arriveState;
    }

    public void setBid(String bid)
    {
        this.bid = bid;
    }

    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone)
    {
        this.contactPhone = contactPhone;
    }

    public void setContactUid(String contactUid)
    {
        this.contactUid = contactUid;
    }

    public void setDailyId(String dailyId)
    {
        this.dailyId = dailyId;
    }

    public void setDestinationPlace(String destinationPlace)
    {
        this.destinationPlace = destinationPlace;
    }

    public void setEditFlag(String editFlag)
    {
        this.editFlag = editFlag;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setLoadDate(String loadDate)
    {
        this.loadDate = loadDate;
    }

    public void setOpenState(String openState)
    {
        this.openState = openState;
    }

    public void setOriginPlace(String originPlace)
    {
        this.originPlace = originPlace;
    }

    public void setPalletsName(String palletsName)
    {
        this.palletsName = palletsName;
    }

    public void setSortNum(String sortNum)
    {
        this.sortNum = sortNum;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTransportMode(String transportMode)
    {
        this.transportMode = transportMode;
    }

    public void setDispatchVehiclesList(List<DispatchVehiclesInfo> dispatchVehiclesList)
    {
        // Stores the caller's list reference, so later changes the caller makes to that list show
        // up through the getter.
        this.dispatchVehiclesList = dispatchVehiclesList;
    }

    public void setRiverList(List<RiversInfo> riverList)
    {
        this.riverList = riverList;
    }

}
