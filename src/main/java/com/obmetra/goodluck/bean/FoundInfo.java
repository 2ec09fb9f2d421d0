/*
 * Holds one content item (text, creation time, source, id and title) that works as an adapter item
 * through MultiItemEntity and can be passed between Android components through Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FoundInfo implements MultiItemEntity, Parcelable {

    private String content;
    private String createTime;
    private String essaySource;
    private String id;

    public FoundInfo() {
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getEssaySource() {
        return essaySource == null ? "" : essaySource;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEssaySource(String essaySource) {
        this.essaySource = essaySource;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * title is declared after the accessors but is part of the parcel like the other four fields.
     */
    private String title;

    @Override
    public int getItemType() {
        // Always returns 0, so every FoundInfo has the same item type in a multi-type adapter.
        return 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back one by one; a
        // new field must go at the same position in both, or values land in the wrong fields.
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.essaySource);
        dest.writeString(this.id);
        dest.writeString(this.title);
    }

    protected FoundInfo(Parcel in) {
        // A null written with writeString reads back as null, and the getters then turn it into
        // "".
        this.content = in.readString();
        this.createTime = in.readString();
        this.essaySource = in.readString();
        this.id = in.readString();
        this.title = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<FoundInfo> CREATOR = new Parcelable.Creator<FoundInfo>() {
        @Override
        public FoundInfo createFromParcel(Parcel source) {
            return new FoundInfo(source);
        }

        @Override
        public FoundInfo[] newArray(int size) {
            return new FoundInfo[size];
        }
    };
}
