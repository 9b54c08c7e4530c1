/*
 * Static helpers that send requests through HttpClientHolder and map each reply onto a
 * ResultCallback. Each sending method checks connectivity first, then builds a request, and when
 * the client reports failure it calls itself with retryCount + 1 until MAX_RETRY_COUNT, so retries
 * run one after another and share the same callback. The helpers differ in which field marks
 * success: postWithRetry wants code "0", getWithRetry wants status "0", requestWithCodeCheck wants
 * code "200", and sendChatMessage decides by code value and message text. sendChatMessage also
 * keeps static state in lastSentText and BanManager to suppress rapid repeats and resends of text
 * flagged as illegal.
 */
package com.st.aixzjqr.network;

import android.app.Activity;
import android.content.Context;

import com.hjq.toast.Toaster;
import com.hwangjr.rxbus.RxBus;
import com.st.voice.AppConfig;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.data.BanManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.BanInfo;
import com.st.aixzjqr.requests.bean.ChatInfo;
import com.st.aixzjqr.requests.bean.NetBean;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这是一个通用的网络请求助手类，用于处理请求的发送和接收
 * 它包含了发送请求、处理请求重试、解析响应数据等功能
 */
public class RequestHelper {

    /**
     * Shared by every sendChatMessage call regardless of caller or endpoint, so any chat send
     * overwrites it.
     */
    private static String lastSentText = ""; // 记录最后发送的文本

    /**
     * Retry counts run from 0 up to this value, so a request is tried at most six times: attempts
     * 0 to 4 retry on failure and attempt 5 reports the error.
     */
    private static final int MAX_RETRY_COUNT = 5; // 最大重试次数

