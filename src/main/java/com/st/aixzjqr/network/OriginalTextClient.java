package com.st.aixzjqr.network;

import O0Oo0.O0O00ooo;
import O0Oo0.O0u3007888O;
import O0Oo0.OO888ou3007;
import O0Oo0.Oo80O;
import O0Oo0.Ooo0;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.st.app.callback.ResultCallback;

public class OriginalTextClient {
    Context context;
    public OriginalTextClient(Context context) {
        this.context = context;
    }
    public void requestOriginal(String text,ResultCallback callback) {
        // 在子线程中执行网络请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 准备请求数据
                JSONObject paramsJson = new JSONObject();
                paramsJson.put("v", 1);
                paramsJson.put("token", "YOUR_API_TOKEN");
                paramsJson.put("type", "txt");
                paramsJson.put("content", text);
                String jsonParam = paramsJson.toJSONString();

                // 创建Request对象
                O0O00ooo body = O0O00ooo.create(Oo80O.oo("application/json"), jsonParam);
                Ooo0 request = new Ooo0.Oo0()
                        .oo8o〇O〇00("https://www.lycecho.com/api/getOriginal")
                        .〇o0008("Content-Type", "application/json; charset=utf-8")
                        .O8〇〇O8OO(body)
                        .〇0〇oO08();
                try {
                    // 发送请求并获取响应
                    O0u3007888O response = new OO888ou3007().Oo0(request).〇O88〇〇〇();

                    // 解析响应内容
                    String jsonData = response.oO0o8〇8().string();

                    response.close();

                    callback.onSuccess(jsonData);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
