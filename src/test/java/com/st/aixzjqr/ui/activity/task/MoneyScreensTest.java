/*
 * Tests the money screens against the backend that BackendTestBase provides: invoicing of paid
 * bills, the earnings and commission that follow an invitee's purchase, fetching and copying the
 * invite link, submitting a media link, and the navigation of the task tab. Server state is built
 * with the app's own request classes; next() takes each answer in turn. Screens are then built and
 * polled with waitUntil, because their data arrives asynchronously. login(phone) switches the user
 * that the following screens act for and returns an id, which serves as the inviter. click()
 * drains the main looper after each tap, so posted handlers, toasts and dialogs exist before the
 * assertions.
 */
package com.st.aixzjqr.ui.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.network.BackendTestBase;
import com.st.aixzjqr.network.CreateOrderApi;
import com.st.aixzjqr.network.DataRequest;
import com.st.aixzjqr.ui.activity.HomeActivity;
import com.st.aixzjqr.ui.activity.mine.BillsActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.voice.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bills and invoices, earnings, withdrawal tips, invitations, the media link and the task tab. */
public class MoneyScreensTest extends BackendTestBase {

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A paid order of the logged-in user (the payment provider's notice is the test's own call). */
    private void paidOrder(String product, double fee) throws Exception {
        // Both fee arguments get the same amount. The answer taken with next() is cast to String
        // and handed to markPaid, so the order counts as paid before any screen loads.
        new CreateOrderApi(context).createOrder(collect(), fee, fee, "2", product);
        markPaid((String) next());
    }

