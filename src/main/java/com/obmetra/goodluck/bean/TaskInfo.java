/*
 * Holds one task record as flat fields: the consigner, shipper, receiver, carrier and bidder, each
 * with an id, a name and a short name, plus ports and places, times, tonnage and price figures,
 * and state codes. Every field except the int type is a String. Getters turn a null String into
 * "", setters store whatever they are given, and nothing checks or converts values. The record can
 * pass through an Android Parcel, where writeToParcel and the protected constructor must handle
 * the same fields in the same sequence. As a MultiItemEntity it reports one fixed item type to a
 * multi-type list adapter.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obmetra.goodluck.base.BaseBean;

/**
 * TaskDetailsBean holds one instance in its biz field and parcels it with writeParcelable. That
 * call runs writeToParcel here, and the record is rebuilt through CREATOR.
 */
public class TaskInfo extends BaseBean implements MultiItemEntity, Parcelable {

    /**
     * Every field stays null, or 0 for type, until a setter runs or the Parcel constructor fills
     * it.
     */
    private String bid;//招标
    private String bizReadState;//操作用户是否已读任务
    private String bizUserUid;//操作用户
    private String buildState;//任务绑定状态
    private String businessId;//运营id
    private String carrierId;
    private String carrierName;//承运人名称
    private String carrierShortName;
    private String consignerId;//托运人id
    private String consignerName;//托运人名称
    private String consignerShortName;//托运人简称
    private String createTime;
    private String creator;
    private String goodsQuantityCount;
    private String goodsType;//货盘产品（国产or进口）
    private String id;
    private String lightering;//1 锚地驳运 2 直接装船
    private String mmsi;
    private String name;
    private String receiverId;
    private String receiverName;//收货人名称
    private String receiverShortName;
    private String shipperId;
    private String shipperName;//生产方名称
    private String shipperShortName;
    private String state;
    private String tonnage;//吨数
    private String transhipmentPort;//锚地
    private String sailTime;//开航时间
    /**
     * The only int field. It has no null case, starts at 0, and is parcelled with writeInt and
     * readInt rather than as a string.
     */
    private int type;//货盘/任务
    private String northPort;//北仑
    private String saleType;
    private String remark;//备注
    private String connectionSchemeUrl;//衔接预案
    private String leaveTransitPortTime;//开航时间
    private String bidderName;
    private String bidderId;
    private String bidderShortName;
    private String swType;
    private String cdType;
    private String destinationPort;
    private String unloadingTime;
    private String berthingTime;
    private String arriveCjkTime;
    private String loadingTime;
    /**
     * Amounts and tonnages are kept as the text received. Nothing in this class parses them or
     * checks their range.
     */
    private String actualFreightPrice;//实际运费
    private String actualTonnage;//实际吨数
    private String bizType;//用于区分 出生方任务还是京唐等的运输任务
    private String platformPayState;//平台垫资（1为平台垫资，0为不是）
    private String destinationPlace;//目的地
    private String originPlace;//起始地
    private String openState;//是否开放

    /**
     * Because a missing amount comes back as "", code that parses this value must handle ""
     * separately. Double.parseDouble("") throws NumberFormatException, just as it does for text
     * such as "12t". The same applies to getActualTonnage, getTonnage and getGoodsQuantityCount.
     */
    public String getActualFreightPrice() {
        return actualFreightPrice == null ? "" : actualFreightPrice;
    }

    public String getActualTonnage() {
        return actualTonnage == null ? "" : actualTonnage;
    }

    /**
     * Time values come back as stored text or "". No format is enforced here, so callers that
     * parse dates must expect both an empty string and whatever text the source sent.
     */
    public String getArriveCjkTime() {
        return arriveCjkTime == null ? "" : arriveCjkTime;
    }

    public String getBerthingTime() {
        return berthingTime == null ? "" : berthingTime;
    }

    /**
     * Since each String getter maps null to "", isEmpty() on the result covers both a missing
     * value and an empty one, but cannot tell them apart.
     */
    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBidderId() {
        return bidderId == null ? "" : bidderId;
    }

