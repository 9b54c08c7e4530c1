/*
 * Gives every backend test a local server, a fresh token and a way to wait for answers that arrive
 * asynchronously. The server starts once per class, and its URL goes into the
 * HttpClientHolder.BACKEND_PROPERTY system property. Before each test the session statics are
 * cleared and request 1106 fetches an access token. Callbacks push results into answers, and
 * next() or waitUntil() idle the main looper in a loop until an answer or a condition appears,
 * failing after 20 seconds. Helpers build JSON bodies, log in by SMS and mark orders paid.
 */
package com.st.aixzjqr.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.SensitivityCheckUtils;
import com.st.aixzjqr.utils.Utils;
import com.st.app.callback.ResultCallback;
import com.st.backend.BackendServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Starts the backend stand-in on a free loopback port, points the app at it through the
 * aixzjqr.backend setting, and gives each test a fresh token. Answers are collected in a queue
 * while the main looper (where the transport delivers) is run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    /**
     * Static, so the class-level start and stop methods and markPaid all share one server for
     * every test in a subclass.
     */
    static BackendServer server;
    /**
     * Set in freshToken before each test.
     */
    protected Context context;
    /**
     * An instance field, so each test starts with an empty queue; callbacks add to it and next()
     * takes entries in arrival order.
     */
    protected final LinkedBlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void startBackend() throws IOException {
        server = BackendServer.start(0);
        System.setProperty(HttpClientHolder.BACKEND_PROPERTY, server.url());
        // Cleared at startup as well, so a token cached from a previous class's server is never
        // sent to this one.
        forgetCheckToken();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        // Cleared so a later class without a server does not pick up this URL.
        System.clearProperty(HttpClientHolder.BACKEND_PROPERTY);
        forgetCheckToken();
    }

    /** The text check keeps a stand-in's access token; each stand-in issues its own. */
    private static void forgetCheckToken() {
        try {
            Field token = SensitivityCheckUtils.class.getDeclaredField("accessToken");
            token.setAccessible(true);
            // The field is static, hence the null target.
            token.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field turns into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    @Before
    public void allowTaps() throws Exception {
        // The 2 s double-tap guard counts real time; each test starts as if no tap came before.
        Field last = Utils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // 0 is earlier than any real clock reading.
        last.setLong(null, 0);
        // ButterKnife's click guard re-enables clicks through the main looper, which a test may end without running.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Before
    public void freshToken() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Clearing the static session means each test starts logged out unless it calls login.
        UserInfo.userId = "";
        UserInfo.sessionId = "";
        // Request 1106 with an empty body answers JSON holding access_token, which is stored under
        // the key the app's requests read.
        RequestHelper2.requestStatusDefault(context, "1106", "", collect());
        SPUtils.put("access_token", new JSONObject((String) next()).getString("access_token"));
    }

    /** The next answer, running the main looper while waiting. */
    protected Object next() {
        // The 20-second limit is wall-clock time. Each round runs pending main-looper work and
        // then polls for up to 10 ms, so a callback posted from a network thread is picked up on a
        // following round.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Object o = answers.poll(10, TimeUnit.MILLISECONDS);
                if (o != null) {
                    return o;
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Failing after 20 seconds keeps a missing answer from hanging the whole run.
        throw new AssertionError("no answer from the backend");
    }

    /** Runs the main looper until the condition holds. */
    protected static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        // The condition is checked before any idling, so one that already holds returns at once
        // without running the looper.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The pause gives network threads time to post their results between idles.
            Thread.sleep(10);
        }
    }

    /** A callback that queues the success body, or "failed:" + message. */
    protected Collector collect() {
        // Each call makes a new Collector, but all of them add to this test's queue, so answers
        // from several requests come out in arrival order.
        return new Collector();
    }

    /** Serves every request callback that answers a string or a failure message. */
    protected class Collector implements ResultCallback, LoginService.LoginCallback, CreateOrderApi.OrderCallback,
            CoinConsumeClient.ConsumeCallback, CoinApi.Callback, DataRequest.RequestCallback2, UserInfoUploader.UploadCallback {
        /**
         * This one method answers the string-success callback of every interface Collector
         * implements.
         */
        @Override
        public void onSuccess(String result) {
            answers.add(result);
        }

        @Override
        public void onFailed(String msg) {
            answers.add("failed:" + msg);
        }

        @Override
        public void onFailed(String code, String msg) {
            // Keeps the code as well, so code "500" with message "x" becomes "failed:500:x".
            answers.add("failed:" + code + ":" + msg);
        }
    }

    /**
     * Arguments are read in key/value pairs: json("coins", "5") gives {"coins":"5"}. An odd count
     * throws ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException.
     * HashMap does not fix the order of several keys.
     */
    protected static String json(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return new Gson().toJson(m);
    }

    /** Logs in by SMS as the app does: the phone gets a code, then LoginService logs in. */
    protected String login(String phone) throws Exception {
        RequestHelper2.requestStatusDefault(context, "1057", json("telephone", phone, "signname", "示例网络"), collect());
        // The code request's answer is only taken off the queue so it cannot be mistaken for the
        // login answer.
        next();
        // The phone fills most of the slots, and the second one is the phone followed by
        // "aixzjqr", the same shape AccountApiTest uses for a direct login.
        new LoginService(context).login(collect(), "SMS", phone, phone + "aixzjqr", phone, "", "", phone, "", "", "", phone);
        String body = (String) next();
        // The id in the login answer must already be in UserInfo.userId, so the session is saved
        // before the callback runs.
        assertEquals(new JSONObject(body).getString("userid"), UserInfo.userId);
        assertTrue(UserInfo.getInstance().isLoggedIn());
        return UserInfo.userId;
    }

    /** The payment provider's notice; only a test may send it. */
    protected static void markPaid(String orderNo) throws Exception {
        // Posts straight to the server's /test/pay path with Java's own HttpClient, bypassing the
        // app's network classes; status "0" means the order was marked paid.
        HttpRequest r = HttpRequest.newBuilder(URI.create(server.url() + "/test/pay"))
                .POST(HttpRequest.BodyPublishers.ofString(json("orderNo", orderNo))).build();
        String body = HttpClient.newHttpClient().send(r, HttpResponse.BodyHandlers.ofString()).body();
        assertEquals("0", new JSONObject(body).getString("status"));
    }
}
