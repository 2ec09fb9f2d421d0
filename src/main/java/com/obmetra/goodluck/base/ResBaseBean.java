/*
 * Common response base with code, message and row count; success() compares code with
 * SUCCESS_CODE.
 */
package com.obmetra.goodluck.base;

import java.io.Serializable;

/**
 * 基类  rowCount  code msg
 */
public class ResBaseBean implements Serializable {

    public static final String SUCCESS_CODE = "fw.success";

    public String rowCount;

    public String code;

    public String msg;

    public int getIntRowCount() {
        if (rowCount != null) {
            // A null rowCount gives 0; a non-numeric value makes parseInt throw
            // NumberFormatException.
            return Integer.parseInt(rowCount);
        };
        return 0;
    }

    public boolean success() {
        return SUCCESS_CODE.equals(code);
    }
}
