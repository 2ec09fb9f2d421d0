/*
 * Holds the detail record for one task: the task itself in biz, plus lists and flags that go with
 * it, such as ports, attachments, GPS points, routes and road or rail transport lists. Each list
 * getter turns a null field into a new empty ArrayList, and each String getter turns null into "".
 * Callers can therefore loop or compare without null checks; getBiz is the one getter that can
 * return null. The bean can pass through an Android Parcel, but writeToParcel and the Parcel
 * constructor carry only the first eight declared fields, in an order both sides must share.
 */
package com.obmetra.goodluck.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailsBean extends BaseBean implements Parcelable {

    //生产方申报出场信息
    private List<UserInfo> users;

    //任务详情
    private TaskInfo biz;

    //申请靠泊港口
    private List<ApplyPortsBean> applyPorts;

    //附件
    private List<BizImgsBean> bizImgs;

    //锚地-甲板
    private List<RiversBean> boatsList;

    //煤种
    private List<CoalVarietyBean> coalVariety;

    //GPS
    private List<GPSBean> gpsList;

    //内河名称
    private List<RiversBean> riversList;

    /**
     * When the field is set, this returns the stored list itself, so changes to it change this
     * bean. When the field is null, a new empty list is built on each call, so anything added to
     * that result is thrown away rather than stored. Every other list getter here works the same
     * way.
     */
    public List<ApplyPortsBean> getApplyPorts() {
        return applyPorts == null ? new ArrayList<>() : applyPorts;
    }

    /**
     * Unlike the other getters, this one has no fallback. It returns null when no task record was
     * set, or when a null was written into the parcel, so callers must check it before reading its
     * fields.
     */
    public TaskInfo getBiz() {
        return biz;
    }

    public List<BizImgsBean> getBizImgs() {
        return bizImgs == null ? new ArrayList<>() : bizImgs;
    }

    public List<RiversBean> getBoatsList() {
        return boatsList == null ? new ArrayList<>() : boatsList;
    }

    public List<CoalVarietyBean> getCoalVariety() {
        return coalVariety == null ? new ArrayList<>() : coalVariety;
    }

    public List<GPSBean> getGpsList() {
        return gpsList == null ? new ArrayList<>() : gpsList;
    }

    public List<RiversBean> getRiversList() {
        return riversList == null ? new ArrayList<>() : riversList;
    }

    public List<UserInfo> getUsers() {
        return users == null ? new ArrayList<>() : users;
    }

    /**
     * This field and the others declared below it, up to routeList, are not written by
     * writeToParcel. After a parcel round trip they are null, and their getters then give "" or an
     * empty list.
     */
    private String palletsId;//货盘id

    private String routeEdit;//是否允许修改航线计划

    private List<CarAndTrainInfo> qiyunList;//汽运list
    private List<CarAndTrainInfo> tieyunList;//铁运list
    private String bizWorkHour;//作业环节工时
    private String platformPayState;//是否平台垫资

    /**
     * Null maps to "", so a caller sees no difference between a value that was never sent and one
     * that was sent as an empty string.
     */
    public String getPalletsId() {
        return palletsId == null ? "" : palletsId;
    }

    public String getRouteEdit() {
        return routeEdit == null ? "" : routeEdit;
    }

    public List<CarAndTrainInfo> getQiyunList() {
        return qiyunList == null ? new ArrayList<>() : qiyunList;
    }

    public List<CarAndTrainInfo> getTieyunList() {
        return tieyunList == null ? new ArrayList<>() : tieyunList;
    }

    public String getBizWorkHour() {
        return bizWorkHour == null ? "" : bizWorkHour;
    }

    public String getPlatformPayState() {
        return platformPayState == null ? "" : platformPayState;
    }

    private String soldoutState;//下架申请状态

    public String getSoldoutState() {
        return soldoutState == null ? "" : soldoutState;
    }

    private String userType;

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    private List<BizStageInfo> bizStageList;
    private List<LighterBean> craneList;//锚地-甲板-吊机租赁


    private List<RouteListBean> routeList;//航线和供应商

    public List<RouteListBean> getRouteList() {
        return routeList == null ? new ArrayList<>() : routeList;
    }

    public List<BizStageInfo> getBizStageList() {
        return bizStageList == null ? new ArrayList<>() : bizStageList;
    }

    public List<LighterBean> getCraneList() {
        return craneList == null ? new ArrayList<>() : craneList;
    }

    /**
     * Setters store the reference exactly as given, null included. A null list then reads back
     * through its getter as an empty list, not as null.
     */
    public void setApplyPorts(List<ApplyPortsBean> applyPorts) {
        this.applyPorts = applyPorts;
    }

    public void setBiz(TaskInfo biz) {
        this.biz = biz;
    }

    public void setBizImgs(List<BizImgsBean> bizImgs) {
        this.bizImgs = bizImgs;
    }

    public void setBoatsList(List<RiversBean> boatsList) {
        this.boatsList = boatsList;
    }

    public void setCoalVariety(List<CoalVarietyBean> coalVariety) {
        this.coalVariety = coalVariety;
    }

    public void setGpsList(List<GPSBean> gpsList) {
        this.gpsList = gpsList;
    }

    public void setRiversList(List<RiversBean> riversList) {
        this.riversList = riversList;
    }

    public void setUsers(List<UserInfo> users) {
        this.users = users;
    }

    public void setPalletsId(String palletsId) {
        this.palletsId = palletsId;
    }

    public void setRouteEdit(String routeEdit) {
        this.routeEdit = routeEdit;
    }

    public void setQiyunList(List<CarAndTrainInfo> qiyunList) {
        this.qiyunList = qiyunList;
    }

    public void setTieyunList(List<CarAndTrainInfo> tieyunList) {
        this.tieyunList = tieyunList;
    }

    public void setBizWorkHour(String bizWorkHour) {
        this.bizWorkHour = bizWorkHour;
    }

    public void setPlatformPayState(String platformPayState) {
        this.platformPayState = platformPayState;
    }

    public void setSoldoutState(String soldoutState) {
        this.soldoutState = soldoutState;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setBizStageList(List<BizStageInfo> bizStageList) {
        this.bizStageList = bizStageList;
    }

    public void setCraneList(List<LighterBean> craneList) {
        this.craneList = craneList;
    }

    public void setRouteList(List<RouteListBean> routeList) {
        this.routeList = routeList;
    }

    /**
     * Leaves every field null. Every getter except getBiz turns that into "" or an empty list.
     */
    public TaskDetailsBean() {
    }

    /**
     * Android uses this public static CREATOR to rebuild instances. createFromParcel hands the
     * parcel to the protected constructor, which must read exactly what writeToParcel wrote.
     */
    public static final Creator<TaskDetailsBean> CREATOR = new Creator<TaskDetailsBean>() {
        @Override
        public TaskDetailsBean createFromParcel(Parcel source) {
            return new TaskDetailsBean(source);
        }

        @Override
        public TaskDetailsBean[] newArray(int size) {
            return new TaskDetailsBean[size];
        }
    };

    /**
     * 0 means this object writes no file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList sends each element through Parcel.writeValue, so the elements must be of a type
     * Parcel can write, such as Parcelable or Serializable. coalVariety instead uses
     * writeTypedList, which requires CoalVarietyBean to be Parcelable and is read back through its
     * CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.users);
        // writeParcelable records the class name before the object's own data. A null biz is
        // written as a null marker, and readParcelable turns it back into null.
        dest.writeParcelable(this.biz, flags);
        dest.writeList(this.applyPorts);
        dest.writeList(this.bizImgs);
        dest.writeList(this.boatsList);
        dest.writeTypedList(this.coalVariety);
        dest.writeList(this.gpsList);
        dest.writeList(this.riversList);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reading out of order would hand one field's
     * data to another. Each list gets a fresh ArrayList first, because readList appends into the
     * list it is given. A list written as null carries a negative count, so readList adds nothing
     * and the list stays empty.
     */
    protected TaskDetailsBean(Parcel in) {
        this.users = new ArrayList<UserInfo>();
        in.readList(this.users, UserInfo.class.getClassLoader());
        this.biz = in.readParcelable(TaskInfo.class.getClassLoader());
        this.applyPorts = new ArrayList<ApplyPortsBean>();
        in.readList(this.applyPorts, ApplyPortsBean.class.getClassLoader());
        this.bizImgs = new ArrayList<BizImgsBean>();
        in.readList(this.bizImgs, BizImgsBean.class.getClassLoader());
        this.boatsList = new ArrayList<RiversBean>();
        in.readList(this.boatsList, RiversBean.class.getClassLoader());
        // A null coalVariety is written as a count of -1, and createTypedArrayList returns null
        // for that. This field can therefore be null after reading, and getCoalVariety then
        // supplies an empty list.
        this.coalVariety = in.createTypedArrayList(CoalVarietyBean.CREATOR);
        this.gpsList = new ArrayList<GPSBean>();
        in.readList(this.gpsList, GPSBean.class.getClassLoader());
        this.riversList = new ArrayList<RiversBean>();
        in.readList(this.riversList, RiversBean.class.getClassLoader());
    }
}
