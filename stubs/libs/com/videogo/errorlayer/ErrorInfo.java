// Stand-in for the Ezviz Open SDK (com.videogo.errorlayer): why a play failed, sent in a failure message.
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
