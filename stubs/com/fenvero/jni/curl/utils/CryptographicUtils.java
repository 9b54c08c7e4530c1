// Stand-in for the native curl module's CryptographicUtils (com.fenvero.jni.curl, native code not
// in the tree): keeps the app info, device id, token and user id it is given, process-wide.
package com.fenvero.jni.curl.utils;

import android.content.Context;

/**
 * Values live in static fields shared by all instances, so any instance's getter returns the last
 * value set through any instance.
 */
public class CryptographicUtils {

    private static volatile String deviceId = "";
    private static volatile String channel = "";
    private static volatile String appId = "";
    private static volatile String userId = "";
    private static volatile String token = "";

    public void initAppinfo(String deviceId, String channel, String appId, String userId, Context context) {
        CryptographicUtils.deviceId = deviceId;
        CryptographicUtils.channel = channel;
        CryptographicUtils.appId = appId;
        CryptographicUtils.userId = userId;
    }

    public void setDeviceId(String deviceId) {
        CryptographicUtils.deviceId = deviceId;
    }

    public void setToken(String token) {
        CryptographicUtils.token = token;
    }

    public void setUserId(String userId, Context context) {
        CryptographicUtils.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
