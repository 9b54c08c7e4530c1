/*
 * Forwards the listener to DialogHelper.attachListener; CommonDialog.OnButtonClickListener's
 * default onLeftClick is the caller here.
 */
package com.st.aixzjqr.ui.dialog;

/**
 * CommonDialog.OnButtonClickListener 的默认实现，同 DialogHelper.attachListener：左按钮只关闭提示框，不做别的事。
 */
public final class DialogListenerHelper {

    public static void attachListener(CommonDialog.OnButtonClickListener listener) {
        DialogHelper.attachListener(listener);
    }
}
