/*
 * Requests an SMS verification code for a phone number on a new thread. It sends request code 1057
 * with the telephone and a fixed signname. The authcode from the reply is passed to the caller's
 * ResultCallback as text.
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

public class SmsCodeApi {

    Context context;

    public SmsCodeApi(Context context) {
        this.context = context;
    }

    public void sendSmsCode(ResultCallback callback, String phoneNum) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The repeat-call check runs inside the new thread; a call it rejects returns
                    // silently, and the callback is never invoked.
                    final Boolean fastClick = Utils.isFastDoubleClick(800);    // 防抖
                    if (fastClick) {
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("telephone", phoneNum);
                    map.put("signname", "示例网络");
                    String body = new Gson().toJson(map);

                    RequestHelper2.requestStatusDefault(context, "1057", body, new ResultCallback() {
                        @Override
                        public void onSuccess(String info) {
                            try {
                                final JSONObject jsonObject = new JSONObject(info);
                                // authcode is read as an int and turned back into text, so a code
                                // sent as "0123" reaches the caller as "123".
                                callback.onSuccess(jsonObject.getInt("authcode") + "");
                            } catch (JSONException e) {
                                // If the reply is not JSON or has no numeric authcode, the error
                                // is only printed and no callback fires.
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
                    // Reached only for exceptions thrown before or while starting the request.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
