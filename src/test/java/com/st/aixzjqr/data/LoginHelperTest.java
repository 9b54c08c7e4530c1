/*
 * Runs LoginHelper's SMS login against the local backend and checks its side effects: the session
 * is logged in, the stored SMS login counter rises by exactly one, and the VIP status is later set
 * from the server. A code is requested through SmsCodeApi first, since the login needs one.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.network.SmsCodeApi;
import com.st.aixzjqr.ui.activity.personal.PersonalInfoStore;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.SPUtils;

import org.junit.Test;

public class LoginHelperTest extends BackendTestBase {

    @Test
    public void smsLoginLogsInCountsTheLoginAndSyncsVip() throws Exception {
        new SmsCodeApi(context).sendSmsCode(collect(), "13800003333");
        next();
        // The counter is read before logging in, so the check is relative and holds whatever
        // earlier tests left behind.
        int before = (int) SPUtils.get(PersonalInfoStore.SMS_LOGIN_COUNT, 0);
        // Clearing the status means the wait below can only end once a value arrives from the
        // server.
        CommonSetting.instance().setVipStatus("");

        LoginHelper.getInstance(context).sendSmsCode("13800003333", new LoginHelper.LoginCallback() {
            @Override
            public void onSuccess() {
                answers.add("ok");
            }

            @Override
            public void onFailed(String message) {
                answers.add("failed:" + message);
            }
        });
        assertEquals("ok", next());
        assertTrue(UserInfo.getInstance().isLoggedIn());
        assertEquals(before + 1, (int) SPUtils.get(PersonalInfoStore.SMS_LOGIN_COUNT, 0));
        // the VIP state of the new account arrives from the server after the login
        waitUntil(() -> "-1".equals(CommonSetting.instance().getVipStatus()));
    }
}
