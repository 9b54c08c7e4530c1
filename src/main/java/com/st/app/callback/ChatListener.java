package com.st.app.callback;

import java.util.List;

/**
 * Receives start, finish, batch, progress and completed-action events.
 */
public interface ChatListener {
    void onStart();
    void onFinish();
    void onBatch(String arg1, List<String> value2, String arg3);
    void onProgress(String arg1, String arg2, String arg3);
    void onActionDone(O0Oo0.o88o0ou30070.u30070u3007oO08 callback, String arg2, String arg3, String arg4);
}
