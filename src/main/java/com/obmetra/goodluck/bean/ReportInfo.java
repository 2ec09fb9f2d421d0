/*
 * Carries one report record of 32 fields, 30 strings and two ints, that can be shown as a list
 * item and passed between Android components as a Parcel. Values arrive through setters or through
 * the Parcel constructor. Getters turn any null string into an empty one, so display code needs no
 * null checks. writeToParcel and the Parcel constructor walk the fields in one fixed order, and
 * CREATOR lets the platform rebuild the object from a Parcel.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

/**
 * Implements MultiItemEntity so a BaseRecyclerViewAdapterHelper adapter can ask it for a layout
 * type, and Parcelable so it can travel in an Intent or Bundle.
 */
public class ReportInfo extends BaseBean implements MultiItemEntity, Parcelable {

    /**
     * String fields start as null and stay null until a setter or the Parcel constructor assigns
     * them; getters hide that null, but the fields keep it and writeToParcel writes it as is.
     */
    private String id;
    private String bid;
    /**
     * Kept as an int, so it defaults to 0 when never set and its getter has no empty-string
     * fallback; an unset value cannot be told apart from an explicit 0.
     */
    private int direction;
    private String originPlace;
    private String destinationPlace;
    private String originPort;
    private String destinationPort;
    private String sailTime;
    /**
     * Also an int defaulting to 0; it is the 24th value in the parcel, written with writeInt
     * between destinationPort and goodsQuantityPend.
     */
    private int bizType;
    private String bizName;
    private String createType;
    private String cargoOwner;
    private String palletsId;
    private String palletsName;
    private String goodsType;
    private String bcNumber;
    private String goodsWeight;
    private String goodsQuantityPend;
    private String unloadTonnage;
    private String releaseTime;
    private String freightPrice;
    private String deposit;
    private String demurrage;
    private String quoteState;
    private String preLoadDate;
    private String sailingFee;
    private String carrierName;
    private String shipNum;
    private String platformPayState;
    private String buildState;
    private String userType;

    /**
     * Like every string getter here, maps null to an empty string, so a record whose type was
     * never set reads as "" rather than null; setters do no such mapping and store null as given.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared after its accessors but parceled like the rest, as the fourth value written and
     * read.
     */
    private String type;

