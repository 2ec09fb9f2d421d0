/*
 * Holds one shipment record as plain strings covering owner, forwarder, ship, device, route, load
 * state and timing, so it can show up in a multi-type list adapter and travel between Android
 * components as a Parcelable. Setters store whatever they get, null included, and every getter
 * turns a null field into an empty string, so views can bind text without null checks.
 * writeToParcel and the Parcel constructor have to handle the twenty-one fields in one shared
 * order, and the platform rebuilds instances through CREATOR.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The protected Parcel constructor is the only constructor declared, so Java generates no
 * no-argument one. As a result, new UpholdListInfo() does not compile, and only this package and
 * subclasses can construct it directly.
 */
public class UpholdListInfo implements MultiItemEntity, Parcelable {
    /**
     * The fields have package access, so other classes in this package can read them directly and
     * see null where the getters would return "".
     */
    String bizName;
    String bizType;
    String bid;
    //    顶层运单自增id
    String id;
    String goodsWeight;
    //    货主
    String cargoOwner;
    //    货代
    String deptName;
    String sid;
    //    货主id
    String cargoOwnerId;
    //    货代id
    String deptId;
    //    船名称
    String shipName;
    //    CSN设备编号
    String csn;
    //    装货时间
    String loadDate;
    public String getBid() {
        // Like every getter in this class, it maps a null field to "". After setBid(null) the
        // getter returns "", so an empty check cannot tell an unset value from an empty one.
        return bid==null?"":bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getBizName() {
        return bizName==null?"":bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getBizType() {
        return bizType==null?"":bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    /**
     * Reports view type 0 for every instance, so a BaseRecyclerViewAdapterHelper multi-item
     * adapter binds all of them with the layout registered for type 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
//    起点位置
    String originPlace;
    String shipModel;
    //    终点位置
    String destinationPlace;
    String shipType;

    public String getBuildState() {
        return buildState==null?"":buildState;
    }

    public void setBuildState(String buildState) {
        this.buildState = buildState;
    }

    /**
     * The state is a string code, so callers must compare it as a string, for example
     * "1".equals(getBuildState()), not as a number.
     */
    String buildState;//0货物待定1在装货中

    public String getGoodsType() {
        return goodsType==null?"":goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    String goodsType;

    public void setId(String id) {
        this.id = id;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setCargoOwner(String cargoOwner) {
        this.cargoOwner = cargoOwner;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setCargoOwnerId(String cargoOwnerId) {
        this.cargoOwnerId = cargoOwnerId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setShipModel(String shipModel) {
        this.shipModel = shipModel;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setPalletsId(String palletsId) {
        this.palletsId = palletsId;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
    //    PalletsID电子标签编号
    String palletsId;
    String releaseTime;
    public String getId() {
        return id==null?"":id;
    }

    public String getGoodsWeight() {
        return goodsWeight==null?"":goodsWeight;
    }

    public String getCargoOwner() {
        return cargoOwner==null?"":cargoOwner;
    }

    public String getDeptName() {
        return deptName==null?"":deptName;
    }

    public String getSid() {
        return sid==null?"":sid;
    }

    public String getCargoOwnerId() {
        return cargoOwnerId==null?"":cargoOwnerId;
    }

    public String getDeptId() {
        return deptId==null?"":deptId;
    }

    public String getShipName() {
        return shipName==null?"":shipName;
    }

    public String getCsn() {
        return csn==null?"":csn;
    }

    public String getLoadDate() {
        return loadDate==null?"":loadDate;
    }

    public String getOriginPlace() {
        return originPlace==null?"":originPlace;
    }

    public String getShipModel() {
        return shipModel==null?"":shipModel;
    }

    public String getDestinationPlace() {
        return destinationPlace==null?"":destinationPlace;
    }

    public String getShipType() {
        return shipType==null?"":shipType;
    }

    public String getPalletsId() {
        return palletsId==null?"":palletsId;
    }

    public String getReleaseTime() {
        return releaseTime==null?"":releaseTime;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twenty-one fields as strings, in an order different from their declaration, and
     * the flags argument is not used. Parcel.readString gives back null for a written null, so an
     * unset field stays null after the round trip and still reads as "" through its getter.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cargoOwner);
        dest.writeString(this.deptName);
        dest.writeString(this.originPlace);
        dest.writeString(this.cargoOwnerId);
        dest.writeString(this.deptId);
        dest.writeString(this.shipName);
        dest.writeString(this.loadDate);
        dest.writeString(this.goodsWeight);
        dest.writeString(this.sid);
        dest.writeString(this.buildState);
        dest.writeString(this.bizName);
        dest.writeString(this.shipType);
        dest.writeString(this.destinationPlace);
        dest.writeString(this.id);
        dest.writeString(this.shipModel);
        dest.writeString(this.bid);
        dest.writeString(this.bizType);
        dest.writeString(this.csn);
        dest.writeString(this.goodsType);
        dest.writeString(this.palletsId);
        dest.writeString(this.releaseTime);
    }

    // Reads back in the same order as writeToParcel
    protected UpholdListInfo(Parcel in) {
        // Every field is a string, so reordering, adding or dropping a field on only one side
        // throws nothing. Instead each later value lands silently in the wrong field, for example
        // the owner's name ending up in deptName.
        this.cargoOwner = in.readString();
        this.deptName = in.readString();
        this.originPlace = in.readString();
        this.cargoOwnerId = in.readString();
        this.deptId = in.readString();
        this.shipName = in.readString();
        this.loadDate = in.readString();
        this.goodsWeight = in.readString();
        this.sid = in.readString();
        this.buildState = in.readString();
        this.bizName = in.readString();
        this.shipType = in.readString();
        this.destinationPlace = in.readString();
        this.id = in.readString();
        this.shipModel = in.readString();
        this.bid = in.readString();
        this.bizType = in.readString();
        this.csn = in.readString();
        this.goodsType = in.readString();
        this.palletsId = in.readString();
        this.releaseTime = in.readString();
    }

    /**
     * Parcelable requires this static field, and the platform looks it up by name to unflatten
     * instances. createFromParcel delegates to the Parcel constructor, and newArray returns an
     * array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<UpholdListInfo> CREATOR = new Parcelable.Creator<UpholdListInfo>() {
        @Override
        public UpholdListInfo createFromParcel(Parcel source) {
            return new UpholdListInfo(source);
        }

        @Override
        public UpholdListInfo[] newArray(int size) {
            return new UpholdListInfo[size];
        }
    };
}
