/*
 * Drives the money-related client APIs against the backend that BackendTestBase provides, checking
 * the server's answers end to end: the product list, the new-user coupon, orders that only become
 * bills once paid, coins spent down to a shortfall, invitation earnings and withdrawals, and the
 * mini program QR code and link. Every callback adds what it receives to answers, with failures
 * added as "failed:" plus the message. next() then reads those entries back, so each assertion
 * sees the result of the call just made. Tests log in as different phone numbers so one user's
 * coupons, coins or bills never show up in another test.
 */
package com.st.aixzjqr.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.manager.bean.ChargeInfo;
import com.st.aixzjqr.requests.bean.Bills;
import com.st.aixzjqr.requests.bean.CouponInfos;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

/** Products, coupons, orders and bills, coins, invitations and withdrawals. */
public class MoneyApiTest extends BackendTestBase {

    @Test
    public void productsAndTheNewUserCoupon() throws Exception {
        // The product list needs no login, so it is fetched before any user signs in; four
        // products come back with vip_1 first.
        new ChargeProductApi(context).getProductList(new ChargeProductApi.ProductListCallback() {
            @Override
            public void onProductsLoaded(List<ChargeInfo> products) {
                answers.add(products);
            }

            @Override
            public void onFailed(String errMsg) {
                answers.add("failed:" + errMsg);
            }
        });
        @SuppressWarnings("unchecked")
        List<ChargeInfo> products = (List<ChargeInfo>) next();
        assertEquals(4, products.size());
        assertEquals("vip_1", products.get(0).getProductId());

        login("13900000001");
        new PermissionChecker(context).checkPermission(collect());
        // checkPermission hands back the coupon JSON as a raw String, which is parsed here with
        // Gson. A fresh user holds one coupon worth 10 with status "0"; the next test sees that
        // status turn to "1" once a paid order uses the coupon.
        CouponInfos coupons = new Gson().fromJson((String) next(), CouponInfos.class);
        assertEquals("10", coupons.coupo.get(0).price);
        assertEquals("0", coupons.coupo.get(0).status);
    }

    @Test
    public void aPaidOrderBecomesABillAndUsesTheCoupon() throws Exception {
        login("13900000002");
        // below the price even with the 10 yuan coupon
        order(5, "vip_1");
        assertEquals("failed:订单金额有误", next());
        // 9.9 is accepted where 5 was refused, and the answer is the new order's trade number.
        order(9.9, "vip_1");
        String no = (String) next();
        fetchBills();
        // An unpaid order leaves the bill history empty. Only markPaid below turns it into a bill,
        // whose fee is formatted with two decimals, so 9.9 becomes "9.90".
        assertTrue(((Bills) next()).getHistory().isEmpty());

        markPaid(no);
        fetchBills();
        Bills.HistoryBean bill = ((Bills) next()).getHistory().get(0);
        assertEquals(no, bill.getTradeno());
        assertEquals("9.90", bill.getFee());
        new PermissionChecker(context).checkPermission(collect());
        assertEquals("1", new Gson().fromJson((String) next(), CouponInfos.class).coupo.get(0).status);
    }

    @Test
    public void coinsAreSpentUntilTheyRunOut() throws Exception {
        login("13900000003");
        new CoinConsumeClient(context).consumeCoins(collect(), "3", "导出文档", "1");
        // Spending 3 coins leaves "2", so this user starts with 5.
        assertEquals("2", next());

        RequestHelper2.requestAccountStatus(context, "1043", json("consumecoins", "3", "descinfo", "导出文档", "consumetype", "1"), 0, collect());
        // With 2 left, spending 3 fails both ways: the raw request reports the server code 100051,
        // while CoinConsumeClient reports the message text.
        assertEquals("failed:100051", next());
        new CoinConsumeClient(context).consumeCoins(collect(), "3", "导出文档", "1");
        assertEquals("failed:金币不足", next());

        // Adding coins still succeeds after the balance ran short.
        new CoinApi(context).submitCoins(collect(), 2, "签到奖励");
        assertEquals("领取成功", next());
    }

    @Test
    public void anInviterEarnsFromAPurchaseAndWithdrawsIt() throws Exception {
        String inviter = login("13900000004");
        login("13900000005");
        // One collector is reused for every DataRequest call, and next() is read after each call,
        // so answers never pile up.
        DataRequest.RequestCallback2 cb = collect();
        new DataRequest(context).bindUser(cb, inviter);
        next();
        // Binding the same inviter a second time is refused, so a user can be bound only once.
        new DataRequest(context).bindUser(cb, inviter);
        assertEquals("failed:已绑定邀请人", next());
        order(98, "vip_12");
        markPaid((String) next());

        // Back as the inviter: the invitee's 98 purchase of vip_12 earned 29.40, which is 30% of
        // 98, and counts as one invitation.
        login("13900000004");
        new DataRequest(context).fetchInfo(cb);
        JSONObject info = new JSONObject((String) next());
        assertEquals("1", info.getString("inviteNum"));
        assertEquals("29.40", info.getString("cash"));
        new DataRequest(context).fetchList(cb);
        JSONObject earned = new JSONObject((String) next()).getJSONArray("history").getJSONObject(0);
        assertEquals("一级代理", earned.getString("lvl"));

        new DataRequest(context).withdraw(cb, "alipay@example.com", "张三", "13900000004", "30");
        // 30 is more than the 29.40 available and is refused. 20 is accepted and leaves 29.40 − 20
        // = 9.40, and the withdrawal then appears as pending in the type "2" list.
        assertEquals("failed:可提现金额不足", next());
        new DataRequest(context).withdraw(cb, "alipay@example.com", "张三", "13900000004", "20");
        assertEquals("9.40", new JSONObject((String) next()).getString("cash"));
        new DataRequest(context).fetchByType(cb, "2");
        JSONArray withdrawals = new JSONObject((String) next()).getJSONArray("history");
        assertEquals("审核中", withdrawals.getJSONObject(0).getString("state_msg"));
    }

    @Test
    public void theInviteQrCodeAndLinkComeFromTheMiniProgramApi() throws Exception {
        login("13900000006");
        // The config refresh is awaited through its callback, so the WeChat calls below start only
        // after it has finished.
        ServerConfig.getInstance(context).refreshConfig(() -> answers.add("config"));
        assertEquals("config", next());
        WeChatApi api = new WeChatApi(context);
        api.getAccessToken(collect());
        // The access token obtained here is passed to both the QR code call and the URL link call.
        String token = (String) next();
        api.getMiniProgramQrCode(token, new WeChatApi.QrCodeCallback() {
            @Override
            public void onQrCode(Bitmap bitmap) {
                answers.add(bitmap);
            }

            @Override
            public void onFailed(String errMsg) {
                answers.add("failed:" + errMsg);
            }
        });
        assertTrue(next() instanceof Bitmap);
        api.getUrlLink(token, collect());
        assertTrue(((String) next()).startsWith("weixin://"));
    }

    /**
     * Passes fee as both amount arguments; the answer is either the trade number or a failure.
     */
    private void order(double fee, String product) {
        new CreateOrderApi(context).createOrder(collect(), fee, fee, "2", product);
    }

    /**
     * Adds the Bills object, or the error message with the same "failed:" prefix the other
     * callbacks use, to answers.
     */
    private void fetchBills() {
        new BillsFetcher(context).fetchBills(new BillsFetcher.BillsCallback() {
            @Override
            public void onSuccess2(Bills bills) {
                answers.add(bills);
            }

            @Override
            public void onFailed2(String errorMessage) {
                answers.add("failed:" + errorMessage);
            }
        });
    }
}
