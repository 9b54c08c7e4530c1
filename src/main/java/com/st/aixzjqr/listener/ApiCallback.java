package com.st.aixzjqr.listener;

import com.st.app.callback.ResultCallback;

/**
 * 接口请求回调：与 ResultCallback 相同（onSuccess、onFailed、onError(code, msg)）。
 */
public interface ApiCallback extends ResultCallback {
}
