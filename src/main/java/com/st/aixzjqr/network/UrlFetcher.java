/*
 * Forwards a URL to the server through RequestHelper2 with command "1078" and relays the result to
 * the caller's callback unchanged.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.app.callback.ResultCallback;

import java.util.HashMap;

public class UrlFetcher {
    Context context;
    public UrlFetcher(Context context) {
        this.context = context;
    }
    public void fetchUrl(String url, ResultCallback callback) {
        // 在子线程中执行网络请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 准备请求数据
                HashMap<String,String> para = new HashMap<String,String>();
                // The URL travels as the single "url" field of a JSON object.
                para.put("url",url);
                String jsonParam = new Gson().toJson(para);

                // The request is started from a new thread, and both success and failure pass
                // straight through.
                RequestHelper2.requestData(context,"1078",jsonParam,0, new ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        callback.onFailed(errorMessage);
                    }
                });
            }
        }).start();
    }
}
