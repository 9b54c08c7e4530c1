/*
 * Exercises the VIP centre, ChargeActivity, under Robolectric against the backend: the product
 * list, the coupon offered on Back, the agreement, pay-way and tip dialogs, and the VIP line after
 * an order is paid. open() refreshes the charges through ChargeManager and waits for the four
 * products. openSynced additionally waits for the centre's own VIP sync to answer, which it
 * detects by counting "vip" posts on the RxBus refresh tag. The subscriber is registered before
 * each test and unregistered after it, so counts never leak between tests. An order becomes paid
 * only when the test itself posts to the backend's /test/pay path.
 */
package com.st.aixzjqr.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvero.common.widget.GradientView;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.requests.bean.CouponInfos;
import com.st.aixzjqr.ui.activity.HomeActivity;
import com.st.aixzjqr.ui.dialog.PayDialog;
import com.st.aixzjqr.ui.dialog.ShowVipXieyiDialog;
import com.st.aixzjqr.ui.dialog.UseCouponDialog;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.SPUtils;
import com.st.voice.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** The VIP centre against the backend stand-in: products, coupon, payment ways and the VIP display. */
public class ChargeScreenTest extends BackendTestBase {

    /**
     * Waits until the grid adapter holds all four products, since the list arrives from the
     * network after setup.
     */
    private ChargeActivity open() throws Exception {
        // as Home does at start
        ChargeManager.getInstance(context).refreshCharges("");
        ChargeActivity a = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        GridView grid = a.findViewById(R.id.m_vip_gv);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        return a;
    }

    /**
     * The pay button's text, which carries the selected product's price.
     */
    private static String payText(ChargeActivity a) {
        return ((GradientView) a.findViewById(R.id.money_gradient_view)).getText();
    }

    private static String vipText(ChargeActivity a) {
        return ((TextView) a.findViewById(R.id.m_viptime_tv)).getText().toString();
    }

