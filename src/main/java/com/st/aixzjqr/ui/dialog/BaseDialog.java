/*
 * Dialog whose builder collects a layout, gravity, animation, cancel flags and per-view click
 * listeners, then turns them into a full-width dialog in create. The builder keeps the created
 * dialog: show builds it on first use and later calls reuse it, and dismiss acts on that same
 * instance. Subclasses change the dialog class by overriding createDialog, and the B parameter
 * keeps chained setters typed to the subclass.
 */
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
     * 对话框构建：布局在 setContentView 时就已加载，所以 show 之前就能 findViewById。
     */
    public static class Builder<B extends Builder<?>> {
        private final Activity activity;
        private View contentView;
        private int gravity = Gravity.CENTER;
        private int animStyle;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private final SparseArray<OnClickListener<?>> clickListeners = new SparseArray<>();
        private BaseDialog dialog;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        /**
         * Factory hook; ConfirmDialog2.BottomDialogBuilder overrides it so create produces a
         * ConfirmDialog2.
         */
        protected BaseDialog createDialog(Context context) {
            return new BaseDialog(context);
        }

        public B setContentView(int layoutId) {
            // Inflating against a throwaway FrameLayout without attaching keeps the layout root's
            // XML layout parameters.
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

        public B setOnClickListener(int id, OnClickListener<?> listener) {
            // Listeners are keyed by view id, so a second listener for the same id replaces the
            // first.
            clickListeners.put(id, listener);
            return self();
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            // This dereferences contentView, so setContentView must come first; the caller chooses
            // the cast type, and a mismatch fails at the assignment.
            return (V) contentView.findViewById(id);
        }

        public Context getContext() {
            return activity;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public BaseDialog create() {
            final BaseDialog created = createDialog(activity);
            created.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            created.setCancelable(cancelable);
            created.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // Window attributes make the dialog span the screen width and sit at gravity, which is
            // CENTER unless changed; an animStyle of 0 leaves the theme's animation in place.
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
            // Listeners are bound at create time, so ones added afterwards take effect only on the
            // next create; ids missing from the layout are skipped.
            for (int i = 0; i < clickListeners.size(); i++) {
                final OnClickListener listener = clickListeners.valueAt(i);
                View view = contentView.findViewById(clickListeners.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(v -> listener.onClick(created, v));
                }
            }
            dialog = created;
            return created;
        }

        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            // A finishing activity's window can no longer host a dialog, so show is skipped but
            // the dialog is still returned.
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
}
