/*
 * Requests bill data for endpoint "1030" through RequestHelper2 on a new background thread and
 * turns the reply into either a Bills object or an error message. The reply's "status" field
 * selects the outcome, and results go to the caller's BillsCallback through onSuccess2 or
 * onFailed2.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.requests.bean.Bills;

import org.json.JSONObject;

public class BillsFetcher {
    Context appContext;
    public BillsFetcher(Context context) {
        this.appContext = context;
    }
    public interface BillsCallback {
        void onSuccess2(Bills bills);
        void onFailed2(String errorMessage);
    }


    /**
     * Returns at once. The new thread only issues the request, and which thread runs the callbacks
     * depends on RequestHelper2.
     */
    public void fetchBills(BillsCallback billsStrCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    RequestHelper2.requestStatusDefault(appContext, "1030", "", new ResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String status = jsonObject.getString("status");
                                switch (status) {
                                    case "0":
                                        Bills bills = new Gson().fromJson(result, Bills.class);
                                        billsStrCallback.onSuccess2(bills);
                                        break;
                                    case "100027":
                                        billsStrCallback.onFailed2("请检查权限或升级版本");
                                        break;
                                    // A missing "status" or "descinfo" field makes getString
                                    // throw, which lands in the catch below with an empty message;
                                    // for example, {"status":"5"} with no descinfo ends in
                                    // onFailed2("").
                                    default:
                                        billsStrCallback.onFailed2(jsonObject.getString("descinfo"));
                                        break;
                                }
                            } catch (Exception e) {
                                billsStrCallback.onFailed2("");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String errorMessage){
                            billsStrCallback.onFailed2(errorMessage);
                        }
                    });
                } catch (Exception e) {
                    // Catches only exceptions thrown while the request is being started; failures
                    // reported later arrive through onFailed above.
                    billsStrCallback.onFailed2(appContext.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
