/*
 * Two-method callback for start and stop events; neither has a default.
 */
package com.st.app.callback;

public interface StartStopListener {
    void onStart();
    void onStop();
}
