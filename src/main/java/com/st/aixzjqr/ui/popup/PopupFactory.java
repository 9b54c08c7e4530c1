/*
 * Provides LayoutPopup, a NodeCopy.Builder whose content is popup_copy_clear by default, or
 * whatever layout id is passed to the second constructor.
 */
package com.st.aixzjqr.ui.popup;

import android.content.Context;

import com.st.voice.R;

public final class PopupFactory {

    /**
     * 布局弹窗
     */
    public static final class LayoutPopup extends NodeCopy.Builder<LayoutPopup> {

        public LayoutPopup(Context context) {
            super(context);
            setContentView(R.layout.popup_copy_clear);
        }

        public LayoutPopup(Context context, int layoutId) {
            super(context);
            setContentView(layoutId);
        }
    }
}
