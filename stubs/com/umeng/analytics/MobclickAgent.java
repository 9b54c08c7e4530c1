// Stand-in for UMeng's MobclickAgent (com.umeng.umsdk:common): the served AAR's classes fail the
// JVM's bytecode verifier under Robolectric. It only tracks how many pages are in the foreground;
// nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {

    private static int resumed;
    private static boolean signedIn = true;

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        resumed++;
    }

    public static void onPause(Context context) {
        if (resumed > 0) {
            resumed--;
        }
    }

    public static void onProfileSignOff() {
        signedIn = false;
    }
}
