/*
 * Checks that UserInfo saves the session to a file, rebuilds it when the process-wide statics are
 * empty, and that logout clears both. Blanking the static userId and sessionId acts as a restart,
 * so getInstance must fall back to the file. Reading that file depends on MANAGE_EXTERNAL_STORAGE,
 * which is granted before each test and denied in the second.
 */
package com.st.aixzjqr.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.st.aixzjqr.utils.CommonSetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * The Robolectric application, passed to getInstance and logout.
     */
    private Application app;

    @Before
    public void grantStorage() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** A new process starts with the static session empty, so the user comes back from the file. */
    private UserInfo reloadAsNewProcess() {
        UserInfo.userId = "";
        UserInfo.sessionId = "";
        // With both static ids blank the user must look logged out, so a logged-in result
        // afterwards cannot come from leftover statics.
        assertFalse(UserInfo.getInstance(app).isLoggedIn());
        return UserInfo.getInstance(app);
    }

    @Test
    public void savedUserIsReloadedAndLogoutClearsIt() {
        // The reload finds this user with no explicit saveToFile call, so the file is written as
        // part of these updates.
        UserInfo user = UserInfo.getInstance(app);
        UserInfo.userId = "10086";
        UserInfo.sessionId = "sid-1";
        user.name = "小明";
        user.telephone = "13800000000";
        user.addMusicId("m1");
        user.addMusicId("m2");
        // A repeated "m1" is ignored, so the joined string is "m1|m2", not "m1|m2|m1".
        user.addMusicId("m1");
        user.setNetCoins(12);
        CommonSetting.instance().setVipStatus("1");

        UserInfo reloaded = reloadAsNewProcess();
        assertTrue(reloaded.isLoggedIn());
        assertEquals("10086", UserInfo.userId);
        assertEquals("小明", reloaded.name);
        assertEquals("13800000000", reloaded.telephone);
        assertEquals(12, reloaded.getNetCoins());
        assertEquals("m1|m2", reloaded.getMusicIdsString());

        reloaded.logout(app);
        assertFalse(reloaded.isLoggedIn());
        // Logout also resets the shared VIP status to "-1", not just the user's fields.
        assertEquals("-1", CommonSetting.instance().getVipStatus());
        UserInfo afterLogout = UserInfo.getInstance(app);
        assertEquals("", afterLogout.name);
        assertEquals(0, afterLogout.getNetCoins());
        assertFalse(afterLogout.containsMusicId("m1"));
    }

    @Test
    public void withoutStoragePermissionTheFileIsNotRead() {
        UserInfo user = UserInfo.getInstance(app);
        UserInfo.userId = "20001";
        UserInfo.sessionId = "sid-2";
        user.name = "小红";
        // The save happens while permission is still granted, so the denial below affects only the
        // read.
        user.saveToFile();

        shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        UserInfo reloaded = reloadAsNewProcess();
        assertFalse(reloaded.isLoggedIn());
        assertEquals("", reloaded.name);
    }
}
