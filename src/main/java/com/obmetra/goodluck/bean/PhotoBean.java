package com.obmetra.goodluck.bean;

/**
 * A photo entry of the ship form: server url and local file name.
 */
public class PhotoBean {
    private String url;
    private String fileName;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getFileName() {
        return fileName == null ? "" : fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
