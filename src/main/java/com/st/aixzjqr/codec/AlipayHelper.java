package com.st.aixzjqr.codec;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.network.CreateOrderApi;
import com.st.baseutils.utils.ToastUtils;

import java.util.Map;

/**
 * 支付宝支付：向服务端下单，再调起支付宝；支付成功(9000)时发出 pay_vip_success
 */
public class AlipayHelper {
    private static AlipayHelper instance;
    private final Context context;

    private AlipayHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AlipayHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AlipayHelper(context);
        }
        return instance;
    }

    public void pay(String productId, String type, double amount, double payPrice, int count, Activity activity) {
        new CreateOrderApi(context).createOrder(new CreateOrderApi.OrderCallback() {
            @Override
            public void onSuccess(String orderNumber) {
                String orderInfo = "out_trade_no=" + orderNumber + "&total_amount=" + amount + "&subject=" + productId;
                new Thread(() -> {
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    activity.runOnUiThread(() -> {
                        if ("9000".equals(result.get("resultStatus"))) {
                            RxBus.get().post("refresh", new PlayContext("pay_vip_success"));
                        } else {
                            ToastUtils.show(context, "支付未完成");
                        }
                    });
                }).start();
            }

            @Override
            public void onFailed(String errMsg) {
                ToastUtils.show(context, errMsg);
            }
        }, amount, payPrice, type, productId);
    }
}
