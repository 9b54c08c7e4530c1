/*
 * Checks QuotaManager's balance rules on the shared singleton. Status "-1" pays for each use and
 * status "1" is never charged. The balance is mirrored into UserInfo's coin count, a deduction
 * larger than the balance is refused in full, and a non-numeric restore value gives 0.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;

import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.utils.CommonSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuotaManagerTest {

    @Test
    public void nonVipUsersPayEachUseAndNeverGoBelowZero() {
        CommonSetting.instance().setVipStatus("-1");
        QuotaManager quota = QuotaManager.getInstance();
        quota.restoreFrom("5");
        assertEquals(5, quota.getRemaining());
        assertEquals(5, UserInfo.getInstance().getNetCoins());

        // consumeOne takes one unit, so 5 becomes 4; deduct(3) then leaves 1.
        quota.consumeOne();
        assertEquals(4, quota.getRemaining());
        quota.deduct(3);
        assertEquals(1, quota.getRemaining());
        // more than is left: the balance stays as it was
        quota.deduct(2);
        assertEquals(1, quota.getRemaining());

        quota.restoreFrom("不是数字");
        assertEquals(0, quota.getRemaining());
    }

    @Test
    public void vipUsersAreNeverCharged() {
        CommonSetting.instance().setVipStatus("1");
        QuotaManager quota = QuotaManager.getInstance();
        // Restoring 3 and then asking for four units still leaves 3, since a VIP pays for neither
        // call.
        quota.restoreFrom("3");
        quota.consumeOne();
        quota.deduct(3);
        assertEquals(3, quota.getRemaining());
    }
}
