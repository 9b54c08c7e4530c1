/*
 * Drives the account screens of the mine package under Robolectric against the backend that
 * BackendTestBase provides. It covers SMS, WeChat and QQ login, phone binding, profile editing,
 * cache clearing, reset, logout and account deletion. The static helpers click a view and then
 * idle the main looper, so that toasts, dialogs and callbacks posted by a click handler exist
 * before the next assertion. Work that waits on the backend is awaited with waitUntil instead.
 * Login state is read through UserInfo, whose static userId and getInstance(context) carry over
 * between screens, so each test builds its activities in the order a user would open them.
 * Server-side state is read back with request 1113 through RequestHelper2, collect() and next().
 */
package com.st.aixzjqr.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.st.aixzjqr.ScreenText;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.ui.activity.HomeActivity;
import com.st.aixzjqr.ui.activity.SplashActivity;
import com.st.aixzjqr.ui.dialog.BindPhoneDialog;
import com.st.aixzjqr.ui.dialog.MobileDialog;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.SensitivityCheckUtils;
import com.st.voice.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The account screens against the backend stand-in: logins, phone binding, profile, settings, deletion. */
public class AccountScreensTest extends BackendTestBase {

    /**
     * Runs every task queued on the paused main looper; toasts, dismissals and callbacks posted by
     * click handlers only appear after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and then idles, so the assertion that follows sees what the handler posted; a bare
     * performClick would leave that work pending.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the text without idling; the screens read the field only when a later click fires.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView subclass, so it reads EditTexts as well as the name label on Mine.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens a fresh SMS login screen, enters the phone and taps the code button, then blocks until
     * the activity has stored the code the backend sent. Callers read a.sentCode to type either
     * the right code or a wrong one.
     */
    private MobileLoginActivity requestCode(String phone) throws Exception {
        MobileLoginActivity a = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        type(a, R.id.m_phone_et, phone);
        click(a, R.id.m_code_tv);
        waitUntil(() -> a.sentCode != null);
        return a;
    }

    @Test
    public void smsLoginRefusesAWrongCodeThenLogsInAndMineShowsTheUser() throws Exception {
        MobileLoginActivity a = requestCode("13900000001");
        assertEquals("验证码已发送!", ShadowToast.getTextOfLatestToast());
        // Ticks the agreement box before the login tap, as every login path in this class does.
        click(a, R.id.m_choice_iv);
        // Builds a code that always differs from the sent one: adding 1 modulo 10000 turns 4821
        // into 4822 and 9999 into 0. The result has no leading zeros, so "0123" becomes "124",
        // which still cannot match.
        String wrong = String.valueOf((Integer.parseInt(a.sentCode) + 1) % 10000);
        type(a, R.id.m_code_et, wrong);
        click(a, R.id.m_login_tv);
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.getInstance(context).isLoggedIn());

        // Same screen, now with the real code; the activity finishes only after the backend's
        // login answer, hence waitUntil rather than idle.
        type(a, R.id.m_code_et, a.sentCode);
        click(a, R.id.m_login_tv);
        waitUntil(a::isFinishing);
        assertTrue(UserInfo.getInstance(context).isLoggedIn());
        assertEquals("13900000001", UserInfo.getInstance(context).telephone);

