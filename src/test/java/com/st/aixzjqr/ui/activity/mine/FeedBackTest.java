package com.st.aixzjqr.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.HttpClientHolder;
import com.st.aixzjqr.network.LoginService;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.utils.SPUtils;
import com.st.app.callback.ResultCallback;
import com.st.backend.BackendServer;
import com.st.voice.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {
    private static BackendServer server;
    private final LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();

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

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private String next() throws InterruptedException {
        waitUntil(() -> !answers.isEmpty());
        return answers.poll(1, TimeUnit.SECONDS);
    }

    private ResultCallback collect() {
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

    /** A token, an SMS code and an SMS login against the stand-in, as the app does them. */
    private void login(String phone) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        RequestHelper2.requestStatusDefault(context, "1106", "", collect());
        SPUtils.put("access_token", new JSONObject(next()).getString("access_token"));
        RequestHelper2.requestStatusDefault(context, "1057", "{\"telephone\":\"" + phone + "\",\"signname\":\"示例网络\"}", collect());
        next();
        new LoginService(context).login(new LoginService.LoginCallback() {
            @Override
            public void onSuccess(String body) {
                answers.add(body);
            }

            @Override
            public void onFailed(String message) {
                answers.add("failed:" + message);
            }
        }, "SMS", phone, phone + "aixzjqr", phone, "", "", phone, "", "", "", phone);
        assertEquals(new JSONObject(next()).getString("userid"), UserInfo.userId);
    }

    @Test
    public void feedbackWithTypeAndTextReachesTheBackend() throws Exception {
        login("13800001111");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.findViewById(R.id.second_tag).performClick();
        assertTrue(activity.findViewById(R.id.second_tag).isSelected());
        ((EditText) activity.findViewById(R.id.m_feedback_et)).setText("回答里有不当内容");
        ((EditText) activity.findViewById(R.id.m_mobile_et)).setText("13800001111");
        activity.findViewById(R.id.m_commit_tv).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.m_feedback_et)).setText("   ");
        activity.findViewById(R.id.m_commit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void typedReportNeedsAChosenTypeThenReachesTheBackend() throws Exception {
        login("13800002222");
        FeedBackTypeActivity activity = Robolectric.buildActivity(FeedBackTypeActivity.class).setup().get();
        activity.findViewById(R.id.submit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());

        RecyclerView types = activity.findViewById(R.id.rv);
        assertEquals(6, types.getAdapter().getItemCount());
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.submit_tv).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
