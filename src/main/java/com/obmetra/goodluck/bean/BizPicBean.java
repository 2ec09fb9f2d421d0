/*
 * Holds a list of BizPicInfo rows in a BaseBean subtype and makes that list parcelable. This
 * class's writeToParcel writes the rows list, and each element uses BizPicInfo's own field order.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BizPicBean extends BaseBean implements Parcelable {
    private List<BizPicInfo> rows;

    public List<BizPicInfo> getRows() {
        return rows == null ? new ArrayList<>() : rows;
    }

    public void setRows(List<BizPicInfo> rows) {
        this.rows = rows;
    }

    public BizPicBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, so createTypedArrayList gives back null and
        // getRows then returns an empty list.
        dest.writeTypedList(this.rows);
    }

    protected BizPicBean(Parcel in) {
        this.rows = in.createTypedArrayList(BizPicInfo.CREATOR);
    }

    public static final Parcelable.Creator<BizPicBean> CREATOR = new Parcelable.Creator<BizPicBean>() {
        @Override
        public BizPicBean createFromParcel(Parcel source) {
            return new BizPicBean(source);
        }

        @Override
        public BizPicBean[] newArray(int size) {
            return new BizPicBean[size];
        }
    };
}
