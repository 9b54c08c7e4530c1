package com.st.aixzjqr.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.st.voice.R;

/**
 * 通用对话框，由 Builder 设置布局、位置、动画和控件点击事件后显示。
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    /**
     * 控件点击后要做的事，交给具体的对话框类型。
     */
    protected interface ClickAction<D extends BaseDialog> {
        void onClick(D dialog, View view);
    }

    /**
     * 对话框构建的公共部分：布局在 setContentView 时就已加载，所以 show 之前就能 findViewById。
     */
    public abstract static class AbstractBuilder<B extends AbstractBuilder<?, ?>, D extends BaseDialog> {
        private final Activity activity;
        private View contentView;
        private int gravity = Gravity.CENTER;
        private int animStyle;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private final SparseArray<ClickAction<D>> clickActions = new SparseArray<>();
        private D dialog;

        public AbstractBuilder(Activity activity) {
            this.activity = activity;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        protected abstract D createDialog(Context context);

        public B setContentView(int layoutId) {
            contentView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
            return self();
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return self();
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return self();
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return self();
        }

        public B setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return self();
        }

        protected B addClickAction(int id, ClickAction<D> action) {
            clickActions.put(id, action);
            return self();
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            return (V) contentView.findViewById(id);
        }

        public Context getContext() {
            return activity;
        }

        public D create() {
            final D created = createDialog(activity);
            created.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            created.setCancelable(cancelable);
            created.setCanceledOnTouchOutside(canceledOnTouchOutside);
            Window window = created.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                if (animStyle != 0) {
                    params.windowAnimations = animStyle;
                }
                window.setAttributes(params);
            }
            for (int i = 0; i < clickActions.size(); i++) {
                final ClickAction<D> action = clickActions.valueAt(i);
                View view = contentView.findViewById(clickActions.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(v -> action.onClick(created, v));
                }
            }
            dialog = created;
            return created;
        }

        public D show() {
            if (dialog == null) {
                create();
            }
            if (!activity.isFinishing()) {
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public static class Builder<B extends Builder<?>> extends AbstractBuilder<B, BaseDialog> {

        public Builder(Activity activity) {
            super(activity);
        }

        @Override
        protected BaseDialog createDialog(Context context) {
            return new BaseDialog(context);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public B setOnClickListener(int id, OnClickListener<?> listener) {
            return addClickAction(id, (dialog, view) -> ((OnClickListener) listener).onClick(dialog, view));
        }
    }
}
