/*
 * Carries one image record made of six strings, which can be passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor handle the six fields in one fixed order,
 * and CREATOR rebuilds instances from that stream. Getters return an empty string wherever a field
 * is null.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BizImgsBean implements Parcelable {
    private String bid;
    private String createTime;
    private String id;
    private String imgName;
    private String title;
    private String type;

    public String getBid() {
        return bid == null ? "" : bid;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImgName() {
        return imgName == null ? "" : imgName;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BizImgsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes bid, createTime, id, imgName, title and type in that order. The Parcel constructor
     * must read them back in the same order, or values land in the wrong fields. Fields are
     * written directly rather than through the getters, so a null survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bid);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.imgName);
        dest.writeString(this.title);
        dest.writeString(this.type);
    }

    /**
     * Protected, so code outside the package builds instances from a parcel through CREATOR.
     */
    protected BizImgsBean(Parcel in) {
        this.bid = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.imgName = in.readString();
        this.title = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<BizImgsBean> CREATOR = new Parcelable.Creator<BizImgsBean>() {
        @Override
        public BizImgsBean createFromParcel(Parcel source) {
            return new BizImgsBean(source);
        }

        @Override
        public BizImgsBean[] newArray(int size) {
            return new BizImgsBean[size];
        }
    };
}