        // A new Home reads the session stored by the login, and opening the Mine tab fills the
        // name label with the phone and the user row with the server ID.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.m_mine_ll);
        assertEquals("13900000001", text(home, R.id.m_name_tv));
        List<String> shown = ScreenText.of(home.findViewById(R.id.m_userinfo_ll));
        // Passing the shown texts as the message makes a failure print what the row actually
        // contained.
        assertTrue(shown.toString(), shown.contains("ID：" + UserInfo.userId));
        // Home fetched the censor token from this class's stand-in; later classes start their own.
        Field censorToken = SensitivityCheckUtils.class.getDeclaredField("accessToken");
        censorToken.setAccessible(true);
        // Home's fetch answers off the main thread, so the test waits for it to land before
        // clearing; clearing earlier would let the late answer set the field again.
        waitUntil(() -> {
            try {
                return censorToken.get(null) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        censorToken.set(null, null);
    }

    /** SMS login, logout in 设置, SMS login again: Mine shows the phone and the same ID. */
    private void smsLoginAgainAfterLogout(String phone) throws Exception {
        // checkActivities(true) makes starting an activity that the manifest does not declare
        // throw, so the navigation in both logins is checked too.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        smsLogin(phone);
        // Keeps the ID of the first login, because the second login with the same phone must bring
        // back the same account.
        String id = UserInfo.userId;
        // Logging out from settings clears the session that the next Home reads, so Mine falls
        // back to the login prompt.
        click(Robolectric.buildActivity(SetActivity.class).setup().get(), R.id.m_out_login_tv);
        HomeActivity out = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(out, R.id.m_mine_ll);
        assertEquals("请登录", text(out, R.id.m_name_tv));
        Thread.sleep(10_000); // the stand-in sends a phone one code in 10 s
        allowTaps();
        smsLogin(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.m_mine_ll);
        assertEquals(phone, text(home, R.id.m_name_tv));
        assertTrue(ScreenText.of(home.findViewById(R.id.m_userinfo_ll)).contains("ID：" + id));
    }

    /**
     * The plain SMS login: request a code, tick the agreement, type the sent code, and wait until
     * the screen finishes after the backend answers.
     */
    private void smsLogin(String phone) throws Exception {
        MobileLoginActivity a = requestCode(phone);
        click(a, R.id.m_choice_iv);
        type(a, R.id.m_code_et, a.sentCode);
        click(a, R.id.m_login_tv);
        waitUntil(a::isFinishing);
    }

    @Test
    public void smsLoginAgainAfterLogoutShowsTheUserOnMine() throws Exception {
        // Each variant uses its own phone, so accounts made by other tests and the per-phone code
        // limit don't interfere.
        smsLoginAgainAfterLogout("13900000061");
    }

    @Test
    public void smsLoginAgainAfterLogoutShowsTheUserOnMineWithStorageGranted() throws Exception {
        // Home starts differently when this permission is held, so the same flow is repeated under
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        smsLoginAgainAfterLogout("13900000062");
    }

    @Test
    public void resendCountdownRunsSixtySecondsThenAllowsANewCode() throws Exception {
        // After the code is sent, the button shows a 60-second countdown and ignores taps.
        MobileLoginActivity a = requestCode("13900000002");
        TextView code = a.findViewById(R.id.m_code_tv);
        assertEquals("获取验证码(60s)", code.getText().toString());
        assertFalse(code.isClickable());
        // idleFor advances the paused looper's clock, so the countdown ticks without real waiting:
        // 1 s takes it from 60 to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码(59s)", code.getText().toString());
        // Another 61 s, 62 s in all, passes the end of the countdown, which restores the plain
        // label and clickability.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isClickable());
    }

    @Test
    public void anEmptyPhoneIsRefused() {
        // With no phone typed, both the code button and the login button must refuse with the
        // enter-phone toast.
        MobileLoginActivity a = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        click(a, R.id.m_code_tv);
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        // sentCode stays null, so no code was requested.
        assertEquals(null, a.sentCode);
        type(a, R.id.m_code_et, "1234");
        click(a, R.id.m_login_tv);
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // MobileDialog hands the typed phone to its callback; collecting into a list checks both
        // the value and that the callback ran exactly once.
        List<String> confirmed = new ArrayList<>();
        MobileDialog dialog = new MobileDialog(a);
        dialog.setCallback(confirmed::add);
        dialog.show();
        // An empty confirm is refused with a toast and the dialog stays open.
        dialog.findViewById(R.id.m_sure_tv).performClick();
        idle();
        assertEquals("请输入您的联系电话!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.m_telephone_et)).setText("13900000003");
        // With a phone typed, the callback and the dismissal both happen inside the click, so no
        // idle is needed before asserting.
        dialog.findViewById(R.id.m_sure_tv).performClick();
        assertEquals(List.of("13900000003"), confirmed);
        assertFalse(dialog.isShowing());
    }
    @Test
    public void weChatAndQqLoginThroughTheSignInStandIn() throws Exception {
        // Social logins go through the backend's sign-in service, and the agreement box is ticked
        // first on each new screen, since the previous one has finished.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.m_choice_iv);
        click(a, R.id.wx);
        waitUntil(a::isFinishing);
        UserInfo user = UserInfo.getInstance(context);
        assertTrue(user.isLoggedIn());
        assertEquals("weixin", user.authType);
        // The name is passed as the assertion message so that a failure shows it.
        assertTrue(user.name, user.name.startsWith("微信用户"));
        // Kept so the test can show that QQ gives a different account and a second WeChat login
        // gives the same one.
        String weChatId = UserInfo.userId;

        LoginActivity b = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(b, R.id.m_choice_iv);
        click(b, R.id.qq);
        waitUntil(b::isFinishing);
        assertEquals("qq", UserInfo.getInstance(context).authType);
        assertTrue(UserInfo.getInstance(context).name.startsWith("QQ用户"));
        assertNotEquals(weChatId, UserInfo.userId);

        LoginActivity c = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(c, R.id.m_choice_iv);
        click(c, R.id.wx);
        waitUntil(c::isFinishing);
        assertEquals("the same WeChat user comes back", weChatId, UserInfo.userId);
    }

    @Test
    public void oneTapLoginFailsWithoutACarrierAndFallsBackToSms() {
        // There is no carrier under Robolectric, so one-tap login fails with its toast and the
        // session stays logged out. The SMS button then starts MobileLoginActivity and finishes
        // this screen.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.m_choice_iv);
        click(a, R.id.m_one_login_tv);
        assertEquals("一键登录失败请使用其他登录方式", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.getInstance(context).isLoggedIn());
        click(a, R.id.mobile);
        // getNextStartedActivity pops the intent the click started without launching it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutTheAgreementTickALoginAsksForConsentFirst() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the agreement tick, the WeChat tap shows a consent dialog instead of signing in.
        click(a, R.id.wx);
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertFalse(UserInfo.getInstance(context).isLoggedIn());
        // Closing the consent dialog must neither log in nor leave the screen.
        consent.findViewById(R.id.iv_close).performClick();
        idle();
        assertFalse(consent.isShowing());
        assertFalse(UserInfo.getInstance(context).isLoggedIn());
        assertFalse(a.isFinishing());
    }

    @Test
    public void bindingAPhoneChecksTheCodeAndUploadsTheProfile() throws Exception {
        // A WeChat account has no phone, so the profile shows the bind-phone prompt in the phone
        // field.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.m_choice_iv);
        click(login, R.id.wx);
        waitUntil(login::isFinishing);

        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("绑定手机号", text(info, R.id.m_phone_et));
        // Tapping that field starts BindMobileActivity, and the started intent is handed to the
        // new activity so it gets the same extras.
        click(info, R.id.m_phone_et);
        Intent bind = shadowOf(info).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), bind.getComponent().getClassName());

        BindMobileActivity a = Robolectric.buildActivity(BindMobileActivity.class, bind).setup().get();
        type(a, R.id.m_phone_et, "13900000011");
        click(a, R.id.m_code_tv);
        // verifyCode is set when the backend answers; the countdown label confirms that the button
        // switched to its 60 s wait.
        waitUntil(() -> a.verifyCode != null);
        assertEquals("获取验证码(60s)", text(a, R.id.m_code_tv));
        // Uses the same off-by-one code modulo 10000 as the SMS test, so it never matches.
        type(a, R.id.m_code_et, String.valueOf((Integer.parseInt(a.verifyCode) + 1) % 10000));
        click(a, R.id.m_bind_tv);
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        type(a, R.id.m_code_et, a.verifyCode);
        click(a, R.id.m_bind_tv);
        waitUntil(a::isFinishing);
        assertEquals("13900000011", UserInfo.getInstance(context).telephone);
        // Reads the account back from the server with request 1113: the bound phone must be stored
        // there as well, not only in UserInfo.
        RequestHelper2.requestStatusDefault(context, "1113", "", collect());
        // next() yields the answer that collect() gathered, a JSON string whose users array is
        // read at index 0.
        JSONObject account = new JSONObject((String) next()).getJSONArray("users").getJSONObject(0);
        assertEquals("13900000011", account.getString("telephone"));
    }

    @Test
    public void editingTheProfileSavesLocallyAndOnTheServer() throws Exception {
        // login from BackendTestBase signs in with this phone, so the profile opens showing it.
        login("13900000021");
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("13900000021", text(a, R.id.m_phone_et));
        // An empty name is refused with a toast and the screen stays open.
        type(a, R.id.m_username_et, "");
        click(a, R.id.m_save_tv);
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.m_username_et, "小写手");
        click(a, R.id.m_save_tv);
        // After a valid name, the screen finishes once the save is answered; the name is then
        // checked in UserInfo and on the server through request 1113.
        waitUntil(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小写手", UserInfo.getInstance(context).name);
        RequestHelper2.requestStatusDefault(context, "1113", "", collect());
        assertEquals("小写手", new JSONObject((String) next()).getJSONArray("users").getJSONObject(0).getString("name"));
    }

    @Test
    public void anUnknownUserCannotSaveTheProfile() throws Exception {
        login("13900000022");
        // Pointing the session at ID 1, which the server does not know as this account, makes the
        // server refuse the save.
        UserInfo.userId = "1";
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        type(a, R.id.m_username_et, "别人");
        click(a, R.id.m_save_tv);
        // The failure toast follows the backend answer, so it is awaited, and the screen must stay
        // open afterwards.
        waitUntil(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
    @Test
    public void clearingTheCacheEmptiesTheFoldersAndRestoresTheDefaultMusic() throws Exception {
        // A file placed in the conf folder is used to prove that clearing empties the folder.
        File conf = new File(CommonConfig.getConfPath(), "charge.data");
        conf.getParentFile().mkdirs();
        assertTrue(conf.createNewFile());
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(a, R.id.m_clear_ll);
        // The right-hand button of the confirmation dialog starts the clearing.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_tv_rigth).performClick();
        idle();
        assertEquals("清除缓存成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(conf.exists());
        // Clearing writes the default music file back, so it exists and is non-empty afterwards.
        assertTrue(new File(CommonConfig.getMusicPath(), "diamond.mp3").length() > 0);
    }

    @Test
    public void resettingDeletesTheAppsOwnDataAndRestartsFromTheLauncher() throws Exception {
        // Files in the app's cache and database folders must both be gone after the reset.
        File cached = new File(context.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        File db = context.getDatabasePath("old.db");
        db.getParentFile().mkdirs();
        assertTrue(db.createNewFile());
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(a, R.id.m_reset_ll);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        // Positive on the tip alert runs the reset; the screen finishes and the app is started
        // again at SplashActivity.
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(cached.exists());
        assertFalse(db.exists());
        assertTrue(a.isFinishing());
        // The restart intent is read from the application's shadow rather than the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loggingOutInSettingsClearsTheSessionAndHidesTheAccountRows() throws Exception {
        login("13900000031");
        SetActivity a = Robolectric.buildActivity(SetActivity.class).setup().get();
        // While logged in, the logout row is visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.m_out_login_tv).getVisibility());
        click(a, R.id.m_out_login_tv);
        assertTrue(a.isFinishing());
        assertFalse(UserInfo.getInstance(context).isLoggedIn());
        assertEquals("", UserInfo.getInstance(context).telephone);
        // Logout also resets the stored VIP status to "-1" and empties the stored phone.
        assertEquals("-1", CommonSetting.instance().getVipStatus());
        // A new settings screen reflects the logged-out state by hiding both logout and account
        // deletion.
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.m_out_login_tv).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.m_unregister_ll).getVisibility());
    }

    @Test
    public void deletingTheAccountAsksFirstAndACancelKeepsIt() throws Exception {
        // login returns the account ID, which is compared at the end with the ID from logging in
        // again.
        String id = login("13900000041");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set, R.id.m_unregister_ll);
        Intent open = shadowOf(set).getNextStartedActivity();
        UnregisterActivity a = Robolectric.buildActivity(UnregisterActivity.class, open).setup().get();

        // Confirm asks through an alert; Negative must keep both the session and the screen.
        click(a, R.id.confirm);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(UserInfo.getInstance(context).isLoggedIn());
        assertFalse(a.isFinishing());

        click(a, R.id.confirm);
        // Positive deletes the account; the screen finishes only after the backend answers.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(a::isFinishing);
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfo.getInstance(context).isLoggedIn());
        // Logging in again with the same phone yields a new ID, which shows the old account was
        // removed on the server.
        assertNotEquals("the server forgot the account", id, login("13900000041"));
    }
    @Test
    public void pleaseLogInOnMineOpensPreLoginWhichSignsInWithWeChatOrOpensTheOtherWays() throws Exception {
        // Starting undeclared activities throws, so the moves to PreLoginActivity and
        // LoginActivity are checked against the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.m_mine_ll);
        assertEquals("请登录", text(home, R.id.m_name_tv));
        // While logged out, tapping the user row opens PreLoginActivity.
        click(home, R.id.m_userinfo_ll);
        Intent pre = shadowOf(home).getNextStartedActivity();
        assertEquals(PreLoginActivity.class.getName(), pre.getComponent().getClassName());
        PreLoginActivity a = Robolectric.buildActivity(PreLoginActivity.class, pre).setup().get();
        click(a, R.id.m_choice_iv);
        click(a, R.id.sign_weixin_btn);
        waitUntil(() -> UserInfo.getInstance(context).isLoggedIn());
        assertEquals("weixin", UserInfo.getInstance(context).authType);
        assertTrue(a.isFinishing());

        // A second PreLoginActivity is built from the same intent, and its other-ways button opens
        // LoginActivity.
        PreLoginActivity b = Robolectric.buildActivity(PreLoginActivity.class, pre).setup().get();
        click(b, R.id.sign_other_btn);
        assertEquals(LoginActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindPhoneDialogBindsAfterTheRightCode() throws Exception {
        // The dialog is hosted by a settings screen of a logged-in user and binds a different
        // phone from the login one.
        login("13900000051");
        SetActivity host = Robolectric.buildActivity(SetActivity.class).setup().get();
        BindPhoneDialog dialog = new BindPhoneDialog(host);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.m_phone_et)).setText("13900000052");
        dialog.findViewById(R.id.m_code_tv).performClick();
        waitUntil(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.m_code_et)).setText("0");
        dialog.findViewById(R.id.m_bind_tv).performClick();
        assertEquals("验证码不正确!", ShadowToast.getTextOfLatestToast());
        // The expected code is private to the dialog, so it is read by reflection and typed in.
        Field expected = BindPhoneDialog.class.getDeclaredField("expectedCode");
        expected.setAccessible(true);
        ((EditText) dialog.findViewById(R.id.m_code_et)).setText((String) expected.get(dialog));
        dialog.findViewById(R.id.m_bind_tv).performClick();
        // The success toast arrives with the backend answer; by then the dialog has closed and
        // UserInfo holds the new phone.
        waitUntil(() -> "认证成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertEquals("13900000052", UserInfo.getInstance(context).telephone);
    }
}
