/*
 * Shows a short toast with the application context. A call from a background thread is posted to a
 * handler bound to the main looper, so every toast is shown on the main thread. The other public
 * methods only forward to show.
 */
package com.st.baseutils.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 短时提示；可以在任何线程调用，提示总在主线程弹出。
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so it can be created from any thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(Context context, String msg) {
        // A null context or message is ignored silently.
        if (context == null || msg == null) {
            return;
        }
        // The given context is used only when getApplicationContext returns null.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            // From a background thread the toast appears later, after this method has already
            // returned.
            mainHandler.post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg);
    }

    public static void showText(Context context, String msg) {
        show(context, msg);
    }

    public static void showTextRes(Context context, int resId) {
        // The context must not be null here, because getString runs before show checks it.
        show(context, context.getString(resId));
    }
}
