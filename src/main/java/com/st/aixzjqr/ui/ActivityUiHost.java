/*
 * Gives any implementing screen main-thread posting and toasts through default methods, which all
 * forward to BaseViewHelper and pass the host itself. showMessage and toast behave exactly like
 * showToast with text, so implementers need override nothing.
 */
package com.st.aixzjqr.ui;

/**
 * 界面宿主：在主线程执行任务、弹出提示。
 */
public interface ActivityUiHost {

    default void post(Object task) {
        BaseViewHelper.post(this, task);
    }

    default void postDelayed(Object task, long delay) {
        BaseViewHelper.postDelayed(this, task, delay);
    }

    default void showToast(int resId) {
        BaseViewHelper.showToast(this, resId);
    }

    default void showToast(CharSequence text) {
        BaseViewHelper.showToast(this, text);
    }

    default void showMessage(String text) {
        BaseViewHelper.showToast(this, text);
    }

    default void toast(String text) {
        BaseViewHelper.showToast(this, text);
    }
}
