/*
 * Holds one waybill record as a mutable bean. Setters fill the fields, and the getters turn a null
 * String into "" so display code can bind values without null checks, while int fields come back
 * as stored, 0 when never set. It meets two outside contracts: as a MultiItemEntity it reports one
 * fixed item type to a multi-type list adapter, and as a Parcelable it exposes the static CREATOR
 * that Android uses to rebuild instances from a Parcel. The only constructor is protected and
 * takes a Parcel, so code outside this package and its subclasses gets instances through CREATOR.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WaybillInfo implements MultiItemEntity, Parcelable {
    /**
     * Fields carry no access modifier, so other classes in this package can read them directly and
     * will see null where the getters would return "".
     */
    String id;
    String bizShipId;
    String name;
    /**
     * 承运公司名称
     */
    String carrierName;
    /**
     * 承运人ID
     */
    String carrierId;
    /**
     * 船舶名称
     */
    String shipName;
    String csn;
    /**
     * 船舶所有人名称
     */
    String shipOwnerName;
    /**
     * 船舶所有人电话
     */
    String shipOwnerPhone;
    String bizName;
    /**
     * 吨位
     */
    String tonnage;
    /**
     * 装货港
     */
    String originPlace;
    /**
     * 重量
     */
    String goodsWeight;
    /**
     * 货物类别
     */
    String goodsType;
    /**
     * 订单状态
     */
    String state;
    /**
     * (订单进度说明)
     */
    String currentStateStr;
    /**
     * 卸货港
     */
    String destinationPlace;
    /**
     * 船舶类型
     */
    String shipType;
    /**
     * 付款方式
     */
    int settleMode;
    String settleValue;
    /**
     * locate and the location field below are separate values with their own getter and setter;
     * writing one leaves the other unchanged.
     */
    String locate;
    /**
     * 货物件数
     */
    String goodsQuantity;
    String location;
    /**
     * 单价
     */
    String freightPrice;
    /**
     * 托盘/垫货
     */
    String palletsId;
    /**
     * 是否评价
     */
    String ifEvaluate;
    /**
     * 铅封设备
     */
    String sealingEquipment;
    String invoiceState;
    /**
     * 托盘/垫货名称
     */
    String palletsName;
    /**
     * 航次
     */
    int routeNum;
    String preQuantity;
    String actual;
    String goodsQuantityCount;
    String bid;
    /**
     * 创建时间
     */
    String createTime;
    /**
     * Coordinates are kept as text here, so getLatitude and getLongitude return "" when unset, and
     * any numeric use must parse them and handle the empty string.
     */
    String latitude;
    String longitude;
    /**
     * A plain int with no null form: it reads 0 both when never set and when set to 0.
     */
    int direction;
    String buildState;
    /**
     * 装船日期
     */
    String loadDate;
    /**
     * 航程号
     */
    String routeNumStr;

    /**
     * Reached from CREATOR.createFromParcel; being protected, it can also be called by subclasses
     * and by classes in the same package.
     */
    protected WaybillInfo(Parcel in) {
    }

    /**
     * Android finds this public static field by the name CREATOR to unparcel WaybillInfo objects,
     * so renaming it or dropping static breaks passing waybills between components.
     */
    public static final Creator<WaybillInfo> CREATOR = new Creator<WaybillInfo>() {
        @Override
        public WaybillInfo createFromParcel(Parcel in) {
            // Delegates straight to the protected constructor with the Parcel being read.
            return new WaybillInfo(in);
        }

        @Override
        public WaybillInfo[] newArray(int size) {
            // Allocates only the array; for size 3 it returns three null slots that the framework
            // fills afterwards.
            return new WaybillInfo[size];
        }
    };

    /**
     * Every String getter here follows this pattern: null maps to "", and any other value, empty
     * strings included, is returned unchanged. So an empty result cannot tell "never set" from
     * "set to empty".
     */
    public String getActual() {
        return actual == null ? "" : actual;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getBizShipId() {
        return bizShipId == null ? "" : bizShipId;
    }

    /**
     * bizType is declared near the end of the class, after the setters, yet it is an ordinary
     * instance field like the rest.
     */
    public String getBizType() {
        return bizType == null ? "" : bizType;
    }

    public String getBuildState() {
        return buildState == null ? "" : buildState;
    }

    public String getCarrierId() {
        return carrierId == null ? "" : carrierId;
    }

    public String getCarrierName() {
        return carrierName == null ? "" : carrierName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getCurrentStateStr() {
        return currentStateStr == null ? "" : currentStateStr;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public int getDirection() {
        return direction;
    }

    public String getFreightPrice() {
        return freightPrice == null ? "" : freightPrice;
    }

    public String getGoodsQuantity() {
        return goodsQuantity == null ? "" : goodsQuantity;
    }

    public String getGoodsQuantityCount() {
        return goodsQuantityCount == null ? "" : goodsQuantityCount;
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

    public String getIfEvaluate() {
        return ifEvaluate == null ? "" : ifEvaluate;
    }

    public String getInvoiceState() {
        return invoiceState == null ? "" : invoiceState;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public String getLoadDate() {
        return loadDate == null ? "" : loadDate;
    }

    public String getLocate() {
        return locate == null ? "" : locate;
    }

    public String getLocation() {
        return location == null ? "" : location;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getOriginPlace() {
        return originPlace == null ? "" : originPlace;
    }

    public String getPalletsId() {
        return palletsId == null ? "" : palletsId;
    }

    public String getPalletsName() {
        return palletsName == null ? "" : palletsName;
    }

    public String getPreQuantity() {
        return preQuantity == null ? "" : preQuantity;
    }

    /**
     * int getters have no fallback: routeNum reads 0 until setRouteNum is called, whereas
     * routeNumStr falls back to "".
     */
    public int getRouteNum() {
        return routeNum;
    }

    public String getRouteNumStr() {
        return routeNumStr == null ? "" : routeNumStr;
    }

    public String getSealingEquipment() {
        return sealingEquipment == null ? "" : sealingEquipment;
    }

    /**
     * settleMode is numeric while settleValue is a String, so the pair use different empty forms:
     * 0 for the mode and "" for the value.
     */
    public int getSettleMode() {
        return settleMode;
    }

    public String getSettleValue() {
        return settleValue == null ? "" : settleValue;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipOwnerName() {
        return shipOwnerName == null ? "" : shipOwnerName;
    }

    public String getShipOwnerPhone() {
        return shipOwnerPhone == null ? "" : shipOwnerPhone;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    /**
     * sid, like bizType, is declared after the setters but read here as a normal field; a null sid
     * gives "".
     */
    public String getSid() {
        return sid == null ? "" : sid;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getTonnage() {
        return tonnage == null ? "" : tonnage;
    }

    /**
     * Setters store the argument as given, null included, and the matching getter later reports a
     * null as "".
     */
    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setBizShipId(String bizShipId) {
        this.bizShipId = bizShipId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setBuildState(String buildState) {
        this.buildState = buildState;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setCurrentStateStr(String currentStateStr) {
        this.currentStateStr = currentStateStr;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFreightPrice(String freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsQuantity(String goodsQuantity) {
        this.goodsQuantity = goodsQuantity;
    }

    public void setGoodsQuantityCount(String goodsQuantityCount) {
        this.goodsQuantityCount = goodsQuantityCount;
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

    public void setIfEvaluate(String ifEvaluate) {
        this.ifEvaluate = ifEvaluate;
    }

    public void setInvoiceState(String invoiceState) {
        this.invoiceState = invoiceState;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public void setLocate(String locate) {
        this.locate = locate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setPalletsId(String palletsId) {
        this.palletsId = palletsId;
    }

    public void setPalletsName(String palletsName) {
        this.palletsName = palletsName;
    }

    public void setPreQuantity(String preQuantity) {
        this.preQuantity = preQuantity;
    }

    public void setRouteNum(int routeNum) {
        this.routeNum = routeNum;
    }

    public void setRouteNumStr(String routeNumStr) {
        this.routeNumStr = routeNumStr;
    }

    public void setSealingEquipment(String sealingEquipment) {
        this.sealingEquipment = sealingEquipment;
    }

    public void setSettleMode(int settleMode) {
        this.settleMode = settleMode;
    }

    public void setSettleValue(String settleValue) {
        this.settleValue = settleValue;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setShipOwnerName(String shipOwnerName) {
        this.shipOwnerName = shipOwnerName;
    }

    public void setShipOwnerPhone(String shipOwnerPhone) {
        this.shipOwnerPhone = shipOwnerPhone;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    /**
     * Declaration order of fields does not matter in Java, so these two behave exactly like those
     * at the top of the class.
     */
    String bizType;
    String sid;

    @Override
    public int getItemType() {
        // Returns 0 for every waybill, so a multi-type adapter puts all instances in one view
        // type; telling kinds apart would need different values here.
        return 0;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened object holds no file descriptors, the usual value for
        // plain data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
