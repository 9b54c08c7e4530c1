/*
 * Opens server-sent-event streams to a chat endpoint through one process-wide instance. Each send
 * method builds a ParamsInfos envelope with a cmd name, a base block of user, device and app
 * fields, and a param block holding the content. It serializes the envelope with Gson, passes the
 * JSON to Base64DES.encrypt2 with a second argument equal to the c value in the URL, and posts the
 * result as the body. Streamed events whose data begins with { go to the ChatListener, and the end
 * of a stream or a failure becomes onComplete or onFailure. The shared OkHttpClient is built on
 * the first send, and cancel() stops the latest stream plus every call on that client.
 */
package com.st.aixzjqr.network;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import android.content.Context;

import com.google.gson.Gson;
import com.st.voice.AppConfig2;
import com.st.voice.BaseApplication;
import com.st.app.callback.ChatListener;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.utils.Base64DES;
import com.st.aixzjqr.utils.Utils;

import common.log.LogUtil;

import java.util.concurrent.TimeUnit;

public class ChatStreamClient {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile ChatStreamClient instance;
    /**
     * Only the latest stream is kept here. Each send overwrites it, so an earlier stream can no
     * longer be reached through this field.
     */
    private EventSource call;
    /**
     * initClient creates this once, and every stream reuses it, so all streams share its
     * connection pool.
     */
    private OkHttpClient httpClient;
    Context context;

    /**
     * This constructor leaves context null, and getInstance never uses it.
     */
    private ChatStreamClient() {}

