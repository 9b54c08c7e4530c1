/*
 * Asks the server to create a pay order through WechatPayOrderApi, then turns the returned fields
 * into a PayReq and sends it to the WeChat client. The singleton keeps only the application
 * context, so holding it does not keep alive the first activity that asked for it.
 */
package com.st.aixzjqr.codec;

import android.app.Activity;
import android.content.Context;

import com.st.aixzjqr.network.WechatPayOrderApi;
import com.st.baseutils.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 * 先向服务器下单（1039），再把预支付单交给微信客户端；没有微信客户端时提示安装。
 */
public class WechatPayHelper {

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

    /**
     * @param productId 商品
     * @param type      订单类型
     * @param amount    实付金额
     * @param payPrice  原价
     * @param count     数量
     */
    public void pay(String productId, String type, double amount, double payPrice, int count, Activity activity) {
        new WechatPayOrderApi(activity).createPayOrder(new WechatPayOrderApi.PayOrderCallback() {
            @Override
            public void onPaySuccess(String partnerid, String prepayid, String noncestr, String timestamp, String packagevalue, String appid, String sign) {
                // The API object is built for each order with the app id from the server reply,
                // and that app id is also copied into the request.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
                PayReq req = new PayReq();
                req.appId = appid;
                req.partnerId = partnerid;
                req.prepayId = prepayid;
                req.nonceStr = noncestr;
                req.timeStamp = timestamp;
                req.packageValue = packagevalue;
                req.sign = sign;
                // When the client is missing, sendReq is never tried; a false return from sendReq
                // gets the same install prompt.
                if (!api.isWXAppInstalled() || !api.sendReq(req)) {
                    activity.runOnUiThread(() -> ToastUtils.show(activity, "请先安装微信！"));
                }
            }

            @Override
            public void onFailed(String errMsg) {
                // Order creation failures show the error text as given, on the UI thread.
                activity.runOnUiThread(() -> ToastUtils.show(activity, errMsg));
            }
        }, amount, payPrice, type, productId);
    }
}
