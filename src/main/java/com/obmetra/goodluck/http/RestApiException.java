/*
 * Unchecked error thrown by RestApi.call() for an unsupported HTTP method; catch (Exception) does
 * not catch it.
 */
package com.obmetra.goodluck.http;

/**
 * RestApi调用错误，例如不支持的HTTP方法
 */
public class RestApiException extends AssertionError {
    private static final long serialVersionUID = 2632591212433634947L;

    public RestApiException(String detailMessage) {
        super(detailMessage);
    }
}
