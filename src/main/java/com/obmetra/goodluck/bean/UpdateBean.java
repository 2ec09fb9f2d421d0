/*
 * Holds the three string fields status, url and versionCode, each with a plain getter and setter.
 */
package com.obmetra.goodluck.bean;

public class UpdateBean {

    private String status;
    private String url;
    private String versionCode;

    public String getStatus() {
        // An unset status reads as "", so string comparisons on it need no null check.
        return status == null ? "" : status;
    }

    public  String getUrl() {
        // Unlike getStatus, this returns null when url was never set.
        return url;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
