/*
 * Callers build one RequestBuilder for each call and finish with send or sendPaged. The holder
 * singleton caches two lazily built OkHttp clients until reset, and redirect rewrites every URL's
 * scheme and host from a system property before sending. Callbacks always arrive on the main
 * thread, with -1 standing for a transport failure.
 */
package com.st.aixzjqr.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.st.voice.AppConfig2;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.utils.Base64DES;
import com.st.aixzjqr.utils.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 接口请求的传输层：按接口编号把请求发到 /chat/api/c=编号&v=4&a=aixzjqr，
 * 请求体与流式对话客户端相同（ParamsInfos 的 cmd/base/param，经 Base64DES.encrypt2 加密），应答原样交给回调。
 */
public final class HttpClientHolder {
    public static final HttpClientHolder INSTANCE = new HttpClientHolder();

    /** 设置项（系统属性）：应用里写的各服务地址都改指向这个地址，测试与启动命令用它指向本机的后端替身 */
    public static final String BACKEND_PROPERTY = "aixzjqr.backend";
    private static final String DEFAULT_BACKEND = "http://127.0.0.1:8765";
    private static final String API_URL = "https://ser.chatservice.example/chat/api/";

    private OkHttpClient client;
    private OkHttpClient userClient;

    private HttpClientHolder() {
    }

    /**
     * 把地址的协议和主机换成设置项 aixzjqr.backend 的值（未设置时为本机 127.0.0.1:8765），路径与参数不变
     */
    public String redirect(String url) {
        // The property is read on every call, so changing it takes effect for the next request.
        String backend = System.getProperty(BACKEND_PROPERTY, DEFAULT_BACKEND);
        int host = url.indexOf("://");
        int path = url.indexOf('/', host < 0 ? 0 : host + 3);
        return backend + (path < 0 ? "/" : url.substring(path));
    }

    public synchronized OkHttpClient getClient(Context context) {
        // Built once, with a 30 s connect timeout and 60 s read and write timeouts; the context
        // argument plays no part.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public synchronized OkHttpClient getUserClient(Context context) {
        if (userClient == null) {
            // Derived from the main client, so it starts with the same timeouts.
            userClient = getClient(context).newBuilder().build();
        }
        return userClient;
    }

    public OkHttpClient getRequest(Context context) {
        return getClient(context);
    }

    public OkHttpClient getCertRequest(Context context) {
        return getUserClient(context);
    }

    /**
     * 用户或证书变化后重建客户端
     */
    public synchronized void reset() {
        if (client != null) {
            // Cancels calls still queued or running on the old client before both references are
            // cleared; the next getter call builds fresh clients.
            client.dispatcher().cancelAll();
        }
        client = null;
        userClient = null;
    }

    /**
     * 公共参数，与 ChatApi 的 buildParams 相同
     */
    static ParamsInfos buildBase(Context context) {
        ParamsInfos base = new ParamsInfos();
        base.sha1 = "f1d3b97d3ee9d76a8eea356bea9fa598a1e8818b";
        base.userid = UserInfo.userId;
        // The timestamp is epoch milliseconds as text, taken when the envelope is built.
        base.timestamp = System.currentTimeMillis() + "";
        // Logged-in users send the stored device id; otherwise the id is read from the device
        // through Utils.
        base.deviceid = UserInfo.getInstance().isLoggedIn() ? UserInfo.getInstance().deviceId : Utils.getDeviceId(context);
        base.sid = UserInfo.sessionId;
        base.osid = "android";
        base.lg = "zh_hans";
        base.df = Utils.getAppChannel();
        base.version = Utils.getVersionName();
        base.ua = AppConfig2.getInstance().userAgent;
        base.ap = "wifi";
        base.apiVersion = "2";
        base.appId = "aixzjqr";
        base.pid = "mix";
        return base;
    }

    public interface RequestCallback2 {
        void success(String content);

        void fail(int code);

        void progress(float progress);
    }

    public static class RequestBuilder {
        private OkHttpClient okHttpClient;
        private String baseUrl = "";
        private String endpoint = "";
        private String requestBody = "";

        public RequestBuilder setRequest(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public RequestBuilder setRequestManager(OkHttpClient okHttpClient) {
            return setRequest(okHttpClient);
        }

        public RequestBuilder setBaseUrl(String baseUrl) {
            // Null is stored as empty, which sendPaged treats as a signal to use the built-in API
            // base.
            this.baseUrl = baseUrl == null ? "" : baseUrl;
            return this;
        }

        public RequestBuilder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public RequestBuilder setRequestBody(String requestBody) {
            this.requestBody = requestBody == null ? "" : requestBody;
            return this;
        }

        /**
         * 发送请求。type 为调用方的请求类别，仅随请求带上
         */
        public void send(int type, RequestCallback2 callback) {
            // A plain send uses page 0.
            sendPaged(type, 0, callback);
        }

        /**
         * 异步发送，回调都回到主线程（调用方在回调里直接更新界面）
         */
        public void sendPaged(int type, int page, RequestCallback2 callback) {
            Context context = com.st.voice.BaseApplication.getInstance();
            if (okHttpClient == null) {
                // With no client set, the shared default client is used.
                okHttpClient = INSTANCE.getClient(context);
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("cmd", endpoint);
            envelope.addProperty("type", type);
            envelope.addProperty("page", page);
            envelope.add("base", new Gson().toJsonTree(buildBase(context)));
            envelope.add("param", toParam(requestBody));
            // The base url is followed directly by "c=", so a custom base must already end where
            // the query text may begin.
            String url = INSTANCE.redirect((baseUrl.isEmpty() ? API_URL : baseUrl) + "c=" + endpoint + "&v=4&a=aixzjqr");
            // The endpoint is passed to the cipher as well as placed in the envelope and the URL.
            RequestBody body = RequestBody.create(Base64DES.encrypt2(envelope.toString(), endpoint), MediaType.parse("application/json"));
            Call call = okHttpClient.newCall(new Request.Builder().url(url).post(body).build());
            // A main-looper handler receives every callback, whichever OkHttp thread ends the
            // call.
            Handler main = new Handler(Looper.getMainLooper());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.fail(-1));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    int code = response.code();
                    String content;
                    try {
                        // A failure while reading the body is reported like a network failure,
                        // with code -1.
                        content = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    // The body text is already held, so the response is closed before delivery.
                    response.close();
                    main.post(() -> deliver(code, content, callback));
                }
            });
        }

        private static void deliver(int code, String content, RequestCallback2 callback) {
            // Only HTTP 200 counts as success: progress is set to full first, then success gets
            // the raw text, whatever status the envelope reports. Any other code, for example 500,
            // goes to fail with that code.
            if (code == 200) {
                callback.progress(1f);
                callback.success(content);
            } else {
                callback.fail(code);
            }
        }

        private static JsonElement toParam(String body) {
            // Blank text becomes an empty object, and JSON objects and arrays are embedded as
            // parsed; everything else, for example "42" or "abc", is embedded as a JSON string.
            if (body.trim().isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject() || e.isJsonArray()) {
                    return e;
                }
            } catch (Exception ignored) {
            }
            return new JsonPrimitive(body);
        }
    }
}
