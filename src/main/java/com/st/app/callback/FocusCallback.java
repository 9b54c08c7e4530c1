package com.st.app.callback;

/**
 * Notified when its owner should refresh.
 */
public interface FocusCallback {
    void refresh();
}
