/*
 * Walks the consent flow. SplashActivity either starts StatementActivity or, when the stored
 * VERSION_KEY equals the current version code, sets PrivacyUtil.isAgreePrivacy and moves to
 * HomeActivity after a 1500 ms delay. The statement screen is built from the Intent the splash
 * started. Its agree, cancel and back actions write SPUtils values and finish it. Refusal leaves a
 * dialog whose own agree button resumes the delayed move to Home.
 */
package com.st.aixzjqr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.ui.activity.personal.PrivacyUtil;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.Utils;
import com.st.voice.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** First launch, refusal and second launch through SplashActivity and StatementActivity. */
public class SplashActivityTest extends BackendTestBase {

    @Before
    public void notAgreed() {
        // PrivacyUtil.isAgreePrivacy is static and lasts between tests in the same process.
        // Resetting it to false lets each test prove that the flow itself set it.
        PrivacyUtil.isAgreePrivacy = false;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Consumes the next started Intent and returns its target class name, or null when the splash
     * has started nothing further.
     */
    private static String nextScreen(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsTheStatementAndAcceptingStoresConsentAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent statementIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(StatementActivity.class.getName(), statementIntent.getComponent().getClassName());

        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class, statementIntent).setup().get();
        assertEquals("感谢您使用" + statement.getString(R.string.app_name), ((TextView) statement.findViewById(R.id.m_name_tv)).getText().toString());
        statement.findViewById(R.id.m_sure_tv).performClick();
        // Ten milliseconds of looper time let the work posted by the click run before the finish
        // and the stored values are checked.
        idle(10);
        assertTrue(statement.isFinishing());
        // Accepting stores the current version code under VERSION_KEY. Later launches compare
        // against it to decide whether to ask again.
        assertEquals(Utils.getVersionCode(), (int) SPUtils.get(SplashActivity.VERSION_KEY, 0));
        assertTrue((boolean) SPUtils.get("agree_permission", false));
        assertTrue(PrivacyUtil.isAgreePrivacy);

        // Home follows after the splash's 1500 ms.
        assertNull(nextScreen(splash));
        // Advancing exactly 1500 ms is enough for Home to start, so the splash delay is no longer
        // than that.
        idle(1500);
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingShowsTheFallbackDialogWhoseAgreeGoesOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        statement.findViewById(R.id.m_cancle_tv).performClick();
        idle(10);
        assertTrue(statement.isFinishing());
        // Reading with a default of true shows the value was actually stored as false, not merely
        // absent.
        assertFalse((boolean) SPUtils.get("agree_permission", true));
        assertEquals(0, (int) SPUtils.get(SplashActivity.VERSION_KEY, 0));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.content)).getText().toString();
        assertTrue(text.contains("《隐私政策》") && text.contains("《用户协议》"));
        // Three seconds pass with the dialog open and no Home screen, so the splash's delayed move
        // is held back while consent is refused.
        idle(3000);
        assertNull(nextScreen(splash));

        // The dialog's agree closes it and stores the version code; the usual 1500 ms then leads
        // to Home.
        dialog.findViewById(R.id.agreement).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Utils.getVersionCode(), (int) SPUtils.get(SplashActivity.VERSION_KEY, 0));
        idle(1500);
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void backOnTheStatementCountsAsRefusal() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StatementActivity statement = Robolectric.buildActivity(StatementActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Back acts like cancel: the statement finishes, the fallback dialog shows, and no version
        // is stored.
        statement.onBackPressed();
        idle(10);
        assertTrue(statement.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, (int) SPUtils.get(SplashActivity.VERSION_KEY, 0));
    }

    @Test
    public void consentGivenForThisVersionGoesStraightHome() {
        // A stored code equal to the current one skips the statement. Nothing starts at once, the
        // flag is set during setup, and Home follows the delay.
        SPUtils.put(SplashActivity.VERSION_KEY, Utils.getVersionCode());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(nextScreen(splash));
        assertTrue(PrivacyUtil.isAgreePrivacy);
        idle(1500);
        assertEquals(HomeActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void consentGivenForAnotherVersionAsksAgain() {
        // Any other stored code, here one lower, counts as no consent. The statement is started
        // and, with nothing answered, Home never follows.
        SPUtils.put(SplashActivity.VERSION_KEY, Utils.getVersionCode() - 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(StatementActivity.class.getName(), nextScreen(splash));
        idle(1500);
        assertNull(nextScreen(splash));
        assertFalse(PrivacyUtil.isAgreePrivacy);
    }
}
