/*
 * Loads the list of purchasable products on a new background thread. It sends request code 1041
 * with an empty body through RequestHelper2, has Gson parse the reply into Data, and hands Data's
 * product list to ProductListCallback. Unlike the other calls in this package, it does not check
 * the reply's status field.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.manager.bean.ChargeInfo;
import com.st.aixzjqr.requests.bean.Data;

import java.util.List;

public class ChargeProductApi {
    Context context;

    public ChargeProductApi(Context context) {
        this.context = context;
    }

    public interface ProductListCallback {
        void onProductsLoaded(List<ChargeInfo> products);
        void onFailed(String errMsg);
    }

    public void getProductList(ProductListCallback callback) {
        // Every call starts its own thread, so calling twice sends two requests; nothing here
        // posts the callback back to the main thread.
        new Thread( new Runnable() {
            @Override
            public void run() {
                try {
                    RequestHelper2.requestStatusDefault(context, "1041", "", new ResultCallback() {
                        @Override
                        public void onSuccess(String info) {
                            Data data = new Gson().fromJson(info, Data.class);
                            // The list is passed on exactly as Gson filled it, with no copy and no
                            // null check.
                            final List<ChargeInfo> chargeInfo = data.product;
                            callback.onProductsLoaded(chargeInfo);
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
                    // Reached only if starting the request throws; later failures come through
                    // onFailed.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
