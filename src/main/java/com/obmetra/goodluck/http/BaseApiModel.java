package com.obmetra.goodluck.http;

import com.obmetra.goodluck.http.listener.ICallback1;

import java.io.Serializable;

public class BaseApiModel implements Serializable {
    /**
     * Public and mutable. The no-arg constructor leaves the callback null.
     */
    public ICallback1<BaseRestApi> restApiCallback;
    public BaseRestApi baseRestApi;

    public BaseApiModel(ICallback1<BaseRestApi> restApiCallback) {
        this.restApiCallback = restApiCallback;
    }

    public BaseApiModel() {
    }
}
