/*
 * Calls the WeChat HTTP endpoints directly with HttpURLConnection, each request on its own thread.
 * getAccessToken obtains an access token using the app id and secret from ServerConfig.
 * getMiniProgramQrCode and getUrlLink each take such a token and fetch, for the current UserInfo
 * userId, either a mini-program code image or a URL link. Every URL passes through
 * HttpClientHolder.INSTANCE.redirect before connecting. The shared cancelled flag gates every
 * callback, and every failure, including a missing field in the reply, is reported as the
 * network_error string.
 */
package com.st.aixzjqr.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.st.voice.R;
import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.login.UserInfo;
import com.st.app.callback.ResultCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import logging.utils.core.LogUtils;

import org.json.JSONObject;

public class WeChatApi {
    Context context;
    /**
     * All three worker threads read this flag before calling back; only getAccessToken writes it,
     * resetting it to false at the start.
     */
    private Boolean cancelled = false;

    public WeChatApi(Context context) {
        this.context = context;
    }

    /**
     * 获取调用微信接口的access_token
     */
    public void getAccessToken(ResultCallback callback) {
        // Cleared before the thread starts, so this call's result is delivered unless the flag is
        // set again.
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The app id and secret from ServerConfig travel in the query string of the
                    // token URL.
                    URL url = new URL(HttpClientHolder.INSTANCE.redirect("https://api.weixin.qq.com/cgi-bin/token?grant_type=client_credential&appid="
                            + ServerConfig.getInstance(context).getWxGetUrlAppId()
                            + "&secret="
                            + ServerConfig.getInstance(context).getWxGetUrlSecretId()));
                    // 打开连接
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // 1000 * 20 = 20 000 ms, and this limit covers only the connect phase.
                    connection.setConnectTimeout(1000 * 20);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.connect();

                    OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    // The writer is flushed without anything written, so the POST carries an empty
                    // body and all parameters travel in the URL.
                    out.flush();

                    InputStream inputStream = connection.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    String response = "";
                    // Lines are joined without separators, which leaves a JSON reply intact.
                    while ((line = bufferedReader.readLine()) != null) {
                        response += line;
                    }
                    bufferedReader.close();
                    connection.disconnect();
                    final JSONObject jsonObject = new JSONObject(response);
                    // If the reply has no access_token, getString throws and the catch reports
                    // network_error.
                    final String access_token = jsonObject.getString("access_token");
                    if (!cancelled) {
                        if (callback != null) {
                            callback.onSuccess(access_token);
                        }
                    }
                } catch (Exception e) {
                    if (!cancelled) {
                        if (callback != null) {
                            callback.onFailed(context.getString(R.string.network_error));
                        }
                    }
                }
            }
        }).start();
    }

    public interface QrCodeCallback {
        void onQrCode(Bitmap bitmap);

        void onFailed(String errMsg);
    }

    /**
     * 获取小程序码
     */
    public void getMiniProgramQrCode(String accessToken, QrCodeCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The token is appended to the query string as given, with no encoding.
                    String apiURL = "https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=" + accessToken;
                    URL url = new URL(HttpClientHolder.INSTANCE.redirect(apiURL));

                    JSONObject params = new JSONObject();
                    params.put("page", "pages/home/home");
                    params.put("env_version", "release");
                    params.put("width", 280);
                    // The current userId is sent as scene, so the generated code identifies this
                    // user.
                    params.put("scene", UserInfo.getInstance(context).userId);
                    String body = params.toString();

                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(1000 * 20);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.connect();

                    OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    out.write(body);
                    out.flush();

                    // The reply body is read straight from the stream as an image, not as text.
                    InputStream inputStream = connection.getInputStream();
                    if (!cancelled) {
                        if (callback != null) {
                            // BitmapFactory returns null for a reply that is not an image, and
                            // that null is passed to onQrCode as is.
                            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                            callback.onQrCode(bmp);
                        }
                    }

                    // disconnect runs whether or not an image was decoded or a callback was made.
                    connection.disconnect();
                } catch (Exception e) {
                    if (!cancelled) {
                        if (callback != null) {
                            callback.onFailed(context.getString(R.string.network_error));
                        }
                    }
                }
            }
        }).start();
    }

    public void getUrlLink(String accessToken, ResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String apiURL = "https://api.weixin.qq.com/wxa/generate_urllink?access_token=" + accessToken;
                    URL url = new URL(HttpClientHolder.INSTANCE.redirect(apiURL));

                    JSONObject params = new JSONObject();
                    params.put("path", "pages/index/index");
                    // The query is userid= followed by the current userId, so the link carries
                    // this user's id.
                    params.put("query", "userid=" + UserInfo.getInstance(context).userId);
                    params.put("env_version", "release");
                    params.put("is_expire", true);
                    params.put("expire_type", 1);
                    params.put("expire_interval", 30);
                    String body = params.toString();
                    // Both the request body and the raw reply are written to the debug log.
                    LogUtils.d(body);

                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(1000 * 20);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setDoInput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.connect();

                    OutputStreamWriter out = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    out.write(body);
                    out.flush();

                    InputStream inputStream = connection.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    String response = "";
                    while ((line = bufferedReader.readLine()) != null) {
                        response += line;
                    }
                    bufferedReader.close();
                    connection.disconnect();
                    LogUtils.d(response);
                    final JSONObject jsonObject = new JSONObject(response);
                    // A reply without url_link throws here and is reported as network_error.
                    final String urlLink = jsonObject.getString("url_link");
                    if (!cancelled) {
                        if (callback != null) {
                            callback.onSuccess(urlLink);
                        }
                    }
                } catch (Exception e) {
                    if (!cancelled) {
                        if (callback != null) {
                            callback.onFailed(context.getString(R.string.network_error));
                        }
                    }
                }
            }
        }).start();
    }
}
