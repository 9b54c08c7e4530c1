/*
 * Keeps server-sent settings as a Gson JsonObject, seeded from the JSON text saved through SPUtils
 * and replaced when a refresh reply is accepted. Getters read top-level keys of that object and
 * fall back to their defaults when a key is absent or JSON null, or when its value is unparsable.
 * The lazy singleton holds the application context where one exists.
 */
package com.st.aixzjqr.data;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.st.aixzjqr.network.HttpClientHolder;
import com.st.aixzjqr.utils.SPUtils;

/**
 * 服务端下发的配置：通过接口刷新，保存在本地，取不到时用默认值
 */
public class ServerConfig {
    /** 配置接口编号 */
    public static final String CONFIG_ACTION = "1002";
    private static final String SP_KEY = "server_config";
    private static volatile ServerConfig instance;
    private final Context context;
    private JsonObject config;

    public interface FinishCallback {
        void finish();
    }

    private ServerConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A missing saved value reads as "{}", and bad text parses to an empty object, so getters
        // start out returning defaults.
        config = parse((String) SPUtils.get(SP_KEY, "{}"));
    }

    public static ServerConfig getInstance(Context context) {
        // Double-checked locking; the volatile field makes the finished instance visible to other
        // threads.
        if (instance == null) {
            synchronized (ServerConfig.class) {
                if (instance == null) {
                    instance = new ServerConfig(context);
                }
            }
        }
        return instance;
    }

    /**
     * 刷新配置（status为"0"时保存），成功或失败都会回调finish
     */
    public void refreshConfig(FinishCallback callback) {
        // An empty base url makes the transport use its built-in API base; endpoint 1002 names
        // this config call.
        new HttpClientHolder.RequestBuilder()
                .setRequestManager(HttpClientHolder.INSTANCE.getClient(context))
                .setBaseUrl("")
                .setEndpoint(CONFIG_ACTION)
                .setRequestBody("")
                .send(6, new HttpClientHolder.RequestCallback2() {
                    @Override
                    public void success(String content) {
                        JsonObject reply = parse(content);
                        // This runs on the main thread, where the transport delivers. Only a reply
                        // whose status reads "0" replaces the whole config and is saved as raw
                        // text; any other reply leaves the old settings in place.
                        if (reply.has("status") && "0".equals(reply.get("status").getAsString())) {
                            config = reply;
                            SPUtils.put(SP_KEY, content);
                        }
                        if (callback != null) {
                            // finish runs whether or not the reply was accepted, so callers
                            // continue after a rejected reply too.
                            callback.finish();
                        }
                    }

                    @Override
                    public void fail(int code) {
                        if (callback != null) {
                            callback.finish();
                        }
                    }

                    @Override
                    public void progress(float progress) {
                    }
                });
    }

    private static JsonObject parse(String json) {
        try {
            // Anything that is not a JSON object, including arrays, bad text and null input,
            // yields an empty object instead of an exception.
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    private String getString(String key, String def) {
        return config.has(key) && !config.get(key).isJsonNull() ? config.get(key).getAsString() : def;
    }

    private int getInt(String key, int def) {
        try {
            // The default goes through as text so that one parse covers both paths; for example,
            // banNum "5" gives 5, while "five" or a missing key gives 3.
            return Integer.parseInt(getString(key, def + ""));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int getBackgroundMusicVersion() {
        return getInt("backgroundMusicVersion", 0);
    }

    public String getWxGetUrlAppId() {
        return getString("wxGetUrlAppId", "");
    }

    public String getWxGetUrlSecretId() {
        return getString("wxGetUrlSecretId", "");
    }

    public int getTextSampleVersion() {
        return getInt("textSampleVersion", 0);
    }

    /** 违规多少次后封禁 */
    public int getBanNum() {
        return getInt("banNum", 3);
    }

    public int getChargeVersion() {
        return getInt("chargeVersion", 0);
    }

    public boolean isClearWebView() {
        // parseBoolean accepts only "true", ignoring case, so any other stored text reads as
        // false.
        return Boolean.parseBoolean(getString("clearWebView", "false"));
    }

    /** 非会员每天免费拍照识别次数 */
    public int getTakePictureFreeTime() {
        return getInt("takePictureFreeTime", 3);
    }

    public boolean isShowWechatPay() {
        // Shown by default, but once the key exists, any value other than "true" hides it.
        return Boolean.parseBoolean(getString("showWechatPay", "true"));
    }

    /** 分成比例，";"分隔，下标1为一级代理 */
    public String getProxyReward() {
        return getString("proxyReward", "0;0");
    }

    /** 优惠券有效秒数 */
    public int getCoupouTime() {
        return getInt("coupouTime", 1800);
    }

    /** 小程序原始id */
    public String getTtsSmallIdFallback() {
        return getString("ttsSmallIdFallback", "");
    }
}
