/*
 * Registers a user by phone number on a new thread. It combines the profile fields already held in
 * the UserInfo singleton with the phone number and SMS code into a Gson body for request code
 * 1066. UserInfo is both read when building the request and written on success. On status "0" the
 * telephone returned by the server is stored back into UserInfo before the caller is told.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.login.UserInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterApi {

    Context context;

    public UserRegisterApi(Context context) {
        this.context = context;
    }

    public interface Callback {
        void onSuccess(String message);
        void onFailed(String message);
    }

    public void register(Callback callback, String telephone, String smscode) {
        new Thread( new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    // The SMS code goes under authtype, and the phone number goes under both
                    // authname and telephone.
                    map.put("authtype", smscode);
                    map.put("authname", telephone);
                    map.put("authpassword", telephone + "aixzjqr");
                    // Each profile field is read from the singleton at the moment the thread runs,
                    // not when register is called.
                    map.put("name", UserInfo.getInstance(context).name);
                    map.put("sex", UserInfo.getInstance(context).sex + "");
                    map.put("qq", UserInfo.getInstance(context).qq);
                    map.put("telephone", telephone);
                    map.put("weixin", UserInfo.getInstance(context).weixin);
                    map.put("email", UserInfo.getInstance(context).email);
                    map.put("photo", UserInfo.getInstance(context).photo);
                    // The location fields are always sent empty.
                    map.put("province", "");
                    map.put("city", "");
                    map.put("area", "");
                    String body = new Gson().toJson(map);

                    RequestHelper2.requestStatusDefault(context, "1066", body, new ResultCallback() {
                        @Override
                        public void onSuccess(String info) {
                            try {
                                final JSONObject jsonObject = new JSONObject(info);
                                String status = jsonObject.getString("status");
                                if (status.equals("0")) {
                                    // The server's telephone is stored before onSuccess runs, so
                                    // the caller can already read it from UserInfo inside the
                                    // callback.
                                    UserInfo.getInstance(context).telephone = jsonObject.getString("telephone");
                                    // Success passes descinfo, the server's message, rather than
                                    // any user data.
                                    callback.onSuccess(jsonObject.getString("descinfo"));
                                } else if (status.equals("100027")){
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    callback.onFailed(jsonObject.getString("descinfo"));
                                }
                            } catch (JSONException e) {
                                // A reply that is not JSON or lacks status, telephone or descinfo
                                // is only printed, and the caller gets no callback.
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
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
