/*
 * Sends a submission map as Gson JSON to action 1111 through RequestHelper2, leaving success and
 * failure handling to the caller's ResultCallback.
 */
package com.st.aixzjqr.network;

import android.content.Context;

import com.google.gson.Gson;
import com.st.app.callback.ResultCallback;

import java.util.HashMap;

/**
 * 提交申请（开票等），成功以 status 为 "0" 为准
 */
public class FeedbackService {
    public static final String FEEDBACK_ACTION = "1111";
    Context context;

    public FeedbackService(Context context) {
        this.context = context;
    }

    public void submitData(HashMap<String, Object> params, ResultCallback callback) {
        RequestHelper2.requestStatusDefault(context, FEEDBACK_ACTION, new Gson().toJson(params), callback);
    }
}
