// Stand-in for UMeng's UMConfigure (com.umeng.umsdk:common). The served AAR's classes fail the JVM's
// bytecode verifier, so it cannot run under Robolectric. This keeps the state the app drives:
// pre-init, the user's privacy-policy answer and the formal init, which only counts after consent.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean isInit;

    private static boolean preInited;
    private static boolean policyGranted;
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInited = true;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
        if (!granted) {
            isInit = false;
        }
    }

    /**
     * deviceType and pushSecret are ignored here, and the consent stored earlier alone sets
     * isInit.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        isInit = policyGranted;
    }

    public static boolean getInitStatus() {
        return isInit;
    }
}
