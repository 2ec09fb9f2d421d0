/*
 * Holds a reply made of an int code, a String message and a list of DataBean records, where each
 * record is a flat set of fields with one getter and one setter apiece. No method here computes,
 * checks or converts anything: each getter returns its stored field unchanged and each setter
 * overwrites it. A field left unset therefore reads back as null, or as 0 for code. Most DataBean
 * fields are typed Object and nine are typed String, so a caller must check the runtime type of an
 * Object value before using it. Unlike the payment beans, getData hands back null rather than an
 * empty list when no list was set.
 */
package com.obmetra.goodluck.bean;

import java.util.List;

/**
 * Declares no constructor, so the default one leaves code at 0 and msg and data at null until the
 * setters run; no field is final, so any holder of the instance can change it later.
 */
public class PalletsListBean {
    /**
     * Primitive int, so an absent value reads as 0, and a stored 0 can't be told apart from a code
     * that was never set.
     */
    private int code;
    /**
     * Null until setMsg runs; getMsg applies no fallback, so a caller that calls msg.length() on
     * an unset bean throws NullPointerException.
     */
    private String msg;
    /**
     * Kept by reference: setData stores the caller's own list and getData returns that same
     * object, so an add or remove made through either side shows in the other.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null when setData was never called or was given null; a for-each loop over that
     * result throws NullPointerException, so callers must check it first.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Plain assignment with no range check, so any int, negative ones included, is stored as
     * given.
     */
    public void setCode(int code) {

        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Replaces the whole list reference; passing null makes later getData calls return null again.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a record can be built with new PalletsListBean.DataBean() without
     * any outer instance. It holds no logic: every field is private and reached only through its
     * own getter and setter.
     */
    public static class DataBean {
        /**
         * An Object field accepts any value, such as a number, string, list or map, and nothing
         * here narrows it. A caller must test with instanceof before casting, because a wrong cast
         * throws ClassCastException; for example, casting a stored Integer to String fails.
         */
        private Object actualFreightPrice;
        /**
         * Typed Object while tonnage is typed String, so code that handles both weights can't
         * treat them with one type.
         */
        private Object actualTonnage;
        private Object arriveBfgTime;
        private Object arriveCjkTime;
        private Object arriveTransitPortLocation;
        private Object arriveTransitPortTime;
        private Object avgTimeConsuming;
        private Object berthingTime;
        /**
         * One of the nine String fields (with carrierName, destinationPlace, goodsName,
         * goodsWeight, originPlace, palletsName, preLoadDate and tonnage); its accessors need no
         * cast but still yield null when unset.
         */
        private String bid;
        private Object bidUpdateTime;
        private Object bidderId;
        private Object bidderName;
        private Object bidderShortName;
        /**
         * Declared as Object, not as a List, so list methods are only reachable after an
         * instanceof List check and a cast.
         */
        private Object bizCoalVarietyList;
        private Object bizReadState;
        private Object bizSource;
        private Object bizType;
        private Object bizUserUid;
        private Object buildState;
        private Object businessId;
        private Object cabinType;
        private Object carrierId;
        private String carrierName;
        private Object carrierShortName;
        private Object cdType;
        private Object closedTime;
        /**
         * Typed Object rather than Set, like deptIdSet and ftCompIdSet, so set operations need a
         * type check and a cast first.
         */
        private Object compIdSet;
        private Object connectionSchemeUrl;
        private Object consignerId;
        private Object consignerName;
        private Object consignerShortName;
        private Object contactName;
        private Object contactPhone;
        private Object contactUid;
        private Object createBy;
        /**
         * Time fields such as this one are typed Object, so no Date or time type and no format is
         * enforced; the stored value is whatever the setter received.
         */
        private Object createTime;
        private Object creator;
        private Object dailyId;
        private Object dataScope;
        private Object deptId;
        private Object deptIdSet;
        private Object deptName;
        private String destinationPlace;
        private Object destinationPort;
        private Object flag;
        private Object ftCompIdSet;
        private String goodsName;
        private Object goodsType;
        /**
         * Held as text, not as a number, so arithmetic needs parsing first:
         * Double.parseDouble("12.5") gives 12.5, while non-numeric text makes that call throw
         * NumberFormatException.
         */
        private String goodsWeight;
        private Object hyReleaseTime;
        /**
         * Typed Object, so comparing ids of two records should use equals; == is true only when
         * both refer to the same object, even if they hold equal numbers.
         */
        private Object id;
        private Object isCloudStorage;
        private Object leaveBfgTime;
        private Object leaveTransitPortTime;
        private Object lightering;
        private Object lighteringFlag;
        private Object loadingTime;
        private Object mergeBizState;
        private Object mergeState;
        private Object mmsi;
        private Object monitorState;
        /**
         * A separate field from palletsName, and neither setter touches the other.
         */
        private Object name;
        private Object northPort;
        private Object openState;
        private Object orderType;
        private String originPlace;
        private Object originPort;
        /**
         * Set independently of palletsNameOriginal; writing one leaves the other as it was.
         */
        private String palletsName;
        private Object palletsNameOriginal;
        private Object params;
        private Object platformPayState;
        private Object preArriveTransitPortTime;
        private Object preLeaveTransitPortTime;
        /**
         * Kept as a plain string with no date parsing or format check, so any conversion must
         * match whatever form the string already carries.
         */
        private String preLoadDate;
        private Object rangeDays;
        private Object receiverId;
        private Object receiverName;
        private Object receiverShortName;
        private Object releaseState;
        private Object releaseTime;
        private Object releaseUser;
        private Object remark;
        private Object sailTime;
        private Object saleType;
        private Object searchValue;
        private Object shipName;
        private Object shipTonnage;
        private Object shipperId;
        private Object shipperName;
        private Object shipperShortName;
        private Object showState;
        private Object siteName;
        private Object sitePhone;
        private Object siteUid;
        private Object state;
        private Object swType;
        /**
         * Text like goodsWeight, so sums or comparisons need parsing first; comparing two tonnage
         * strings with compareTo orders them by character, so "9" sorts after "10".
         */
        private String tonnage;
        private Object transhipmentPort;
        private Object unloadingTime;
        private Object updateBy;
        private Object updateTime;
        private Object userName;
        private Object voyageNumber;
        private Object workType;
        private Object xingangFlag;
        private Object zhuangzaiTonnage;

        /**
         * Getters in DataBean return the field as stored with no default, so an unset field gives
         * null.
         */
        public Object getActualFreightPrice() {
            return actualFreightPrice;
        }

        /**
         * Setters in DataBean assign without any check, so null or a value of any type replaces
         * the old one.
         */
        public void setActualFreightPrice(Object actualFreightPrice) {
            this.actualFreightPrice = actualFreightPrice;
        }

        public Object getActualTonnage() {
            return actualTonnage;
        }

        public void setActualTonnage(Object actualTonnage) {
            this.actualTonnage = actualTonnage;
        }

        public Object getArriveBfgTime() {
            return arriveBfgTime;
        }

        public void setArriveBfgTime(Object arriveBfgTime) {
            this.arriveBfgTime = arriveBfgTime;
        }

        public Object getArriveCjkTime() {
            return arriveCjkTime;
        }

        public void setArriveCjkTime(Object arriveCjkTime) {
            this.arriveCjkTime = arriveCjkTime;
        }

        public Object getArriveTransitPortLocation() {
            return arriveTransitPortLocation;
        }

        public void setArriveTransitPortLocation(Object arriveTransitPortLocation) {
            this.arriveTransitPortLocation = arriveTransitPortLocation;
        }

        public Object getArriveTransitPortTime() {
            return arriveTransitPortTime;
        }

        public void setArriveTransitPortTime(Object arriveTransitPortTime) {
            this.arriveTransitPortTime = arriveTransitPortTime;
        }

        public Object getAvgTimeConsuming() {
            return avgTimeConsuming;
        }

        public void setAvgTimeConsuming(Object avgTimeConsuming) {
            this.avgTimeConsuming = avgTimeConsuming;
        }

        public Object getBerthingTime() {
            return berthingTime;
        }

        public void setBerthingTime(Object berthingTime) {
            this.berthingTime = berthingTime;
        }

        /**
         * Returns a String, so no cast is needed, but the result is null until setBid runs.
         */
        public String getBid() {
            return bid;
        }

        /**
         * Stores the reference as given; an empty string and null remain distinct values.
         */
        public void setBid(String bid) {
            this.bid = bid;
        }

        public Object getBidUpdateTime() {
            return bidUpdateTime;
        }

        public void setBidUpdateTime(Object bidUpdateTime) {
            this.bidUpdateTime = bidUpdateTime;
        }

        public Object getBidderId() {
            return bidderId;
        }

        public void setBidderId(Object bidderId) {
            this.bidderId = bidderId;
        }

        public Object getBidderName() {
            return bidderName;
        }

        public void setBidderName(Object bidderName) {
            this.bidderName = bidderName;
        }

        public Object getBidderShortName() {
            return bidderShortName;
        }

        public void setBidderShortName(Object bidderShortName) {
            this.bidderShortName = bidderShortName;
        }

        public Object getBizCoalVarietyList() {
            return bizCoalVarietyList;
        }

        /**
         * Takes any Object, so a caller can store a non-list value here and a later cast to List
         * will fail at that point.
         */
        public void setBizCoalVarietyList(Object bizCoalVarietyList) {
            this.bizCoalVarietyList = bizCoalVarietyList;
        }

        public Object getBizReadState() {
            return bizReadState;
        }

        public void setBizReadState(Object bizReadState) {
            this.bizReadState = bizReadState;
        }

        public Object getBizSource() {
            return bizSource;
        }

        public void setBizSource(Object bizSource) {
            this.bizSource = bizSource;
        }

        public Object getBizType() {
            return bizType;
        }

        public void setBizType(Object bizType) {
            this.bizType = bizType;
        }

        public Object getBizUserUid() {
            return bizUserUid;
        }

        public void setBizUserUid(Object bizUserUid) {
            this.bizUserUid = bizUserUid;
        }

        public Object getBuildState() {
            return buildState;
        }

        public void setBuildState(Object buildState) {
            this.buildState = buildState;
        }

        public Object getBusinessId() {
            return businessId;
        }

        public void setBusinessId(Object businessId) {
            this.businessId = businessId;
        }

        public Object getCabinType() {
            return cabinType;
        }

        public void setCabinType(Object cabinType) {
            this.cabinType = cabinType;
        }

        public Object getCarrierId() {
            return carrierId;
        }

        public void setCarrierId(Object carrierId) {
            this.carrierId = carrierId;
        }

        /**
         * Returns a String with no fallback, so displaying it needs a null check to avoid showing
         * or dereferencing null.
         */
        public String getCarrierName() {
            return carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public Object getCarrierShortName() {
            return carrierShortName;
        }

        public void setCarrierShortName(Object carrierShortName) {
            this.carrierShortName = carrierShortName;
        }

        public Object getCdType() {
            return cdType;
        }

        public void setCdType(Object cdType) {
            this.cdType = cdType;
        }

        public Object getClosedTime() {
            return closedTime;
        }

        public void setClosedTime(Object closedTime) {
            this.closedTime = closedTime;
        }

        public Object getCompIdSet() {
            return compIdSet;
        }

        public void setCompIdSet(Object compIdSet) {
            this.compIdSet = compIdSet;
        }

        public Object getConnectionSchemeUrl() {
            return connectionSchemeUrl;
        }

        public void setConnectionSchemeUrl(Object connectionSchemeUrl) {
            this.connectionSchemeUrl = connectionSchemeUrl;
        }

        public Object getConsignerId() {
            return consignerId;
        }

        public void setConsignerId(Object consignerId) {
            this.consignerId = consignerId;
        }

        public Object getConsignerName() {
            return consignerName;
        }

        public void setConsignerName(Object consignerName) {
            this.consignerName = consignerName;
        }

        public Object getConsignerShortName() {
            return consignerShortName;
        }

        public void setConsignerShortName(Object consignerShortName) {
            this.consignerShortName = consignerShortName;
        }

        public Object getContactName() {
            return contactName;
        }

        public void setContactName(Object contactName) {
            this.contactName = contactName;
        }

        public Object getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(Object contactPhone) {
            this.contactPhone = contactPhone;
        }

        public Object getContactUid() {
            return contactUid;
        }

        public void setContactUid(Object contactUid) {
            this.contactUid = contactUid;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public Object getDailyId() {
            return dailyId;
        }

        public void setDailyId(Object dailyId) {
            this.dailyId = dailyId;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public Object getDeptIdSet() {
            return deptIdSet;
        }

        public void setDeptIdSet(Object deptIdSet) {
            this.deptIdSet = deptIdSet;
        }

        public Object getDeptName() {
            return deptName;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public String getDestinationPlace() {
            return destinationPlace;
        }

        public void setDestinationPlace(String destinationPlace) {
            this.destinationPlace = destinationPlace;
        }

        public Object getDestinationPort() {
            return destinationPort;
        }

        public void setDestinationPort(Object destinationPort) {
            this.destinationPort = destinationPort;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getFtCompIdSet() {
            return ftCompIdSet;
        }

        public void setFtCompIdSet(Object ftCompIdSet) {
            this.ftCompIdSet = ftCompIdSet;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        /**
         * The value is text; see the goodsWeight field for parsing before arithmetic.
         */
        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public Object getHyReleaseTime() {
            return hyReleaseTime;
        }

        public void setHyReleaseTime(Object hyReleaseTime) {
            this.hyReleaseTime = hyReleaseTime;
        }

        public Object getId() {
            return id;
        }

        /**
         * Any type can be stored as the id; two records may hold equal ids, because nothing here
         * checks for duplicates.
         */
        public void setId(Object id) {
            this.id = id;
        }

        /**
         * Returns Object, not boolean, so a test such as Boolean.TRUE.equals(getIsCloudStorage())
         * avoids a cast and treats null or any non-Boolean value as false.
         */
        public Object getIsCloudStorage() {
            return isCloudStorage;
        }

        public void setIsCloudStorage(Object isCloudStorage) {
            this.isCloudStorage = isCloudStorage;
        }

        public Object getLeaveBfgTime() {
            return leaveBfgTime;
        }

        public void setLeaveBfgTime(Object leaveBfgTime) {
            this.leaveBfgTime = leaveBfgTime;
        }

        public Object getLeaveTransitPortTime() {
            return leaveTransitPortTime;
        }

        public void setLeaveTransitPortTime(Object leaveTransitPortTime) {
            this.leaveTransitPortTime = leaveTransitPortTime;
        }

        public Object getLightering() {
            return lightering;
        }

        public void setLightering(Object lightering) {
            this.lightering = lightering;
        }

        /**
         * Also typed Object; it is a field apart from lightering, and setting one does not change
         * the other.
         */
        public Object getLighteringFlag() {
            return lighteringFlag;
        }

        public void setLighteringFlag(Object lighteringFlag) {
            this.lighteringFlag = lighteringFlag;
        }

        public Object getLoadingTime() {
            return loadingTime;
        }

        public void setLoadingTime(Object loadingTime) {
            this.loadingTime = loadingTime;
        }

        public Object getMergeBizState() {
            return mergeBizState;
        }

        public void setMergeBizState(Object mergeBizState) {
            this.mergeBizState = mergeBizState;
        }

        public Object getMergeState() {
            return mergeState;
        }

        public void setMergeState(Object mergeState) {
            this.mergeState = mergeState;
        }

        public Object getMmsi() {
            return mmsi;
        }

        public void setMmsi(Object mmsi) {
            this.mmsi = mmsi;
        }

        public Object getMonitorState() {
            return monitorState;
        }

        public void setMonitorState(Object monitorState) {
            this.monitorState = monitorState;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getNorthPort() {
            return northPort;
        }

        public void setNorthPort(Object northPort) {
            this.northPort = northPort;
        }

        public Object getOpenState() {
            return openState;
        }

        public void setOpenState(Object openState) {
            this.openState = openState;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public String getOriginPlace() {
            return originPlace;
        }

        public void setOriginPlace(String originPlace) {
            this.originPlace = originPlace;
        }

        public Object getOriginPort() {
            return originPort;
        }

        public void setOriginPort(Object originPort) {
            this.originPort = originPort;
        }

        public String getPalletsName() {
            return palletsName;
        }

        public void setPalletsName(String palletsName) {
            this.palletsName = palletsName;
        }

        public Object getPalletsNameOriginal() {
            return palletsNameOriginal;
        }

        public void setPalletsNameOriginal(Object palletsNameOriginal) {
            this.palletsNameOriginal = palletsNameOriginal;
        }

        public Object getParams() {
            return params;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public Object getPlatformPayState() {
            return platformPayState;
        }

        public void setPlatformPayState(Object platformPayState) {
            this.platformPayState = platformPayState;
        }

        public Object getPreArriveTransitPortTime() {
            return preArriveTransitPortTime;
        }

        public void setPreArriveTransitPortTime(Object preArriveTransitPortTime) {
            this.preArriveTransitPortTime = preArriveTransitPortTime;
        }

        public Object getPreLeaveTransitPortTime() {
            return preLeaveTransitPortTime;
        }

        public void setPreLeaveTransitPortTime(Object preLeaveTransitPortTime) {
            this.preLeaveTransitPortTime = preLeaveTransitPortTime;
        }

        /**
         * The date comes back exactly as it was set, with no trimming or normalising.
         */
        public String getPreLoadDate() {
            return preLoadDate;
        }

        public void setPreLoadDate(String preLoadDate) {
            this.preLoadDate = preLoadDate;
        }

        public Object getRangeDays() {
            return rangeDays;
        }

        public void setRangeDays(Object rangeDays) {
            this.rangeDays = rangeDays;
        }

        public Object getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(Object receiverId) {
            this.receiverId = receiverId;
        }

        public Object getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(Object receiverName) {
            this.receiverName = receiverName;
        }

        public Object getReceiverShortName() {
            return receiverShortName;
        }

        public void setReceiverShortName(Object receiverShortName) {
            this.receiverShortName = receiverShortName;
        }

        public Object getReleaseState() {
            return releaseState;
        }

        public void setReleaseState(Object releaseState) {
            this.releaseState = releaseState;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        public Object getReleaseUser() {
            return releaseUser;
        }

        public void setReleaseUser(Object releaseUser) {
            this.releaseUser = releaseUser;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getSailTime() {
            return sailTime;
        }

        public void setSailTime(Object sailTime) {
            this.sailTime = sailTime;
        }

        public Object getSaleType() {
            return saleType;
        }

        public void setSaleType(Object saleType) {
            this.saleType = saleType;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public Object getShipName() {
            return shipName;
        }

        public void setShipName(Object shipName) {
            this.shipName = shipName;
        }

        public Object getShipTonnage() {
            return shipTonnage;
        }

        public void setShipTonnage(Object shipTonnage) {
            this.shipTonnage = shipTonnage;
        }

        public Object getShipperId() {
            return shipperId;
        }

        public void setShipperId(Object shipperId) {
            this.shipperId = shipperId;
        }

        public Object getShipperName() {
            return shipperName;
        }

        public void setShipperName(Object shipperName) {
            this.shipperName = shipperName;
        }

        public Object getShipperShortName() {
            return shipperShortName;
        }

        public void setShipperShortName(Object shipperShortName) {
            this.shipperShortName = shipperShortName;
        }

        public Object getShowState() {
            return showState;
        }

        public void setShowState(Object showState) {
            this.showState = showState;
        }

        public Object getSiteName() {
            return siteName;
        }

        public void setSiteName(Object siteName) {
            this.siteName = siteName;
        }

        public Object getSitePhone() {
            return sitePhone;
        }

        public void setSitePhone(Object sitePhone) {
            this.sitePhone = sitePhone;
        }

        public Object getSiteUid() {
            return siteUid;
        }

        public void setSiteUid(Object siteUid) {
            this.siteUid = siteUid;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getSwType() {
            return swType;
        }

        public void setSwType(Object swType) {
            this.swType = swType;
        }

        /**
         * Returns the raw text; the caller parses it when a number is needed.
         */
        public String getTonnage() {
            return tonnage;
        }

        /**
         * No numeric check on input, so any string, including non-numeric text, is accepted.
         */
        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public Object getTranshipmentPort() {
            return transhipmentPort;
        }

        public void setTranshipmentPort(Object transhipmentPort) {
            this.transhipmentPort = transhipmentPort;
        }

        public Object getUnloadingTime() {
            return unloadingTime;
        }

        public void setUnloadingTime(Object unloadingTime) {
            this.unloadingTime = unloadingTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getVoyageNumber() {
            return voyageNumber;
        }

        public void setVoyageNumber(Object voyageNumber) {
            this.voyageNumber = voyageNumber;
        }

        public Object getWorkType() {
            return workType;
        }

        public void setWorkType(Object workType) {
            this.workType = workType;
        }

        /**
         * Returns Object, so apply the same Boolean.TRUE.equals check as for isCloudStorage rather
         * than casting to boolean.
         */
        public Object getXingangFlag() {
            return xingangFlag;
        }

        public void setXingangFlag(Object xingangFlag) {
            this.xingangFlag = xingangFlag;
        }

        /**
         * Typed Object unlike tonnage, so the two load figures can't be read through one type
         * without a check.
         */
        public Object getZhuangzaiTonnage() {
            return zhuangzaiTonnage;
        }

        public void setZhuangzaiTonnage(Object zhuangzaiTonnage) {
            this.zhuangzaiTonnage = zhuangzaiTonnage;
        }
    }
}
