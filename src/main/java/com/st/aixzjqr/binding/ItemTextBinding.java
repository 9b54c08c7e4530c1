/*
 * Binds a list item layout that holds a single CheckedTextView, textTv, inside a LinearLayout
 * root. inflate creates R.layout.item_text and bind looks up that one child, throwing if it is
 * absent.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckedTextView textTv;

    private ItemTextBinding(@NonNull LinearLayout linearLayout, @NonNull CheckedTextView checkedTextView) {
        this.rootView = linearLayout;
        this.textTv = checkedTextView;
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View view) {
        // With only one lookup there is no tracking variable: the throw below always names
        // text_tv.
        CheckedTextView checkedTextView = (CheckedTextView) view.findViewById(R.id.text_tv);
        if (checkedTextView != null) {
            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // throws ClassCastException here.
            return new ItemTextBinding((LinearLayout) view, checkedTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_tv)));
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params. It is attached by hand when z is true, then the
        // view is bound.
        View inflate = layoutInflater.inflate(R.layout.item_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
