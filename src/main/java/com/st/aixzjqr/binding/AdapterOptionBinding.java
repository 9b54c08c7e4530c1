/*
 * Binds the adapter_option layout: a LinearLayout root holding a TextView at m_name_tv and an
 * ImageView at m_pic_iv. inflate builds the view and bind resolves both children. Each inflate or
 * bind call produces a new binding with its own views.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class AdapterOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView picIv;

    private AdapterOptionBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.nameTv = textView;
        this.picIv = imageView;
    }

    @NonNull
    public static AdapterOptionBinding bind(@NonNull View view) {
        // The name is looked up before the picture. If both are missing, only m_name_tv appears in
        // the exception, because i is left at that ID.
        int i = R.id.m_name_tv;
        TextView textView = (TextView) view.findViewById(R.id.m_name_tv);
        if (textView != null) {
            i = R.id.m_pic_iv;
            ImageView imageView = (ImageView) view.findViewById(R.id.m_pic_iv);
            if (imageView != null) {
                // The root is cast to LinearLayout, so the layout's top element must be a
                // LinearLayout or a subclass.
                return new AdapterOptionBinding((LinearLayout) view, textView, imageView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AdapterOptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterOptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached. It is added to the parent only when z is true, so the
        // binding always wraps the layout root.
        View inflate = layoutInflater.inflate(R.layout.adapter_option, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
