/*
 * Builder for ItemPopupDialog: setters record a layout, animation, gravity and per-view listeners,
 * and each showAt call creates a new popup from them and anchors it. The popup wraps its content
 * and closes on outside touches. Only the configuration is kept between showAt calls, so the
 * caller holds on to the returned popup to dismiss it.
 */
package com.st.aixzjqr.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 弹窗构建：设置布局、动画、位置和各控件的点击事件，然后在锚点控件处显示 ItemPopupDialog。
 */
public final class NodeCopy {

    public static class Builder<B extends Builder<?>> {
        private final Context context;
        private View contentView;
        private int animStyle;
        private int gravity = Gravity.BOTTOM;
        private final SparseArray<ItemPopupDialog.OnItemClickListener> items = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setContentView(int layoutId) {
            // Inflating against an unattached FrameLayout keeps the layout root's XML parameters
            // while leaving the view without a parent.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            return self();
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return self();
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return self();
        }

        public B addItem(int id, ItemPopupDialog.OnItemClickListener listener) {
            items.put(id, listener);
            return self();
        }

        /**
         * 在锚点控件旁显示弹窗（gravity 为 BOTTOM 时在它下方）。
         */
        public ItemPopupDialog showAt(View anchor) {
            final ItemPopupDialog popup = new ItemPopupDialog(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background lets outside touches dismiss the popup without drawing
            // anything.
            popup.setBackgroundDrawable(new ColorDrawable(0));
            popup.setOutsideTouchable(true);
            if (animStyle != 0) {
                popup.setAnimationStyle(animStyle);
            }
            for (int i = 0; i < items.size(); i++) {
                final ItemPopupDialog.OnItemClickListener listener = items.valueAt(i);
                View view = contentView.findViewById(items.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(v -> listener.onClick(popup, contentView));
                }
            }
            // BOTTOM, the default, shows the popup under the anchor aligned to its start edge; any
            // other gravity is passed as the horizontal alignment, for example Gravity.END lines
            // up the end edges.
            if (gravity == Gravity.BOTTOM) {
                popup.showAsDropDown(anchor);
            } else {
                popup.showAsDropDown(anchor, 0, 0, gravity);
            }
            return popup;
        }
    }
}
