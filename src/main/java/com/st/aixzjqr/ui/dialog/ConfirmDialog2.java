/*
 * BaseDialog subclass whose builder's createDialog returns ConfirmDialog2, plus a listener that
 * adapts BaseDialog's onClick into onConfirm with the dialog already cast.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 底部确认对话框（隐私授权、选择图片等），构建方式同 BaseDialog。
 */
public class ConfirmDialog2 extends BaseDialog {

    public ConfirmDialog2(Context context) {
        super(context);
    }

    public interface ConfirmListener<V extends View> extends OnClickListener<V> {
        void onConfirm(ConfirmDialog2 dialog, V view);

        @Override
        default void onClick(BaseDialog dialog, V view) {
            // The cast holds for dialogs built by BottomDialogBuilder; a ConfirmListener
            // registered on a plain BaseDialog.Builder would throw ClassCastException when
            // clicked.
            onConfirm((ConfirmDialog2) dialog, view);
        }
    }

    public static class BottomDialogBuilder<B extends BottomDialogBuilder<?>> extends BaseDialog.Builder<B> {

        public BottomDialogBuilder(Activity activity) {
            super(activity);
        }

        @Override
        protected BaseDialog createDialog(Context context) {
            return new ConfirmDialog2(context);
        }

        public B setOnClickListener(int id, ConfirmListener<?> listener) {
            return super.setOnClickListener(id, (OnClickListener<?>) listener);
        }
    }
}
