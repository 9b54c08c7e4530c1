/*
 * Checks the default methods that let one callback interface answer to two sets of method names.
 * Each test overrides only what an implementer would, calls the other names and records what
 * arrives in seen. The recorded order is asserted, so it also fixes which override runs first when
 * one call reaches two of them.
 */
package com.st.app.callback;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Each callback is called under the name its caller uses and must reach the method its
 * implementer overrides.
 */
public class JoinedCallbacksTest {

    @Test
    public void aTwoPartFailureReachesWhicheverMethodTheCallerOverrides() {
        List<String> seen = new ArrayList<>();
        // as the API classes write it: onError hands on to the default, onFailed passes the text on
        ResultCallback api = new ResultCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String msg) {
                seen.add("failed:" + msg);
            }

            @Override
            public void onError(String code, String msg) {
                seen.add("error:" + code);
                CallbackHelper.handleError(this, code, msg);
            }
        };
        // RequestHelper2 reports no network as onFailed(code, msg)
        api.onFailed("500", "没有网络,请联网");
        // screens that override onResult or onStatus get it there
        ResultCallback screen = new ResultCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onStatus(String code, String msg) {
                seen.add("status:" + code);
            }
        };
        // This object overrides neither onError nor onFailed, so the default path ends at onStatus
        // with the code kept, and onFailed(String) records nothing.
        screen.onFailed("100047", "");
        assertEquals(List.of("error:500", "failed:没有网络,请联网", "status:100047"), seen);
    }

    @Test
    public void streamEventsReachTheListenerUnderEitherClientsNames() {
        List<String> seen = new ArrayList<>();
        // the chat screen's listener, fed by ChatStreamClient (onResponse/onComplete/onFailure)
        // and by ChatApi (onReply/onFinished/onError/onIllegal)
        ChatListener screen = new ChatListener() {
            @Override
            public void onEvent(okhttp3.sse.EventSource call, String content, String id, String response) {
                seen.add("event:" + response);
            }

            @Override
            public void onFinished() {
                seen.add("finished");
            }

            @Override
            public void onClosed() {
                seen.add("failed");
            }

            @Override
            public void onIllegalContent(String code, List<String> words, String msg) {
                seen.add("illegal:" + words);
            }
        };
        // A null EventSource is accepted under both names, and onEvent receives the fourth
        // argument as response.
        screen.onResponse(null, "q", "1", "{a}");
        screen.onReply(null, "q", "2", "{b}");
        // onComplete and onFinished each reach the onFinished override once, and onFailure and
        // onError each reach onClosed once.
        screen.onComplete();
        screen.onFinished();
        screen.onFailure();
        screen.onError();
        screen.onIllegal("400", List.of("违禁"), "msg");
        assertEquals(List.of("event:{a}", "event:{b}", "finished", "finished", "failed", "failed", "illegal:[违禁]"), seen);

        // the chat list calls onStart when typing ends; the chat screen saves its history in onFinish
        List<String> saved = new ArrayList<>();
        ChatListener history = new ChatListener() {
            @Override
            public void onFinish() {
                saved.add("saved");
            }
        };
        // With only onFinish overridden, both onStart and onComplete end there. So onComplete
        // reaches onFinished in the first listener and onFinish in this one.
        history.onStart();
        history.onComplete();
        assertEquals(List.of("saved", "saved"), saved);
    }

    @Test
    public void otherJoinedNamesReachTheImplementedMethod() {
        List<String> seen = new ArrayList<>();
        // FocusCallback has one abstract method, the one this lambda implements, and refresh()
        // reaches it by default.
        FocusCallback focus = () -> seen.add("confirm");
        focus.refresh();
        WriteRequestCallback write = new WriteRequestCallback() {
            @Override
            public void onSuccess(int step) {
            }

            @Override
            public void onFailure(int code) {
                seen.add("failure" + code);
            }
        };
        // onFail(int) hands its code unchanged to onFailure.
        write.onFail(5);
        ChatCallback chat = new ChatCallback() {
            @Override
            public void onItemSelected(int a, int b) {
                seen.add("click" + a);
            }

            @Override
            public void onItemChecked(int a, int b) {
                seen.add("copy" + a);
            }

            @Override
            public void onItemChanged(int a, int b) {
                seen.add("delete" + a);
            }

            @Override
            public void onCheckedStates(java.util.HashMap<Integer, Boolean> map) {
                seen.add("checked" + map.size());
            }
        };
        // Each joined name keeps its arguments in order, and the records show the first one (1, 2
        // and 3).
        chat.onItemClick(1, 2);
        chat.onCopy(2, 1);
        chat.onDelete(3, 1);
        // onCheckedChanged passes the map on to onCheckedStates, so an empty map gives checked0.
        chat.onCheckedChanged(new java.util.HashMap<>());
        assertEquals(List.of("confirm", "failure5", "click1", "copy2", "delete3", "checked0"), seen);
    }
}
