/*
 * Carries one ship record that Android can pass between components as a Parcel. writeToParcel
 * writes the ten string fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two sequences must match exactly, or values
 * land in the wrong fields. The only constructor takes a Parcel, so instances come from CREATOR or
 * a subclass. Getters turn null fields into "".
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShipInfo implements Parcelable {

    String  id;
    String shipOwnerName;
    String wid;
    String nationality;
    String len;
    String shipType;
    String tonnage;
    String age;
    String shipOwnerPhone;
    String sealingEquipment;//封条号


    /**
     * Reads in write order, in which id comes seventh rather than first as declared; a new field
     * must be added at the same position here and in writeToParcel.
     */
    protected ShipInfo(Parcel in) {
        shipOwnerName = in.readString();
        wid = in.readString();
        nationality = in.readString();
        len = in.readString();
        shipType = in.readString();
        tonnage = in.readString();
        id = in.readString();
        age = in.readString();
        shipOwnerPhone = in.readString();
        sealingEquipment = in.readString();
    }

    /**
     * Android uses this static field to rebuild ShipInfo objects; newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Creator<ShipInfo> CREATOR = new Creator<ShipInfo>() {
        @Override
        public ShipInfo createFromParcel(Parcel in) {
            return new ShipInfo(in);
        }

        @Override
        public ShipInfo[] newArray(int size) {
            return new ShipInfo[size];
        }
    };

    public String getAge() {
        return age==null?"":age;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getLen() {
        return len==null?"":len;
    }

    public String getNationality() {
        return nationality==null?"":nationality;
    }

    public String getSealingEquipment() {
        return sealingEquipment==null?"":sealingEquipment;
    }

    public String getShipOwnerName() {
        return shipOwnerName==null?"":shipOwnerName;
    }

    public String getShipOwnerPhone() {
        return shipOwnerPhone==null?"":shipOwnerPhone;
    }

    public String getShipType() {
        return shipType==null?"":shipType;
    }

    public String getTonnage() {
        return tonnage==null?"":tonnage;
    }

    public String getWid() {
        return wid==null?"":wid;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLen(String len) {
        this.len = len;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setSealingEquipment(String sealingEquipment) {
        this.sealingEquipment = sealingEquipment;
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

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and a null written here comes back as null in the constructor,
        // which the getters then show as "".
        dest.writeString(shipOwnerName);
        dest.writeString(wid);
        dest.writeString(nationality);
        dest.writeString(len);
        dest.writeString(shipType);
        dest.writeString(tonnage);
        dest.writeString(id);
        dest.writeString(age);
        dest.writeString(shipOwnerPhone);
        dest.writeString(sealingEquipment);
    }
}
