/*
 * Two static hooks that take a StreamEditText listener; both bodies are empty, so calling them has
 * no effect.
 */
package com.st.aixzjqr.widget;

public final class StreamEvents {
    public static void onStreamStarted(StreamEditText.StreamListener streamListener) {
    }

    public static void onStreamFinished(StreamEditText.StreamListener streamListener) {
    }
}
