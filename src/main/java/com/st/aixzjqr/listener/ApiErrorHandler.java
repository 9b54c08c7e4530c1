/*
 * Forwards an ApiCallback's error code and message to CallbackHelper.handleError unchanged.
 */
package com.st.aixzjqr.listener;

import com.st.app.callback.CallbackHelper;

/**
 * ApiCallback.onError 的默认处理。
 */
public final class ApiErrorHandler {

    public static void showError(ApiCallback callback, String code, String msg) {
        CallbackHelper.handleError(callback, code, msg);
    }
}
