/*
 * Fetches two server replies through RequestHelper2 with an empty body: request code 1104 for
 * getVersionInfo and 1113 for getAppConfig. Both methods start the request on the calling thread
 * and map the reply's status field onto the caller's ResultCallback in the same way. Status "0"
 * passes the raw reply on, status 100027 gets a fixed message, and any other status passes the
 * reply's descinfo.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.st.voice.BaseApplication;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppVersionApi {
    /**
     * Taken from the application singleton when the object is created, so callers pass no Context;
     * it is used for the request and for the network_error string.
     */
    Context context = BaseApplication.getInstance();

    public void getVersionInfo(ResultCallback callback){
        try {
            RequestHelper2.requestStatusDefault(context, "1104", "", new ResultCallback() {
                @Override
                public void onSuccess(String info) {
                    try {
                        final JSONObject jsonObject = new JSONObject(info);
                        String status = jsonObject.getString("status");
                        // getString also turns a numeric status into text, so both 0 and "0" in
                        // the reply match here.
                        if (status.equals("0")) {
                            // The caller gets the whole reply text rather than a sub-field, so it
                            // has to parse the JSON again.
                            callback.onSuccess(info);
                        } else if (status.equals("100027")){
                            callback.onFailed("请检查权限或升级版本");
                        } else {
                            callback.onFailed(jsonObject.getString("descinfo"));
                        }
                    } catch (JSONException e) {
                        // If the reply is not JSON or lacks status or descinfo, the exception is
                        // only printed and the caller gets no callback at all.
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailed(String error) {
                    callback.onFailed(error);
                }

                @Override
                public void onError(String errCode, String error) {
                    CallbackHelper.handleError(this, errCode, error);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here; failures reported later
            // arrive through onFailed or onError instead.
            callback.onFailed(context.getString(R.string.network_error));
        }
    }

    public void getAppConfig(ResultCallback callback){
        try {
            // Same status mapping as getVersionInfo; only the request code differs.
            RequestHelper2.requestStatusDefault(context, "1113", "", new ResultCallback() {
                @Override
                public void onSuccess(String info) {
                    try {
                        final JSONObject jsonObject = new JSONObject(info);
                        String status = jsonObject.getString("status");
                        if (status.equals("0")) {
                            callback.onSuccess(info);
                        } else if (status.equals("100027")){
                            callback.onFailed("请检查权限或升级版本");
                        } else {
                            callback.onFailed(jsonObject.getString("descinfo"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailed(String error) {
                    callback.onFailed(error);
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
}
