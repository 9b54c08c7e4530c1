// Stand-in for Alipay's PayTask (the Alipay SDK is not on Maven Central). No Alipay cashier runs
// here, so a payment is never made: payV2 answers the order as cancelled by the user ("6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Always answers 6001, whereas the real payV2 opens Alipay's cashier.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
