/*
 * Checks that VipManager.chargeVip takes state from the server only for a logged-in user. Logged
 * out, a leftover status "1" becomes "-1" with an empty end time. After an SMS login and a 1031
 * request that reports a coin count, that count becomes both QuotaManager's remaining balance and
 * UserInfo's coins.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;

import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.utils.CommonSetting;

import org.json.JSONObject;
import org.junit.Test;

public class VipManagerTest extends BackendTestBase {

    /**
     * Turns charge results into queue entries: "ok", or "error:" + code + ":" + message.
     */
    private VipManager.ChargeCallback collectCharge() {
        return new VipManager.ChargeCallback() {
            @Override
            public void onSuccess() {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                answers.add("error:" + code + ":" + msg);
            }
        };
    }

    @Test
    public void vipAndCoinStateIsTakenFromTheServerOnlyWhenLoggedIn() throws Exception {
        CommonSetting.instance().setVipStatus("1");
        // freshToken cleared the session, so this call runs logged out. The reset is already
        // visible when chargeVip returns, because the status is read with no looper run.
        VipManager.getInstance(context).chargeVip("", collectCharge());
        assertEquals("-1", CommonSetting.instance().getVipStatus());
        assertEquals("", CommonSetting.instance().getVipEndTime());

        login("13800002222");
        RequestHelper2.requestStatusDefault(context, "1031", json("coins", "5", "descinfo", "签到奖励"), collect());
        // The coin count is taken from this answer, so the later equality holds whatever the
        // server grants.
        int coins = new JSONObject((String) next()).getInt("coins");
        VipManager.getInstance(context).chargeVip("", collectCharge());
        assertEquals("ok", next());
        assertEquals("-1", CommonSetting.instance().getVipStatus());
        assertEquals(coins, QuotaManager.getInstance().getRemaining());
        assertEquals(coins, UserInfo.getInstance().getNetCoins());
    }
}
