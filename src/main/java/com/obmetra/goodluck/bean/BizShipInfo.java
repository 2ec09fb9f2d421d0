/*
 * Holds one ship record as mostly String fields and lets Android pass it between components as a
 * Parcelable. The Parcel constructor and writeToParcel must stay in lockstep: writeToParcel writes
 * bid through pwd as strings and then firstInstall as an int, and the constructor reads them back
 * in that same order. The fields declared after firstInstall are not part of that exchange, so on
 * a copy rebuilt through CREATOR they are null or 0. Nearly every String getter maps null to an
 * empty string, so callers can display or compare values without null checks.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor declared here takes a Parcel, so the class has no no-argument constructor.
 * Values are otherwise filled in through the setters.
 */
public class BizShipInfo implements Parcelable {

    /**
     * The fields from bid down to pwd, plus firstInstall, form the parcelled set. Adding a field
     * to that set means adding a write in writeToParcel and a read at the same position in the
     * constructor.
     */
    private String bid;
    private String bizName;
    private String contactName;
    private String contactPhone;
    private String createTime;
    private String creator;
    private String csn;
    private String id;
    private String installTime;
    private String isInstallCamera;
    private String shipName;
    private String shipType;
    private String sid;
    private String staffGauge;
    private String tonnage;
    private String transportTimes;
    private String shipModel;
    private String channel;
    private String cameraNum;
    private String installer;
    private String bindState;
    private String isBall;
    private String demurrageType;
    private String account;
    private String pwd;
    /**
     * A primitive int, so it defaults to 0 and its getter needs no null check. It is the last
     * value in the parcel and is carried with writeInt and readInt, not as a string.
     */
    private int firstInstall;
    /**
     * From here down, no field is written to or read from the parcel. Values set on these fields
     * do not survive createFromParcel and read back as empty strings, or as 0 for the int fields.
     */
    private String fullLoadTonnage;//满载吨位
    private String lossLoadTonnage;
    private String preLoadWeight;//预载重量
    private String dischargeTonnage;//卸货吨位
    private String loadingWeather;//装货天气
    private String transitDamage;//在途损伤
    private String source;
    /**
     * An int outside the parcelled set. It defaults to 0, and getRouteNum returns 0 on any copy
     * rebuilt from a parcel.
     */
    private int routeNum;
    private String seaportAgent;
    /**
     * Two fields are declared on one line, and both getters map null to an empty string.
     */
    private String parentShipId,parentShipName;
    private String shipOwnerName,shipOwnerPhone;
    /**
     * An int outside the parcelled set, so it is 0 until setPlatformPayState is called.
     */
    private int platformPayState;
    private String destinationPlace,destinationPort,originPlace;//目的地，目的港，起运地

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel is positional, so
     * dropping or reordering one read shifts every later value into the wrong field; for example,
     * removing the csn read would put the id string into csn. Fields not read here stay null or 0.
     */
    protected BizShipInfo(Parcel in) {
        bid = in.readString();
        bizName = in.readString();
        contactName = in.readString();
        contactPhone = in.readString();
        createTime = in.readString();
        creator = in.readString();
        csn = in.readString();
        id = in.readString();
        installTime = in.readString();
        isInstallCamera = in.readString();
        shipName = in.readString();
        shipType = in.readString();
        sid = in.readString();
        staffGauge = in.readString();
        tonnage = in.readString();
        transportTimes = in.readString();
        shipModel = in.readString();
        channel = in.readString();
        cameraNum = in.readString();
        installer = in.readString();
        bindState = in.readString();
        isBall = in.readString();
        demurrageType = in.readString();
        account = in.readString();
        pwd = in.readString();
        // Read last and as an int because writeToParcel writes firstInstall last with writeInt.
        // Reading it any other way would misalign the stream.
        firstInstall=in.readInt();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bid);
        dest.writeString(bizName);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeString(createTime);
        dest.writeString(creator);
        dest.writeString(csn);
        dest.writeString(id);
        dest.writeString(installTime);
        dest.writeString(isInstallCamera);
        dest.writeString(shipName);
        dest.writeString(shipType);
        dest.writeString(sid);
        dest.writeString(staffGauge);
        dest.writeString(tonnage);
        dest.writeString(transportTimes);
        dest.writeString(shipModel);
        dest.writeString(channel);
        dest.writeString(cameraNum);
        dest.writeString(installer);
        dest.writeString(bindState);
        dest.writeString(isBall);
        dest.writeString(demurrageType);
        dest.writeString(account);
        dest.writeString(pwd);
        dest.writeInt(firstInstall);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static field with exactly this name to rebuild Parcelables.
     * createFromParcel delegates to the Parcel constructor. newArray only allocates an array, so
     * size 3 gives three null slots.
     */
    public static final Creator<BizShipInfo> CREATOR = new Creator<BizShipInfo>() {
        @Override
        public BizShipInfo createFromParcel(Parcel in) {
            return new BizShipInfo(in);
        }

        @Override
        public BizShipInfo[] newArray(int size) {
            return new BizShipInfo[size];
        }
    };

    /**
     * Like most getters in this class, it returns an empty string instead of null, so a field that
     * was never set reads as "".
     */
    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getBindState() {
        return bindState == null ? "" : bindState;
    }

    public String getBizName() {
        return bizName == null ? "" : bizName;
    }

