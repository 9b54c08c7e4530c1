/*
 * Reports attribution events and paid orders by putting the given fields into a string map,
 * turning the map into JSON with Gson and sending it through RequestHelper2 under each report
 * kind's action number. Results come back through EventCallback, forwarded unchanged from a
 * ResultCallback.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.app.callback.ResultCallback;

import java.util.HashMap;

/**
 * 广告渠道归因上报（小米、dyad）和支付订单上报
 */
public class AdEventReporter {
    public static final String XIAOMI_ACTION = "1120";
    public static final String DYAD_ACTION = "1121";
    public static final String ORDER_ACTION = "1122";
    Context context;

    public AdEventReporter(Context context) {
        this.context = context;
    }

    public interface EventCallback {
        void onSuccess(String responseData);

        void onFailed(String error);
    }

    public void reportDyadEvent(String code, String clickId, EventCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("clickId", clickId);
        report(DYAD_ACTION, map, callback);
    }

    /**
     * Same shape as the dyad report, but the identifier travels under the key callbackId.
     */
    public void reportXiaomiEvent(String code, String callbackId, EventCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("callbackId", callbackId);
        report(XIAOMI_ACTION, map, callback);
    }

    /**
     * The order report sends only orderId, under action 1122.
     */
    public void reportEvent(String orderId, EventCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        report(ORDER_ACTION, map, callback);
    }

    private void report(String action, HashMap<String, String> map, EventCallback callback) {
        // callback is called without a null check, so callers must pass one; result and failure
        // text are passed on exactly as received.
        RequestHelper2.requestStatusDefault(context, action, new Gson().toJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailed(String error) {
                callback.onFailed(error);
            }
        });
    }
}
