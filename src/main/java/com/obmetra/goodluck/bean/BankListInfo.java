/*
 * Holds one bank-account entry: string details whose getters turn null into "", plus two int codes
 * and one boolean flag. The ints default to 0 and the flag to false when never set, and their
 * accessors return them unchanged. Nothing in the class interprets the codes or checks the format
 * of any string.
 */
package com.obmetra.goodluck.bean;

public class BankListInfo {
    private  String id;
    private  String bankBranchName;
    private  String collectionName;
    private  String bankName;
    private  String collectionPhone;
    private  String userName;
    private  String collectionIdNumber;
    private  String bankAccount;
    private  String province;
    private  String city;
    private  String company;
    private  String accountType;
    /**
     * activeState and state are raw ints with no range check. Because 0 is both the default and a
     * possible value, an unset field cannot be told apart from one set to 0.
     */
    private int activeState;
    private int state;
    /**
     * This flag has no null handling and starts false. It is read through isCheck() and written
     * through setCheck().
     */
    private boolean isCheck;

    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }

    public int getActiveState() {
        return activeState;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Assigns without this. because the parameter is named check, which does not shadow the field
     * isCheck.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getAccountType() {
        return accountType == null ? "" : accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankBranchName() {
        return bankBranchName == null ? "" : bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getCollectionName() {
        return collectionName == null ? "" : collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCollectionPhone() {
        return collectionPhone == null ? "" : collectionPhone;
    }

    public void setCollectionPhone(String collectionPhone) {
        this.collectionPhone = collectionPhone;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCollectionIdNumber() {
        return collectionIdNumber == null ? "" : collectionIdNumber;
    }

    public void setCollectionIdNumber(String collectionIdNumber) {
        this.collectionIdNumber = collectionIdNumber;
    }

    /**
     * The account number is kept as a String, so leading zeros and its length are preserved
     * exactly as given.
     */
    public String getBankAccount() {
        return bankAccount == null ? "" : bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declared last, after its accessors; getName still returns "" when it is null, like the other
     * string fields.
     */
    private String name;
}
