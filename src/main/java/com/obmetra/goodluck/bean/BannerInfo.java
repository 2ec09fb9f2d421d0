/*
 * Holds one image address string, and the getter returns "" when it is null.
 */
package com.obmetra.goodluck.bean;

public class BannerInfo {
    String imgAddress;

    public String getImgAddress() {
        return imgAddress == null ? "" : imgAddress;
    }

    public void setImgAddress(String imgAddress) {
        this.imgAddress = imgAddress;
    }
}
