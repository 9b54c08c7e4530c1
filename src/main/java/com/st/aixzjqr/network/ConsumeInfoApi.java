/*
 * Keeps the locally cached usage counters in step with the server. getConsumeInfo sends request
 * code 1117 on a new thread, writes the six limit and count values from the reply into
 * CommonSetting, and then reports success or failure by status. refreshAfterConsume makes no
 * network call; it lowers the QuotaManager balance locally and broadcasts a refresh on RxBus.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.data.QuotaManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.requests.bean.ConsumeInfo;
import com.st.aixzjqr.utils.CommonSetting;

public class ConsumeInfoApi {
    Context context;

    public ConsumeInfoApi(Context context) {
        this.context = context;
    }

    public interface ConsumeInfoCallback {
        void onConsumeInfo(ConsumeInfo consumeInfo);

        void onFailed(String error);
    }

    public void refreshAfterConsume(int maxUserCount) {
        // The deduction runs before the event is posted, so it has already taken effect when the
        // "refresh" event with PlayContext "userinfo" goes out.
        QuotaManager.getInstance().deduct(maxUserCount);
        RxBus.get().post("refresh", new PlayContext("userinfo"));
    }

    public void getConsumeInfo(ConsumeInfoCallback callback) {
        new Thread( new Runnable() {
            @Override
            public void run() {
                try {
                    RequestHelper2.requestStatusDefault(context, "1117", "", new ResultCallback() {
                        @Override
                        public void onSuccess(String info) {
                            ConsumeInfo consumeInfo = new Gson().fromJson(info, ConsumeInfo.class);
                            // The CommonSetting values are overwritten before status is checked,
                            // so a failed reply also replaces them with whatever fields it
                            // carries.
                            CommonSetting.instance().setAIWriteLimit(consumeInfo.aiWriteLimit);
                            CommonSetting.instance().setAIWriteNum(consumeInfo.aiWriteNum);
                            CommonSetting.instance().setSeniorLimit(consumeInfo.seniorLimit);
                            CommonSetting.instance().setSeniorNum(consumeInfo.seniorNum);
                            CommonSetting.instance().setOriginalLimit(consumeInfo.originalLimit);
                            CommonSetting.instance().setOriginalNum(consumeInfo.originalNum);
                            // The literal "0" is on the left, so a missing status counts as
                            // failure instead of throwing a NullPointerException.
                            if ("0".equals(consumeInfo.status)) {
                                // Only this success path and the status failures check callback
                                // for null; onFailed, onError and the outer catch call it
                                // directly.
                                if (callback != null) {
                                    callback.onConsumeInfo(consumeInfo);
                                }
                            } else {
                                if (callback != null) {
                                    // Status 100027 gets a fixed message; every other non-zero
                                    // status forwards the reply's descinfo.
                                    if ("100027".equals(consumeInfo.status)) {
                                        callback.onFailed("请检查权限或升级版本");
                                    } else {
                                        callback.onFailed(consumeInfo.descinfo);
                                    }
                                }
                            }
                        }
                        @Override
                        public void onFailed(String errCode) {
                            callback.onFailed(errCode);
                        }
                        @Override
                        public void onError(String errCode, String error) {
                            // Here the error text, not the code, goes to onFailed, whereas the
                            // other APIs hand errors to CallbackHelper.handleError.
                            callback.onFailed(error);
                        }
                    });
                } catch (Exception e) {
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
