/*
 * Each method ignores both arguments, including the callback passed first, so calling either has
 * no effect at all.
 */
package com.st.aixzjqr.network;

import android.graphics.Bitmap;

// No-op default implementations for WeChatApi.QrCodeCallback.
public final class AbstractNodeMatcher {
    public static void onCodeUrl(WeChatApi.QrCodeCallback callback, String codeUrl) {}

    public static void onQrCode(WeChatApi.QrCodeCallback callback, Bitmap qrCodeBitmap) {}
}
