/*
 * Carries one user's profile fields for display in a multi-type list and for passing between
 * Android components through a Parcel. Every String getter returns "" when its field is null,
 * while type is a primitive int that stays 0 until set. writeToParcel and the Parcel constructor
 * share one fixed field order, with type written as an int between comp and photoUrl.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UserInfo implements MultiItemEntity, Parcelable {
    private String bizReadState;
    private String createTime;
    private String id;
    private String inviterName;
    private String name;
    private String phone;
    private String uid;
    private String comp;
    private int type;

    /**
     * Leaves every field unset. It has to be declared explicitly because declaring the Parcel
     * constructor removes Java's implicit no-argument constructor.
     */
    public UserInfo() {
    }

    public String getComp() {
        return comp==null?"":comp;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public String getBizReadState() {
        return bizReadState==null?"":bizReadState;
    }

    public void setBizReadState(String bizReadState) {
        this.bizReadState = bizReadState;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInviterName() {
        return inviterName==null?"":inviterName;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUid() {
        return uid==null?"":uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl==null?"":photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Every user reports view type 0, so all of them share the type-0 layout in a multi-item
     * adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The writeInt for type must line up with readInt at the same position in the Parcel
     * constructor. Moving it on one side only would misread type and shift photoUrl.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizReadState);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.inviterName);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.uid);
        dest.writeString(this.comp);
        dest.writeInt(this.type);
        dest.writeString(this.photoUrl);
    }

    /**
     * Mirrors writeToParcel field by field. A string written as null comes back as null, so the
     * getters still return "" after unparceling.
     */
    protected UserInfo(Parcel in) {
        this.bizReadState = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.inviterName = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.uid = in.readString();
        this.comp = in.readString();
        this.type = in.readInt();
        this.photoUrl = in.readString();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
