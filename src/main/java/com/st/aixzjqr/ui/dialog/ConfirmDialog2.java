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

    public interface ConfirmListener<V extends View> {
        void onConfirm(ConfirmDialog2 dialog, V view);
    }

    public static class BottomDialogBuilder<B extends BottomDialogBuilder<?>> extends AbstractBuilder<B, ConfirmDialog2> {

        public BottomDialogBuilder(Activity activity) {
            super(activity);
        }

        @Override
        protected ConfirmDialog2 createDialog(Context context) {
            return new ConfirmDialog2(context);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public B setOnClickListener(int id, ConfirmListener<?> listener) {
            return addClickAction(id, (dialog, view) -> ((ConfirmListener) listener).onConfirm(dialog, view));
        }
    }
}
