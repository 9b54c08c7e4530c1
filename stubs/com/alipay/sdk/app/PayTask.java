/*
 * Stand-in for the Alipay SDK's PayTask (the payment app cannot run here): every payment comes back
 * unpaid, as "用户中途取消" (6001). Only a test may mark an order paid, at the backend stand-in.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
