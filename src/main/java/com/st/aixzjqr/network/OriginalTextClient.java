/*
 * Posts a text as a JSON body to a remote getOriginal endpoint on a new worker thread, then passes
 * the raw response text, or the exception message, to the given callback. The callback therefore
 * runs on that worker thread, not on the caller's thread.
 */
package com.st.aixzjqr.network;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.st.app.callback.ResultCallback;

public class OriginalTextClient {
    Context context;
    public OriginalTextClient(Context context) {
        this.context = context;
    }
    /**
     * Returns at once. Each call starts its own thread and builds a fresh OkHttpClient.
     */
    public void requestOriginal(String text,ResultCallback callback) {
        // 在子线程中执行网络请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 准备请求数据
                JSONObject paramsJson = new JSONObject();
                // The body carries a version number, a token, the type "txt" and the caller's text
                // as content.
                paramsJson.put("v", 1);
                paramsJson.put("token", "YOUR_API_TOKEN");
                paramsJson.put("type", "txt");
                paramsJson.put("content", text);
                String jsonParam = paramsJson.toJSONString();

                // 创建Request对象
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonParam);
                Request request = new Request.Builder()
                        .url(HttpClientHolder.INSTANCE.redirect("https://www.lycecho.com/api/getOriginal"))
                        .header("Content-Type", "application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    // 发送请求并获取响应
                    Response response = new OkHttpClient().newCall(request).execute();

                    // 解析响应内容
                    String jsonData = response.body().string();

                    // string() has already read the whole body, so closing here only releases the
                    // connection.
                    response.close();

                    // Any HTTP status, including an error code, arrives here as success with its
                    // body text.
                    callback.onSuccess(jsonData);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures in sending or reading, such as a null body, end here, and the
                    // message passed on may be null.
                    callback.onFailed(e.getMessage());
                }
            }
        }).start();
    }
}
