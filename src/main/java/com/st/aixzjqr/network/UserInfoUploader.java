/*
 * Uploads the profile fields held by UserInfo to the server with command "1005" from a background
 * thread. It reports back either the server's "descinfo" text or a failure message.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.login.UserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUploader {
    Context context;
    public UserInfoUploader(Context context) {
        this.context = context;
    }
    public interface UploadCallback {
        void onSuccess(String result);
        void onFailed(String error);
    }
    /**
     * Values are read from UserInfo when the thread runs, not when this method is called.
     */
    public void uploadUserInfo(UploadCallback callback) {
        // 在子线程中执行网络请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 准备请求数据
                    HashMap<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("name", UserInfo.getInstance(context).name);
                    // sex is joined with "" to turn it into a string for the String map.
                    paramsMap.put("sex", UserInfo.getInstance(context).sex + "");
                    paramsMap.put("qq", UserInfo.getInstance(context).qq);
                    paramsMap.put("telephone", UserInfo.getInstance(context).telephone);
                    paramsMap.put("weixin",  UserInfo.getInstance(context).weixin);
                    paramsMap.put("email",  UserInfo.getInstance(context).email);
                    paramsMap.put("photo",  UserInfo.getInstance(context).photo);

                    String json = new Gson().toJson(paramsMap);
                    RequestHelper2.requestStatusDefault(context, "1005", json, new ResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                // If the response has no "descinfo" string, the JSONException is
                                // printed and neither callback method runs.
                                JSONObject jsonObject = new JSONObject(result);
                                result = jsonObject.getString("descinfo");
                                callback.onSuccess(result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String error) {
                            callback.onFailed(error);
                        }
                    });

                } catch (Exception e) {
                    // Reached only for exceptions while building or starting the request; failures
                    // reported by the server arrive through onFailed above with their own message.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
