/*
 * Every test uses its own phone number, which keeps its codes, coins and orders apart on the
 * backend shared across the class. Answers arrive through Collector or an anonymous
 * ConsumeInfoCallback and are taken from the queue in request order. Failures show up as "failed:"
 * strings, so comparing the text checks both the outcome and the server's message.
 */
package com.st.aixzjqr.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.st.aixzjqr.data.TokenManager;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.ConsumeInfo;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;

/** Token, SMS code, login, profile upload and VIP info, through the app's own API classes. */
public class AccountApiTest extends BackendTestBase {

    @Test
    public void tokenRefreshStoresTheNewTokenAndItsExpiryInSeconds() throws Exception {
        // freshToken has already stored a token, so a changed value shows that refreshToken(true)
        // fetched another.
        String before = (String) SPUtils.get("access_token", "");
        TokenManager.getInstance().refreshToken(true);
        waitUntil(() -> !before.equals(SPUtils.get("access_token", "")));
        assertNotEquals(before, SPUtils.get("access_token", ""));
        long expires = (Long) SPUtils.get("token_expires_time", 0L);
        // Counted in seconds: more than 3,600 must remain.
        assertTrue(expires - System.currentTimeMillis() / 1000 > 3600);
    }

    @Test
    public void smsCodeIsIssuedAndABadPhoneIsRefused() {
        new SmsCodeApi(context).sendSmsCode(collect(), "13800000001");
        // The code answer must be exactly four digits.
        assertTrue(((String) next()).matches("\\d{4}"));

        // 1057 is the raw code request that login() also sends; a five-digit phone comes back as a
        // failure message.
        RequestHelper2.requestStatusDefault(context, "1057", json("telephone", "12345"), collect());
        assertEquals("failed:手机号格式不正确", next());
    }

    @Test
    public void smsLoginNeedsAVerifiedPhoneAndSavesTheUser() throws Exception {
        // No code has been requested for this phone yet, so login fails and userId stays empty:
        // nothing is saved on failure.
        new LoginService(context).login(collect(), "SMS", "13800000002", "13800000002aixzjqr", "13800000002", "", "", "13800000002", "", "", "", "13800000002");
        assertEquals("failed:请先获取验证码", next());
        assertTrue(UserInfo.userId.isEmpty());

        String id = login("13800000002");
        assertTrue(UserInfo.getInstance(context).isLoggedIn());
        assertEquals("13800000002", UserInfo.getInstance(context).telephone);
        // A new account starts with 5 coins.
        assertEquals(5, UserInfo.getInstance(context).netCoins);
        // Logging in again with the same phone returns the same id, so no second account is
        // created.
        assertEquals(id, login("13800000002"));
    }

    @Test
    public void profileUploadReachesTheServer() throws Exception {
        login("13800000003");
        UserInfo.getInstance(context).name = "小明";
        UserInfo.getInstance(context).email = "xm@example.com";
        new UserInfoUploader(context).uploadUserInfo(collect());
        assertEquals("资料已更新", next());

        new AppVersionApi().getAppConfig(collect());
        // The first entry in users is expected to be the user just updated.
        JSONObject user = new JSONObject((String) next()).getJSONArray("users").getJSONObject(0);
        assertEquals("小明", user.getString("name"));
        assertEquals("xm@example.com", user.getString("email"));
        // Status "0" is the account state before any violation; ChatStreamTest sees it become "1".
        assertEquals("0", user.getString("status"));
    }

    @Test
    public void vipInfoFollowsAPaidOrder() throws Exception {
        login("13800000004");
        ConsumeInfo info = consumeInfo();
        assertEquals("-1", info.vipStatus);
        // getConsumeInfo also writes the write limit into CommonSetting.
        assertEquals("5", info.aiWriteLimit);
        assertEquals("5", CommonSetting.instance().getAIWriteLimit() + "");

        new CreateOrderApi(context).createOrder(collect(), 48, 68, "2", "vip_3");
        // The success body is the order number that markPaid sends back to the server.
        String order = (String) next();
        // unpaid until the payment provider says so
        assertEquals("-1", consumeInfo().vipStatus);

        markPaid(order);
        info = consumeInfo();
        assertEquals("1", info.vipStatus);
        // A paid order turns the write limit into an empty string and sets an end time in
        // yyyy-MM-dd HH:mm:ss form.
        assertEquals("", info.aiWriteLimit);
        assertTrue(info.vipendtime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
    }

    @Test
    public void anUnknownUserIsAskedToLogInAgain() {
        // An id the backend never issued makes getConsumeInfo fail with a request to log in again.
        UserInfo.userId = "99999";
        requestConsumeInfo();
        assertEquals("failed:身份信息失效，请重新登录", next());
    }

    /** Queues the consume info, or the failure. */
    private void requestConsumeInfo() {
        new ConsumeInfoApi(context).getConsumeInfo(new ConsumeInfoApi.ConsumeInfoCallback() {
            @Override
            public void onConsumeInfo(ConsumeInfo consumeInfo) {
                answers.add(consumeInfo);
            }

            @Override
            public void onFailed(String error) {
                answers.add("failed:" + error);
            }
        });
    }

    private ConsumeInfo consumeInfo() {
        requestConsumeInfo();
        Object o = next();
        // A failure string in place of a ConsumeInfo fails the test and shows that string as the
        // message.
        assertTrue(String.valueOf(o), o instanceof ConsumeInfo);
        return (ConsumeInfo) o;
    }
}
