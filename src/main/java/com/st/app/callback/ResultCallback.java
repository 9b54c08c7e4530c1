package com.st.app.callback;

/**
 * Progress updates, failure message, or success result.
 * The two-argument failure (code, msg) goes by several names; each default hands it on to the
 * next one (onFailed -> onError -> onResult -> onStatus -> onUpdate -> onFailed(msg)), so
 * whichever of them a caller overrides is called.
 */
public interface ResultCallback {
    void onSuccess(String callback);

    default void onFailed(String msg) {
        CallbackHelper.notifyFailed(this, msg);
    }

    default void onFailed(String code, String msg) {
        onError(code, msg);
    }

    default void onError(String code, String msg) {
        CallbackHelper.handleError(this, code, msg);
    }

    default void onResult(String code, String msg) {
        CallbackHelper.handleResult(this, code, msg);
    }

    default void onStatus(String code, String msg) {
        CallbackHelper.handleStatus(this, code, msg);
    }

    default void onUpdate(String s, String callback) {
        CallbackHelper.notifySuccess(this, s, callback);
    }
}
