/*
 * Final class with one static method, attachListener, that takes a CommonTipsDialog.TipsCallback.
 */
package com.st.aixzjqr.ui.dialog;

public final class DialogHelper {
    public static void attachListener(CommonTipsDialog.TipsCallback callback) {

    }
}
