/*
 * Creates a server-side order for a purchase. The product fields are put into a map, and Gson
 * serialises that map as the body for request code 1144. The reply's data field is returned to
 * OrderCallback as the order number. The request starts on the calling thread; no worker thread is
 * created here.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.utils.Utils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderApi {
    Context context;

    public CreateOrderApi(Context context) {
        this.context = context;
    }

    public interface OrderCallback {
        void onSuccess(String orderNumber);

        void onFailed(String errMsg);
    }

    public void createOrder(OrderCallback callback,
                                      double fee,
                                      double originPrice,
                                      String type,
                                      String productName
    ) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            map.put("productName", productName);
            // Amounts become text before formatting: fee 10.0 becomes "10.0" and 9.9 becomes
            // "9.9", and that text is passed to Utils.setFormat with pattern #.##.
            map.put("fee", Utils.setFormat("#.##", fee + ""));
            map.put("originPrice", Utils.setFormat("#.##", originPrice + ""));
            map.put("neednotifyadd", "1");
            // subject carries the same value as productName.
            map.put("subject", productName);
            // A HashMap keeps no key order, so the JSON fields may come out in any order.
            String body = new Gson().toJson(map);

            RequestHelper2.requestStatusDefault(context, "1144", body, new ResultCallback() {
                @Override
                public void onSuccess(String info) {
                    try {
                        final JSONObject jsonObject = new JSONObject(info);
                        // Status is not checked; a reply reported as success must carry data,
                        // otherwise the JSONException is printed and no callback fires.
                        callback.onSuccess(jsonObject.getString("data"));
                    } catch (JSONException e) {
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
            // Covers only exceptions thrown while building the body or starting the request.
            callback.onFailed(context.getString(R.string.network_error));
        }

    }
}
