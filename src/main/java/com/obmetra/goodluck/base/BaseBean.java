package com.obmetra.goodluck.base;

import java.io.Serializable;

/**
 * 基类 code msg：every response carries them at top level next to the bean's own fields.
 * Serializable because beans travel through JumpToActivity(clz, obj). Subclasses must not declare
 * fields named code or msg (Gson rejects a duplicate field name).
 */
public class BaseBean implements Serializable {

    private int code;

    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