    public String getBidderName() {
        return bidderName == null ? "" : bidderName;
    }

    public String getBidderShortName() {
        return bidderShortName == null ? "" : bidderShortName;
    }

    public String getBizReadState() {
        return bizReadState == null ? "" : bizReadState;
    }

    public String getBizType() {
        return bizType == null ? "" : bizType;
    }

    public String getBizUserUid() {
        return bizUserUid == null ? "" : bizUserUid;
    }

    public String getBuildState() {
        return buildState == null ? "" : buildState;
    }

    public String getBusinessId() {
        return businessId == null ? "" : businessId;
    }

    public String getCarrierId() {
        return carrierId == null ? "" : carrierId;
    }

    public String getCarrierName() {
        return carrierName == null ? "" : carrierName;
    }

    public String getCarrierShortName() {
        return carrierShortName == null ? "" : carrierShortName;
    }

    public String getCdType() {
        return cdType == null ? "" : cdType;
    }

    public String getConnectionSchemeUrl() {
        return connectionSchemeUrl == null ? "" : connectionSchemeUrl;
    }

    public String getConsignerId() {
        return consignerId == null ? "" : consignerId;
    }

    public String getConsignerName() {
        return consignerName == null ? "" : consignerName;
    }

    public String getConsignerShortName() {
        return consignerShortName == null ? "" : consignerShortName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCreator() {
        return creator == null ? "" : creator;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getDestinationPort() {
        return destinationPort == null ? "" : destinationPort;
    }

    public String getGoodsQuantityCount() {
        return goodsQuantityCount == null ? "" : goodsQuantityCount;
    }

    public String getGoodsType() {
        return goodsType == null ? "" : goodsType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLeaveTransitPortTime() {
        return leaveTransitPortTime == null ? "" : leaveTransitPortTime;
    }

    /**
     * Returns the raw code text. An unset value gives "", so equals checks against either code
     * noted on the field are false.
     */
    public String getLightering() {
        return lightering == null ? "" : lightering;
    }

    public String getLoadingTime() {
        return loadingTime == null ? "" : loadingTime;
    }

    public String getMmsi() {
        return mmsi == null ? "" : mmsi;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNorthPort() {
        return northPort == null ? "" : northPort;
    }

    public String getOpenState() {
        return openState == null ? "" : openState;
    }

    public String getOriginPlace() {
        return originPlace == null ? "" : originPlace;
    }

    /**
     * An unset flag reads as "". Both "1".equals(getPlatformPayState()) and
     * "0".equals(getPlatformPayState()) are then false, so a caller has to treat that third
     * outcome on its own.
     */
    public String getPlatformPayState() {
        return platformPayState == null ? "" : platformPayState;
    }

    public String getReceiverId() {
        return receiverId == null ? "" : receiverId;
    }

    public String getReceiverName() {
        return receiverName == null ? "" : receiverName;
    }

    public String getReceiverShortName() {
        return receiverShortName == null ? "" : receiverShortName;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    /**
     * getSailTime and getLeaveTransitPortTime read two separate fields. Setting one leaves the
     * other unchanged, and each is parcelled on its own.
     */
    public String getSailTime() {
        return sailTime == null ? "" : sailTime;
    }

    public String getSaleType() {
        return saleType == null ? "" : saleType;
    }

    public String getShipperId() {
        return shipperId == null ? "" : shipperId;
    }

    public String getShipperName() {
        return shipperName == null ? "" : shipperName;
    }

    public String getShipperShortName() {
        return shipperShortName == null ? "" : shipperShortName;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getSwType() {
        return swType == null ? "" : swType;
    }

    public String getTonnage() {
        return tonnage == null ? "" : tonnage;
    }

    public String getTranshipmentPort() {
        return transhipmentPort == null ? "" : transhipmentPort;
    }


    /**
     * Returns the stored int with no fallback. An instance built with the no-arg constructor that
     * never had setType called reports 0.
     */
    public int getType() {
        return type;
    }

    public String getUnloadingTime() {
        return unloadingTime == null ? "" : unloadingTime;
    }

    /**
     * Setters keep what they are given, including null and text that is not a number. For example,
     * setTonnage(null) followed by getTonnage() gives "", and setType(-1) stays -1.
     */
    public void setActualFreightPrice(String actualFreightPrice) {
        this.actualFreightPrice = actualFreightPrice;
    }

    public void setActualTonnage(String actualTonnage) {
        this.actualTonnage = actualTonnage;
    }

    public void setArriveCjkTime(String arriveCjkTime) {
        this.arriveCjkTime = arriveCjkTime;
    }

    public void setBerthingTime(String berthingTime) {
        this.berthingTime = berthingTime;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBidderId(String bidderId) {
        this.bidderId = bidderId;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setBidderShortName(String bidderShortName) {
        this.bidderShortName = bidderShortName;
    }

    public void setBizReadState(String bizReadState) {
        this.bizReadState = bizReadState;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBizUserUid(String bizUserUid) {
        this.bizUserUid = bizUserUid;
    }

    public void setBuildState(String buildState) {
        this.buildState = buildState;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierShortName(String carrierShortName) {
        this.carrierShortName = carrierShortName;
    }

    public void setCdType(String cdType) {
        this.cdType = cdType;
    }

    public void setConnectionSchemeUrl(String connectionSchemeUrl) {
        this.connectionSchemeUrl = connectionSchemeUrl;
    }

    public void setConsignerId(String consignerId) {
        this.consignerId = consignerId;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public void setConsignerShortName(String consignerShortName) {
        this.consignerShortName = consignerShortName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public void setGoodsQuantityCount(String goodsQuantityCount) {
        this.goodsQuantityCount = goodsQuantityCount;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaveTransitPortTime(String leaveTransitPortTime) {
        this.leaveTransitPortTime = leaveTransitPortTime;
    }

    /**
     * Accepts any text, not only the two codes noted on the field.
     */
    public void setLightering(String lightering) {
        this.lightering = lightering;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNorthPort(String northPort) {
        this.northPort = northPort;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setPlatformPayState(String platformPayState) {
        this.platformPayState = platformPayState;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverShortName(String receiverShortName) {
        this.receiverShortName = receiverShortName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSailTime(String sailTime) {
        this.sailTime = sailTime;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setShipperShortName(String shipperShortName) {
        this.shipperShortName = shipperShortName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSwType(String swType) {
        this.swType = swType;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setTranshipmentPort(String transhipmentPort) {
        this.transhipmentPort = transhipmentPort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    /**
     * Leaves all String fields null and type at 0; the getters then give "" and 0.
     */
    public TaskInfo() {
    }


    /**
     * Android looks this up when rebuilding a TaskInfo from a parcel, including readParcelable in
     * TaskDetailsBean. createFromParcel reads through the protected constructor, and newArray only
     * allocates an array of nulls.
     */
    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel source) {
            return new TaskInfo(source);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and type of writes is the parcel format, and the Parcel constructor must read the
     * same fields in the same order. buildState, goodsQuantityCount, goodsType and mmsi are
     * written last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this sequence, not in declaration order. For example, cdType is
        // written before swType here even though swType is declared first. The reader follows this
        // list, not the field list.
        dest.writeString(this.bid);
        dest.writeString(this.bizReadState);
        dest.writeString(this.bizUserUid);
        dest.writeString(this.businessId);
        dest.writeString(this.carrierId);
        dest.writeString(this.carrierName);
        dest.writeString(this.carrierShortName);
        dest.writeString(this.consignerId);
        dest.writeString(this.consignerName);
        dest.writeString(this.consignerShortName);
        dest.writeString(this.createTime);
        dest.writeString(this.creator);
        dest.writeString(this.id);
        dest.writeString(this.lightering);
        dest.writeString(this.name);
        dest.writeString(this.receiverId);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverShortName);
        dest.writeString(this.shipperId);
        dest.writeString(this.shipperName);
        dest.writeString(this.shipperShortName);
        dest.writeString(this.state);
        dest.writeString(this.tonnage);
        dest.writeString(this.transhipmentPort);
        dest.writeString(this.sailTime);
        // type goes in as an int, so the reader must call readInt at exactly this point. A
        // readString here would shift every later field.
        dest.writeInt(this.type);
        dest.writeString(this.northPort);
        dest.writeString(this.saleType);
        dest.writeString(this.remark);
        dest.writeString(this.connectionSchemeUrl);
        dest.writeString(this.leaveTransitPortTime);
        dest.writeString(this.bidderName);
        dest.writeString(this.bidderId);
        dest.writeString(this.bidderShortName);
        dest.writeString(this.cdType);
        dest.writeString(this.swType);
        dest.writeString(this.destinationPort);
        dest.writeString(this.unloadingTime);
        dest.writeString(this.berthingTime);
        dest.writeString(this.arriveCjkTime);
        dest.writeString(this.loadingTime);
        dest.writeString(this.actualFreightPrice);
        dest.writeString(this.actualTonnage);
        dest.writeString(this.bizType);
        dest.writeString(this.platformPayState);
        dest.writeString(this.destinationPlace);
        dest.writeString(this.originPlace);
        dest.writeString(this.openState);
        dest.writeString(this.buildState);
        dest.writeString(this.goodsQuantityCount);
        dest.writeString(this.goodsType);
        dest.writeString(this.mmsi);
    }

    /**
     * Reads each field back in the order writeToParcel wrote it. writeString and readString
     * preserve null, so a null field stays null here, and only its getter turns it into "". A new
     * field has to be added at the same position in both methods.
     */
    protected TaskInfo(Parcel in) {
        this.bid = in.readString();
        this.bizReadState = in.readString();
        this.bizUserUid = in.readString();
        this.businessId = in.readString();
        this.carrierId = in.readString();
        this.carrierName = in.readString();
        this.carrierShortName = in.readString();
        this.consignerId = in.readString();
        this.consignerName = in.readString();
        this.consignerShortName = in.readString();
        this.createTime = in.readString();
        this.creator = in.readString();
        this.id = in.readString();
        this.lightering = in.readString();
        this.name = in.readString();
        this.receiverId = in.readString();
        this.receiverName = in.readString();
        this.receiverShortName = in.readString();
        this.shipperId = in.readString();
        this.shipperName = in.readString();
        this.shipperShortName = in.readString();
        this.state = in.readString();
        this.tonnage = in.readString();
        this.transhipmentPort = in.readString();
        this.sailTime = in.readString();
        // Matches the writeInt placed between sailTime and northPort. It is the only non-string
        // item in the format.
        this.type = in.readInt();
        this.northPort = in.readString();
        this.saleType = in.readString();
        this.remark = in.readString();
        this.connectionSchemeUrl = in.readString();
        this.leaveTransitPortTime = in.readString();
        this.bidderName = in.readString();
        this.bidderId = in.readString();
        this.bidderShortName = in.readString();
        this.cdType = in.readString();
        this.swType = in.readString();
        this.destinationPort = in.readString();
        this.unloadingTime = in.readString();
        this.berthingTime = in.readString();
        this.arriveCjkTime = in.readString();
        this.loadingTime = in.readString();
        this.actualFreightPrice = in.readString();
        this.actualTonnage = in.readString();
        this.bizType = in.readString();
        this.platformPayState = in.readString();
        this.destinationPlace = in.readString();
        this.originPlace = in.readString();
        this.openState = in.readString();
        // These four end the format, matching the last four writes. Anything added after mmsi in
        // writeToParcel must be read after this point.
        this.buildState = in.readString();
        this.goodsQuantityCount = in.readString();
        this.goodsType = in.readString();
        this.mmsi = in.readString();
    }

    /**
     * Always 0, whatever the type field holds. In an adapter built on MultiItemEntity, every
     * TaskInfo therefore uses the layout registered for item type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
