/*
 * Wraps the adapter_lable layout, exposing its ImageView and GradientView children as typed fields
 * on a FrameLayout root. Inflation always ends in bind, which checks both children in order and
 * throws for the first one it does not find.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class AdapterLableBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView hotIv;

    @NonNull
    public final GradientView lableTv;

    private AdapterLableBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView hotIv,
            @NonNull GradientView lableTv) {
        this.rootView = rootView;
        this.hotIv = hotIv;
        this.lableTv = lableTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can supply layout params; attachment happens
        // on the next line, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_lable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLableBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that after a break it still names the missing view;
        // m_lable_tv is searched only once m_hot_iv has been found.
        missingId: {
            id = R.id.m_hot_iv;
            ImageView hotIv = rootView.findViewById(id);
            if (hotIv == null) {
                break missingId;
            }
            id = R.id.m_lable_tv;
            GradientView lableTv = rootView.findViewById(id);
            if (lableTv == null) {
                break missingId;
            }
            // The cast assumes bind was given the FrameLayout root of this layout rather than one
            // of its children.
            return new AdapterLableBinding((FrameLayout) rootView, hotIv, lableTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
