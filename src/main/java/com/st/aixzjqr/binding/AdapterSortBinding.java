/*
 * Binds the adapter_sort layout, giving typed access to an image and two text views under a
 * LinearLayout root. Either inflate overload builds the views and passes the root to bind. bind
 * resolves the three ids in order and constructs the binding only when all are found, otherwise it
 * throws.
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

public final class AdapterSortBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout's top element to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final TextView sortTv;

    @NonNull
    public final TextView tipTv;

    private AdapterSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView picIv,
            @NonNull TextView sortTv, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.picIv = picIv;
        this.sortTv = sortTv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.adapter_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSortBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id for the error message.
        int id;
        // A null from any lookup breaks out and skips the return.
        missingId: {
            id = R.id.m_pic_iv;
            ImageView picIv = rootView.findViewById(id);
            if (picIv == null) {
                break missingId;
            }

            id = R.id.m_sort_tv;
            TextView sortTv = rootView.findViewById(id);
            if (sortTv == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // Reached only after all three views are found; a non-LinearLayout root fails the
            // cast.
            return new AdapterSortBinding((LinearLayout) rootView, picIv, sortTv, tipTv);
        }
        // With m_sort_tv missing, m_pic_iv was found, id now equals R.id.m_sort_tv, and the thrown
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
