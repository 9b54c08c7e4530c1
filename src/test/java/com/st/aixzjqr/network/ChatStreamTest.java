/*
 * Runs the server-sent-event chat endpoints against the local backend. Each request gets its own
 * Stream listener, which appends events as they arrive and records the first terminal callback in
 * end; await idles the looper until end is set. Tests then parse each raw event with Gson or
 * JSONObject to check order, codes and text. Server state carries over between calls within a
 * test: rewrites count toward a daily limit, and repeated violations change the account's status.
 */
package com.st.aixzjqr.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.requests.bean.StreamChatInfo;
import com.st.aixzjqr.requests.bean.StreamChatStrInfo;
import com.st.aixzjqr.requests.bean.StreamInfo;
import com.st.app.callback.ChatListener;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.sse.EventSource;

/** The streaming chat endpoints: chunks in order, the end of the stream, illegal text, bans, quota. */
public class ChatStreamTest extends BackendTestBase {

    /** Collects one stream's events. */
    static class Stream implements ChatListener {
        /**
         * Raw event payloads in arrival order; additions go through the synchronized onResponse.
         */
        final List<String> events = new ArrayList<>();
        /**
         * Volatile because OkHttp's event-source callbacks set it on their own threads while
         * waitUntil reads it on the test thread.
         */
        volatile String end;

        @Override
        public synchronized void onResponse(EventSource call, String content, String id, String response) {
            events.add(response);
        }

        @Override
        public void onFinished() {
            // Only the first terminal callback is kept, so a finish after an illegal-text report
            // does not overwrite it.
            if (end == null) end = "finished";
        }

        @Override
        public void onFailure() {
            if (end == null) end = "failed";
        }

        @Override
        public void onIllegal(String code, List<String> illegalTexts, String msg) {
            // The list prints in List.toString form: code "400" with one text "ab" gives
            // "400:[ab]".
            if (end == null) end = code + ":" + illegalTexts;
        }
    }

    /**
     * Returns the same listener once end is set, or fails after 20 seconds.
     */
    private Stream await(Stream s) throws InterruptedException {
        waitUntil(() -> s.end != null);
        return s;
    }

    private static ParamsInfos content(String text) {
        ParamsInfos p = new ParamsInfos();
        p.content = text;
        return p;
    }

    @Test
    public void assistantChatStreamsItsAnswerInOrderAndEnds() throws Exception {
        login("13700000001");
        List<StreamInfo> turns = new ArrayList<>();
        StreamInfo q = new StreamInfo(StreamInfo.USER);
        q.setContent("写一首关于春天的诗");
        turns.add(q);
        // The conversation goes out as a JSON array of StreamInfo turns, with "你是诗人" as the second
        // argument.
        Stream s = await(run(l -> ChatStreamClient.getInstance().sendStreamNew(new Gson().toJson(turns), "你是诗人", l)));
        assertEquals("finished", s.end);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < s.events.size(); i++) {
            StreamChatInfo chunk = new Gson().fromJson(s.events.get(i), StreamChatInfo.class);
            assertEquals(200, chunk.code);
            // sentenceId must equal the event's position, starting at 0, so a dropped or reordered
            // chunk fails here.
            assertEquals(i, new JSONObject(s.events.get(i)).getJSONObject("data").getInt("sentenceId"));
            text.append(chunk.getChatInfo());
        }
        assertTrue(s.events.size() > 1);
        assertTrue(text.toString(), text.toString().startsWith("关于“写一首关于春天的诗”"));
        // Only the last event has to carry isEnd true.
        assertTrue(new JSONObject(s.events.get(s.events.size() - 1)).getJSONObject("data").getBoolean("isEnd"));
    }

    @Test
    public void withoutLoginTheStreamAsksForTheUser() throws Exception {
        // Without a login the refusal comes as an ordinary event with code 401.
        Stream s = await(run(l -> ChatStreamClient.getInstance().sendStreamNew("[]", "", l)));
        StreamChatInfo reply = new Gson().fromJson(s.events.get(0), StreamChatInfo.class);
        assertEquals(401, reply.code);
        assertEquals("用户id不存在", reply.message);
    }

    @Test
    public void rewriteStreamsTheRewrittenTextUntilTheDailyQuotaIsUsed() throws Exception {
        login("13700000002");
        // Three rewrites succeed; a fourth in the same test gets code 400 with "次数已用完".
        for (int i = 0; i < 3; i++) {
            Stream s = await(run(l -> ChatApi.getInstance().sendPseudoBd(content("我们非常喜欢这个方法。"), l)));
            StringBuilder text = new StringBuilder();
            // The answer fields are joined across events to rebuild the full text.
            for (String e : s.events) text.append(new Gson().fromJson(e, StreamChatStrInfo.class).answer);
            assertEquals("咱们十分喜爱这个办法。", text.toString());
        }
        Stream s = await(run(l -> ChatApi.getInstance().sendPseudoBd(content("我们非常喜欢这个方法。"), l)));
        StreamChatStrInfo reply = new Gson().fromJson(s.events.get(0), StreamChatStrInfo.class);
        assertEquals(400, reply.code);
        assertEquals("次数已用完", reply.message);
    }

    @Test
    public void illegalTextIsReportedAndRepeatedViolationsBanTheUser() throws Exception {
        login("13700000003");
        for (String bad : Arrays.asList("赌博技巧", "毒品交易", "枪支改装")) {
            Stream s = await(run(l -> ChatApi.getInstance().sendBdStream(content(bad), l)));
            // Each violation ends in onIllegal with code 400, and the reported text is the input's
            // first two characters.
            assertEquals("400:[" + bad.substring(0, 2) + "]", s.end);
        }
        // After three violations even harmless text on another endpoint gets code 406.
        Stream s = await(run(l -> ChatApi.getInstance().sendMagicChatStream(content("春天的诗"), l)));
        assertEquals(406, new Gson().fromJson(s.events.get(0), StreamChatStrInfo.class).code);

        new AppVersionApi().getAppConfig(collect());
        // The account's status in the app config has become "1".
        assertEquals("1", new JSONObject((String) next()).getJSONArray("users").getJSONObject(0).getString("status"));
    }

    /**
     * Lets a test pass its API call as a lambda that receives the listener.
     */
    interface Send {
        void send(Stream listener);
    }

    private static Stream run(Send send) {
        // The listener exists before the request is sent, so the call can deliver into it; the
        // caller then waits with await.
        Stream s = new Stream();
        send.send(s);
        return s;
    }
}
