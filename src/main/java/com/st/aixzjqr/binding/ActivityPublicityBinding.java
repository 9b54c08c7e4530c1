/*
 * Wraps only the LinearLayout root of activity_publicity, with no child views to bind. inflate
 * builds it unattached, adds it to the parent when asked, and hands it to bind, which checks for
 * null and casts.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ActivityPublicityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private ActivityPublicityBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static ActivityPublicityBinding bind(@NonNull View view) {
        // A null view fails with the message "rootView" instead of reaching the cast.
        if (view != null) {
            return new ActivityPublicityBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityPublicityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws.
        View root2 = inflater.inflate(R.layout.activity_publicity, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
