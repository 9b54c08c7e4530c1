/*
 * Robolectric tests for the app's helpers: SPUtils preferences, Utils arithmetic and number
 * formatting, the double-click guard, the AI-write quota check driven by CommonSetting values,
 * FileUtil under the CommonConfig folders, and the permission flow through XXPermissions and
 * RxBus. Within each test the steps depend on their order, because SPUtils, CommonSetting, the
 * click guard and the files all keep state between calls.
 */
package com.st.aixzjqr.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.st.aixzjqr.event.PlayContext;

import com.st.app.callback.WriteRequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Robolectric runner supplies the Android framework, so activities, dialogs and the main
 * looper run on the plain JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void spUtilsReadsBackEachTypeAndFallsBackToTheDefault() {
        // One value of each stored type is written, so each typed read below is checked.
        SPUtils.put("version", 15);
        SPUtils.put("agree_permission", true);
        SPUtils.put("access_token", "abc");
        SPUtils.put("token_expires_time", 1700000000L);
        SPUtils.put("TextVolume", 0.5f);
        // The cast picks the read type, and the default's type matches the stored one.
        assertEquals(15, (int) SPUtils.get("version", 0));
        assertTrue((boolean) SPUtils.get("agree_permission", false));
        assertEquals("abc", SPUtils.get("access_token", ""));
        assertEquals(1700000000L, (long) SPUtils.get("token_expires_time", 0L));
        assertEquals(0.5f, (float) SPUtils.get("TextVolume", 1f), 0f);

        assertFalse(SPUtils.contains("missing"));
        assertEquals(7, (int) SPUtils.get("missing", 7));
        // A null default on a missing key comes back as null.
        assertNull(SPUtils.get("missing", null));
        SPUtils.remove("version");
        // After removal the key reads as absent again, so the default is returned.
        assertEquals(0, (int) SPUtils.get("version", 0));

        // chat history is kept encoded per title and read back as written
        SPUtils.putEncryption("chat_data2", "写作助手", "[{\"content\":\"你好\"}]");
        assertEquals("[{\"content\":\"你好\"}]", SPUtils.getDecryption("chat_data2", "写作助手", "[]"));
        // The same key under a different title is a separate entry, so the default "[]" comes
        // back.
        assertEquals("[]", SPUtils.getDecryption("chat_data2", "other", "[]"));
    }

    @Test
    public void numbersAreDividedMultipliedAndFormattedWithTheGivenScale() {
        // 1 divided by 3 is kept to 4 decimals: 0.3333.
        assertEquals(0.3333f, Utils.div("1", "3", 4), 0f);
        assertEquals(0.8f, Utils.div("24", "30", 1), 0f);
        // 10 minus 3 at scale 0 gives the string "7" with no decimal part.
        assertEquals("7", Utils.cut("10", "3", 0));
        // 0.05 times 100 at scale 0 yields "5", not "5.00".
        assertEquals("5", Utils.multiply("0.05", "100", 0));
        // The expected result for 12.345 is 12.35, with the third decimal rounded up.
        assertEquals("12.35", Utils.setFormat("#.##", "12.345"));
        // With "#" places, a whole number is printed without a decimal point; "#.00" on the next
        // line always keeps two digits.
        assertEquals("3", Utils.setFormat("#.##", "3"));
        assertEquals("66.67", Utils.setFormat("#.00", "66.666"));
    }

    @Test
    public void aSecondClickWithinTheIntervalIsTooFast() {
        // a zero interval never blocks (the click is recorded; other tests may have clicked before)
        assertFalse(Utils.isFastDoubleClick(0));
        // Called straight after the click just recorded, a 60-second interval counts as too fast.
        assertTrue(Utils.isFastDoubleClick(60_000));
    }

    @Test
    public void writeRequestHelpChecksTheServerQuota() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        WriteRequestCallback callback = new WriteRequestCallback() {
            @Override
            public void onSuccess(int step) {
                results.add("ok" + step);
            }

            @Override
            public void onFail(int code) {
                results.add("fail" + code);
            }
        };
        // no quota known yet: a user without VIP is sent to buy it
        Utils.writeRequestHelp(activity, 1, callback);
        // Limit 3 with 2 used leaves room, so onSuccess receives the step passed in (1).
        CommonSetting.instance().setAIWriteLimit("3");
        CommonSetting.instance().setAIWriteNum("2");
        Utils.writeRequestHelp(activity, 1, callback);
        // Used equal to limit counts as exhausted; without VIP this reports the same code 5 as the
        // unknown-quota case.
        CommonSetting.instance().setAIWriteNum("3");
        Utils.writeRequestHelp(activity, 1, callback);
        // a VIP user who used up the day's quota is told to come back tomorrow
        CommonSetting.instance().setVipStatus("1");
        Utils.writeRequestHelp(activity, 1, callback);
        // Each call adds exactly one entry, so the list shows the four outcomes in call order.
        assertEquals(List.of("fail5", "ok1", "fail5", "fail3"), results);
    }

    @Test
    public void filesAreSavedReadAndDeletedUnderTheAppFolders() throws Exception {
        // Creates the app folders; the conf folder must exist before files are saved into it.
        Utils.createDirectory();
        assertTrue(FileUtil.isExistFolder(CommonConfig.getConfPath()));
        String path = CommonConfig.getConfPath() + "note.txt";
        FileUtil.saveFile(path, "a", false);
        // The true flag appends, so the file holds "ab", which gives the 2 bytes checked below.
        FileUtil.saveFile(path, "b", true);
        assertEquals(1, FileUtil.readfile(CommonConfig.getConfPath()).size());
        assertEquals(2, FileUtil.getFileSize(null, path));
        // the charge cache is written with Base64DES and read back with its key
        FileUtil.saveFile(CommonConfig.getChargeFilePath(), Base64DES.encrypt("[{\"price\":\"9\"}]", "charge"), false);
        // Reading with the same key used for encryption returns the original JSON.
        assertEquals("[{\"price\":\"9\"}]", FileUtil.readSDCardFileData(CommonConfig.getChargeFilePath(), "charge"));
        // Everything under the root is deleted, but the root folder itself stays, as the next
        // assertion shows.
        FileUtil.delAllFile(CommonConfig.getRootPath());
        assertTrue(FileUtil.isExistFolder(CommonConfig.getRootPath()));
        assertTrue(FileUtil.readfile(CommonConfig.getConfPath()).isEmpty());
        // Reading a file that no longer exists yields null.
        assertNull(FileUtil.readSDCardFileData(CommonConfig.getChargeFilePath(), "charge"));
    }

    /**
     * An RxBus subscriber that records the key of each PlayContext posted with the "refresh" tag.
     * It is delivered on the main thread, so a test must idle the main looper before checking
     * keys.
     */
    public static class HomeEvents {
        final List<String> keys = new ArrayList<>();

        @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("refresh")})
        public void onRefresh(PlayContext event) {
            keys.add(event.key);
        }
    }

    @Test
    public void grantingStoragePermissionTellsHomeToSetUpItsFolders() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeEvents home = new HomeEvents();
        RxBus.get().register(home);
        ArrayList<String> tips = new ArrayList<>(List.of("存储权限用于获取图片及存储临时照片等，请同意授予权限!"));
        ArrayList<String> permissions = new ArrayList<>(List.of(Manifest.permission.MANAGE_EXTERNAL_STORAGE));

        // The first step is an explanation dialog whose message is the given tip.
        Utils.goPermission(activity, tips, permissions);
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(tips.get(0), shadowOf(explain).getMessage().toString());
        // the user grants it in the system dialog
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread RxBus delivery queued by the grant.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering keeps this subscriber from receiving events posted by later tests.
        RxBus.get().unregister(home);
        assertEquals(List.of("init_sdcard"), home.keys);
    }

    @Test
    public void aPermissionAskedBeforeLeadsToTheSettingsAndIsReportedDenied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        OnPermissionCallback callback = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                heard.add("granted");
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                heard.add(denied + " " + never);
            }
        };
        List<String> camera = List.of(Manifest.permission.CAMERA);
        XXPermissions.with(activity).permission(camera).request(callback);
        // Declining the first request reports the camera as denied with the "never" flag false.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second request for the same permission opens a settings dialog and reports it denied
        // with "never" true.
        XXPermissions.with(activity).permission(camera).request(callback);
        assertEquals("需要权限", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(List.of(camera + " false", camera + " true"), heard);
    }
}