    public String getCameraNum() {
        return cameraNum == null ? "" : cameraNum;
    }

    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public String getContactName() {
        return contactName == null ? "" : contactName;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getCreator() {
        return creator == null ? "" : creator;
    }

    public String getCsn() {
        return csn == null ? "" : csn;
    }

    public String getDemurrageType() {
        return demurrageType == null ? "" : demurrageType;
    }

    public String getDestinationPlace() {
        return destinationPlace==null?"":destinationPlace;
    }

    public String getDestinationPort() {
        return destinationPort==null?"":destinationPort;
    }

    public String getDischargeTonnage() {
        return dischargeTonnage==null?"":dischargeTonnage;
    }

    /**
     * Returns the raw int, which is 0 when the field was never set.
     */
    public int getFirstInstall() {
        return firstInstall;
    }

    public String getFullLoadTonnage() {
        return fullLoadTonnage==null?"":fullLoadTonnage;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInstallTime() {
        return installTime == null ? "" : installTime;
    }

    public String getInstaller() {
        return installer == null ? "" : installer;
    }

    public String getIsBall() {
        return isBall == null ? "" : isBall;
    }

    public String getIsInstallCamera() {
        return isInstallCamera == null ? "" : isInstallCamera;
    }

    public String getLoadingWeather() {
        return loadingWeather==null?"":loadingWeather;
    }

    public String getLossLoadTonnage() {
        return lossLoadTonnage==null?"":lossLoadTonnage;
    }

    public String getOriginPlace() {
        return originPlace==null?"":originPlace;
    }

    public String getParentShipId() {
        return parentShipId==null?"":parentShipId;
    }

    public String getParentShipName() {
        return parentShipName==null?"":parentShipName;
    }

    /**
     * Returns 0 until set, because this field is not part of the parcel.
     */
    public int getPlatformPayState() {
        return platformPayState;
    }

    public String getPreLoadWeight() {
        return preLoadWeight==null?"":preLoadWeight;
    }

    public String getPwd() {
        return pwd == null ? "" : pwd;
    }

    public int getRouteNum() {
        return routeNum;
    }

    public String getSeaportAgent() {
        return seaportAgent==null?"":seaportAgent;
    }

    /**
     * Unlike the other String getters, this one returns the field as is. Callers get null when
     * shipModel was never set or when the parcel carried a null.
     */
    public String getShipModel() {
        return shipModel;
    }

    public String getShipName() {
        return shipName == null ? "" : shipName;
    }

    public String getShipOwnerName() {
        return shipOwnerName==null?"":shipOwnerName;
    }

    public String getShipOwnerPhone() {
        return shipOwnerPhone==null?"":shipOwnerPhone;
    }

    public String getShipType() {
        return shipType == null ? "" : shipType;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    /**
     * source is not in the parcelled set, so on a copy made through CREATOR this returns an empty
     * string until setSource is called again.
     */
    public String getSource() {
        return source == null ? "" : source;
    }

    public String getStaffGauge() {
        return staffGauge == null ? "" : staffGauge;
    }

    public String getTonnage() {
        return tonnage == null ? "" : tonnage;
    }

    public String getTransitDamage() {
        return transitDamage==null?"":transitDamage;
    }

    public String getTransportTimes() {
        return transportTimes == null ? "" : transportTimes;
    }

    /**
     * Setters store the given value unchanged, null included, with no trimming or validation. The
     * getters deal with null when the value is read.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBindState(String bindState) {
        this.bindState = bindState;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setCameraNum(String cameraNum) {
        this.cameraNum = cameraNum;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCsn(String csn) {
        this.csn = csn;
    }

    public void setDemurrageType(String demurrageType) {
        this.demurrageType = demurrageType;
    }

    public void setDestinationPlace(String destinationPlace) {
        this.destinationPlace = destinationPlace;
    }

    public void setDestinationPort(String destinationPort) {
        this.destinationPort = destinationPort;
    }

    public void setDischargeTonnage(String dischargeTonnage) {
        this.dischargeTonnage = dischargeTonnage;
    }

    public void setFirstInstall(int firstInstall) {
        this.firstInstall = firstInstall;
    }

    public void setFullLoadTonnage(String fullLoadTonnage) {
        this.fullLoadTonnage = fullLoadTonnage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public void setIsBall(String isBall) {
        this.isBall = isBall;
    }

    public void setIsInstallCamera(String isInstallCamera) {
        this.isInstallCamera = isInstallCamera;
    }

    public void setLoadingWeather(String loadingWeather) {
        this.loadingWeather = loadingWeather;
    }

    public void setLossLoadTonnage(String lossLoadTonnage) {
        this.lossLoadTonnage = lossLoadTonnage;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public void setParentShipId(String parentShipId) {
        this.parentShipId = parentShipId;
    }

    public void setParentShipName(String parentShipName) {
        this.parentShipName = parentShipName;
    }

    public void setPlatformPayState(int platformPayState) {
        this.platformPayState = platformPayState;
    }

    public void setPreLoadWeight(String preLoadWeight) {
        this.preLoadWeight = preLoadWeight;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRouteNum(int routeNum) {
        this.routeNum = routeNum;
    }

    public void setSeaportAgent(String seaportAgent) {
        this.seaportAgent = seaportAgent;
    }

    /**
     * A null stored here is handed back as null by getShipModel rather than as an empty string.
     */
    public void setShipModel(String shipModel) {
        this.shipModel = shipModel;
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

    public void setSource(String source) {
        this.source = source;
    }

    public void setStaffGauge(String staffGauge) {
        this.staffGauge = staffGauge;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setTransitDamage(String transitDamage) {
        this.transitDamage = transitDamage;
    }

    public void setTransportTimes(String transportTimes) {
        this.transportTimes = transportTimes;
    }
}
