/*
 * Holds one decoded invoice response: two lists of applied entries, the company's invoicing
 * details, the bills in waitList, three amount fields and a waybill detail id. The outer class and
 * its nested static classes only hold values, with plain getters and setters. The one
 * @SerializedName ties WaitListBean.codeX to the JSON key "code" whatever the field is called.
 * Except for AppliedList2Bean.getTitle, no getter in this file replaces null, so an absent list,
 * object or string reaches callers as null.
 */
package com.obmetra.goodluck.bean;

import com.google.gson.annotations.SerializedName;
import com.obmetra.goodluck.base.BaseBean;

import java.util.List;

public class InvoiceBean extends BaseBean {
    /**
     * Each entry holds payAmount, status and type in a flat list; appliedList2 holds entries with
     * the same three fields, grouped under a title and a remark.
     */
    private List<AppliedListBean> appliedList;// 发票状态
    /**
     * Separate from appliedList and filled independently, so either list can be present while the
     * other is null.
     */
    private List<AppliedList2Bean> appliedList2;
    private InvoiceInfoBean invoiceInfo;// 账单信息
    /**
     * Kept as a String, unlike the double totalAmount, so it must be parsed before any arithmetic
     * and is null when the key is absent.
     */
    private String invoicedAmount;// 已开票金额
    /**
     * A primitive, so a missing key leaves 0.0: a real zero total cannot be told apart from an
     * absent one.
     */
    private double totalAmount;// 全部账单金额
    /**
     * Also a String like invoicedAmount; comparing it with totalAmount needs a parse first, for
     * example "120.50" becomes 120.5.
     */
    private String waitAmount;// 可开票金额
    /**
     * Entries are WaitListBean rows; the list is null rather than empty when the key is missing.
     */
    private List<WaitListBean> waitList;// 账单
    /**
     * Primitive int, 0 when absent; each WaitListBean row has its own waybillDetailId field,
     * separate from this one.
     */
    private int waybillDetailId;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * bean.
     */
    public List<AppliedListBean> getAppliedList() {
        return appliedList;
    }

    public List<AppliedList2Bean> getAppliedList2() {
        return appliedList2;
    }

    public InvoiceInfoBean getInvoiceInfo() {
        return invoiceInfo;
    }

    public String getInvoicedAmount() {
        return invoicedAmount;
    }

    /**
     * The only amount in the outer class held as a number; the other two come back as Strings.
     */
    public double getTotalAmount() {
        return totalAmount;
    }

    public String getWaitAmount() {
        return waitAmount;
    }

    /**
     * May return null, so callers that loop over the rows must check it first.
     */
    public List<WaitListBean> getWaitList() {
        return waitList;
    }

    public int getWaybillDetailId() {
        return waybillDetailId;
    }

    public void setAppliedList(List<AppliedListBean> appliedList) {
        this.appliedList = appliedList;
    }

    public void setAppliedList2(List<AppliedList2Bean> appliedList2) {
        this.appliedList2 = appliedList2;
    }

    public void setInvoiceInfo(InvoiceInfoBean invoiceInfo) {
        this.invoiceInfo = invoiceInfo;
    }