    /** Pays the shown amount through the agreement dialog, the pay-way dialog and the tip. */
    private static void pay(ChargeActivity a, int wayId) throws Exception {
        // Each dialog is shown by the tap before it, so getLatestDialog picks it up; asserting its
        // type makes sure the next tap goes to the intended dialog.
        click(a.findViewById(R.id.pay_ll));
        Dialog xieyi = ShadowDialog.getLatestDialog();
        assertTrue(xieyi instanceof ShowVipXieyiDialog);
        click(xieyi.findViewById(R.id.m_sure_tv));
        Dialog way = ShadowDialog.getLatestDialog();
        assertTrue(way instanceof PayDialog);
        // Picking the pay way shows a tip alert, and its positive button is the last tap.
        click(way.findViewById(wayId));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** A tap; ButterKnife takes the next tap only after the main looper has run. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The test's own call: the payment provider reports the user's latest order paid. */
    private void markLatestPaid(String userId) throws Exception {
        // The backend address comes from the aixzjqr.backend system property, and the body names
        // the user whose latest order is to be marked paid.
        HttpRequest r = HttpRequest.newBuilder(URI.create(System.getProperty("aixzjqr.backend") + "/test/pay"))
                .POST(HttpRequest.BodyPublishers.ofString(json("userid", userId))).build();
        // Sent synchronously, so the order is already paid when the next sync starts.
        HttpClient.newHttpClient().send(r, HttpResponse.BodyHandlers.ofString());
    }

    /** VIP syncs answered: each answer stores the state and posts a "vip" refresh. */
    private final AtomicInteger vipAnswers = new AtomicInteger();

    @Before
    public void countVipAnswers() {
        // Registered for each test, so onRefresh counts only this test's answers.
        RxBus.get().register(this);
    }

    @After
    public void stopCounting() {
        RxBus.get().unregister(this);
    }

    /**
     * MAIN_THREAD delivery means the count only rises as main-looper tasks run.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(PlayContext event) {
        // Other refresh keys are ignored; only "vip" answers count.
        if ("vip".equals(event.key)) {
            vipAnswers.incrementAndGet();
        }
    }

    /**
     * Opens the centre and waits for its own VIP sync to answer, so that no sync is left under way
     * whose older answer could land after a newer one and overwrite it.
     */
    private ChargeActivity openSynced() throws Exception {
        // Takes the snapshot before opening, so only an answer that arrives after this open
        // counts.
        int answered = vipAnswers.get();
        ChargeActivity a = open();
        waitUntil(() -> vipAnswers.get() > answered);
        return a;
    }

    /** Opens the centre once for the VIP sync to store the state, then once more to show it. */
    private ChargeActivity openAfterSync() throws Exception {
        // The first centre has already drawn its VIP line when its sync stores the new state, so
        // the state shows only on the second centre.
        openSynced();
        return openSynced();
    }

    @Test
    public void withoutTheStoragePermissionTheVipCentreFromMineListsAndCachesTheProducts() throws Exception {
        // Starting undeclared activities throws, so the move from Mine to the centre is checked
        // against the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // a fresh start: Home without the permission does not refresh the charges
        Field instance = ChargeManager.class.getDeclaredField("instance");
        // Clearing ChargeManager's static instance and deleting the cache file means the products
        // can come from neither memory nor disk.
        instance.setAccessible(true);
        instance.set(null, null);
        File cache = new File(CommonConfig.getChargeFilePath());
        cache.delete();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Mine's first menu row opens the VIP centre.
        click(home.findViewById(R.id.m_mine_ll));
        ListView menu = home.findViewById(R.id.m_type_lv);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        ChargeActivity a = Robolectric.buildActivity(ChargeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        GridView grid = a.findViewById(R.id.m_vip_gv);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        // The cache file exists again, so the centre itself fetched and stored the products.
        assertTrue(cache.exists());
    }

    @Test
    public void productsTheCouponOnExitAndAnUnpaidAlipayOrderThenPaidForLife() throws Exception {
        String user = login("13900001101");
        // Syncing first means no earlier VIP answer is left to overwrite the state checked later.
        ChargeActivity a = openSynced();
        // highest price first: the lifetime product at its promotion price
        assertEquals("确认协议并支付￥198", payText(a));
        assertEquals("你还不是VIP会员哦~", vipText(a));
        // one second after the list the coupon is fetched
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Lets the coupon request answer: each of the 20 rounds sleeps 25 ms for the network and
        // then runs what was posted, about half a second in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // the first Back offers the fetched coupon, which then shows on the page
        a.onBackPressed();
        // The dialog appears through posted work, so it is awaited, and the screen must stay open.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UseCouponDialog);
        assertFalse(a.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.m_close_iv));
        // With the coupon applied, the 198 price drops by 10 to 188.0, which is printed as a
        // decimal.
        waitUntil(() -> "确认协议并支付￥188.0".equals(payText(a)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.m_get_coupon_ll).getVisibility());

        // The Alipay order is left unpaid, so the screen reports it unfinished and the VIP line is
        // unchanged.
        pay(a, R.id.m_alipay_ll);
        waitUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("你还不是VIP会员哦~", vipText(openAfterSync()));

        // After the backend marks the order paid, the next sync makes the user a lifetime member.
        markLatestPaid(user);
        assertEquals("终身会员", vipText(openAfterSync()));
    }

    @Test
    public void aWeChatOrderStaysUnpaidUntilPaidThenTheEndDateShows() throws Exception {
        String user = login("13900001102");
        ChargeActivity a = openSynced();
        // the cheapest product: one month
        ((GridView) a.findViewById(R.id.m_vip_gv)).performItemClick(null, 3, 3);
        assertEquals("确认协议并支付￥19.9", payText(a));
        pay(a, R.id.m_wx_ll);
        // Payment stops at the WeChat install prompt, but the order already exists on the backend
        // and can be marked paid.
        waitUntil(() -> "请先安装微信！".equals(ShadowToast.getTextOfLatestToast()));

        markLatestPaid(user);
        String shown = vipText(openAfterSync());
        // A monthly product shows an end date in yyyy-MM-dd form followed by a second line, not
        // the lifetime text.
        assertTrue(shown, shown.matches("VIP:\\d{4}-\\d{2}-\\d{2}到期\\n购后到期时间顺序延长"));
    }

    @Test
    public void anExpiredCachedCouponIsDroppedAndAValidOneShown() throws Exception {
        login("13900001103");
        CouponInfos c = new CouponInfos();
        c.price = "10";
        c.desc = "开通会员立减10元";
        // Times are in seconds: the coupon started an hour ago and ended one second ago.
        long now = System.currentTimeMillis() / 1000;
        c.start_time = "" + (now - 3600);
        c.end_time = "" + (now - 1);
        // Sets the flag and the cached coupon that the centre checks when it opens.
        SPUtils.put("ShowCoupou", true);
        SPUtils.put("vip_coupon", new Gson().toJson(c));
        ChargeActivity a = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second after opening, the expired coupon has been erased from SPUtils and no coupon
        // row is visible.
        assertEquals("", SPUtils.get("vip_coupon", ""));
        assertTrue(a.findViewById(R.id.m_get_coupon_ll).getVisibility() != View.VISIBLE);

        // An end ten minutes ahead makes the same coupon valid: the row shows and 198 minus 10
        // gives 188.0.
        c.end_time = "" + (now + 600);
        SPUtils.put("vip_coupon", new Gson().toJson(c));
        a = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.m_get_coupon_ll).getVisibility());
        assertEquals("确认协议并支付￥188.0", payText(a));
    }
}
