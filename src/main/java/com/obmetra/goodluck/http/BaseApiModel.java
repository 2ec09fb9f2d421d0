package com.obmetra.goodluck.http;

import com.obmetra.goodluck.http.listener.ICallback1;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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

    /**
     * URL-encodes a query value as UTF-8. A null value becomes the text "null", as plain
     * concatenation gives.
     */
    protected static String encodeQuery(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
