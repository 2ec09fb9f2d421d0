/*
 * Holds one page of ship search results: paging counts plus a list of Info rows, each row carrying
 * one ship's lock, owner, contact and vessel details as sent. The outer class extends BaseBean and
 * adds total, pageNum and pageCount as ints with plain accessors. Every String getter in Info, and
 * getRows, swaps null for an empty string or a new empty list, so callers can read a row without
 * null checks, while setters store null as given. verifyState is the only non-String field in Info
 * and has no fallback.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/*****
 * @Function: 搜索船舶数据返回类
 */
public class SearchShipBean extends BaseBean {


    /**
     * rows : [...]
     * total : 1
     * pageNum : 1
     * pageSize : 10
     * pageCount : 1
     */

    private int total;
    /**
     * Paging ints read 0 until set; with total 0 and pageCount 0, the page is either empty or the
     * counts were never filled, and the bean can't tell which.
     */
    private int pageNum;
    private int pageCount;
    private List<Info> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * pageCount comes straight from the response and is not derived from total here; with total 1
     * and a page size of 10, the sample sends pageCount 1.
     */
    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * When rows is null, a new empty ArrayList is returned on each call and not stored, so items
     * added to it are not kept and two calls give different lists.
     */
    public List<Info> getRows() {
        if (rows == null) {
            return new ArrayList<>();
        }
        return rows;
    }

    /**
     * Stores the list reference as given, null included.
     */
    public void setRows(List<Info> rows) {
        this.rows = rows;
    }

    //请求到的船舶数据Info
    public static class Info {
        /**
         * account :
         * addState : Y
         * bizName : null
         * bizType : null
         * contactName : null
         * contactPhone :
         * csn : 153124
         * eventType : null
         * installTime : null
         * isInstallCamera : null
         * len : 55
         * location : []
         * ownerState : 0
         * productType : 2
         * pwd : null
         * sealingEquipment : 是
         * shipName :
         * shipOwnerName :
         * shipOwnerPhone :
         * shipState : 2
         * shipType : 客船
         * sid : 100881
         * tonnage : 50
         * uninstallTime : null
         * verifyState : 1
         * vipStatus : 1
         * wid : 230480
         */

        String account;
        /**
         * Info fields carry no access modifier, so code in this package can read them directly and
         * bypass the getters' null-to-empty fallback.
         */
        String addState;            // 默认Y   为安全Y
        String bizName;
        String bizType;
        String contactName;         // 联系人元姓名
        String contactPhone;        // 联系人元手机号
        /**
         * CSN and SID stay as text although the sample shows digits, so leading zeros or long
         * values pass through unchanged.
         */
        String csn;                 // 电子锁CSN
        String eventType;
        String installTime;         // 安装锁时间
        String isInstallCamera;     // 摄像头是否安装
        /**
         * Length and tonnage are numeric text; parse them before any arithmetic, and expect ""
         * from the getter when absent, which Integer.parseInt rejects with NumberFormatException.
         */
        String len;                 // 船舶的长
        /**
         * Held as one String although the sample shows an array; the caller must parse out any
         * coordinates itself.
         */
        String location;            // 船舶的坐标
        /**
         * Codes such as 0 and 1 arrive as strings, so compare with "0" and "1", never with int
         * literals.
         */
        String ownerState;          // 船舶类型：0船东  1货主
        String productType;         // 产品类型：2电子锁
        String pwd;                 // 电子密码
        /**
         * Holds the literal word 是 or 否 rather than a boolean, so tests must compare text.
         */
        String sealingEquipment;    // 是否密封：是/否
        String shipName;            // 船名
        String shipOwnerName;       // 船东名字
        String shipOwnerPhone;      // 船东电话
        String shipState;           // 未安装/未检测/电池电量低/缺失-->字典码118
        String shipType;            // 客船/军舰等-->字典码86
        String sid;                 // 电子锁SID
        String tonnage;             // 吨位
        String uninstallTime;       // 拆卸锁时间
        /**
         * An unset value reads as 0, the same as the not-installed code, so a missing value and a
         * not-installed lock look alike.
         */
        int verifyState;            // 电子锁安装状态：1已安装  0未安装
        /**
         * The sample value is 1 as text; compare it as a string.
         */
        String vipStatus;           // 船舶会员状态
        String wid;                 // 船舶TID

