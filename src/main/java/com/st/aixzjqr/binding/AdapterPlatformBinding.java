/*
 * Connects the adapter_platform layout to typed fields: a LinearLayout root holding an ImageView
 * and a TextView. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only when asked, and then pass the root to bind. bind looks up each child by ID and
 * either builds the binding or throws naming the first ID it could not find.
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

public final class AdapterPlatformBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView picIv;
    @NonNull
    public final TextView txtTv;

    private AdapterPlatformBinding(@NonNull LinearLayout root, @NonNull ImageView picIv, @NonNull TextView txtTv) {
        this.root = root;
        this.picIv = picIv;
        this.txtTv = txtTv;
    }

    @NonNull
    public static AdapterPlatformBinding bind(@NonNull View rootView) {
        // id always holds the ID looked up last, so the failure path can name it. Example: if
        // m_pic_iv is found but m_txt_tv is not, id equals R.id.m_txt_tv when the exception is
        // built.
        int id = R.id.m_pic_iv;
        ImageView m_pic_iv = (ImageView) rootView.findViewById(id);
        if (m_pic_iv != null) {
            id = R.id.m_txt_tv;
            TextView m_txt_tv = (TextView) rootView.findViewById(id);
            if (m_txt_tv != null) {
                // The root itself is cast to LinearLayout, so a layout whose top element is
                // another type fails here with a ClassCastException.
                return new AdapterPlatformBinding((LinearLayout) rootView, m_pic_iv, m_txt_tv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only supplies layout params;
        // attaching is done by hand below, and a true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.adapter_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