    public String getBcNumber() {
        return bcNumber == null ? "" : bcNumber;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public int getBizType() {
        return bizType;
    }

    public String getBuildState() {
        return buildState == null ? "" : buildState;
    }

    public String getCargoOwner() {
        return cargoOwner == null ? "" : cargoOwner;
    }

    public String getCarrierName() {
        return carrierName == null ? "" : carrierName;
    }

    public String getCreateType() {
        return createType == null ? "" : createType;
    }

    public String getDemurrage() {
        return demurrage == null ? "" : demurrage;
    }

    public String getDeposit() {
        return deposit == null ? "" : deposit;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getDestinationPort() {
        return destinationPort == null ? "" : destinationPort;
    }

    public int getDirection() {
        return direction;
    }

    public String getFreightPrice() {
        return freightPrice == null ? "" : freightPrice;
    }

    public String getGoodsQuantityPend() {
        return goodsQuantityPend == null ? "" : goodsQuantityPend;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public String getGoodsWeight() {
        return goodsWeight == null ? "" : goodsWeight;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getOriginPlace() {
        return originPlace == null ? "" : originPlace;
    }

    public String getOriginPort() {
        return originPort == null ? "" : originPort;
    }

    public String getPalletsId() {
        return palletsId == null ? "" : palletsId;
    }

    public String getPalletsName() {
        return palletsName == null ? "" : palletsName;
    }

    public String getPlatformPayState() {
        return platformPayState == null ? "" : platformPayState;
    }

    public String getPreLoadDate() {
        return preLoadDate == null ? "" : preLoadDate;
    }

    public String getQuoteState() {
        return quoteState == null ? "" : quoteState;
    }

    public String getReleaseTime() {
        return releaseTime == null ? "" : releaseTime;
    }

    public String getSailTime() {
        return sailTime == null ? "" : sailTime;
    }

    public String getSailingFee() {
        return sailingFee == null ? "" : sailingFee;
    }

    public String getShipNum() {
        return shipNum == null ? "" : shipNum;
    }

    public String getUnloadTonnage() {
        return unloadTonnage == null ? "" : unloadTonnage;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public void setBcNumber(String bcNumber) {
        this.bcNumber = bcNumber;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setBuildState(String buildState) {
        this.buildState = buildState;
    }

    public void setCargoOwner(String cargoOwner) {
        this.cargoOwner = cargoOwner;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setDemurrage(String demurrage) {
        this.demurrage = demurrage;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsQuantityPend(String goodsQuantityPend) {
        this.goodsQuantityPend = goodsQuantityPend;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setOriginPort(String originPort) {
        this.originPort = originPort;
    }

    public void setPalletsId(String palletsId) {
        this.palletsId = palletsId;
    }

    public void setPalletsName(String palletsName) {
        this.palletsName = palletsName;
    }

    public void setPlatformPayState(String platformPayState) {
        this.platformPayState = platformPayState;
    }

    public void setPreLoadDate(String preLoadDate) {
        this.preLoadDate = preLoadDate;
    }

    public void setQuoteState(String quoteState) {
        this.quoteState = quoteState;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSailTime(String sailTime) {
        this.sailTime = sailTime;
    }

    public void setSailingFee(String sailingFee) {
        this.sailingFee = sailingFee;
    }

    public void setShipNum(String shipNum) {
        this.shipNum = shipNum;
    }

    public void setUnloadTonnage(String unloadTonnage) {
        this.unloadTonnage = unloadTonnage;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Fixed at 0 for every instance, whatever type or bizType hold, so a multi-type adapter puts
     * all ReportInfo items in the layout registered for type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 0 tells the platform the parcel carries no file descriptors; only strings and ints are
     * written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each of the 32 fields in a fixed order that the Parcel constructor must mirror
     * exactly; a Parcel carries no field names, so adding, removing or reordering a write without
     * the matching read shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker, so a never-set id comes back as null after
        // the round trip and getId() still yields "".
        dest.writeString(this.id);
        dest.writeString(this.bcNumber);
        dest.writeString(this.goodsWeight);
        dest.writeString(this.type);
        dest.writeString(this.preLoadDate);
        dest.writeString(this.goodsType);
        dest.writeString(this.destinationPlace);
        dest.writeString(this.originPlace);
        dest.writeString(this.palletsName);
        dest.writeString(this.releaseTime);
        dest.writeString(this.cargoOwner);
        dest.writeString(this.createType);
        dest.writeString(this.quoteState);
        dest.writeString(this.bizName);
        dest.writeString(this.sailTime);
        dest.writeString(this.unloadTonnage);
        dest.writeString(this.shipNum);
        dest.writeString(this.bid);
        dest.writeString(this.palletsId);
        dest.writeString(this.userType);
        // direction is the 21st value and the first int, between userType and originPort; the read
        // side uses readInt at the same position.
        dest.writeInt(this.direction);
        dest.writeString(this.originPort);
        dest.writeString(this.destinationPort);
        dest.writeInt(this.bizType);
        dest.writeString(this.goodsQuantityPend);
        dest.writeString(this.freightPrice);
        dest.writeString(this.deposit);
        dest.writeString(this.demurrage);
        dest.writeString(this.sailingFee);
        dest.writeString(this.carrierName);
        dest.writeString(this.platformPayState);
        dest.writeString(this.buildState);
    }

    /**
     * Leaves every string null and both ints 0; values arrive later through setters.
     */
    public ReportInfo() {
    }

    /**
     * Rebuilds a record by reading values in the same order writeToParcel wrote them; CREATOR
     * calls it. A parcel written in any other order would load values into the wrong fields
     * without an error.
     */
    protected ReportInfo(Parcel in) {
        this.id = in.readString();
        this.bcNumber = in.readString();
        this.goodsWeight = in.readString();
        this.type = in.readString();
        this.preLoadDate = in.readString();
        this.goodsType = in.readString();
        this.destinationPlace = in.readString();
        this.originPlace = in.readString();
        this.palletsName = in.readString();
        this.releaseTime = in.readString();
        this.cargoOwner = in.readString();
        this.createType = in.readString();
        this.quoteState = in.readString();
        this.bizName = in.readString();
        this.sailTime = in.readString();
        this.unloadTonnage = in.readString();
        this.shipNum = in.readString();
        this.bid = in.readString();
        this.palletsId = in.readString();
        this.userType = in.readString();
        // This readInt and the one for bizType must match the two writeInt calls; reading either
        // as a string would misalign every value after it.
        this.direction = in.readInt();
        this.originPort = in.readString();
        this.destinationPort = in.readString();
        this.bizType = in.readInt();
        this.goodsQuantityPend = in.readString();
        this.freightPrice = in.readString();
        this.deposit = in.readString();
        this.demurrage = in.readString();
        this.sailingFee = in.readString();
        this.carrierName = in.readString();
        this.platformPayState = in.readString();
        this.buildState = in.readString();
    }

    /**
     * The platform finds this public static field by name when unparceling; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ReportInfo> CREATOR = new Parcelable.Creator<ReportInfo>() {
        @Override
        public ReportInfo createFromParcel(Parcel source) {
            return new ReportInfo(source);
        }

        @Override
        public ReportInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for when an array of
            // ReportInfo is unparceled.
            return new ReportInfo[size];
        }
    };
}
