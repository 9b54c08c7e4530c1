package com.st.app.callback;

/**
 * Progress updates, failure message, or success result.
 */
public interface ResultCallback {
    void onUpdate(String s, String callback);
    void onFailed(String msg);
    void onSuccess(String callback);
}