        /**
         * Each String getter follows this form: null becomes "", so a blank result can mean absent
         * or sent empty, and these getters never return null.
         */
        public String getAccount() {
            if (account == null) {
                return "";
            }
            return account;
        }

        /**
         * Setters store the argument unchanged, null included; the getter masks it.
         */
        public void setAccount(String account) {
            this.account = account;
        }

        public String getAddState() {
            if (addState == null) {
                return "";
            }
            return addState;
        }

        public void setAddState(String addState) {
            this.addState = addState;
        }

        public String getBizName() {
            if (bizName == null) {
                return "";
            }
            return bizName;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public String getBizType() {
            if (bizType == null) {
                return "";
            }
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public String getContactName() {
            if (contactName == null) {
                return "";
            }
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactPhone() {
            if (contactPhone == null) {
                return "";
            }
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCsn() {
            if (csn == null) {
                return "";
            }
            return csn;
        }

        public void setCsn(String csn) {
            this.csn = csn;
        }

        public String getEventType() {
            if (eventType == null) {
                return "";
            }
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public String getInstallTime() {
            if (installTime == null) {
                return "";
            }
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getIsInstallCamera() {
            if (isInstallCamera == null) {
                return "";
            }
            return isInstallCamera;
        }

        public void setIsInstallCamera(String isInstallCamera) {
            this.isInstallCamera = isInstallCamera;
        }

        public String getLen() {
            if (len == null) {
                return "";
            }
            return len;
        }

        public void setLen(String len) {
            this.len = len;
        }

        /**
         * A blank result means no coordinates were stored, not a position at zero.
         */
        public String getLocation() {
            if (location == null) {
                return "";
            }
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getOwnerState() {
            if (ownerState == null) {
                return "";
            }
            return ownerState;
        }

        public void setOwnerState(String ownerState) {
            this.ownerState = ownerState;
        }

        public String getProductType() {
            if (productType == null) {
                return "";
            }
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getPwd() {
            if (pwd == null) {
                return "";
            }
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public String getSealingEquipment() {
            if (sealingEquipment == null) {
                return "";
            }
            return sealingEquipment;
        }

        public void setSealingEquipment(String sealingEquipment) {
            this.sealingEquipment = sealingEquipment;
        }

        /**
         * The sample shows an empty name, so a blank here is a normal value, not only a missing
         * one.
         */
        public String getShipName() {
            if (shipName == null) {
                return "";
            }
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getShipOwnerName() {
            if (shipOwnerName == null) {
                return "";
            }
            return shipOwnerName;
        }

        public void setShipOwnerName(String shipOwnerName) {
            this.shipOwnerName = shipOwnerName;
        }

        public String getShipOwnerPhone() {
            if (shipOwnerPhone == null) {
                return "";
            }
            return shipOwnerPhone;
        }

        public void setShipOwnerPhone(String shipOwnerPhone) {
            this.shipOwnerPhone = shipOwnerPhone;
        }

        public String getShipState() {
            if (shipState == null) {
                return "";
            }
            return shipState;
        }

        public void setShipState(String shipState) {
            this.shipState = shipState;
        }

        public String getShipType() {
            if (shipType == null) {
                return "";
            }
            return shipType;
        }

        public void setShipType(String shipType) {
            this.shipType = shipType;
        }

        public String getSid() {
            if (sid == null) {
                return "";
            }
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getTonnage() {
            if (tonnage == null) {
                return "";
            }
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getUninstallTime() {
            if (uninstallTime == null) {
                return "";
            }
            return uninstallTime;
        }

        public void setUninstallTime(String uninstallTime) {
            this.uninstallTime = uninstallTime;
        }

        /**
         * Returns the primitive directly, since an int can't be null.
         */
        public int getVerifyState() {
            return verifyState;
        }

        public void setVerifyState(int verifyState) {
            this.verifyState = verifyState;
        }

        public String getVipStatus() {
            if (vipStatus == null) {
                return "";
            }
            return vipStatus;
        }

        public void setVipStatus(String vipStatus) {
            this.vipStatus = vipStatus;
        }

        /**
         * Blank when unset, so check isEmpty before using it as a lookup key.
         */
        public String getWid() {
            if (wid == null) {
                return "";
            }
            return wid;
        }

        public void setWid(String wid) {
            this.wid = wid;
        }
    }
}
