/*
 * PopupWindow created focusable, so it takes input focus while shown; the listener receives the
 * popup so it can dismiss it.
 */
package com.st.aixzjqr.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 条目弹窗：由 NodeCopy.Builder 构建，点击其中的控件时回调 OnItemClickListener。
 */
public class ItemPopupDialog extends PopupWindow {

    public ItemPopupDialog(View contentView, int width, int height) {
        super(contentView, width, height, true);
    }

    public interface OnItemClickListener {
        void onClick(ItemPopupDialog popup, View view);
    }
}
