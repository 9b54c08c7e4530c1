/*
 * Sends chat-style streaming requests to one server endpoint and relays each server-sent event to
 * a ChatListener. Every public send method wraps the caller's ParamsInfos inside an envelope built
 * by buildParams and tags it with a command name. It then serializes the envelope with Gson,
 * encrypts it with Base64DES.encrypt2 keyed by the numeric command code, and hands it to
 * sendRequest. sendRequest opens an OkHttp EventSource on the lazily built shared client, screens
 * each JSON event for flagged text, and records or clears the flagged envelope in BanManager. The
 * most recent stream is kept so cancelRequests can stop it along with every other call on the
 * client.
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

import androidx.annotation.NonNull;

import applog.core.LogUtil;

import com.google.gson.Gson;
import com.st.voice.AppConfig2;
import com.st.voice.BaseApplication;
import com.st.app.callback.ChatListener;
import com.st.aixzjqr.data.BanManager;
import com.st.aixzjqr.requests.bean.ChatInfo;
import com.st.aixzjqr.requests.bean.IllegalBean;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.ActivityUiHost;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.utils.Base64DES;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.Utils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatApi implements ActivityUiHost {
    /**
     * volatile so the double-checked locking in getInstance shows other threads a fully
     * constructed object.
     */
    private static volatile ChatApi instance;
    /**
     * Null until a send method calls initClient; sendRequest and cancelRequests both rely on it.
     */
    private OkHttpClient httpClient;
    private static final String BASE_URL = "https://ser.chatservice.example/chat/api/";

    private ChatApi() {}

    /**
     * Creates the process-wide instance once under the class lock, bound to the application
     * context from BaseApplication rather than to any Activity.
     */
    public static ChatApi getInstance() {
        if (instance == null) {
            synchronized (ChatApi.class) {
                if (instance == null) {
                    instance = new ChatApi(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 构建公共参数
     */
    @NonNull
    private ParamsInfos buildParams() {
        // The envelope and its base block are both ParamsInfos, and the caller's own ParamsInfos
        // is later attached as param, so one request nests three objects of the same type.
        ParamsInfos params = new ParamsInfos();
        params.base = new ParamsInfos();
        params.base.sha1 = "f1d3b97d3ee9d76a8eea356bea9fa598a1e8818b";
        params.base.userid = UserInfo.getInstance().userId;
        // Milliseconds since the epoch as a string, so envelopes built at different moments
        // serialize differently.
        params.base.timestamp = System.currentTimeMillis()+"";
        // Logged-in users report the deviceId stored in UserInfo; otherwise the id comes from
        // Utils using this instance's application context.
        params.base.deviceid = UserInfo.getInstance().isLoggedIn() ? UserInfo.getInstance().deviceId : Utils.getDeviceId(context);
        params.base.sid = "";
        params.base.osid = "android";
        params.base.lg = "zh_hans";
        params.base.df = Utils.getAppChannel();
        params.base.version = Utils.getVersionName();
        params.base.ua = AppConfig2.getInstance().userAgent;
        params.base.ap = "wifi";
        params.base.apiVersion = "2";
        params.base.appId = "aixzjqr";
        params.base.pid = "mix";
        return params;
    }


    Context context;

    private ChatApi(Context context) {
        this.context = context;
    }

    /**
     * Holds only the latest stream; each new request replaces the reference, so only the most
     * recent stream can be cancelled through this field.
     */
    private EventSource webSocket;

    /**
     * Builds the client once; later calls do nothing. The 180-second timeouts leave room for long
     * streamed replies, and the pool keeps up to 20 idle connections for 5 minutes.
     */
    private void initClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                    .build();
        }
    }

    /**
     * Code "1020" goes both into the URL query and into the encryption key, while "pseudoBd" goes
     * into the envelope's cmd field, so the URL code and the key always change together.
     */
    public void sendPseudoBd(ParamsInfos paramsInfos, ChatListener listener) {
        String cmd = "1020";
        String url = BASE_URL + "c=" + cmd + "&v=4&a=aixzjqr";
        LogUtil.Companion.d(url);
        ParamsInfos paramsInfos2 = buildParams();
        paramsInfos2.cmd = "pseudoBd";
        paramsInfos2.param = paramsInfos;
        String json = new Gson().toJson(paramsInfos2);
        String encodeStr = Base64DES.encrypt2(json, cmd);
        LogUtil.Companion.d(json);
        LogUtil.Companion.d(encodeStr);
        // Must run before sendRequest, which passes httpClient straight to the EventSource
        // factory.
        initClient();
        sendRequest(paramsInfos, listener, url, paramsInfos2, encodeStr);
    }

    /**
     * Same flow as sendPseudoBd with code "1019" and cmd "pseudoMaxBd".
     */
    public void sendPseudoMaxBd(ParamsInfos paramsInfos, ChatListener listener) {
        String cmd = "1019";
        String url = BASE_URL + "c=" + cmd + "&v=4&a=aixzjqr";
        LogUtil.Companion.d(url);
        ParamsInfos paramsInfos2 = buildParams();
        paramsInfos2.cmd = "pseudoMaxBd";
        paramsInfos2.param = paramsInfos;
        String json = new Gson().toJson(paramsInfos2);
        String encodeStr = Base64DES.encrypt2(json, cmd);
        LogUtil.Companion.d(json);
        LogUtil.Companion.d(encodeStr);
        initClient();
        sendRequest(paramsInfos, listener, url, paramsInfos2, encodeStr);
    }

    /**
     * Same flow with code "1012" and cmd "bdStream", plus a check against the envelope BanManager
     * recorded when an earlier stream was flagged.
     */
    public void sendBdStream(ParamsInfos paramsInfos, ChatListener listener) {
        String cmd = "1012";
        String url = BASE_URL + "c=" + cmd + "&v=4&a=aixzjqr";
        LogUtil.Companion.d(url);
        ParamsInfos paramsInfos2 = buildParams();
        paramsInfos2.cmd = "bdStream";
        paramsInfos2.param = paramsInfos;
        String json = new Gson().toJson(paramsInfos2);
        String encodeStr = Base64DES.encrypt2(json, cmd);
        LogUtil.Companion.d(json);
        LogUtil.Companion.d(encodeStr);
        if(BanManager.getInstance().hasUserId()) {
            // The stored value is the Gson JSON of a previously flagged envelope, so this request
            // is refused only when its envelope serializes to exactly the same string. In that
            // case the user sees a prompt and listener.onError runs without any network call.
            if (GsonUtils.beanToJson(paramsInfos2).equals(BanManager.getInstance().getCurrentUserId())) {
                showMessage("请调整文案后重试");
                listener.onError();
                return;
            }
        }
        initClient();
        sendRequest(paramsInfos, listener, url, paramsInfos2, encodeStr);
    }

    /**
     * paramsInfos is the caller's payload, used for logging and for the content passed to onReply.
     * paramsInfosP is the full envelope, whose JSON is recorded when the server flags text.
     * encodeStr is the encrypted body that is actually sent.
     */
    private void sendRequest(ParamsInfos paramsInfos, ChatListener listener,String url,ParamsInfos paramsInfosP,String encodeStr) {
        LogUtil.Companion.d(url);
        LogUtil.Companion.d(GsonUtils.beanToJson(paramsInfos));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), encodeStr);
        // The encrypted string is posted as-is under a JSON media type, to the URL returned by
        // HttpClientHolder.INSTANCE.redirect.
        Request request = new Request.Builder()
                .url(HttpClientHolder.INSTANCE.redirect(url))
                .post(body)
                .build();
        // The try covers only creating the EventSource; errors during streaming arrive through
        // onFailure instead.
        try {
            webSocket = EventSources.createFactory(httpClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onOpen(EventSource webSocket, Response response) {
                    LogUtil.Companion.d("onOpen");
                }

                @Override
                public void onEvent(EventSource webSocket, String messageID, String requestID, String response) {
                    LogUtil.Companion.d(response);
                    // Only events whose data starts with "{" are handled; any other event is
                    // logged and never reaches the listener.
                    if(response.startsWith("{")){
                        ChatInfo result = GsonUtils.jsonToBean(response, ChatInfo.class);
                        if (result != null) {
                            // First flag check: the message text itself contains "illegalTexts"
                            // and is parsed as an IllegalBean for the list. The envelope is
                            // recorded, onIllegal is called with "400" and the stream is cancelled
                            // before returning, so no later event reaches onReply.
                            if(result.message != null && result.message.contains("illegalTexts")){
                                BanManager.getInstance().setCurrentUserId(GsonUtils.beanToJson(paramsInfosP));
                                IllegalBean bean = GsonUtils.jsonToBean(result.message, IllegalBean.class);
                                List<String> illegalTexts = bean.getIllegalTexts();
                                listener.onIllegal("400", illegalTexts, result.message);
                                webSocket.cancel();
                                return;
                            }
                            // Second flag check, for replies that carry the list in data instead
                            // of message; a null or empty list falls through to a normal reply.
                            if (result.data != null && result.data.getIllegalTexts() != null && !result.data.getIllegalTexts().isEmpty()) {
                                BanManager.getInstance().setCurrentUserId(GsonUtils.beanToJson(paramsInfosP));
                                listener.onIllegal("400", result.data.getIllegalTexts(), result.message);
                                webSocket.cancel();
                                return;
                            }
                        }
                        // Any unflagged JSON event clears the recorded envelope, so after a clean
                        // reply sendBdStream stops blocking a matching request.
                        BanManager.getInstance().setCurrentUserId("");
                        // Passes the raw event JSON, not the parsed ChatInfo, together with the
                        // original request's content and the event id.
                        listener.onReply(webSocket,paramsInfos.content, messageID, response);
                    }
                }

                @Override
                public void onClosed(EventSource webSocket) {
                    LogUtil.Companion.d("onClosed");
                    if(listener != null){
                        listener.onFinished();
                    }
                }

                @Override
                public void onFailure(EventSource webSocket, Throwable throwable, Response response) {
                    LogUtil.Companion.d("onFailure");
                    if (throwable != null) {
                        LogUtil.Companion.d("onFailure  " + throwable.getMessage());
                    }
                    if (response != null) {
                        LogUtil.Companion.d("onFailure  " + response.message());
                    }
                    // Covers both transport errors and unsuccessful responses; throwable and
                    // response may each be null, which is why both are checked before logging.
                    listener.onError();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 取消所有请求
     */
    public void cancelRequests() {
        // Cancels the latest stream first, then cancelAll stops every queued or running call on
        // the shared client.
        if (webSocket != null) {
            webSocket.cancel();
        }
        if (httpClient != null) {
            httpClient.dispatcher().cancelAll();
        }
    }

    /**
     * Same flow as sendPseudoBd with code "1038" and cmd "magicChatStream".
     */
    public void sendMagicChatStream(ParamsInfos paramsInfos, ChatListener listener) {
        String cmd = "1038";
        String url = BASE_URL + "c=" + cmd + "&v=4&a=aixzjqr";
        LogUtil.Companion.d(url);
        ParamsInfos paramsInfos2 = buildParams();
        paramsInfos2.cmd = "magicChatStream";
        paramsInfos2.param = paramsInfos;
        String json = new Gson().toJson(paramsInfos2);
        String encodeStr = Base64DES.encrypt2(json, cmd);
        LogUtil.Companion.d(json);
        LogUtil.Companion.d(encodeStr);
        initClient();
        sendRequest(paramsInfos, listener, url, paramsInfos2, encodeStr);
    }
}
