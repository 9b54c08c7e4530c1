/*
 * Binds the dialog_zloading layout: a FrameLayout root with the ImageView imgToast and the
 * TextView tvToast. inflate builds the view without attaching it, adds it to the parent on
 * request, and calls bind, which finds both children by id and throws a NullPointerException
 * naming the first one missing.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class DialogZloadingBinding implements ViewBinding {
    @NonNull
    public final ImageView imgToast;
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final TextView tvToast;

    private DialogZloadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgToast2, @NonNull TextView tvToast2) {
        this.root = rootView;
        this.imgToast = imgToast2;
        this.tvToast = tvToast2;
    }

    @NonNull
    public static DialogZloadingBinding bind(@NonNull View view) {
        // Set to img_toast first, so that id is reported when the ImageView is absent; it becomes
        // tvToast only when the image is found but the text view is not.
        int id = R.id.img_toast;
        ImageView imgToast2 = (ImageView) view.findViewById(R.id.img_toast);
        if (imgToast2 != null) {
            TextView tvToast2 = (TextView) view.findViewById(R.id.tvToast);
            if (tvToast2 != null) {
                // A root that is not a FrameLayout throws ClassCastException here.
                return new DialogZloadingBinding((FrameLayout) view, imgToast2, tvToast2);
            }
            id = R.id.tvToast;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogZloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogZloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent with attachToParent true throws at addView.
        View root2 = inflater.inflate(R.layout.dialog_zloading, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
