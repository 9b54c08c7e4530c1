/*
 * Requests a coin deduction and reports the outcome through its own ConsumeCallback. consumeCoins
 * starts a thread, packs the coin amount, description and consume type into a JSON object, and
 * sends it with RequestHelper2.requestStatusDefault under code 1043. It then maps the reply's
 * status field: 0 yields the coins value, 100027 yields a fixed message asking to check
 * permissions or upgrade, and any other status yields the server's descinfo.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinConsumeClient {
    Context context;

    public CoinConsumeClient(Context context) {
        this.context = context;
    }

    public void consumeCoins(ConsumeCallback callback,String coins,String descInfo,String consumeType) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // All three values are sent as strings, so Gson produces something like
                    // {"consumecoins":"10",...}, with the key order set by the HashMap.
                    Map<String,String> paramMap = new HashMap<>();
                    paramMap.put("consumecoins",coins);
                    paramMap.put("descinfo",descInfo);
                    paramMap.put("consumetype",consumeType);

                    RequestHelper2.requestStatusDefault(context, "1043",new Gson().toJson(paramMap), new ResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject json = new JSONObject(result);
                                String status = json.getString("status");
                                if(status.equals("0")){
                                    // On success the caller receives only the coins field of the
                                    // reply, not the whole JSON.
                                    callback.onSuccess(json.getString("coins"));
                                }else if(status.equals("100027")){
                                    callback.onFailed("请检查权限或升级版本");
                                }else{
                                    callback.onFailed(json.getString("descinfo"));

                                }
                            } catch (JSONException e) {
                                // If the reply lacks status, or lacks the coins or descinfo field
                                // needed for its branch, the stack trace is printed, and callback
                                // gets neither onSuccess nor onFailed.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        public void onError(String code, String msg) {
                            // onError is passed to ResultCallback's default onError instead of to
                            // callback.
                            ResultCallback.super.onError(code, msg);
                        }
                    });

                } catch (Exception e) {
                    // Only exceptions thrown while building or starting the request land here, and
                    // they are reported with the network_error string resource.
                    callback.onFailed(context.getString(R.string.network_error));

                }
            }
        }).start();
    }

    /**
     * onSuccess receives the coins value from consumeCoins, and onFailed receives a message meant
     * for display.
     */
    public interface ConsumeCallback {
        void onSuccess(String result);
        void onFailed(String errorMsg);
    }
}
