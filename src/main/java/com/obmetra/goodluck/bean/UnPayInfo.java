/*
 * Holds two int counts, sjCount and unpaidQuantityCount, that read as 0 until set; unlike the
 * other beans, it does not extend BaseBean.
 */
package com.obmetra.goodluck.bean;

public class UnPayInfo {
    private int sjCount;
    private int unpaidQuantityCount;

    public int getSjCount() {
        return sjCount;
    }

    public int getUnpaidQuantityCount() {
        return unpaidQuantityCount;
    }

    public void setSjCount(int sjCount) {
        this.sjCount = sjCount;
    }

    public void setUnpaidQuantityCount(int unpaidQuantityCount) {
        this.unpaidQuantityCount = unpaidQuantityCount;
    }
}
