// Stand-in for the Ezviz Open SDK (com.videogo.openapi): SDK setup, the access token and players.
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private static EZOpenSDK instance;
    private static boolean logShown;
    private static boolean p2pEnabled;

    private final String appKey;
    private String accessToken;

    private EZOpenSDK(String appKey) {
        this.appKey = appKey;
    }

    /** Sets the SDK up for the app key; false for an empty key. */
    public static boolean initLib(Application application, String appKey) {
        if (application == null || appKey == null || appKey.isEmpty()) {
            return false;
        }
        instance = new EZOpenSDK(appKey);
        return true;
    }

    /** The SDK set up by initLib, or null before it. */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    public static void showSDKLog(boolean shown) {
        logShown = shown;
    }

    public static void enableP2P(boolean enabled) {
        p2pEnabled = enabled;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppKey() {
        return appKey;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }
}
