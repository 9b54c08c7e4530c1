/*
 * Places an order through CreateOrderApi on a new thread, hands the returned order string to the
 * Alipay PayTask, and reports the result on the UI thread. The singleton ignores its context
 * argument, so any caller's context may be passed.
 */
package com.st.aixzjqr.codec;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.data.VipManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.network.CreateOrderApi;
import com.st.baseutils.utils.ToastUtils;

import java.util.Map;

/**
 * 支付宝支付
 * 先向服务器下单（1144），再由支付宝收银台付款；结果 9000 为支付成功（同步会员信息并通知 pay_vip_success），其余为未支付。
 */
public class AlipayHelper {

    private static AlipayHelper instance;

    private AlipayHelper(Context context) {
    }

    public static synchronized AlipayHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AlipayHelper(context);
        }
        return instance;
    }

    public void pay(String productId, String type, double amount, double payPrice, int count, Activity activity) {
        // Work starts on a fresh thread so that order creation begins off the caller's thread; the
        // activity serves both as the request context and as the host of the cashier.
        new Thread(() -> new CreateOrderApi(activity).createOrder(new CreateOrderApi.OrderCallback() {
            @Override
            public void onSuccess(String orderNumber) {
                Map<String, String> result = new PayTask(activity).payV2(orderNumber, true);
                // Only resultStatus 9000 counts as paid; any other value, or a missing key, shows
                // the not-completed message and skips the VIP update.
                boolean paid = "9000".equals(result.get("resultStatus"));
                activity.runOnUiThread(() -> {
                    ToastUtils.show(activity, paid ? "支付成功" : "支付未完成");
                    if (paid) {
                        VipManager.getInstance(activity).chargeVip("payVip", null);
                        RxBus.get().post("refresh", new PlayContext("pay_vip_success"));
                    }
                });
            }

            @Override
            public void onFailed(String errMsg) {
                activity.runOnUiThread(() -> ToastUtils.show(activity, errMsg));
            }
        }, amount, payPrice, type, productId)).start();
    }
}
