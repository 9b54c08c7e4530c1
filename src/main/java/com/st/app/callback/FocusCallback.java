package com.st.app.callback;

/**
 * Notified when its owner should refresh; callers name it onConfirm.
 */
public interface FocusCallback {
    void onConfirm();

    default void refresh() {
        onConfirm();
    }
}
