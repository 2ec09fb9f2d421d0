/*
 * A report file entry of a name and an address; missing values read as empty strings when accessed
 * through the getters.
 */
package com.obmetra.goodluck.bean;

/**
 * 一份检验报告文件；Gson 以 {name,url} 写回服务器.
 */
public class PdfInfo {
    private String name;
    private String url;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
