/*
 * Holds typed references to the activity_consume layout's RecyclerView and LinearLayout children
 * and to its LinearLayoutCompat root. inflate builds the layout unattached, adds it to the parent
 * only when asked, then passes it to bind, which looks up each child by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ActivityConsumeBinding implements ViewBinding {
    @NonNull
    public final RecyclerView consumeRv;
    @NonNull
    public final LinearLayout emptyLl;
    @NonNull
    private final LinearLayoutCompat root;

    private ActivityConsumeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView consumeRv2, @NonNull LinearLayout emptyLl2) {
        this.root = rootView;
        this.consumeRv = consumeRv2;
        this.emptyLl = emptyLl2;
    }

    @NonNull
    public static ActivityConsumeBinding bind(@NonNull View view) {
        // id starts at the first id looked up, so a missing RecyclerView is the one reported; it
        // changes only when the second lookup fails.
        int id = R.id.m_consume_rv;
        RecyclerView consumeRv2 = (RecyclerView) view.findViewById(R.id.m_consume_rv);
        if (consumeRv2 != null) {
            LinearLayout emptyLl2 = (LinearLayout) view.findViewById(R.id.m_empty_ll);
            if (emptyLl2 != null) {
                // The root is cast, so a root of another type throws ClassCastException instead.
                return new ActivityConsumeBinding((LinearLayoutCompat) view, consumeRv2, emptyLl2);
            }
            id = R.id.m_empty_ll;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityConsumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params only; with attachToParent true, parent
        // must be non-null or addView throws.
        View root2 = inflater.inflate(R.layout.activity_consume, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
