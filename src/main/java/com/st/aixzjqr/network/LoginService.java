/*
 * Signs a user in through the server's 1001 action and, on success, fills the shared UserInfo from
 * the reply and saves it. login packs its eleven arguments into a string map and sends it as JSON
 * through RequestHelper2. The anonymous ResultCallback turns the reply into UserInfo fields, then
 * hands the raw body back to the caller's LoginCallback. Both success and failure end in a call on
 * that LoginCallback.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.google.gson.Gson;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * 登录（短信 authtype="SMS" 或第三方），成功后保存用户信息
 */
public class LoginService {
    /** 登录接口编号 */
    public static final String LOGIN_ACTION = "1001";
    /**
     * Used for the request, for UserInfo.getInstance and for the device id, and held for the
     * service's lifetime.
     */
    Context context;

    public LoginService(Context context) {
        this.context = context;
    }

    /**
     * Gets the raw reply body after the user data is stored, or a message to show on failure.
     */
    public interface LoginCallback {
        void onSuccess(String body);

        void onFailed(String message);
    }

    /**
     * Each value goes under the key of the same name below, so swapping two String arguments sends
     * them under the wrong keys without any error.
     */
    public void login(LoginCallback callback, String authtype, String authname, String authpassword, String name, String sex,
                      String qq, String telephone, String weixin, String email, String photo, String authunionid) {
        HashMap<String, String> map = new HashMap<>();
        map.put("authtype", authtype);
        map.put("authname", authname);
        map.put("authpassword", authpassword);
        map.put("name", name);
        map.put("sex", sex);
        map.put("qq", qq);
        map.put("telephone", telephone);
        map.put("weixin", weixin);
        map.put("email", email);
        map.put("photo", photo);
        map.put("authunionid", authunionid);
        // requestStatusDefault gets the map serialized by Gson, and its onSuccess gets the reply
        // body, which must parse as a JSON object.
        RequestHelper2.requestStatusDefault(context, LOGIN_ACTION, new Gson().toJson(map), new ResultCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    JSONObject jo = new JSONObject(body);
                    UserInfo user = UserInfo.getInstance(context);
                    // userid and sid are read with getString, so a reply lacking either throws
                    // JSONException and ends in onFailed with the fixed message. Both go to static
                    // fields of UserInfo rather than to the instance.
                    UserInfo.userId = jo.getString("userid");
                    UserInfo.sessionId = jo.getString("sid");
                    user.name = jo.optString("name");
                    // Optional fields fall back when absent: sex to 2, coins to 0 and the text
                    // fields to an empty string.
                    user.sex = jo.optInt("sex", 2);
                    user.qq = jo.optString("qq");
                    user.telephone = jo.optString("telephone");
                    user.weixin = jo.optString("weixin");
                    user.email = jo.optString("email");
                    user.photo = jo.optString("photo");
                    user.netCoins = jo.optInt("coins");
                    user.authType = jo.optString("authtype");
                    user.authName = jo.optString("authname");
                    user.authPassword = jo.optString("authpassword");
                    user.authUnionId = jo.optString("authunionid");
                    // The device id comes from this device, not from the reply.
                    user.deviceId = Utils.getDeviceId(context);
                    // Saved before the user id goes to CryptographicUtils and before the caller is
                    // told, so the caller already sees persisted data.
                    user.saveToFile();
                    new CryptographicUtils().setUserId(UserInfo.userId, context);
                    callback.onSuccess(body);
                } catch (JSONException e) {
                    callback.onFailed("登录失败");
                }
            }

            @Override
            public void onFailed(String message) {
                // Server or network failures pass their message through unchanged.
                callback.onFailed(message);
            }
        });
    }
}
