/*
 * Mixin of default methods that forward to HandlerHelper with this as the host, so any implementer
 * can post to the main thread without holding its own Handler. Queued runnables stay on the main
 * looper until they run or are removed, so a host that is going away should call
 * removeAllCallbacks or closeSelf.
 */
package com.st.aixzjqr.handler;

import android.os.Handler;

/**
 * 主线程 Handler 宿主：投递、延时与移除任务。任务以宿主为标记，removeAllCallbacks 只移除本宿主的任务。
 */
public interface HandlerHost {

    default Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    default void post(Runnable runnable) {
        HandlerHelper.post(this, runnable);
    }

    default boolean postOnUi(Runnable runnable) {
        return HandlerHelper.postOnUi(this, runnable);
    }

    /**
     * Delays are measured on the uptime clock, which does not advance during deep sleep.
     */
    default boolean postDelayed(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayed(this, runnable, delayMillis);
    }

    default boolean postDelayedOnUi(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayedOnUi(this, runnable, delayMillis);
    }

    default boolean postDelayedOnce(Runnable runnable, long delayMillis) {
        return HandlerHelper.postDelayedOnce(this, runnable, delayMillis);
    }

    default boolean postTimed(Runnable runnable, long uptimeMillis) {
        return HandlerHelper.postTimed(this, runnable, uptimeMillis);
    }

    default boolean postAtTimeOnUi(Runnable runnable, long uptimeMillis) {
        return HandlerHelper.postAtTimeOnUi(this, runnable, uptimeMillis);
    }

    default boolean removeCallbacks(Runnable runnable) {
        // Unlike removeAllCallbacks, this removes the runnable even where another host posted it.
        return HandlerHelper.removeCallbacks(this, runnable);
    }

    default boolean cancelCallback(Runnable runnable) {
        return HandlerHelper.cancelCallback(this, runnable);
    }

    default void removeUiCallback(Runnable runnable) {
        HandlerHelper.removeUiCallback(this, runnable);
    }

    default void removeAllCallbacks() {
        HandlerHelper.removeAllCallbacks(this);
    }

    default void closeSelf() {
        HandlerHelper.closeSelf(this);
    }
}
