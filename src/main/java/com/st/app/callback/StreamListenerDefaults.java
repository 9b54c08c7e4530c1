package com.st.app.callback;

import java.util.List;

/**
 * Static helpers mirroring ChatListener events; each takes the target listener as its first
 * argument.
 */
public final class StreamListenerDefaults {
    public static void reset(ChatListener listener) {
    }

    public static void submitList(ChatListener listener, String arg1, List value2, String arg3) {
    }

    public static void requestWithCallback(ChatListener listener, O0Oo0.o88o0ou30070.u30070u3007oO08 callback, String arg2, String arg3, String arg4) {
    }

    public static void cancel(ChatListener listener) {
    }

    public static void upload(ChatListener listener, String arg1, String startOffset, String arg4) {
    }
}
