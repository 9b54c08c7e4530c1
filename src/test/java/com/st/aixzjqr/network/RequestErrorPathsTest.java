/*
 * Drives RequestHelper2, RequestHelper, UrlFetcher and OriginalTextClient into their failure
 * branches. Each test sets one condition: a bad token, an unknown user id, an action the server
 * rejects, a non-200 page, no active network, or a closed port. It then checks the string that
 * reaches collect()'s callback, or the toast or dialog shown instead. In the dialog branches the
 * test asserts afterwards that answers is still empty, so no answer was recorded.
 */
package com.st.aixzjqr.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/** The branches RequestHelper2 takes on statuses, codes, no network and no server. */
public class RequestErrorPathsTest extends BackendTestBase {

    @Test
    public void aBadTokenIsAnAuthenticationError() {
        // Overwrites the stored access token with a value the server rejects. That yields code
        // 100046 and an upgrade toast.
        SPUtils.put("access_token", "forged");
        RequestHelper2.requestAccountStatus(context, "1117", "", 0, collect());
        assertEquals("failed:100046", next());
        assertEquals("认证信息出错，请升级版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredSessionShowsTheLoginTip() throws Exception {
        // An Activity rather than the application context is passed here, since this branch shows
        // an AlertDialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A user id the server does not know makes it answer with an expired session.
        UserInfo.userId = "99999";
        RequestHelper2.requestAccountStatus(activity, "1117", "", 0, collect());
        // The reply arrives asynchronously, so the test polls until the dialog exists.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("长时间未登录，请重新登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(answers.isEmpty());
    }

    @Test
    public void anActionTheServerDoesNotKnowAsksForAnUpgrade() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Logs in so that the rejection comes from action code 1099 itself and not from the
        // session.
        login("13600000001");
        RequestHelper2.requestAccountStatus(activity, "1099", "", 0, collect());
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("当前版本过低，请升级到最新版本后使用!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // a quiet action only gets a toast
        RequestHelper2.requestAccountStatus(activity, "1101", "", 0, collect());
        waitUntil(() -> "请检查权限或升级版本".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(answers.isEmpty());
    }

    @Test
    public void requestDataPassesAnyCodeButTwoHundredToOnFailed() {
        new UrlFetcher(context).fetchUrl("https://www.example.com/article", collect());
        String answer = (String) next();
        // The failure text is "failed:" followed by the JSON reply, which carries "403". The
        // answer is used as the assertion message so a mismatch shows it.
        assertTrue(answer, answer.startsWith("failed:{") && answer.contains("\"403\""));
    }

    @Test
    public void withoutNetworkNothingIsSent() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the request is refused before sending, with code 500.
        shadowOf(cm).setActiveNetworkInfo(null);
        RequestHelper2.requestStatusDefault(context, "1041", "", collect());
        assertEquals("failed:500:没有网络,请联网", next());
    }

    @Test
    public void anUnreachableServerIsRetriedThenReported() throws Exception {
        int port;
        // Binding to port 0 picks a free port; closing the socket right away leaves nothing
        // listening there, so connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // The finally block points the backend back at server.url(), so later tests in this class
        // still reach the server.
        System.setProperty(HttpClientHolder.BACKEND_PROPERTY, "http://127.0.0.1:" + port);
        try {
            RequestHelper2.requestStatusDefault(context, "1041", "", collect());
            // RequestHelper2 reports failures as "failed:<code>:<message>" with code -1 here,
            // while RequestHelper reports only "failed:<message>".
            assertEquals("failed:-1:数据获取失败", next());
            // a chat send's retries, at once and with the same text, are not taken for a repeated tap
            RequestHelper.sendChatMessage(context, "1018", "你好", 0, collect());
            assertEquals("failed:数据获取失败", next());
            RequestHelper2.sendChatMessage(context, "1018", "再见", 0, collect());
            assertEquals("failed:-1:数据获取失败", next());
            // the originality check reports the failed connection instead of never answering
            new OriginalTextClient(context).requestOriginal("春天的校园", collect());
            assertTrue(((String) next()).startsWith("failed:"));
        } finally {
            System.setProperty(HttpClientHolder.BACKEND_PROPERTY, server.url());
        }
    }
}
