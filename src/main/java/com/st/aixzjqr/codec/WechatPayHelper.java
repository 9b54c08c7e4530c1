package com.st.aixzjqr.codec;

import android.app.Activity;
import android.content.Context;

import com.st.aixzjqr.network.WechatPayOrderApi;
import com.st.baseutils.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：向服务端下单，再用下单返回的参数调起微信
 */
public class WechatPayHelper {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static WechatPayHelper instance;
    private final Context context;

    private WechatPayHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WechatPayHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WechatPayHelper(context);
        }
        return instance;
    }

    public void pay(String productId, String type, double amount, double payPrice, int count, Activity activity) {
        new WechatPayOrderApi(context).createPayOrder(new WechatPayOrderApi.PayOrderCallback() {
            @Override
            public void onPaySuccess(String partnerid, String prepayid, String noncestr, String timestamp, String packagevalue, String appid, String sign) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, APP_ID);
                api.registerApp(APP_ID);
                PayReq req = new PayReq();
                req.appId = APP_ID;
                req.partnerId = partnerid;
                req.prepayId = prepayid;
                req.nonceStr = noncestr;
                req.timeStamp = timestamp;
                req.packageValue = packagevalue;
                req.sign = sign;
                if (!api.sendReq(req)) {
                    ToastUtils.show(context, "请先安装微信");
                }
            }

            @Override
            public void onFailed(String errMsg) {
                ToastUtils.show(context, errMsg);
            }
        }, amount, payPrice, type, productId);
    }
}
