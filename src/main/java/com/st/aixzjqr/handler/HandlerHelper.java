/*
 * Every post goes through postTimed onto one static main-looper Handler, with the host as the
 * message token, which lets removeAllCallbacks clear only that host's tasks. The many public names
 * are aliases of a few operations.
 */
package com.st.aixzjqr.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * HandlerHost 的默认实现：共用一个主线程 Handler，任务以宿主为标记投递。
 */
public final class HandlerHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler(HandlerHost host) {
        // The host plays no part here; every host gets the same handler.
        return HANDLER;
    }

    public static void post(HandlerHost host, Runnable runnable) {
        postDelayed(host, runnable, 0);
    }

    public static boolean postOnUi(HandlerHost host, Runnable runnable) {
        return postDelayed(host, runnable, 0);
    }

    public static boolean postDelayed(HandlerHost host, Runnable runnable, long delayMillis) {
        // Negative delays are clamped; for example, -5 ms at uptime 1000 posts for time 1000, so
        // the task runs as soon as the queue allows.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return postTimed(host, runnable, SystemClock.uptimeMillis() + delayMillis);
    }

    public static boolean postDelayedOnUi(HandlerHost host, Runnable runnable, long delayMillis) {
        return postDelayed(host, runnable, delayMillis);
    }

    /** 先移除同一任务再延时投递，任务只会排队一次。 */
    public static boolean postDelayedOnce(HandlerHost host, Runnable runnable, long delayMillis) {
        // Each call moves the run time to now plus the latest delay.
        removeCallbacks(host, runnable);
        return postDelayed(host, runnable, delayMillis);
    }

    public static boolean postTimed(HandlerHost host, Runnable runnable, long uptimeMillis) {
        return HANDLER.postAtTime(runnable, host, uptimeMillis);
    }

    public static boolean postAtTimeOnUi(HandlerHost host, Runnable runnable, long uptimeMillis) {
        return postTimed(host, runnable, uptimeMillis);
    }

    public static boolean removeCallbacks(HandlerHost host, Runnable runnable) {
        // Removal is by runnable alone, so it also drops the same runnable queued by other hosts;
        // the result is always true.
        HANDLER.removeCallbacks(runnable);
        return true;
    }

    public static boolean cancelCallback(HandlerHost host, Runnable runnable) {
        return removeCallbacks(host, runnable);
    }

    public static void removeUiCallback(HandlerHost host, Runnable runnable) {
        removeCallbacks(host, runnable);
    }

    public static void removeAllCallbacks(HandlerHost host) {
        HANDLER.removeCallbacksAndMessages(host);
    }

    public static void closeSelf(HandlerHost host) {
        removeAllCallbacks(host);
    }
}