    /**
     * 发送请求并支持重试机制，响应中code为0时视为成功
     *
     * @param context      上下文
     * @param endpoint     API端点路径
     * @param requestBody  请求体内容
     * @param retryCount   当前重试次数
     * @param callback     请求结果回调接口
     */
    public static void postWithRetry(Context context, String endpoint, String requestBody, int retryCount, ResultCallback callback) {
        // 检查网络连通性，如果没有网络则直接回调错误信息
        if (Utils.isHasNet(context)) {
            // 使用请求管理器发送请求
            new HttpClientHolder.RequestBuilder()
                    .setRequest(HttpClientHolder.INSTANCE.getCertRequest(context))
                    .setBaseUrl("")
                    .setEndpoint(endpoint)
                    .setRequestBody(requestBody)
                    .sendPaged(7, 0, new HttpClientHolder.RequestCallback2() {
                        @Override
                        public void fail(int i) {
                            // Each retry re-enters postWithRetry, so the network check runs again,
                            // and losing connectivity mid-retry ends with the "500" no-network
                            // error instead.
                            if (retryCount < MAX_RETRY_COUNT) {
                                postWithRetry(context, endpoint, requestBody, retryCount + 1, callback);
                            } else {
                                callback.onError(i + "", "数据获取失败");
                            }
                        }

                        @Override
                        public void progress(float v) {

                        }

                        @Override
                        public void success(String s) {
                            try {
                                // 解析返回的JSON数据
                                JSONObject jsonObject = new JSONObject(s);
                                // Android's org.json getString turns a numeric value into text, so
                                // both "code":0 and "code":"0" count as success; a missing code
                                // throws and is reported as the generic failure below.
                                if (jsonObject.getString("code").equals("0")) {
                                    callback.onSuccess(s);
                                } else {
                                    callback.onFailed(jsonObject.getString("descinfo"));
                                }
                            } catch (JSONException e) {
                                callback.onFailed("数据获取失败");
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // The "500" is a fixed code handed to onError without any request being made, not a
            // status returned by a server.
            callback.onError("500", "没有网络,请联网");
        }
    }

    /**
     * 发送请求并获取数据
     *
     * @param context      上下文
     * @param endpoint     API端点路径
     * @param requestBody  请求体内容
     * @param callback     请求结果回调接口
     */
    public static void fetchData(Context context, final String endpoint, String requestBody, ResultCallback callback) {
        // Although its shape matches requestPost, this goes to getWithRetry, which checks "status"
        // rather than "code" and uses send instead of sendPaged.
        RequestHelper.getWithRetry(context, endpoint, requestBody, 0, callback);
    }

    /**
     * 从第一次尝试开始发送请求，失败时自动重试
     *
     * @param context      上下文
     * @param endpoint     API端点路径
     * @param requestBody  请求体内容
     * @param callback     请求结果回调接口
     */
    public static void requestPost(Context context, String endpoint, String requestBody, ResultCallback callback) {
        RequestHelper.postWithRetry(context, endpoint, requestBody, 0, callback);
    }

    /**
     * 发送聊天消息并处理响应结果
     *
     * @param context      上下文
     * @param endpoint     API端点路径
     * @param requestBody  请求体内容
     * @param retryCount   当前重试次数
     * @param callback     请求结果回调接口
     */
    public static void sendChatMessage(Context context, final String endpoint, final String requestBody, int retryCount, ResultCallback callback) {
        // 检查是否为快速重复点击，避免系统繁忙
        if (retryCount == 0 && Utils.isFastDoubleClick(800)) {
            // Blocks only when all three hold: it is the first attempt,
            // Utils.isFastDoubleClick(800) reports a rapid repeat, and the body equals the last
            // one sent; the method then returns without invoking the callback at all.
            if (!StringUtil.isEmpty(lastSentText) && lastSentText.equals(requestBody)) {
                Toaster.show("系统繁忙");
                return;
            }
        }
        // Recorded before the network check, so even a send that fails for lack of network becomes
        // the text compared by the next double-click test.
        lastSentText = requestBody;

        // 检查网络连通性，如果没有网络则直接回调错误信息
        if (Utils.isHasNet(context)) {
            // 已被标记为违规的同一文本不再发送
            if (BanManager.getInstance().hasUserId()) {
                // The flagged body is stored in BanManager's current-user-id slot by the success
                // handler below; an identical body is refused with an empty onFailed message,
                // while any edited text is sent.
                if (requestBody.equals(BanManager.getInstance().getCurrentUserId())) {
                    Toaster.show("请调整文案后重试");
                    callback.onFailed("");
                    return;
                }
            }

            // 使用请求管理器发送请求
            new HttpClientHolder.RequestBuilder()
                    .setRequest(HttpClientHolder.INSTANCE.getRequest(context))
                    .setBaseUrl("")
                    .setEndpoint(endpoint)
                    .setRequestBody(requestBody)
                    .sendPaged(5, 0, new HttpClientHolder.RequestCallback2() {

                        @Override
                        public void fail(int i) {
                            // Retries keep the same body; lastSentText is reassigned on each pass,
                            // and the double-click guard applies only to the first attempt.
                            if (retryCount < MAX_RETRY_COUNT) {
                                sendChatMessage(context, endpoint, requestBody, retryCount + 1, callback);
                            } else {
                                callback.onError(i + "", "数据获取失败");
                            }
                        }

                        @Override
                        public void progress(float v) {

                        }

                        @Override
                        public void success(String s) {
                            try {
                                // 1018 接口直接返回 data 字段
                                if ("1018".equals(endpoint)) {
                                    // For endpoint "1018" the ban, login and consumption handling
                                    // below is skipped entirely, and only the reply's data field
                                    // is passed on.
                                    NetBean netBean = GsonUtils.jsonToBean(s, NetBean.class);
                                    callback.onSuccess(netBean.getData());
                                    return;
                                }

                                ChatInfo data = GsonUtils.jsonToBean(s, ChatInfo.class);
                                // 记录被判定为违规的文本，否则清空记录
                                String message = data.message;
                                if (message != null && message.contains("illegalTexts")) {
                                    BanManager.getInstance().setCurrentUserId(requestBody);
                                } else {
                                    // Clearing on every other parsed reply means only the most
                                    // recently flagged text stays blocked.
                                    BanManager.getInstance().setCurrentUserId("");
                                }
                                // 处理用户封禁逻辑
                                if (data.code == 406) {
                                    // Code 406 is checked before the login message; the callback
                                    // is told first, then the ban is applied for the current user.
                                    // This branch and the login branch both cast context to
                                    // Activity, so callers must pass an Activity.
                                    callback.onFailed("");
                                    BanManager.getInstance().banUser((Activity) context, UserInfo.getInstance().userId);
                                } else if ("用户id不存在".equals(data.message)) {
                                    Utils.goLogin((Activity) context);
                                    callback.onFailed("您尚未登录，请先登录!");
                                } else {
                                    // 标记已置位时清除该标记，并移除当前用户的封禁记录
                                    if (AppConfig.debugEnabled) {
                                        BanInfo banInfo = BanManager.getInstance().getBanInfo(UserInfo.getInstance().userId);
                                        // The flag is reset on the first reply that reaches this
                                        // branch, so the cleanup runs once each time the flag is
                                        // set, and the refresh event is posted only if a ban
                                        // record existed.
                                        AppConfig.debugEnabled = false;
                                        if (banInfo != null) {
                                            BanManager.getInstance().removeBan(UserInfo.getInstance().userId); //移除当前数据
                                            RxBus.get().post("refresh", new PlayContext("userinfo")); //刷新一次状态
                                        }
                                    }
                                    // 成功获取结果后的处理逻辑
                                    if (data.code == 200) {
                                        // 不含违规文本时按接口上报
                                        if (message == null || !message.contains("illegalTexts")) {
                                            // Each listed endpoint passes its own value to
                                            // refreshAfterConsume, for example "1008" passes 3 and
                                            // "1007" passes 2; any other endpoint triggers no
                                            // refresh but still gets its reply.
                                            switch (endpoint) {
                                                case "1008":
                                                    new ConsumeInfoApi(context).refreshAfterConsume(3);
                                                    break;
                                                case "1005":
                                                    new ConsumeInfoApi(context).refreshAfterConsume(1);
                                                    break;
                                                case "1009":
                                                    new ConsumeInfoApi(context).refreshAfterConsume(1);
                                                    break;
                                                case "1007":
                                                    new ConsumeInfoApi(context).refreshAfterConsume(2);
                                                    break;
                                            }
                                        }
                                    }
                                    // 调用成功回调返回处理后的数据
                                    callback.onSuccess(s);
                                }
                            } catch (Exception e) {
                                // Any exception in the handling above, including a failed parse,
                                // ends here with an empty failure message.
                                callback.onFailed("");
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            callback.onError("500", "没有网络,请联网");
        }
    }


    /**
     * 发送请求并支持重试机制，响应中status为0时视为成功
     *
     * @param context      上下文
     * @param endpoint     API端点路径
     * @param requestBody  请求体内容
     * @param retryCount   当前重试次数
     * @param callback     请求结果回调接口
     */
    public static void getWithRetry(Context context, final String endpoint, String requestBody, int retryCount, ResultCallback callback) {
        // 检查网络连通性，如果没有网络则直接回调错误信息
        if (Utils.isHasNet(context)) {
            // 使用请求管理器发送请求
            new HttpClientHolder.RequestBuilder()
                    .setRequest(HttpClientHolder.INSTANCE.getCertRequest(context))
                    .setBaseUrl("")
                    .setEndpoint(endpoint)
                    .setRequestBody(requestBody)
                    .send(6, new HttpClientHolder.RequestCallback2() {
                        @Override
                        public void success(String result) {
                            try {
                                // 1106 接口直接返回原始结果，不判断status
                                if (endpoint.equals("1106")) {
                                    // For "1106" the reply is never parsed, so it is passed on
                                    // even if it is not JSON.
                                    callback.onSuccess(result);
                                } else {
                                    // 解析其他接口的JSON响应
                                    JSONObject jsonObject = new JSONObject(result);
                                    // A reply lacking "status" makes getString throw, and the
                                    // catch below reports the generic failure.
                                    if (jsonObject.getString("status").equals("0")) { // 成功获取数据
                                        callback.onSuccess(result);
                                    } else {
                                        callback.onFailed(jsonObject.getString("descinfo"));
                                    }
                                }
                            } catch (JSONException e) {
                                callback.onFailed("数据获取失败");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(int errorCode) {
                            // Same limit as the other helpers: at most six attempts before onError
                            // carries the last error code from the client as text.
                            if (retryCount < MAX_RETRY_COUNT) {
                                getWithRetry(context, endpoint, requestBody, retryCount + 1, callback);
                            } else {
                                callback.onError(errorCode + "", "数据获取失败");
                            }
                        }

                        @Override
                        public void progress(float progress) {
                        }
                    });
        } else {
            callback.onError("500", "没有网络,请联网");
        }
    }

    /**
     * 发送请求并检查响应中的code字段是否为200
     *
     * @param context      上下文
     * @param endpoint     API端点路径
     * @param requestBody  请求体内容
     * @param retryCount   当前重试次数
     * @param callback     请求结果回调接口
     */
    public static void requestWithCodeCheck(Context context, final String endpoint, String requestBody, int retryCount, ResultCallback callback) {
        // 检查网络连通性，如果没有网络则直接回调错误信息
        if (Utils.isHasNet(context)) {
            // 使用请求管理器发送请求
            new HttpClientHolder.RequestBuilder()
                    .setRequest(HttpClientHolder.INSTANCE.getCertRequest(context))
                    .setBaseUrl("")
                    .setEndpoint(endpoint)
                    .setRequestBody(requestBody)
                    .send(6, new HttpClientHolder.RequestCallback2() {
                        @Override
                        public void success(String result) {
                            try {
                                // 解析响应结果并检查code字段
                                JSONObject jsonObject = new JSONObject(result);
                                // Only code "200" counts as success; otherwise onFailed receives
                                // the whole raw reply rather than an extracted message, so callers
                                // must parse it themselves.
                                if (jsonObject.getString("code").equals("200")) {
                                    // 获取成功, 执行回调函数
                                    callback.onSuccess(result);
                                } else {
                                    // 获取失败,执行回调函数
                                    callback.onFailed(result);
                                }
                            } catch (JSONException e) {
                                callback.onFailed("");
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(int errorCode) {
                            if (retryCount < MAX_RETRY_COUNT) {
                                requestWithCodeCheck(context, endpoint, requestBody, retryCount + 1, callback);
                            } else {
                                // Unlike the other helpers, exhausted retries and a missing
                                // network are both reported through onFailed, never onError; here
                                // the argument is just the error code as text.
                                callback.onFailed(errorCode + "");
                            }
                        }

                        @Override
                        public void progress(float progress) {
                        }
                    });
        } else {
            callback.onFailed("没有网络,请联网");
        }
    }
}
