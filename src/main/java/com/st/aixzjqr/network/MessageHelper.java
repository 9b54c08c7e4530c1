/*
 * Shows a short toast with the given text through a main-looper Handler, so it can be called from
 * any thread; the toast uses the application context.
 */
package com.st.aixzjqr.network;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.st.voice.BaseApplication;

/**
 * 小程序码回调失败时的提示，切回主线程显示
 */
public final class MessageHelper {
    public static void showError(WeChatApi.QrCodeCallback callback, String msg) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
    }
}
