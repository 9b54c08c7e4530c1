package com.st.aixzjqr.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.HttpClientHolder;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.widget.StreamEditText;
import com.st.app.callback.ResultCallback;
import com.st.backend.BackendServer;
import com.st.voice.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WritingScreensTest {
    static BackendServer server;
    Context context;
    final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(HttpClientHolder.BACKEND_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty(HttpClientHolder.BACKEND_PROPERTY);
    }

    @Before
    public void token() throws Exception {
        context = RuntimeEnvironment.getApplication();
        UserInfo.userId = "";
        UserInfo.sessionId = "";
        RequestHelper2.requestStatusDefault(context, "1106", "", collect());
        SPUtils.put("access_token", new JSONObject(next()).getString("access_token"));
    }

    ResultCallback collect() {
        return new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                answers.add(result);
            }

            @Override
            public void onFailed(String msg) {
                answers.add("failed:" + msg);
            }
        };
    }

    String next() throws Exception {
        String[] got = new String[1];
        runUntil(() -> (got[0] = answers.poll()) != null);
        return got[0];
    }

    static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    void login(String phone) throws Exception {
        Map<String, String> m = new HashMap<>();
        m.put("telephone", phone);
        m.put("signname", "示例网络");
        RequestHelper2.requestStatusDefault(context, "1057", new Gson().toJson(m), collect());
        next();
        m.clear();
        m.put("authtype", "SMS");
        m.put("authname", phone);
        m.put("authpassword", phone + "aixzjqr");
        m.put("telephone", phone);
        RequestHelper2.requestStatusDefault(context, "1001", new Gson().toJson(m), collect());
        JSONObject jo = new JSONObject(next());
        UserInfo.userId = jo.getString("userid");
        UserInfo.sessionId = jo.getString("sid");
    }

    @Test
    public void resultScreenStreamsTheCreation() throws Exception {
        login("13800000001");
        ParamsInfos p = new ParamsInfos();
        p.content = "春天的校园";
        Intent intent = new Intent(context, ResultShowActivity.class).putExtra("key", "1012").putExtra("key_index", p);
        ResultShowActivity activity = Robolectric.buildActivity(ResultShowActivity.class, intent).setup().get();
        StreamEditText result = activity.findViewById(R.id.m_result_tv);
        runUntil(() -> result.getText().length() > 0 && !result.isTyping());
        System.out.println("RESULT " + result.getText());
        assertTrue(result.getText().toString().startsWith("关于“春天的校园”"));
        assertEquals(result.getText().length() + "字", ((TextView) activity.findViewById(R.id.size_tv)).getText().toString());
    }
}
