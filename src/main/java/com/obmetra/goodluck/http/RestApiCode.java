package com.obmetra.goodluck.http;

/**
 * Result code of a request. Each known code has one instance, so codes are compared with ==.
 * Every instance registers itself in EnumsRestApiCode._enumArray, where createCode looks it up.
 */
public class RestApiCode {

    public static final RestApiCode RestApi_Unknown = new RestApiCode(-1, "RestApi_Unknown");
    public static final RestApiCode RestApi_OK = new RestApiCode(200, "RestApi_OK");
    /** The server's "login expired" code; RestApi shows a fixed message for it. */
    public static final RestApiCode RestApi_InvalidToken = new RestApiCode(300, "RestApi_InvalidToken");
    public static final RestApiCode RESTAPI_NOAUTHENTICATION = new RestApiCode(401, "RESTAPI_NOAUTHENTICATION");
    /** The app version is no longer accepted by the server. */
    public static final RestApiCode RestApi_UnCompatible = new RestApiCode(426, "RestApi_UnCompatible");
    public static final RestApiCode RestApi_Error = new RestApiCode(500, "RestApi_Error");

    public final int value;
    public final String name;

    private RestApiCode(int value, String name) {
        this.value = value;
        this.name = name;
        synchronized (EnumsRestApiCode.class) {
            EnumsRestApiCode._enumArray.add(this);
        }
    }

    /**
     * Returns the registered instance for the code, or RestApi_Unknown for a code the app does not
     * know.
     */
    public static RestApiCode createCode(int code) {
        synchronized (EnumsRestApiCode.class) {
            for (RestApiCode item : EnumsRestApiCode._enumArray) {
                if (item.value == code) {
                    return item;
                }
            }
        }
        return RestApi_Unknown;
    }

    @Override
    public String toString() {
        return name + "(" + value + ")";
    }
}
