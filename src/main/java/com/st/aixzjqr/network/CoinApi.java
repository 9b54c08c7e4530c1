/*
 * Submits a coin count and description to request code "1031" on a new background thread and maps
 * the JSON reply onto a two-method Callback: status "0" gives success with descinfo, "100027" a
 * fixed failure message, and any other status a failure with descinfo. The class also acts as an
 * ActivityUiHost by forwarding post, postDelayed and showToast to BaseViewHelper with itself as
 * host. Nothing here moves callbacks to the main thread.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.ui.ActivityUiHost;
import com.st.aixzjqr.ui.BaseViewHelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CoinApi implements ActivityUiHost {
    /**
     * Used to send the request and to read the network error string.
     */
    private Context context;

    public CoinApi(Context context) {
        this.context = context;
    }

    /**
     * Sends code "1031" on a new thread, with the count sent as text, so 50 becomes "50". A
     * reply whose status or descinfo is missing reaches neither callback method.
     */
    public void submitCoins(Callback callback, int coins, String descinfo) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("coins", "" + coins);
                    map.put("descinfo", descinfo);
                    // The body is a JSON object such as {"coins":"50","descinfo":"..."}; key order
                    // follows the HashMap, not the put order.
                    RequestHelper2.requestStatusDefault(context, "1031", new Gson().toJson(map), new ResultCallback() {
                        @Override
                        public void onFailed(String msg) {
                            callback.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            try {
                                JSONObject object = new JSONObject(msg);
                                String status = object.getString("status");
                                // getString turns a numeric status into text too, so a reply with
                                // status 0 as a number still matches "0".
                                if (status.equals("0")) {
                                    callback.onSuccess(object.getString("descinfo"));
                                } else if (status.equals("100027"))
                                    callback.onFailed("请检查权限或升级版本");
                                else callback.onFailed(object.getString("descinfo"));
                            } catch (JSONException jsonException) {
                                // Unparseable reply text also ends here, with only a stack trace.
                                jsonException.printStackTrace();
                            }
                        }

                        @Override
                        public void onUpdate(String showMsg, String updateUrl) {
                            // Update notices go to CallbackHelper with this inner callback, not to
                            // the caller's Callback.
                            CallbackHelper.notifySuccess(this,showMsg,updateUrl);
                        }
                    });


                } catch (Exception exception) {
                    // Any exception thrown while building or sending the request becomes the
                    // network error string.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        });
        thread.start();
    }

    // The host methods delegate to the shared default implementations.
    @Override
    public void post(Object task) {
        BaseViewHelper.post(this, task);
    }

    @Override
    public void postDelayed(Object task, long delay) {
        BaseViewHelper.postDelayed(this, task, delay);
    }

    @Override
    public void showToast(int resId) {
        BaseViewHelper.showToast(this, resId);
    }

    @Override
    public void showToast(CharSequence text) {
        BaseViewHelper.showToast(this, text);
    }

    public interface Callback {
        void onSuccess(String result);

        void onFailed(String msg);
    }
}
