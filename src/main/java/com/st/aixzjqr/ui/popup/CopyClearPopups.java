/*
 * Holds a popup builder, based on NodeCopy.Builder, that uses the popup_copy_clear layout as its
 * content.
 */
package com.st.aixzjqr.ui.popup;

import android.content.Context;

import com.st.voice.R;

public final class CopyClearPopups {

    public static final class CopyClearPopup extends NodeCopy.Builder<CopyClearPopup> {

        public CopyClearPopup(Context context) {
            super(context);
            setContentView(R.layout.popup_copy_clear);
        }

    }
}