    /**
     * Throws if no alert has been shown yet. Where the alert depends on a network answer, callers
     * first wait until it exists.
     */
    private static String tipMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /**
     * Builds a new BillsActivity each time and waits for exactly two rows, so it is only valid
     * after the two paid orders below exist. The row click's dialog is taken as the latest dialog.
     */
    private Dialog openInvoice(int row) throws Exception {
        BillsActivity a = Robolectric.buildActivity(BillsActivity.class).setup().get();
        ListView list = a.findViewById(R.id.m_bill_lv);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, row, row);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void billsAreListedAndInvoicedForAPersonAndAnOrganisation() throws Exception {
        login("13900002101");
        paidOrder("vip_1", 19.9);
        paidOrder("vip_3", 48);

        Dialog d = openInvoice(0);
        assertEquals(View.VISIBLE, d.findViewById(R.id.person_ll).getVisibility());
        // Submitting the empty form is refused locally with a toast, before any request.
        click(d.findViewById(R.id.apply_for));
        assertEquals("请填写完整的信息!", ShadowToast.getTextOfLatestToast());
        type(d, R.id.person_name_et, "张三");
        type(d, R.id.person_num_et, "13900002101");
        type(d, R.id.person_mailbox_et, "zhang@example.com");
        click(d.findViewById(R.id.apply_for));
        // Success arrives asynchronously, so the toast is polled rather than read once.
        waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));

        d = openInvoice(1);
        click(d.findViewById(R.id.heading_type_enterprise));
        type(d, R.id.enterprise_name_et, "示例科技有限公司");
        type(d, R.id.enterprise_tax_et, "91110000000000000X");
        type(d, R.id.enterprise_mailbox_et, "fin@example.com");
        type(d, R.id.enterprise_num_et, "13900002101");
        click(d.findViewById(R.id.apply_for));
        // The toast text repeats the first success, so the count tells them apart: the empty-form
        // warning, the first success and this one make three.
        waitUntil(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()) && ShadowToast.shownToastCount() == 3);

        // both under review now; the organisation's record opens on its own form
        d = openInvoice(1);
        // Reopening row 1 shows the stored application: the review status, the organisation form
        // with its saved name, and no apply button.
        assertEquals("开票审核中", ((TextView) d.findViewById(R.id.status_tv)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.enterprise_ll).getVisibility());
        assertEquals("示例科技有限公司", ((EditText) d.findViewById(R.id.enterprise_name_et)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.apply_for).getVisibility());
    }

    @Test
    public void earningsRecordsInvitationsAndWithdrawalTipsFollowAnInviteesPurchase() throws Exception {
        String inviter = login("13900002102");
        EarnCashActivity earn = Robolectric.buildActivity(EarnCashActivity.class).setup().get();
        // Both formattings of zero are accepted, with and without two decimals.
        waitUntil(() -> "可提现金额：0元".equals(((TextView) earn.findViewById(R.id.m_cash_tv)).getText().toString())
                || "可提现金额：0.00元".equals(((TextView) earn.findViewById(R.id.m_cash_tv)).getText().toString()));
        click(earn.findViewById(R.id.m_cash_ll));
        assertEquals("暂无佣金可提现，快去分享赚佣金吧", tipMessage());

        // nobody invited yet: both tabs stay as they are until a refresh brings entries
        InvitedActivity invited = Robolectric.buildActivity(InvitedActivity.class).setup().get();

        login("13900002103");
        new DataRequest(context).bindUser(collect(), inviter);
        next();
        paidOrder("vip_12", 98);

        login("13900002102");
        EarnCashActivity a = Robolectric.buildActivity(EarnCashActivity.class).setup().get();
        TextView cashTv = a.findViewById(R.id.m_cash_tv);
        // The invitee's 98 purchase leaves 29.40 available, which is 98 × 0.30.
        waitUntil(() -> "可提现金额：29.40元".equals(cashTv.getText().toString()));
        assertEquals("1", ((TextView) a.findViewById(R.id.m_invite_num_tv)).getText().toString());
        click(a.findViewById(R.id.m_cash_ll));
        // 29.40 is below the 200 named in the tip, so the tip moves from nothing-to-withdraw to
        // the 200 threshold.
        assertEquals("满200才能提现，继续分享赚佣金吧", tipMessage());

        // income → the withdrawal screen with the amounts; a non-empty account points to customer service
        click(a.findViewById(R.id.m_income_num_ll));
        // The amount travels to CashActivity as the String extra cash_money, already formatted
        // with two decimals.
        Intent toCash = shadowOf(a).getNextStartedActivity();
        assertEquals("29.40", toCash.getStringExtra("cash_money"));
        CashActivity cash = Robolectric.buildActivity(CashActivity.class, toCash).setup().get();
        assertEquals("29.40", ((TextView) cash.findViewById(R.id.m_cash_money_tv)).getText().toString());
        click(cash.findViewById(R.id.m_cash_tv));
        assertEquals("请在“用户中心->联系客服”中联系客服进行提现!", tipMessage());
        // Without the extra, CashActivity has no amount and shows its own empty tip, which ends
        // with an exclamation mark, unlike EarnCashActivity's.
        CashActivity empty = Robolectric.buildActivity(CashActivity.class).setup().get();
        click(empty.findViewById(R.id.m_cash_tv));
        assertEquals("暂无佣金可提现，快去分享赚佣金吧!", tipMessage());

        // the commission is a bill record and a first-level invitation
        ConsumeActivity consume = Robolectric.buildActivity(ConsumeActivity.class).setup().get();
        RecyclerView records = consume.findViewById(R.id.m_consume_rv);
        // The commission shows up as one bill record once the list has loaded.
        waitUntil(() -> records.getAdapter().getItemCount() == 1);
        // This InvitedActivity was built before the invitation existed, so its list can only gain
        // the entry through the refresh.
        click(invited.findViewById(R.id.m_refresh_tv));
        waitUntil(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> {
            // The pager's first fragment holds the list. Its adapter can still be null before the
            // refresh answer arrives, hence the null check.
            RecyclerView rv = invited.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void theInviteLinkIsFetchedAndCopied() throws Exception {
        login("13900002104");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // the mini-program settings, as Home loads them at start
        ServerConfig.getInstance(context).refreshConfig(() -> answers.add("config"));
        // The config callback adds a marker to answers, and next() takes it, so the settings are
        // loaded before EarnCashActivity asks for the link.
        next();
        EarnCashActivity a = Robolectric.buildActivity(EarnCashActivity.class).setup().get();
        click(a.findViewById(R.id.m_invite_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.m_link_ll));
        // The link comes from the network, so the test polls until an alert exists whose message
        // starts with the success text.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && tipMessage().startsWith("成功获取您的专属推广链接"));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // the first copy explains the clipboard use first
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = cm.getPrimaryClip().getItemAt(0).getText().toString();
        // Expects the share prefix and then a non-empty link with no whitespace after the colon.
        // The message argument prints the actual clipboard text on failure.
        assertTrue(copied, copied.matches("一键AI文案改写.*生成器:\\S+"));
    }

    @Test
    public void aMediaLinkIsSubmittedForTheReward() throws Exception {
        login("13900002105");
        MediaActivity a = Robolectric.buildActivity(MediaActivity.class).setup().get();
        // An empty input is refused locally with a toast.
        click(a.findViewById(R.id.m_commit_tv));
        assertEquals("请粘贴图文或视频链接!", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.m_input_et)).setText("https://v.example.com/video/123");
        click(a.findViewById(R.id.m_commit_tv));
        // The submission goes to the network, so the confirming alert is polled for.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "提交成功,客服审核后即可兑换会员!".equals(tipMessage()));
    }

    /**
     * Removes the intent it reads from the shadow's queue, like every other getNextStartedActivity
     * call.
     */
    private static String next(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homesTaskTabOpensEarningsWithTheirScreensMediaAndVip() {
        // checkActivities(true) makes starting an activity missing from the manifest fail, so each
        // navigation also proves its target is declared.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.m_task_ll));
        // Position 4 of the pager adapter is the task fragment; isShown confirms the tab click
        // brought its view on screen.
        View task = ((FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter()).getItem(4).getView();
        assertTrue(task.isShown());
        click(task.findViewById(R.id.m_earn_ll));
        Intent toEarn = shadowOf(home).getNextStartedActivity();
        assertEquals(EarnCashActivity.class.getName(), toEarn.getComponent().getClassName());
        EarnCashActivity earn = Robolectric.buildActivity(EarnCashActivity.class, toEarn).setup().get();
        // ids and screens are parallel arrays: the tap on ids[i] must start screens[i].
        int[] ids = {R.id.m_income_num_ll, R.id.m_consume_num_ll, R.id.m_invite_num_ll};
        Class<?>[] screens = {CashActivity.class, ConsumeActivity.class, InvitedActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(earn.findViewById(ids[i]));
            assertEquals(screens[i].getName(), next(earn));
        }
        click(task.findViewById(R.id.m_video_ll));
        assertEquals(MediaActivity.class.getName(), next(home));
        click(task.findViewById(R.id.m_vip_ll));
        assertEquals(ChargeActivity.class.getName(), next(home));
    }
}
