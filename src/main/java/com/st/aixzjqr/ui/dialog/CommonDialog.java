package com.st.aixzjqr.ui.dialog;

/**
 * 左右两个按钮的提示框回调。
 */
public class CommonDialog {

    public interface OnButtonClickListener {
        void onRightClick();

        default void onLeftClick() {
            DialogListenerHelper.attachListener(this);
        }
    }
}
