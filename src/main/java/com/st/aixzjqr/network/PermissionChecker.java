/*
 * Queries a permission status on a new thread through RequestHelper2.requestStatusDefault, with
 * code 1076 and an empty payload, and turns the reply into ResultCallback calls. Status 0 passes
 * the whole reply JSON to onSuccess. Status 100027 gives a fixed message asking to check
 * permissions or upgrade, and any other status passes on the server's descinfo.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.st.voice.R;
import com.st.app.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PermissionChecker {
    Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public void checkPermission(ResultCallback callback) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RequestHelper2.requestStatusDefault(context, "1076","", new ResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject json = new JSONObject(result);
                                String status = json.getString("status");
                                if(status.equals("0")){
                                    // The whole reply string is forwarded, so the caller can read
                                    // whichever fields it needs.
                                    callback.onSuccess(result);
                                }else if(status.equals("100027")){
                                    callback.onFailed("请检查权限或升级版本");
                                }else{
                                    callback.onFailed(json.getString("descinfo"));

                                }
                            } catch (JSONException e) {
                                // A reply without status, or a non-zero status without descinfo,
                                // ends here, and the caller receives no callback.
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
                    // Exceptions thrown while starting the request are reported with the
                    // network_error string resource.
                    callback.onFailed(context.getString(R.string.network_error));

                }
            }
        }).start();
    }
}
