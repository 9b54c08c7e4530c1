package com.st.app.callback;

import java.util.List;

import okhttp3.sse.EventSource;

/**
 * Receives start, finish, batch, progress and completed-action events.
 * The stream clients and the screens call each event by other names; the defaults hand every
 * name on to the next one of the same event, so whichever a listener overrides is called:
 * finished: onComplete -> onFinished -> onFinish (onStart, sent when typing ends, too);
 * failed: onError -> onFailure -> onClosed;
 * illegal text: onIllegal -> onIllegalContent -> onBatch;
 * a reply chunk: onReply -> onResponse -> onEvent -> onActionDone;
 * error event: onErrorEvent -> onProgress.
 */
public interface ChatListener {
    default void onStart() {
        onFinish();
    }

    default void onFinish() {
        StreamListenerDefaults.reset(this);
    }

    default void onBatch(String arg1, List<String> value2, String arg3) {
        StreamListenerDefaults.submitList(this, arg1, value2, arg3);
    }

    default void onProgress(String arg1, String arg2, String arg3) {
        StreamListenerDefaults.upload(this, arg1, arg2, arg3);
    }

    default void onActionDone(EventSource callback, String arg2, String arg3, String arg4) {
        StreamListenerDefaults.requestWithCallback(this, callback, arg2, arg3, arg4);
    }

    default void onComplete() {
        onFinished();
    }

    default void onFinished() {
        onFinish();
    }

    default void onError() {
        onFailure();
    }

    default void onFailure() {
        onClosed();
    }

    default void onClosed() {
        StreamListenerDefaults.cancel(this);
    }

    default void onIllegal(String code, List<String> illegalTexts, String msg) {
        onIllegalContent(code, illegalTexts, msg);
    }

    default void onIllegalContent(String code, List<String> illegalTexts, String msg) {
        onBatch(code, illegalTexts, msg);
    }

    default void onReply(EventSource call, String content, String id, String response) {
        onResponse(call, content, id, response);
    }

    default void onResponse(EventSource call, String content, String id, String response) {
        onEvent(call, content, id, response);
    }

    default void onEvent(EventSource call, String content, String id, String response) {
        onActionDone(call, content, id, response);
    }

    default void onErrorEvent(String arg1, String arg2, String arg3) {
        StreamListenerDefaults.onErrorEvent(this, arg1, arg2, arg3);
    }
}
