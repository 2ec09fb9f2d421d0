/*
 * Holds the detail record of one deal as a flat set of text fields, each with a plain setter and a
 * null-guarded getter. Setters store whatever they receive, null included. Getters turn a null
 * field into an empty string, so reading never yields null even though the stored state still can.
 * Every value is kept as a String, including prices, weights, times and identifiers. The caller
 * must parse the text for any arithmetic, date handling or comparison.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class DealDetailBean extends BaseBean
{

    /**
     * The price, fee, weight and tonnage fields in this class are text, not numbers. An unset one
     * reads back as "", which Double.parseDouble rejects with NumberFormatException, so callers
     * must test for empty before converting.
     */
    private String actualFreightPrice;
    /**
     * Times and dates (this one, berthingTime, loadingTime, unloadingTime and preLoadDate) are
     * stored in whatever text form arrives; no format is checked or normalized here.
     */
    private String arriveCjkTime;
    private String berthingTime;
    private String bidderName;
    private String biddingUnit;
    private String bizName;
    private String cabinType;
    /**
     * The carrier's identifier and name are held separately and nothing here keeps them
     * consistent; setting one leaves the other unchanged.
     */
    private String carrierId;
    private String carrierName;
    private String cdType;
    private String consignerName;
    private String contactName;
    private String demurrage;
    private String deposit;
    private String deptId;
    private String destinationPlace;
    private String destinationPort;
    /**
     * Kept apart from actualFreightPrice, and the class computes no relation between the two. Any
     * difference between them must be worked out by the caller after parsing both.
     */
    private String freightPrice;
    /**
     * The three gb-prefixed contact fields form one group and the three mdg-prefixed ones another.
     * Each group is set and read field by field, with no shared object tying name, phone and uid
     * together.
     */
    private String gbContactName;
    private String gbContactPhone;
    private String gbContactUid;
    private String goodsAttribute;
    private String goodsName;
    private String goodsType;
    private String goodsWeight;
    /**
     * Stored as text, while DealListInfo.DataBean carries its id as an int. Moving an id between
     * the two needs a conversion, for example 42 to "42" with String.valueOf and back with
     * Integer.parseInt, which throws on "".
     */
    private String id;
    /**
     * A flag held as text; its accepted values are not defined here, and an unset flag reads as ""
     * rather than false.
     */
    private String isWait;
    private String loadingTime;
    private String mdgContactName;
    private String mdgContactPhone;
    private String mdgContactUid;
    private String monitorState;
    private String name;
    private String northPort;
    private String openState;
    private String orderNum;
    private String originPlace;
    private String originPort;
    private String platformPayState;
    private String preLoadDate;
    /**
     * A day count held as text, so comparing two values as strings orders "10" before "9"; parse
     * them first for numeric order.
     */
    private String rangeDays;
    private String receiverName;
    private String sailingFee;
    private String shipTonnage;
    private String shipperName;
    private String siteName;
    /**
     * Held separately from shipTonnage; the two are independent strings and no total or comparison
     * between them is computed here.
     */
    private String tonnage;
    private String transhipmentPort;
    private String transitPort;
    private String unloadingTime;

    public String getActualFreightPrice()
    {
        // Every getter in this class follows this pattern: a null field returns "" instead. A deal
        // whose actualFreightPrice was never set therefore shows an empty string, and calls such
        // as length() on the result do not throw.
        return actualFreightPrice == null ? "" : actualFreightPrice;
    }

    public String getArriveCjkTime()
    {
        return arriveCjkTime == null ? "" : arriveCjkTime;
    }

    public String getBerthingTime()
    {
        return berthingTime == null ? "" : berthingTime;
    }

    public String getBidderName()
    {
        return bidderName == null ? "" : bidderName;
    }

    public String getBiddingUnit()
    {
        return biddingUnit == null ? "" : biddingUnit;
    }

    public String getBizName()
    {
        return bizName == null ? "" : bizName;
    }

    public String getCabinType()
    {
        return cabinType == null ? "" : cabinType;
    }

    public String getCarrierId()
    {
        return carrierId == null ? "" : carrierId;
    }

    public String getCarrierName()
    {
        return carrierName == null ? "" : carrierName;
    }

    public String getCdType()
    {
        return cdType == null ? "" : cdType;
    }

    public String getConsignerName()
    {
        return consignerName == null ? "" : consignerName;
    }

    public String getContactName()
    {
        return contactName == null ? "" : contactName;
    }

    public String getDemurrage()
    {
        return demurrage == null ? "" : demurrage;
    }

    public String getDeposit()
    {
        return deposit == null ? "" : deposit;
    }

    public String getDeptId()
    {
        return deptId == null ? "" : deptId;
    }

    public String getDestinationPlace()
    {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getDestinationPort()
    {
        return destinationPort == null ? "" : destinationPort;
    }

    public String getFreightPrice()
    {
        return freightPrice == null ? "" : freightPrice;
    }

    public String getGbContactName()
    {
        return gbContactName == null ? "" : gbContactName;
    }

    public String getGbContactPhone()
    {
        return gbContactPhone == null ? "" : gbContactPhone;
    }

    public String getGbContactUid()
    {
        return gbContactUid == null ? "" : gbContactUid;
    }

    public String getGoodsAttribute()
    {
        return goodsAttribute == null ? "" : goodsAttribute;
    }

    public String getGoodsName()
    {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsType()
    {
        return goodsType == null ? "" : goodsType;
    }

    public String getGoodsWeight()
    {
        return goodsWeight == null ? "" : goodsWeight;
    }

    public String getId()
    {
        // Because null maps to "", callers cannot tell an id that was never set from one set to
        // the empty string; both come back as "".
        return id == null ? "" : id;
    }

    public String getIsWait()
    {
        return isWait == null ? "" : isWait;
    }

    public String getLoadingTime()
    {
        return loadingTime == null ? "" : loadingTime;
    }

    public String getMdgContactName()
    {
        return mdgContactName == null ? "" : mdgContactName;
    }

    public String getMdgContactPhone()
    {
        return mdgContactPhone == null ? "" : mdgContactPhone;
    }

    public String getMdgContactUid()
    {
        return mdgContactUid == null ? "" : mdgContactUid;
    }

    public String getMonitorState()
    {
        return monitorState == null ? "" : monitorState;
    }

    public String getName()
    {
        return name == null ? "" : name;
    }

    public String getNorthPort()
    {
        return northPort == null ? "" : northPort;
    }

    public String getOpenState()
    {
        return openState == null ? "" : openState;
    }

    public String getOrderNum()
    {
        return orderNum == null ? "" : orderNum;
    }

    public String getOriginPlace()
    {
        return originPlace == null ? "" : originPlace;
    }

    public String getOriginPort()
    {
        return originPort == null ? "" : originPort;
    }

    public String getPlatformPayState()
    {
        return platformPayState == null ? "" : platformPayState;
    }

    public String getPreLoadDate()
    {
        return preLoadDate == null ? "" : preLoadDate;
    }

    public String getRangeDays()
    {
        return rangeDays == null ? "" : rangeDays;
    }

    public String getReceiverName()
    {
        return receiverName == null ? "" : receiverName;
    }

    public String getSailingFee()
    {
        return sailingFee == null ? "" : sailingFee;
    }

    public String getShipTonnage()
    {
        return shipTonnage == null ? "" : shipTonnage;
    }

    public String getShipperName()
    {
        return shipperName == null ? "" : shipperName;
    }

    public String getSiteName()
    {
        return siteName == null ? "" : siteName;
    }

    public String getTonnage()
    {
        return tonnage == null ? "" : tonnage;
    }

    public String getTranshipmentPort()
    {
        return transhipmentPort == null ? "" : transhipmentPort;
    }

    public String getTransitPort()
    {
        return transitPort == null ? "" : transitPort;
    }

    public String getUnloadingTime()
    {
        return unloadingTime == null ? "" : unloadingTime;
    }

    public void setActualFreightPrice(String actualFreightPrice)
    {
        // Setters assign the argument unchanged, with no trimming, validation or null check.
        // Passing null is allowed, and the matching getter then reports "".
        this.actualFreightPrice = actualFreightPrice;
    }

    public void setArriveCjkTime(String arriveCjkTime)
    {
        this.arriveCjkTime = arriveCjkTime;
    }

    public void setBerthingTime(String berthingTime)
    {
        this.berthingTime = berthingTime;
    }

    public void setBidderName(String bidderName)
    {
        this.bidderName = bidderName;
    }

    public void setBiddingUnit(String biddingUnit)
    {
        this.biddingUnit = biddingUnit;
    }

    public void setBizName(String bizName)
    {
        this.bizName = bizName;
    }

    public void setCabinType(String cabinType)
    {
        this.cabinType = cabinType;
    }

    public void setCarrierId(String carrierId)
    {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName)
    {
        this.carrierName = carrierName;
    }

    public void setCdType(String cdType)
    {
        this.cdType = cdType;
    }

    public void setConsignerName(String consignerName)
    {
        this.consignerName = consignerName;
    }

    public void setContactName(String contactName)
    {
        this.contactName = contactName;
    }

    public void setDemurrage(String demurrage)
    {
        this.demurrage = demurrage;
    }

    public void setDeposit(String deposit)
    {
        this.deposit = deposit;
    }

    public void setDeptId(String deptId)
    {
        this.deptId = deptId;
    }

    public void setDestinationPlace(String destinationPlace)
    {
        this.destinationPlace = destinationPlace;
    }

    public void setDestinationPort(String destinationPort)
    {
        this.destinationPort = destinationPort;
    }

    public void setFreightPrice(String freightPrice)
    {
        // The text is kept verbatim, so forms such as "1,200" or "1200.00" reach the caller
        // unchanged and any parsing must cope with them.
        this.freightPrice = freightPrice;
    }

    public void setGbContactName(String gbContactName)
    {
        this.gbContactName = gbContactName;
    }

    public void setGbContactPhone(String gbContactPhone)
    {
        this.gbContactPhone = gbContactPhone;
    }

    public void setGbContactUid(String gbContactUid)
    {
        this.gbContactUid = gbContactUid;
    }

    public void setGoodsAttribute(String goodsAttribute)
    {
        this.goodsAttribute = goodsAttribute;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType)
    {
        this.goodsType = goodsType;
    }

    public void setGoodsWeight(String goodsWeight)
    {
        this.goodsWeight = goodsWeight;
    }

    public void setId(String id)
    {
        // Replacing the id touches no other field. A bean reused for another deal keeps its old
        // values unless each setter is called again.
        this.id = id;
    }

    public void setIsWait(String isWait)
    {
        this.isWait = isWait;
    }

    public void setLoadingTime(String loadingTime)
    {
        this.loadingTime = loadingTime;
    }

    public void setMdgContactName(String mdgContactName)
    {
        this.mdgContactName = mdgContactName;
    }

    public void setMdgContactPhone(String mdgContactPhone)
    {
        this.mdgContactPhone = mdgContactPhone;
    }

    public void setMdgContactUid(String mdgContactUid)
    {
        this.mdgContactUid = mdgContactUid;
    }

    public void setMonitorState(String monitorState)
    {
        this.monitorState = monitorState;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNorthPort(String northPort)
    {
        this.northPort = northPort;
    }

    public void setOpenState(String openState)
    {
        this.openState = openState;
    }

    public void setOrderNum(String orderNum)
    {
        this.orderNum = orderNum;
    }

    public void setOriginPlace(String originPlace)
    {
        this.originPlace = originPlace;
    }

    public void setOriginPort(String originPort)
    {
        this.originPort = originPort;
    }

    public void setPlatformPayState(String platformPayState)
    {
        this.platformPayState = platformPayState;
    }

    public void setPreLoadDate(String preLoadDate)
    {
        this.preLoadDate = preLoadDate;
    }

    public void setRangeDays(String rangeDays)
    {
        this.rangeDays = rangeDays;
    }

    public void setReceiverName(String receiverName)
    {
        this.receiverName = receiverName;
    }

    public void setSailingFee(String sailingFee)
    {
        this.sailingFee = sailingFee;
    }

    public void setShipTonnage(String shipTonnage)
    {
        this.shipTonnage = shipTonnage;
    }

    public void setShipperName(String shipperName)
    {
        this.shipperName = shipperName;
    }

    public void setSiteName(String siteName)
    {
        this.siteName = siteName;
    }

    public void setTonnage(String tonnage)
    {
        this.tonnage = tonnage;
    }

    public void setTranshipmentPort(String transhipmentPort)
    {
        this.transhipmentPort = transhipmentPort;
    }

    public void setTransitPort(String transitPort)
    {
        this.transitPort = transitPort;
    }

    public void setUnloadingTime(String unloadingTime)
    {
        this.unloadingTime = unloadingTime;
    }
}
