/*
 * Contract for showing a loading prompt with a message, then dismissing it.
 */
package com.st.aixzjqr.loading;

/**
 * 加载提示的显示与关闭。
 */
public interface LoadingListener {

    void showLoading2(String message);

    void dismissLoading();
}
