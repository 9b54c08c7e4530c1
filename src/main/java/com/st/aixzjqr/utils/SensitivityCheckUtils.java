/*
 * Checks text through the remote censor API of BaiduNlpClient and caches the access token in a
 * static field that both entry points share. sensitivityCheck uses the cached token, or fetches
 * one first. censor then sends the request on a new thread and maps the JSON conclusionType to the
 * callback codes. Every failure path reports code 2 with an empty list and an empty string.
 */
package com.st.aixzjqr.utils;

import android.content.Context;

import com.st.aixzjqr.network.BaiduNlpClient;
import com.st.app.callback.ResultCallback;
import com.st.app.callback.SensitivityCheckCallback;
import com.st.voice.BaseApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本敏感词检测（百度文本审核）。回调结果：0-正常 1-包含敏感词 2-检测失败；
 * 含敏感词时回调命中的词，以及用“、”连接的这些词。
 */
public class SensitivityCheckUtils {

    /**
     * volatile, so a token written in a callback on another thread is seen by later callers. It
     * stays empty until a fetch succeeds, and only a later successful fetch replaces it.
     */
    private static volatile String accessToken;

    /**
     * 预先获取审核接口的访问令牌。
     */
    public static void initKeyWord() {
        // Only onSuccess is handled. If this prefetch fails the field stays empty, and
        // sensitivityCheck fetches a token on first use.
        new BaiduNlpClient(BaseApplication.getInstance()).fetchAccessToken(new ResultCallback() {
            @Override
            public void onSuccess(String token) {
                accessToken = token;
            }
        });
    }

    public static void sensitivityCheck(Context context, String text, SensitivityCheckCallback callback) {
        BaiduNlpClient client = new BaiduNlpClient(context);
        // A cached token skips the token request. Two calls made while no token is cached can both
        // fetch one, and the later result overwrites the field.
        if (StringUtil.isNotEmpty(accessToken)) {
            censor(client, accessToken, text, callback);
            return;
        }
        client.fetchAccessToken(new ResultCallback() {
            @Override
            public void onSuccess(String token) {
                // An empty token counts as a failure and is not cached, so the next call tries
                // again.
                if (StringUtil.isEmpty(token)) {
                    callback.checkText(2, new ArrayList<>(), "");
                    return;
                }
                accessToken = token;
                censor(client, token, text, callback);
            }

            @Override
            public void onFailed(String msg) {
                callback.checkText(2, new ArrayList<>(), "");
            }
        });
    }

    private static void censor(BaiduNlpClient client, String token, String text, SensitivityCheckCallback callback) {
        // The censor request runs on a new thread for every call, so the caller's thread does not
        // wait for that network round trip.
        new Thread(() -> client.censorText(token, text, new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    // A missing conclusionType defaults to 4, which falls to the failure branch. 1
                    // maps to code 0 (clean), 2 or 3 map to code 1 (sensitive), and any other
                    // value maps to code 2.
                    int conclusionType = json.optInt("conclusionType", 4);
                    if (conclusionType == 1) {
                        callback.checkText(0, new ArrayList<>(), "");
                    } else if (conclusionType == 2 || conclusionType == 3) {
                        List<String> words = new ArrayList<>();
                        JSONArray data = json.optJSONArray("data");
                        // Walks data[].hits[].words[] and skips any missing array, so words keep
                        // response order and duplicates. Hits with words ["a","b"] and ["a"] give
                        // the list a, b, a and the string "a、b、a".
                        for (int i = 0; data != null && i < data.length(); i++) {
                            JSONArray hits = data.getJSONObject(i).optJSONArray("hits");
                            for (int j = 0; hits != null && j < hits.length(); j++) {
                                JSONArray hitWords = hits.getJSONObject(j).optJSONArray("words");
                                for (int k = 0; hitWords != null && k < hitWords.length(); k++) {
                                    words.add(hitWords.getString(k));
                                }
                            }
                        }
                        // A sensitive result with no words still reports code 1, with an empty
                        // list and an empty string.
                        callback.checkText(1, words, String.join("、", words));
                    } else {
                        callback.checkText(2, new ArrayList<>(), "");
                    }
                } catch (Exception e) {
                    // A malformed response, including a data or hits entry that is not an object,
                    // ends up here and reports failure.
                    e.printStackTrace();
                    callback.checkText(2, new ArrayList<>(), "");
                }
            }

            @Override
            public void onFailed(String msg) {
                callback.checkText(2, new ArrayList<>(), "");
            }
        })).start();
    }
}
