/*
 * Callbacks for a recorder's lifecycle events; implementers must supply every one, since none has
 * a default body.
 */
package com.st.app.callback;

public interface RecorderListener {

    void onPaused();
    void onError(int error);
    void onPrepared();
    void onStarted();
    void onStopped();
    void onResumed();
    void onReleased();
    void onInfo(int type, String msg);
    void onFinished();

    void onCleared();
}
