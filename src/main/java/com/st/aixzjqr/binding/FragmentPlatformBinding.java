/*
 * Binds the fragment_platform layout: a LinearLayout root and one RecyclerView at m_platform_rv.
 * inflate creates the view and bind checks for the RecyclerView before building the binding.
 * getRoot returns the stored root.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class FragmentPlatformBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView platformRv;

    private FragmentPlatformBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.platformRv = recyclerView;
    }

    @NonNull
    public static FragmentPlatformBinding bind(@NonNull View view) {
        // There is one lookup, so i is always R.id.m_platform_rv when the throw is reached.
        int i = R.id.m_platform_rv;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.m_platform_rv);
        if (recyclerView != null) {
            // The root is cast to LinearLayout. Any other root type throws ClassCastException
            // here.
            return new FragmentPlatformBinding((LinearLayout) view, recyclerView);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPlatformBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPlatformBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view. The parent supplies layout params, and addView
        // attaches only when z is true, leaving bind to wrap the layout root.
        View inflate = layoutInflater.inflate(R.layout.fragment_platform, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
