/*
 * Groups the pieces of one ship's detail view into a single holder: a ship record, a biz-ship
 * record, GPS and picture entries, and lists of business images, flow entries and cameras. The
 * three list getters turn a null field into a fresh empty list that is not stored. The four
 * single-object getters return null until set, so callers must check those before use. Setters
 * keep the passed references unchanged.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 船舶详情Bean
 */
public class ShipDetailsBean extends BaseBean {
    private List<ShipBizImgsInfo> bizImgs;
    private BizShipInfo bizShip;
    private List<LogisticsBean> flowList;
    private GPSInfo gps;
    private ShipPicInfo pic;
    /**
     * Uses the Parcelable ShipInfo type from this package, not the Ship class nested in
     * ShipDetailBean.
     */
    private ShipInfo ship;
    private List<ShipCameraInfo> shipCameraList;

    public List<ShipBizImgsInfo> getBizImgs() {
        return bizImgs == null ? new ArrayList<>() : bizImgs;
    }

    public BizShipInfo getBizShip() {
        return bizShip;
    }

    public List<LogisticsBean> getFlowList() {
        return flowList == null ? new ArrayList<>() : flowList;
    }

    public GPSInfo getGps() {
        return gps;
    }

    public ShipPicInfo getPic() {
        return pic;
    }

    public ShipInfo getShip() {
        return ship;
    }

    public List<ShipCameraInfo> getShipCameraList() {
        return shipCameraList == null ? new ArrayList<>() : shipCameraList;
    }

    public void setBizImgs(List<ShipBizImgsInfo> bizImgs) {
        this.bizImgs = bizImgs;
    }

    public void setBizShip(BizShipInfo bizShip) {
        this.bizShip = bizShip;
    }

    public void setFlowList(List<LogisticsBean> flowList) {
        this.flowList = flowList;
    }

    public void setGps(GPSInfo gps) {
        this.gps = gps;
    }

    public void setPic(ShipPicInfo pic) {
        this.pic = pic;
    }

    public void setShip(ShipInfo ship) {
        this.ship = ship;
    }

    public void setShipCameraList(List<ShipCameraInfo> shipCameraList) {
        this.shipCameraList = shipCameraList;
    }
}
