/*
 * Wraps the activity_favorite_records layout so callers reach its RecyclerView through a typed
 * field instead of repeated lookups. Both inflate overloads end in bind, which finds records_list
 * under the given root, checks that it exists and builds the holder. The root itself is cast to
 * LinearLayout, so the layout's top element must be one.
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

public final class ActivityFavoriteRecordsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recordsList;

    /**
     * Private, so instances come only from bind, after the child lookup has succeeded.
     */
    private ActivityFavoriteRecordsBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recordsList = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFavoriteRecordsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityFavoriteRecordsBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                         @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params, but attachToRoot is false. When z is true the view is
        // added by hand, so z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_favorite_records, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityFavoriteRecordsBinding bind(@NonNull View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.records_list);
        if (recyclerView != null) {
            return new ActivityFavoriteRecordsBinding((LinearLayout) view, recyclerView);
        }
        // Reached only when records_list is absent; the message carries the full resource name of
        // the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.records_list)));
    }
}
