/*
 * Default behaviour behind ActivityUiHost. Tasks go to one shared main-looper Handler and toasts
 * go through ToastUtils with the application context, so none of it needs the host to be an
 * Activity.
 */
package com.st.aixzjqr.ui;

import android.os.Handler;
import android.os.Looper;

import com.st.baseutils.utils.ToastUtils;
import com.st.voice.BaseApplication;

/**
 * ActivityUiHost 的默认实现。
 */
public final class BaseViewHelper {

    /**
     * Static and tied to the main looper, so every posted task runs on the UI thread whichever
     * thread posted it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(ActivityUiHost host, Object task) {
        postDelayed(host, task, 0);
    }

    public static void postDelayed(ActivityUiHost host, Object task, long delay) {
        // Only Runnable tasks are queued; any other object is dropped without notice. A negative
        // delay such as -50 is clamped to 0.
        if (task instanceof Runnable) {
            HANDLER.postDelayed((Runnable) task, Math.max(delay, 0));
        }
    }

    public static void showToast(ActivityUiHost host, int resId) {
        showToast(host, BaseApplication.getInstance().getString(resId));
    }

    public static void showToast(ActivityUiHost host, CharSequence text) {
        // A null text shows nothing.
        if (text != null) {
            ToastUtils.show(BaseApplication.getInstance(), text.toString());
        }
    }
}
