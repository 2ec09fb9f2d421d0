/*
 * Holds a single url string; getUrl returns "" instead of null, so callers never receive null from
 * it.
 */
package com.obmetra.goodluck.bean;

import com.obmetra.goodluck.base.BaseBean;

public class StreamBean extends BaseBean {
    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
