/*
 * Static default bodies for ChatListener's events; all but onErrorEvent do nothing, so an event
 * reaching them ends silently, while onErrorEvent forwards to the listener's onProgress, whose
 * default ends in upload.
 */
package com.st.app.callback;

import java.util.List;

import okhttp3.sse.EventSource;

public final class StreamListenerDefaults {
    public static void reset(ChatListener listener) {
    }

    public static void submitList(ChatListener listener, String arg1, List value2, String arg3) {
    }

    public static void requestWithCallback(ChatListener listener, EventSource callback, String arg2, String arg3, String arg4) {
    }

    public static void cancel(ChatListener listener) {
    }

    public static void upload(ChatListener listener, String arg1, String startOffset, String arg4) {
    }

    /** Default body of onErrorEvent: the same event as onProgress. */
    public static void onErrorEvent(ChatListener listener, String arg1, String arg2, String arg3) {
        listener.onProgress(arg1, arg2, arg3);
    }
}
