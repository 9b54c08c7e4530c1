/*
 * Listener type that reuses TipsCallback but by default makes onLeftClick pass itself to
 * DialogListenerHelper.attachListener.
 */
package com.st.aixzjqr.ui.dialog;

/**
 * 左右两个按钮的提示框回调，与 CommonTipsDialog.TipsCallback 相同（可直接交给 DialogUtils.showDialogWithButtons）。
 */
public class CommonDialog {

    public interface OnButtonClickListener extends CommonTipsDialog.TipsCallback {
        @Override
        default void onLeftClick() {
            DialogListenerHelper.attachListener(this);
        }
    }
}
