/*
 * Adds no behaviour to GenerateProgressDialog; it only forwards the context to its constructor.
 */
package com.st.aixzjqr.ui.dialog;

import android.content.Context;

/**
 * 生成内容时的进度加载框，即 GenerateProgressDialog。
 */
public class ProgressLoadingDialog extends GenerateProgressDialog {

    public ProgressLoadingDialog(Context context) {
        super(context);
    }
}
