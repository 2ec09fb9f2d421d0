/*
 * Carries one report's details: three ShipListInfo lists, a ReportInfo in biz, and several status,
 * place and count Strings. String and list getters substitute empty values for null, but getBiz
 * returns null when biz is unset. Through the Parcelable methods, only znShips, biz and
 * quoteShipList are written and read back. A bean rebuilt from a Parcel therefore has every other
 * field unset. writeToParcel and the Parcel constructor must stay in step, because a Parcel is
 * read back strictly in the order it was written.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsBean extends BaseBean implements Parcelable {

    /**
     * 申请清单内容
     */
    private List<ShipListInfo> applyList;
    /**
     * 波次状态
     */
    private String bcState;
    /**
     * 发货目的地portCode
     */
    private String destinationPlace;
    /**
     * 发货起始地portCode
     */
    private String originPlace;
    /**
     * 平台支付状态
     */
    private String platformPayState;

    /**
     * 已确定船期右侧信息列表
     */
    private List<ShipListInfo> znShips;
    /**
     * 已确定船期左侧信息
     */
    private ReportInfo biz;
    /**
     * 待报价清单
     */
    private List<ShipListInfo> quoteShipList;
    private String syDw;

    private String ysqNum;

    private String ysqWqrNum;

    private String ysqYqrNum;


    /**
     * Leaves every field null, so the getters return their empty defaults and getBiz returns null.
     */
    public ReportDetailsBean() {

    }

    public List<ShipListInfo> getApplyList() {
        return applyList == null ? new ArrayList<>() : applyList;
    }

    public String getBcState() {
        return bcState == null ? "" : bcState;
    }

    /**
     * Unlike the other getters, this returns null when biz was never set; check the result before
     * use.
     */
    public ReportInfo getBiz() {
        return biz;
    }

    public String getDestinationPlace() {
        return destinationPlace == null ? "" : destinationPlace;
    }

    public String getOriginPlace() {
        return originPlace == null ? "" : originPlace;
    }

    public String getPlatformPayState() {
        return platformPayState == null ? "" : platformPayState;
    }

    public List<ShipListInfo> getQuoteShipList() {
        return quoteShipList == null ? new ArrayList<>() : quoteShipList;
    }

    public String getSyDw() {
        return syDw == null ? "" : syDw;
    }

    public String getYsqNum() {
        return ysqNum == null ? "" : ysqNum;
    }

    public String getYsqWqrNum() {
        return ysqWqrNum == null ? "" : ysqWqrNum;
    }

    public String getYsqYqrNum() {
        return ysqYqrNum == null ? "" : ysqYqrNum;
    }

    /**
     * getZnList and getZnShips read the same znShips field, and setZnList and setZnShips both
     * assign it. Either name returns the same list, and the last setter called wins.
     */
    public List<ShipListInfo> getZnList() {
        return znShips == null ? new ArrayList<>() : znShips;
    }

    public List<ShipListInfo> getZnShips() {
        return znShips == null ? new ArrayList<>() : znShips;
    }

    public void setApplyList(List<ShipListInfo> applyList) {
        this.applyList = applyList;
    }

    public void setBcState(String bcState) {
        this.bcState = bcState;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    /**
     * Assigns the biz field that getBiz returns; no other setter writes biz.
     */
    public void setFtPallets(ReportInfo ftPallets) {
        this.biz = ftPallets;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setPlatformPayState(String platformPayState) {
        this.platformPayState = platformPayState;
    }

    public void setQuoteShipList(List<ShipListInfo> quoteShipList) {
        this.quoteShipList = quoteShipList;
    }

    public void setSyDw(String syDw) {
        this.syDw = syDw;
    }

    public void setYsqNum(String ysqNum) {
        this.ysqNum = ysqNum;
    }

    public void setYsqWqrNum(String ysqWqrNum) {
        this.ysqWqrNum = ysqWqrNum;
    }

    public void setYsqYqrNum(String ysqYqrNum) {
        this.ysqYqrNum = ysqYqrNum;
    }

    public void setZnList(List<ShipListInfo> znList) {
        this.znShips = znList;
    }

    public void setZnShips(List<ShipListInfo> znShips) {
        this.znShips = znShips;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as an absent list, and the Parcel constructor then leaves an
        // empty ArrayList in its place. Reordering these writes without reordering the reads makes
        // each field pick up another field's data.
        dest.writeList(this.znShips);
        dest.writeParcelable(this.biz, flags);
        dest.writeList(this.quoteShipList);
    }

    // Reads in the same order writeToParcel writes: znShips, biz, quoteShipList
    protected ReportDetailsBean(Parcel in) {
        // readList appends into an existing list, so an empty ArrayList must be created first. A
        // list written as null therefore comes back empty rather than null.
        this.znShips = new ArrayList<>();
        in.readList(this.znShips, ShipListInfo.class.getClassLoader());
        // Uses ReportInfo's class loader to rebuild biz; a biz written as null reads back as null.
        this.biz = in.readParcelable(ReportInfo.class.getClassLoader());
        this.quoteShipList = new ArrayList<>();
        in.readList(this.quoteShipList, ShipListInfo.class.getClassLoader());
    }

    /**
     * Android reads this public static CREATOR field to rebuild beans from a Parcel and to
     * allocate arrays of them. newArray returns an array whose slots are all null.
     */
    public static final Creator<ReportDetailsBean> CREATOR = new Creator<ReportDetailsBean>() {
        @Override
        public ReportDetailsBean createFromParcel(Parcel source) {
            return new ReportDetailsBean(source);
        }

        @Override
        public ReportDetailsBean[] newArray(int size) {
            return new ReportDetailsBean[size];
        }
    };
}
