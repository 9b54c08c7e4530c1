/*
 * Tests BanManager's per-user violation counting. Each `banUser` call raises the user's count as a
 * string, shows a notice dialog, and marks the user banned once the count reaches three.
 * `removeBan` drops one user's record and `clearBans` empties them all.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.st.aixzjqr.requests.bean.BanInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BanManagerTest {

    @Test
    public void violationsAreCountedUntilTheLimitBansAndRemovingLiftsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BanManager bans = BanManager.getInstance();
        assertFalse(bans.hasBans());

        // the server's limit is 3 violations
        String[] states = new String[3];
        // Each notice is dismissed, so the next `getLatestDialog` returns the dialog the next call
        // shows.
        for (int i = 0; i < 3; i++) {
            bans.banUser(activity, "u1");
            states[i] = bans.getBanInfo("u1").state;
            Dialog notice = ShadowDialog.getLatestDialog();
            assertTrue(notice.isShowing());
            notice.dismiss();
        }
        // The state stays "0" for the first two violations and turns "1" on the third.
        assertEquals("0", states[0]);
        assertEquals("0", states[1]);
        assertEquals("1", states[2]);
        BanInfo banned = bans.getBanInfo("u1");
        assertEquals("3", banned.number);

        bans.banUser(activity, "u2");
        // Counts are kept per user: u2 starts at 1, while u1 stays at 3 in the static map as well.
        assertEquals("1", bans.getBanInfo("u2").number);
        assertEquals("3", BanManager.getBanMap().get("u1").number);

        bans.removeBan("u1");
        assertNull(bans.getBanInfo("u1"));
        // Removing u1 leaves u2's record unchanged.
        assertEquals("0", bans.getBanInfo("u2").state);

        bans.clearBans();
        assertFalse(bans.hasBans());
        assertNull(bans.getBanInfo("u2"));
    }
}
