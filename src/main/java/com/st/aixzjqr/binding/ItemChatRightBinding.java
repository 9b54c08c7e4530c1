/*
 * Binds one right-side chat list item: contentTv, delTv and a CircleImageView headIv inside a
 * LinearLayout root. inflate creates R.layout.item_chat_right and passes it to bind, which
 * resolves the three children by id and throws on the first one missing. chatLayout is not a
 * separate child: it is the root itself, so getRoot and chatLayout return the same view.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.baseutils.widget.CircleImageView;

public final class ItemChatRightBinding implements ViewBinding {
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView delTv;
    @NonNull
    public final CircleImageView headIv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout chatLayout;

    /**
     * rootView and chatLayout receive the same LinearLayout from bind.
     */
    private ItemChatRightBinding(@NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout4) {
        this.rootView = linearLayout3;
        this.contentTv = textView;
        this.delTv = textView2;
        this.headIv = circleImageView;
        this.chatLayout = linearLayout4;
    }

    @NonNull
    public static ItemChatRightBinding bind(@NonNull View view) {
        // The order is content_tv, del_tv, head_iv, and i tracks the current id so the exception
        // names the first one not found.
        int i = R.id.content_tv;
        TextView textView = (TextView) view.findViewById(R.id.content_tv);
        if (textView != null) {
            i = R.id.del_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.del_tv);
            if (textView2 != null) {
                i = R.id.head_iv;
                CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.head_iv);
                if (circleImageView != null) {
                    // The root is cast once and passed twice. Changing chatLayout's layout params
                    // or children therefore affects the whole item view.
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new ItemChatRightBinding(linearLayout, textView, textView2, circleImageView, linearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemChatRightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only provides layout params. Attaching happens by
        // hand when z is true, and only then is the view bound.
        View inflate = layoutInflater.inflate(R.layout.item_chat_right, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
