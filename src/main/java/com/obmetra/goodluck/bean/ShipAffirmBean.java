/*
 * Pairs one Biz record with a list of ShipAffirmInfo entries, each a plain field holder whose
 * String getters return an empty string in place of null, so callers can show or compare values
 * without null checks. The outer holder is not Parcelable; only its two nested classes are. Each
 * nested class writes its fields to a Parcel in a fixed sequence that its Parcel constructor reads
 * back in exactly the same sequence. Int fields have no null form and come out as 0 when never
 * set.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 船舶确认列表 返回bean
 */

public class ShipAffirmBean {

    /**
     * May stay null if never set; getBiz returns it as stored, with no empty-object substitute.
     */
    private Biz biz;
    /**
     * Left null until setShipList is called; getShipList hides that from callers.
     */
    private List<ShipAffirmInfo> shipList;

    public Biz getBiz() {
        return biz;
    }

    public void setBiz(Biz biz) {
        this.biz = biz;
    }

    /**
     * When the field is null, a fresh empty ArrayList is returned on every call and is not stored,
     * so entries added to it do not stay in this bean; call setShipList to attach a list. A
     * non-null list is returned as is, so changes made to it show up here.
     */
    public List<ShipAffirmInfo> getShipList() {
        return shipList == null ? new ArrayList<ShipAffirmInfo>() : shipList;
    }

    public void setShipList(List<ShipAffirmInfo> shipList) {
        this.shipList = shipList;
    }

    /**
     * Holds one business record's parties, ports, times and state; every field except businessId
     * is a String. Fields are declared in one order but parcelled in another, so the Parcel
     * constructor and writeToParcel, not the declaration list, define the sequence on the wire.
     */
    public static class Biz implements Parcelable {

        private String bid;
        /**
         * The only int in Biz; it travels as the second value via writeInt/readInt, and an unset
         * value is written and read back as 0.
         */
        private int businessId;
        private String carrierId;
        private String carrierName;
        private String carrierShortName;
        private String consignerId;
        private String consignerName;
        private String consignerShortName;
        private String creator;
        private String id;
        private String name;
        private String northPort;
        private String receiverId;
        private String receiverName;
        private String receiverShortName;
        private String saleType;
        /**
         * Declared here but parcelled near the end, after transhipmentPort and before
         * leaveTransitPortTime.
         */
        private String sailTime;
        private String state;
        private String tonnage;
        private String transhipmentPort;
        private String leaveTransitPortTime;
        private String cdType;

