/*
 * Requests a WeChat Pay prepay order on a new thread. The price and product fields are sent as a
 * Gson body with request code 1039. The payment fields from the reply are passed to
 * PayOrderCallback.onPaySuccess, each read by name. There is no status check: whatever
 * RequestHelper2 reports as success is taken as a complete payment reply.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.utils.Utils;

import java.util.HashMap;

import org.json.JSONObject;

public class WechatPayOrderApi {
    Context context;

    public WechatPayOrderApi(Context context) {
        this.context = context;
    }

    public interface PayOrderCallback {
        void onPaySuccess(String partnerid, String prepayid, String noncestr, String timestamp, String packagevalue, String appid, String sign);
        void onFailed(String errMsg);
    }

    public void createPayOrder(@NonNull PayOrderCallback callback, double fee, double originPrice, String type, String productName) {
        new Thread( new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", type);
                    // Amounts become text first, so fee 10.0 is passed to Utils.setFormat as
                    // "10.0" with pattern #.##.
                    map.put("fee", Utils.setFormat("#.##", fee + ""));
                    map.put("originPrice", Utils.setFormat("#.##", originPrice + ""));
                    map.put("neednotifyadd", "1");
                    map.put("productName", productName);
                    String body = new Gson().toJson(map);

                    RequestHelper2.requestStatusDefault(context, "1039", body, new ResultCallback() {
                        @Override
                        public void onSuccess(String info) {
                            try {
                                final JSONObject jsonObject = new JSONObject(info);
                                // Six fields are read from the top level of the reply; if any one
                                // is missing, the exception is printed and neither callback fires.
                                callback.onPaySuccess(jsonObject.getString("partnerid"),
                                        jsonObject.getString("prepayid"),
                                        jsonObject.getString("noncestr"),
                                        jsonObject.getString("timestamp"),
                                        jsonObject.getString("packagevalue"),
                                        "",
                                        jsonObject.getString("sign"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailed(String errCode) {
                            callback.onFailed(errCode);
                        }

                        @Override
                        public void onError(String errCode, String error) {
                            CallbackHelper.handleError(this, errCode, error);
                        }
                    });
                } catch (Exception e) {
                    // Covers only building the body and starting the request; later failures
                    // arrive through onFailed or onError.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
