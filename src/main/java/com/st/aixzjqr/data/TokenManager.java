/*
 * Keeps an access token and its expiry in SPUtils and hands the current token to
 * CryptographicUtils and TokenHolder. refreshToken reuses the stored token while more than an hour
 * of validity remains. Otherwise it fetches a new one through RequestHelper2. startAutoRefresh
 * runs that check on a timer.
 */
package com.st.aixzjqr.data;

import auth.token.TokenHolder;

import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.st.voice.BaseApplication;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenManager
{

    private volatile static TokenManager instance;

    public static TokenManager getInstance()
    {
        if (instance == null)
        {
            synchronized (TokenManager.class)
            {
                if (instance == null)
                {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    public void refreshToken(boolean forceRefresh) {
        if (!forceRefresh) {
            // Expiry is stored in seconds. With nothing stored, the default of 0 makes the check
            // below fail, and a request follows.
            Long ms = (Long) SPUtils.get("token_expires_time", 0l);
            long now = System.currentTimeMillis()/1000l;
            // More than 3600 seconds left keeps the cached token: an expiry of now+5000 reuses it,
            // while now+3000 requests a new one.
            if (ms - now > 3600l) {
                String token = (String) SPUtils.get("access_token", "");
                CryptographicUtils cryptographicUtils = new CryptographicUtils();
                cryptographicUtils.setToken(token);
                TokenHolder.INSTANCE.updateToken(token);
                return;
            }
        }
        RequestHelper2.requestStatusDefault( BaseApplication.getInstance(), "1106", "", new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String token = jsonObject.getString("access_token");
                    Long expiresTime =  jsonObject.getLong("expires_time");
                    // Converts the response's milliseconds to seconds to match the comparison with
                    // now in refreshToken.
                    expiresTime /= 1000l;

                    // Stored only after both fields parse; a malformed response throws before this
                    // point and leaves the old values in place.
                    SPUtils.put("token_expires_time", expiresTime);
                    SPUtils.put("access_token", token);

                    CryptographicUtils cryptographicUtils = new CryptographicUtils();
                    // As in the cached path, a fresh token is also passed to TokenHolder here.
                    cryptographicUtils.setToken(token);
                    TokenHolder.INSTANCE.updateToken(token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public void startAutoRefresh() {
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                refreshToken(false);
            }
        }, 0l,  1000l * 60 * 30);
    }
}