        public String getBid() {
            // Turns a null field into an empty string, as the other String getters do; the field
            // itself stays null, so writeToParcel still writes null for it.
            return bid == null ? "" : bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getCarrierId() {
            return carrierId == null ? "" : carrierId;
        }

        public void setCarrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public String getCarrierName() {
            return carrierName == null ? "" : carrierName;
        }

        public void setCarrierName(String carrierName) {
            this.carrierName = carrierName;
        }

        public String getCarrierShortName() {
            return carrierShortName == null ? "" : carrierShortName;
        }

        public void setCarrierShortName(String carrierShortName) {
            this.carrierShortName = carrierShortName;
        }

        public String getConsignerId() {
            return consignerId == null ? "" : consignerId;
        }

        public void setConsignerId(String consignerId) {
            this.consignerId = consignerId;
        }

        public String getConsignerName() {
            return consignerName == null ? "" : consignerName;
        }

        public void setConsignerName(String consignerName) {
            this.consignerName = consignerName;
        }

        public String getConsignerShortName() {
            return consignerShortName == null ? "" : consignerShortName;
        }

        public void setConsignerShortName(String consignerShortName) {
            this.consignerShortName = consignerShortName;
        }

        public String getCreator() {
            return creator == null ? "" : creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNorthPort() {
            return northPort == null ? "" : northPort;
        }

        public void setNorthPort(String northPort) {
            this.northPort = northPort;
        }

        public String getReceiverId() {
            return receiverId == null ? "" : receiverId;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public String getReceiverName() {
            return receiverName == null ? "" : receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverShortName() {
            return receiverShortName == null ? "" : receiverShortName;
        }

        public void setReceiverShortName(String receiverShortName) {
            this.receiverShortName = receiverShortName;
        }

        public String getSaleType() {
            return saleType == null ? "" : saleType;
        }

        public void setSaleType(String saleType) {
            this.saleType = saleType;
        }

        public String getSailTime() {
            return sailTime == null ? "" : sailTime;
        }

        public void setSailTime(String sailTime) {
            this.sailTime = sailTime;
        }

        public String getState() {
            return state == null ? "" : state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTonnage() {
            return tonnage == null ? "" : tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getTranshipmentPort() {
            return transhipmentPort == null ? "" : transhipmentPort;
        }

        public void setTranshipmentPort(String transhipmentPort) {
            this.transhipmentPort = transhipmentPort;
        }

        public String getLeaveTransitPortTime() {
            return leaveTransitPortTime == null ? "" : leaveTransitPortTime;
        }

        public void setLeaveTransitPortTime(String leaveTransitPortTime) {
            this.leaveTransitPortTime = leaveTransitPortTime;
        }

        public String getCdType() {
            return cdType == null ? "" : cdType;
        }

        public void setCdType(String cdType) {
            this.cdType = cdType;
        }

        /**
         * Rebuilds a Biz by reading 25 values in the order writeToParcel wrote them: bid,
         * businessId, the three carrier fields, the three consigner fields, creator, id, name,
         * northPort, the three receiver fields, saleType, the three shipper fields, state,
         * tonnage, transhipmentPort, sailTime, leaveTransitPortTime and cdType. Reading one slot
         * early or late shifts every field after it, and reading the int slot with readString
         * would misread the stream.
         */
        protected Biz(Parcel in) {

            bid = in.readString();
            businessId = in.readInt();
            carrierId = in.readString();
            carrierName = in.readString();
            carrierShortName = in.readString();
            consignerId = in.readString();
            consignerName = in.readString();
            consignerShortName = in.readString();
            creator = in.readString();
            id = in.readString();
            name = in.readString();
            northPort = in.readString();
            receiverId = in.readString();
            receiverName = in.readString();
            receiverShortName = in.readString();
            saleType = in.readString();
            // The shipper fields are declared below CREATOR, but instance fields are in scope
            // throughout the class body, so they can be filled here in slots 17 to 19.
            shipperId = in.readString();
            shipperName = in.readString();
            shipperShortName = in.readString();
            state = in.readString();
            tonnage = in.readString();
            transhipmentPort = in.readString();
            // sailTime is read after transhipmentPort, not at its declared position, to match the
            // slot writeToParcel gives it.
            sailTime = in.readString();
            leaveTransitPortTime = in.readString();
            cdType = in.readString();
        }

        /**
         * Writes the same 25 values in the sequence the Parcel constructor reads them. Adding a
         * field means inserting its write and its read at the same position in both methods. A
         * null String is written as null and comes back as null, which the getters then show as an
         * empty string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(bid);
            dest.writeInt(businessId);
            dest.writeString(carrierId);
            dest.writeString(carrierName);
            dest.writeString(carrierShortName);
            dest.writeString(consignerId);
            dest.writeString(consignerName);
            dest.writeString(consignerShortName);
            dest.writeString(creator);
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(northPort);
            dest.writeString(receiverId);
            dest.writeString(receiverName);
            dest.writeString(receiverShortName);
            dest.writeString(saleType);
            dest.writeString(shipperId);
            dest.writeString(shipperName);
            dest.writeString(shipperShortName);
            dest.writeString(state);
            dest.writeString(tonnage);
            dest.writeString(transhipmentPort);
            dest.writeString(sailTime);
            dest.writeString(leaveTransitPortTime);
            dest.writeString(cdType);
        }

        /**
         * 0 declares that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android rebuilds Biz objects through this public static final field named CREATOR;
         * renaming or removing it breaks unparcelling.
         */
        public static final Parcelable.Creator<Biz> CREATOR = new Parcelable.Creator<Biz>() {
            @Override
            public Biz createFromParcel(Parcel in) {
                return new Biz(in);
            }

            @Override
            public Biz[] newArray(int size) {
                // Returns an array of the requested size filled with null, as the Parcelable
                // contract expects for typed arrays.
                return new Biz[size];
            }
        };

        /**
         * shipperId, shipperName and shipperShortName are declared after CREATOR but are part of
         * the parcel sequence, right after saleType.
         */
        private String shipperId;

        public String getShipperId() {
            return shipperId == null ? "" : shipperId;
        }

        public void setShipperId(String shipperId) {
            this.shipperId = shipperId;
        }

        private String shipperName;

        public String getShipperName() {
            return shipperName == null ? "" : shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        private String shipperShortName;

        public String getShipperShortName() {
            return shipperShortName == null ? "" : shipperShortName;
        }

        public void setShipperShortName(String shipperShortName) {
            this.shipperShortName = shipperShortName;
        }

    }


    /**
     * One ship entry in the list. bizBindShip, shipType, blacklist and verifyState are ints and
     * the rest are Strings. Its parcel sequence is set by the constructor and writeToParcel below,
     * with the later-declared verifyState and bizShipId placed inside it.
     */
    public static class ShipAffirmInfo implements Parcelable {

        private String bid;
        private int bizBindShip;
        private String shipName;
        /**
         * shipType, like bizBindShip and blacklist, is an int, so its getter returns 0 when unset
         * instead of an empty-string substitute.
         */
        private int shipType;
        private String sid;
        private String bcTime;
        private int blacklist;
        private String csn;

        public String getBid() {
            return bid == null ? "" : bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public int getBizBindShip() {
            return bizBindShip;
        }

        public void setBizBindShip(int bizBindShip) {
            this.bizBindShip = bizBindShip;
        }

        public String getShipName() {
            return shipName == null ? "" : shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public int getShipType() {
            return shipType;
        }

        public void setShipType(int shipType) {
            this.shipType = shipType;
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getBcTime() {
            return bcTime == null ? "" : bcTime;
        }

        public void setBcTime(String bcTime) {
            this.bcTime = bcTime;
        }

        public int getBlacklist() {
            return blacklist;
        }

        public void setBlacklist(int blacklist) {
            this.blacklist = blacklist;
        }

        public String getCsn() {
            return csn == null ? "" : csn;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        /**
         * The read order must match writeToParcel: bid, bizBindShip, shipName, shipType, sid,
         * bizShipId, bcTime, blacklist, csn, verifyState. bizShipId is declared at the bottom of the class but
         * is read sixth, between sid and bcTime. Each int must stay on readInt and each String on
         * readString.
         */
        protected ShipAffirmInfo(Parcel in) {
            bid = in.readString();
            bizBindShip = in.readInt();
            shipName = in.readString();
            shipType = in.readInt();
            sid = in.readString();
            bizShipId = in.readString();
            bcTime = in.readString();
            blacklist = in.readInt();
            csn = in.readString();
            verifyState = in.readInt();
        }

        /**
         * Writes ten values, four ints with writeInt and six Strings with writeString, in the
         * order the Parcel constructor reads them; verifyState goes last although it is declared
         * after CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bid);
            dest.writeInt(bizBindShip);
            dest.writeString(shipName);
            dest.writeInt(shipType);
            dest.writeString(sid);
            dest.writeString(bizShipId);
            dest.writeString(bcTime);
            dest.writeInt(blacklist);
            dest.writeString(csn);
            dest.writeInt(verifyState);
        }

        /**
         * 0 declares that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Creator here is Parcelable.Creator, inherited through the implemented interface, and the
         * field must keep the name CREATOR for Android to find it when unparcelling.
         */
        public static final Creator<ShipAffirmInfo> CREATOR = new Creator<ShipAffirmInfo>() {
            @Override
            public ShipAffirmInfo createFromParcel(Parcel in) {
                return new ShipAffirmInfo(in);
            }

            @Override
            public ShipAffirmInfo[] newArray(int size) {
                // Returns a null-filled array of the given size.
                return new ShipAffirmInfo[size];
            }
        };

        /**
         * Parcelled as the tenth and final value; an unset value goes out as 0.
         */
        private int verifyState;

        public int getVerifyState() {
            return verifyState;
        }

        public void setVerifyState(int verifyState) {
            this.verifyState = verifyState;
        }

        /**
         * Its getter returns an empty string when null, so callers cannot tell an absent id from
         * an empty one.
         */
        private String bizShipId;

        public String getBizShipId() {
            return bizShipId == null ? "" : bizShipId;
        }

        public void setBizShipId(String bizShipId) {
            this.bizShipId = bizShipId;
        }
    }
}