    /**
     * The outer null check keeps later calls free of the lock. The second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static ChatStreamClient getInstance() {
        if (instance == null) {
            synchronized (ChatStreamClient.class) {
                if (instance == null) {
                    instance = new ChatStreamClient(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * The client is built only when none exists, so the first send fixes its settings. With the
     * 180-second read timeout, a stream can stay silent for up to three minutes between events
     * before it fails. The pool keeps up to 20 idle connections alive for 5 minutes.
     */
    private void initClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectionPool(
                            new ConnectionPool(20, 5, TimeUnit.MINUTES)
                    )
                    .build();
        }
    }

    /**
     * Returns as soon as the stream is started; results arrive later through listener, on OkHttp's
     * background threads.
     */
    public void sendStream(String content, ChatListener listener) {
        String url = "https://api.example/chat/api/c=1012&v=4&a=aixzjqr";
        LogUtil.Companion.log(url);
        ParamsInfos requestInfo = new ParamsInfos();
        String cmd = "bdStream";
        requestInfo.cmd = cmd;
        ParamsInfos paramBase = new ParamsInfos();
        requestInfo.base = paramBase;
        paramBase.sha1 = "f1d3b97d3ee9d76a8eea356bea9fa598a1e8818b";
        paramBase.userid = UserInfo.getInstance().userId;

        String deviceId;
        // A logged-in user sends the device id stored in UserInfo; otherwise the id is computed
        // from context. That is why the instance must be created with a Context.
        if (com.st.aixzjqr.login.UserInfo.getInstance().isLoggedIn()) {
            deviceId = com.st.aixzjqr.login.UserInfo.getInstance().deviceId;
        } else {
            deviceId = Utils.getDeviceId(context);
        }
        // base is the paramBase object assigned above, so these writes fill the same block as the
        // sha1 and userid lines.
        requestInfo.base.deviceid = deviceId;

        requestInfo.base.sid = "";
        requestInfo.base.osid = "android";
        requestInfo.base.lg = "zh_hans";
        requestInfo.base.df = Utils.getAppChannel();
        requestInfo.base.version = Utils.getVersionName();
        requestInfo.base.ua = AppConfig2.getInstance().userAgent;
        requestInfo.base.ap = "wifi";
        requestInfo.base.apiVersion = "2";
        requestInfo.base.appId = "aixzjqr";
        requestInfo.base.pid = "mix";

        ParamsInfos params = new ParamsInfos();
        requestInfo.param = params;
        params.content = content;

        Gson gson = new Gson();

        String jsonStr = gson.toJson(requestInfo);
        // The encrypted string, not the JSON, becomes the body even though the media type says
        // application/json. The second argument 1012 matches c=1012 in the URL.
        String encryptDesStr = Base64DES.encrypt2(jsonStr,"1012");
        LogUtil.Companion.log(jsonStr);
        LogUtil.Companion.log(encryptDesStr);

        // This must run before the factory is created below, because createFactory needs the
        // client to exist.
        initClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), encryptDesStr);
        Request request = new Request.Builder().url(HttpClientHolder.INSTANCE.redirect(url)).post(requestBody).build();
        try {
            // newEventSource connects asynchronously, so errors from the stream itself reach
            // onFailure rather than this catch.
            call = EventSources.createFactory(httpClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onOpen(EventSource call, Response response) {
                    LogUtil.Companion.log("onOpen");
                }

                @Override
                public void onClosed(EventSource call) {
                    LogUtil.Companion.log("onClosed");
                    // onClosed fires when the server ends the stream normally, and the listener
                    // then learns that the reply is complete.
                    if (listener != null) {
                        listener.onComplete();
                    }
                }

                @Override
                public void onFailure(EventSource call, Throwable throwable, Response response) {
                    LogUtil.Companion.log("onFailure");
                    if (throwable != null) {
                        LogUtil.Companion.log("onFailure  " + throwable.getMessage());
                    }
                    if (response != null) {
                        LogUtil.Companion.log("onFailure  " + response.message());
                    }
                    // Unlike onClosed, this calls listener without a null check, so callers must
                    // pass a non-null listener.
                    listener.onFailure();
                }

                @Override
                public void onEvent(EventSource call, String id, String event, String message) {
                    LogUtil.Companion.log(message);
                    // Only data starting with { is forwarded; anything else is logged and dropped.
                    // The original content and the event id are passed along with the message.
                    if(message.startsWith("{")){
                        listener.onResponse(call,content,id, message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like sendStream but uses cmd bdStreamNew at c=1013, and also sends a system string, an
     * isNewFormat flag and a millisecond timestamp in base.
     */
    public void sendStreamNew(String content,String system, ChatListener listener) {
        String url = "https://api.example/chat/api/c=1013&v=4&a=aixzjqr";
        LogUtil.Companion.log(url);
        ParamsInfos requestInfo = new ParamsInfos();
        String cmd = "bdStreamNew";
        requestInfo.cmd = cmd;
        ParamsInfos paramBase = new ParamsInfos();
        requestInfo.base = paramBase;
        paramBase.sha1 = "f1d3b97d3ee9d76a8eea356bea9fa598a1e8818b";
        paramBase.userid = UserInfo.getInstance().userId;
        // Concatenating with an empty string turns the millisecond clock value into a decimal
        // string.
        paramBase.timestamp = "" + System.currentTimeMillis();

        String deviceId;
        if (com.st.aixzjqr.login.UserInfo.getInstance().isLoggedIn()) {
            deviceId = com.st.aixzjqr.login.UserInfo.getInstance().deviceId;
        } else {
            deviceId = Utils.getDeviceId(context);
        }
        requestInfo.base.deviceid = deviceId;

        requestInfo.base.sid = "";
        requestInfo.base.osid = "android";
        requestInfo.base.lg = "zh_hans";
        requestInfo.base.df = Utils.getAppChannel();
        requestInfo.base.version = Utils.getVersionName();
        requestInfo.base.ua = AppConfig2.getInstance().userAgent;
        requestInfo.base.ap = "wifi";
        requestInfo.base.apiVersion = "2";
        requestInfo.base.appId = "aixzjqr";
        requestInfo.base.pid = "mix";

        ParamsInfos params = new ParamsInfos();
        requestInfo.param = params;
        params.content = content;
        params.system = system;
        params.isNewFormat = true;

        Gson gson = new Gson();

        String jsonStr = gson.toJson(requestInfo);
        // The second argument follows this URL's c value, 1013 here and 1012 in sendStream.
        String encryptDesStr = Base64DES.encrypt2(jsonStr,"1013");
        LogUtil.Companion.log(jsonStr);
        LogUtil.Companion.log(encryptDesStr);

        initClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), encryptDesStr);
        Request request = new Request.Builder().url(HttpClientHolder.INSTANCE.redirect(url)).post(requestBody).build();
        try {
            call = EventSources.createFactory(httpClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onOpen(EventSource call, Response response) {
                    LogUtil.Companion.log("onOpen");
                }

                @Override
                public void onClosed(EventSource call) {
                    LogUtil.Companion.log("onClosed");
                    if (listener != null) {
                        listener.onComplete();
                    }
                }

                @Override
                public void onFailure(EventSource call, Throwable throwable, Response response) {
                    LogUtil.Companion.log("onFailure");
                    if (throwable != null) {
                        LogUtil.Companion.log("onFailure  " + throwable.getMessage());
                    }
                    if (response != null) {
                        LogUtil.Companion.log("onFailure  " + response.message());
                    }
                    listener.onFailure();
                }

                @Override
                public void onEvent(EventSource call, String id, String event, String message) {
                    LogUtil.Companion.log(message);
                    if(message.startsWith("{")){
                        listener.onResponse(call,content,id, message);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * call.cancel() stops the latest stream, and cancelAll then cancels every queued or running
     * call on the shared client, including earlier streams. The client itself is kept, so later
     * sends reuse it.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }

    }

    /**
     * This is the only constructor that sets context, and getInstance uses it.
     */
    private ChatStreamClient(Context context) {
        this.context = context;
    }
}
