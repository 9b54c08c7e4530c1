/*
 * Wraps several HTTP calls to the Baidu AI platform: one exchanges client credentials for an
 * access token, and the others put that token in the query string to censor text, recognize text
 * in an image, summarize news or extract keywords. The caller must run fetchAccessToken first and
 * pass the string it delivers through ResultCallback.onSuccess into the other methods.
 * fetchAccessToken, summarizeNews and extractKeywords each start their own thread and build a new
 * OkHttpClient per call. censorText and recognizeText call HttpUtil.post directly on the caller's
 * thread. Every failure path calls onFailed with an empty message.
 */
package com.st.aixzjqr.network;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.utils.HttpUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class BaiduNlpClient {
    Context context;

    public BaiduNlpClient(Context context) {
        this.context = context;
    }

    public void fetchAccessToken(ResultCallback callback) {

        // The request runs on a new thread because OkHttp's execute() blocks, so the callback
        // methods are invoked on this worker thread, not on the thread that called
        // fetchAccessToken.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The body is empty because the grant type and credentials travel in the query
                // string, so the POST carries only the JSON content type.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), "");
                Request request = new Request.Builder()
                        .url(HttpClientHolder.INSTANCE.redirect("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_API_KEY&client_secret=YOUR_SECRET_KEY"))
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .post(requestBody).build();
                try {
                    OkHttpClient client = new OkHttpClient();
                    Response response = client.newCall(request).execute();
                    response.header("Content-Type");
                    // body().string() reads the whole reply into memory and must run before
                    // close(), since a closed body can no longer be read.
                    String result = response.body().string();

                    // 确保关闭响应体，避免连接泄漏
                    response.close();


                    JSONObject jsonObject = JSON.parseObject(result);

                    String access_token = jsonObject.getString("access_token");
                    // A JSON reply without an access_token key makes getString return null, which
                    // is reported as a failure instead of handing null to onSuccess.
                    if (access_token == null) {
                        callback.onFailed("");
                        return;
                    }
                    callback.onSuccess(access_token);
                } catch (Exception e) {
                    callback.onFailed("");
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * HttpUtil.post returns the reply as a String, so this method does not return until the
     * request finishes, and the raw reply goes to onSuccess without being checked.
     */
    public void censorText(String token, String text, ResultCallback callback) {

        try {
            String result = HttpUtil.post(HttpClientHolder.INSTANCE.redirect("https://aip.baidubce.com/rest/2.0/solution/v1/text_censor/v2/user_defined?access_token=" + token), token,
                    "text=" + URLEncoder.encode(text, "utf-8"));
            callback.onSuccess(result);
        } catch (Exception e) {
            callback.onFailed("");
            e.printStackTrace();
        }
    }

    /**
     * This follows the same flow as censorText, but the string goes in the form field image, and
     * URL encoding turns any + or / in it into %2B or %2F.
     */
    public void recognizeText(String token, String image, ResultCallback callback) {

        try {
            String result = HttpUtil.post(HttpClientHolder.INSTANCE.redirect("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic?access_token=" + token), token,
                    "image=" + URLEncoder.encode(image, "utf-8"));
            callback.onSuccess(result);
        } catch (Exception e) {
            callback.onFailed("");
            e.printStackTrace();
        }
    }

    public void summarizeNews(String token, String content, ResultCallback callback) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                String url = "https://aip.baidubce.com/rpc/2.0/nlp/v1/news_summary?access_token=" + token + "&charset=UTF-8";

                // Gson writes this map as a JSON object with content and max_summary_len keys, and
                // escapes the content. The 400 is an Integer, so it is written as a number rather
                // than a string.
                Map<String, Object> paramsMap = new HashMap<String, Object>();
                paramsMap.put("content", content);
                paramsMap.put("max_summary_len", 400);

                Gson gson1=new Gson();
                String postStr = gson1.toJson(paramsMap);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postStr);
                Request request = new Request.Builder()
                        .url(HttpClientHolder.INSTANCE.redirect(url))
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .post(requestBody).build();
                try {
                    OkHttpClient client = new OkHttpClient();
                    Response response = client.newCall(request).execute();
                    response.header("Content-Type");
                    String result = response.body().string();

                    // 确保关闭响应体，避免连接泄漏
                    response.close();

                    // The reply is passed on unparsed, and the caller is left to interpret it.
                    callback.onSuccess(result);
                } catch (Exception e) {
                    callback.onFailed("");
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void extractKeywords(String token, String content, ResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Only the token goes in the query string; the text and num of 20 go in the JSON
                // body built below.
                String url = "https://aip.baidubce.com/rpc/2.0/nlp/v1/txt_keywords_extraction?access_token=" + token;

                // the text is JSON-escaped so quotes or line breaks in it keep the body valid
                String postStr="{\"text\":["+new Gson().toJson(content)+"],\"num\":20 }";
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), postStr);
                Request request = new Request.Builder()
                        .url(HttpClientHolder.INSTANCE.redirect(url))
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .post(requestBody).build();
                try {
                    OkHttpClient client = new OkHttpClient();
                    Response response = client.newCall(request).execute();
                    response.header("Content-Type");
                    String result = response.body().string();

                    // 确保关闭响应体，避免连接泄漏
                    response.close();

                    callback.onSuccess(result);
                } catch (Exception e) {
                    callback.onFailed("");
                    e.printStackTrace();
                }

            }
        }).start();
    }
}