    public void setInvoicedAmount(String invoicedAmount) {
        this.invoicedAmount = invoicedAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setWaitAmount(String waitAmount) {
        this.waitAmount = waitAmount;
    }

    public void setWaitList(List<WaitListBean> waitList) {
        this.waitList = waitList;
    }

    public void setWaybillDetailId(int waybillDetailId) {
        this.waybillDetailId = waybillDetailId;
    }

    /**
     * Same three fields as AppliedList2Bean.ListBean, but the two are distinct types, so a list of
     * one cannot be passed where the other is expected.
     */
    public static class AppliedListBean {
        private double payAmount;
        /**
         * status and type are primitive ints that default to 0 when absent, and no code in this
         * file turns their values into labels.
         */
        private int status;
        private int type;

        public double getPayAmount() {
            return payAmount;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Company invoicing details such as bank, account, address, credit code, landline and tax
     * rate, plus bookkeeping fields. InvoiceListInfo carries a similar set as null-guarded
     * Strings, whereas here id, carrierId and flag are ints and several others are typed Object.
     */
    public static class InvoiceInfoBean {
        /**
         * Typed Object, so Gson stores whatever the JSON holds here: null, a String, a Double for
         * any number, a map for an object or a list for an array. The same applies to every Object
         * field below, so callers must check the runtime type before casting.
         */
        private Object appUserCompVoList;
        private String bankName;
        /**
         * Primitive int defaulting to 0, while carrierName next to it is an Object that may be
         * null.
         */
        private int carrierId;
        private Object carrierName;
        private String companyAccount;
        private String companyAddress;
        private String companyName;
        private Object createBy;
        /**
         * Kept as the raw string from the response; nothing here parses it into a date.
         */
        private String createTime;
        private String creditCode;
        private Object dataScope;
        private Object deptId;
        private Object deptName;
        /**
         * An int here, while WaitListBean.flag and InvoiceListInfo.flag use other types, so values
         * cannot be compared across them without converting.
         */
        private int flag;
        private Object ftCompIdSet;
        /**
         * Primitive int, so a record without an id reads as 0.
         */
        private int id;
        private String landline;
        private Object params;
        private Object remark;
        private Object searchValue;
        /**
         * A double defaulting to 0.0 when absent; nothing in this class fixes whether it is a
         * fraction or a percentage.
         */
        private double taxRate;
        private Object updateBy;
        /**
         * Raw string like createTime, never parsed here.
         */
        private String updateTime;

        public Object getAppUserCompVoList() {
            return appUserCompVoList;
        }

        public String getBankName() {
            return bankName;
        }

        public int getCarrierId() {
            return carrierId;
        }

        public Object getCarrierName() {
            return carrierName;
        }

        public String getCompanyAccount() {
            return companyAccount;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public Object getDeptId() {
            return deptId;
        }

        public Object getDeptName() {
            return deptName;
        }

        public int getFlag() {
            return flag;
        }

        public Object getFtCompIdSet() {
            return ftCompIdSet;
        }

        public int getId() {
            return id;
        }

        public String getLandline() {
            return landline;
        }

        public Object getParams() {
            return params;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public double getTaxRate() {
            return taxRate;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAppUserCompVoList(Object appUserCompVoList) {
            this.appUserCompVoList = appUserCompVoList;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCarrierId(int carrierId) {
            this.carrierId = carrierId;
        }

        public void setCarrierName(Object carrierName) {
            this.carrierName = carrierName;
        }

        public void setCompanyAccount(String companyAccount) {
            this.companyAccount = companyAccount;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(Object deptName) {
            this.deptName = deptName;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setFtCompIdSet(Object ftCompIdSet) {
            this.ftCompIdSet = ftCompIdSet;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLandline(String landline) {
            this.landline = landline;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One bill row in waitList, holding payer, payee, ship, tax and waybill fields as they arrive.
     * isCheck is one more boolean, defaulting to false, which setCheck can change.
     */
    public static class WaitListBean {
        /**
         * actualPay and payAmount are two separate doubles; nothing here computes one from the
         * other.
         */
        private double actualPay;
        private String applicantName;
        private Object bankStatementId;
        private Object cargoOwner;
        /**
         * Gson reads and writes this field under the key "code" because of the annotation, so
         * codeX can be renamed without breaking parsing, but removing the annotation would make
         * the expected key follow the field name.
         */
        @SerializedName("code")
        private Object codeX;
        private String collectionAccount;
        private String collectionBank;
        private String collectionName;
        private String collectionShipName;
        private Object createBy;
        private String createTime;
        private Object dataScope;
        private Object deptIdSet;
        /**
         * Typed Object, so it may come back as a Double, a String or null depending on the JSON,
         * unlike the int flag in InvoiceInfoBean.
         */
        private Object flag;
        private Object ftCompIdSet;
        /**
         * Primitive id defaulting to 0, while waybillId and paymentId are Objects that may be
         * null.
         */
        private int id;
        private Object idNumber;
        private String imgUrl;
        private String instructionsNo;
        /**
         * With Gson's default naming the JSON key is the field name "isCheck", not the accessor
         * names; when the key is absent the value stays false.
         */
        private boolean isCheck;
        private Object kpTime;
        private Object noHaveTaxId;
        /**
         * Primitive int, 0 when absent, while palletsName beside it is an Object.
         */
        private int palletsId;
        private Object palletsName;
        private Object params;
        private String payAccount;
        private double payAmount;
        private String payBank;
        private String payName;
        private Object payNum;
        private String payTime;
        private Object paymentId;
        private Object refNo;
        private Object remark;
        private Object searchName;
        private Object searchValue;
        private Object settleAmount;
        private Object settleGoodsWeight;
        private Object settlePrice;
        private String shipName;
        private String shipOwnerName;
        private String shipOwnerPhone;
        private Object sid;
        /**
         * state and status are separate primitive ints that both default to 0, and neither is
         * linked to the Object-typed waybillDetailState.
         */
        private int state;
        private int status;
        private Object taxId;
        private Object taxInfo;
        private Object totalKpAmount;
        private Object totalPayAmount;
        private Object totalPayNumber;
        private Object transportWeight;
        private int type;
        private Object updateBy;
        private String updateTime;
        /**
         * Primitive int per row, independent of the outer InvoiceBean.waybillDetailId.
         */
        private int waybillDetailId;
        private Object waybillDetailState;
        private Object waybillDetailStateStr;
        private Object waybillId;
        private Object waybillNum;

        public double getActualPay() {
            return actualPay;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public Object getBankStatementId() {
            return bankStatementId;
        }

        public Object getCargoOwner() {
            return cargoOwner;
        }

        /**
         * Returns the value read from the JSON key "code"; its runtime type depends on what that
         * value was.
         */
        public Object getCodeX() {
            return codeX;
        }

        public String getCollectionAccount() {
            return collectionAccount;
        }

        public String getCollectionBank() {
            return collectionBank;
        }

        public String getCollectionName() {
            return collectionName;
        }

        public String getCollectionShipName() {
            return collectionShipName;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getDataScope() {
            return dataScope;
        }

        public Object getDeptIdSet() {
            return deptIdSet;
        }

        public Object getFlag() {
            return flag;
        }

        public Object getFtCompIdSet() {
            return ftCompIdSet;
        }

        public int getId() {
            return id;
        }

        public Object getIdNumber() {
            return idNumber;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInstructionsNo() {
            return instructionsNo;
        }

        public Object getKpTime() {
            return kpTime;
        }

        public Object getNoHaveTaxId() {
            return noHaveTaxId;
        }

        public int getPalletsId() {
            return palletsId;
        }

        public Object getPalletsName() {
            return palletsName;
        }

        public Object getParams() {
            return params;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public String getPayBank() {
            return payBank;
        }

        public String getPayName() {
            return payName;
        }

        public Object getPayNum() {
            return payNum;
        }

        public String getPayTime() {
            return payTime;
        }

        public Object getPaymentId() {
            return paymentId;
        }

        public Object getRefNo() {
            return refNo;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getSearchName() {
            return searchName;
        }

        public Object getSearchValue() {
            return searchValue;
        }

        public Object getSettleAmount() {
            return settleAmount;
        }

        public Object getSettleGoodsWeight() {
            return settleGoodsWeight;
        }

        public Object getSettlePrice() {
            return settlePrice;
        }

        public String getShipName() {
            return shipName;
        }

        public String getShipOwnerName() {
            return shipOwnerName;
        }

        public String getShipOwnerPhone() {
            return shipOwnerPhone;
        }

        public Object getSid() {
            return sid;
        }

        public int getState() {
            return state;
        }

        public int getStatus() {
            return status;
        }

        public Object getTaxId() {
            return taxId;
        }

        public Object getTaxInfo() {
            return taxInfo;
        }

        public Object getTotalKpAmount() {
            return totalKpAmount;
        }

        public Object getTotalPayAmount() {
            return totalPayAmount;
        }

        public Object getTotalPayNumber() {
            return totalPayNumber;
        }

        public Object getTransportWeight() {
            return transportWeight;
        }

        public int getType() {
            return type;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getWaybillDetailId() {
            return waybillDetailId;
        }

        public Object getWaybillDetailState() {
            return waybillDetailState;
        }

        public Object getWaybillDetailStateStr() {
            return waybillDetailStateStr;
        }

        public Object getWaybillId() {
            return waybillId;
        }

        public Object getWaybillNum() {
            return waybillNum;
        }

        /**
         * Boolean accessor named after the field, so the pair is isCheck() and setCheck(boolean),
         * with no getIsCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public void setActualPay(double actualPay) {
            this.actualPay = actualPay;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public void setBankStatementId(Object bankStatementId) {
            this.bankStatementId = bankStatementId;
        }

        public void setCargoOwner(Object cargoOwner) {
            this.cargoOwner = cargoOwner;
        }

        /**
         * The parameter is named check, so the field is assigned without a this qualifier.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCodeX(Object codeX) {
            this.codeX = codeX;
        }

        public void setCollectionAccount(String collectionAccount) {
            this.collectionAccount = collectionAccount;
        }

        public void setCollectionBank(String collectionBank) {
            this.collectionBank = collectionBank;
        }

        public void setCollectionName(String collectionName) {
            this.collectionName = collectionName;
        }

        public void setCollectionShipName(String collectionShipName) {
            this.collectionShipName = collectionShipName;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDataScope(Object dataScope) {
            this.dataScope = dataScope;
        }

        public void setDeptIdSet(Object deptIdSet) {
            this.deptIdSet = deptIdSet;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public void setFtCompIdSet(Object ftCompIdSet) {
            this.ftCompIdSet = ftCompIdSet;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdNumber(Object idNumber) {
            this.idNumber = idNumber;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setInstructionsNo(String instructionsNo) {
            this.instructionsNo = instructionsNo;
        }

        public void setKpTime(Object kpTime) {
            this.kpTime = kpTime;
        }

        public void setNoHaveTaxId(Object noHaveTaxId) {
            this.noHaveTaxId = noHaveTaxId;
        }

        public void setPalletsId(int palletsId) {
            this.palletsId = palletsId;
        }

        public void setPalletsName(Object palletsName) {
            this.palletsName = palletsName;
        }

        public void setParams(Object params) {
            this.params = params;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public void setPayBank(String payBank) {
            this.payBank = payBank;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayNum(Object payNum) {
            this.payNum = payNum;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPaymentId(Object paymentId) {
            this.paymentId = paymentId;
        }

        public void setRefNo(Object refNo) {
            this.refNo = refNo;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public void setSearchName(Object searchName) {
            this.searchName = searchName;
        }

        public void setSearchValue(Object searchValue) {
            this.searchValue = searchValue;
        }

        public void setSettleAmount(Object settleAmount) {
            this.settleAmount = settleAmount;
        }

        public void setSettleGoodsWeight(Object settleGoodsWeight) {
            this.settleGoodsWeight = settleGoodsWeight;
        }

        public void setSettlePrice(Object settlePrice) {
            this.settlePrice = settlePrice;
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

        public void setSid(Object sid) {
            this.sid = sid;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTaxId(Object taxId) {
            this.taxId = taxId;
        }

        public void setTaxInfo(Object taxInfo) {
            this.taxInfo = taxInfo;
        }

        public void setTotalKpAmount(Object totalKpAmount) {
            this.totalKpAmount = totalKpAmount;
        }

        public void setTotalPayAmount(Object totalPayAmount) {
            this.totalPayAmount = totalPayAmount;
        }

        public void setTotalPayNumber(Object totalPayNumber) {
            this.totalPayNumber = totalPayNumber;
        }

        public void setTransportWeight(Object transportWeight) {
            this.transportWeight = transportWeight;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWaybillDetailId(int waybillDetailId) {
            this.waybillDetailId = waybillDetailId;
        }

        public void setWaybillDetailState(Object waybillDetailState) {
            this.waybillDetailState = waybillDetailState;
        }

        public void setWaybillDetailStateStr(Object waybillDetailStateStr) {
            this.waybillDetailStateStr = waybillDetailStateStr;
        }

        public void setWaybillId(Object waybillId) {
            this.waybillId = waybillId;
        }

        public void setWaybillNum(Object waybillNum) {
            this.waybillNum = waybillNum;
        }
    }

    /**
     * Groups ListBean entries under a title and a remark; list and remark may be null, and only
     * the title is guarded.
     */
    public static class AppliedList2Bean {

        private String remark;
        private String title;
        /**
         * Returned as stored, so it is null when the key is absent and shared with the caller when
         * present.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Gives "" for a null title so callers can show or compare it without a null check; remark
         * and list get no such guard.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Same fields as the outer AppliedListBean, with ints defaulting to 0 and payAmount to 0.0
         * when keys are absent.
         */
        public static class ListBean {
            private double payAmount;
            private int status;
            private int type;

            public double getPayAmount() {
                return payAmount;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public void setPayAmount(double payAmount) {
                this.payAmount = payAmount;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
