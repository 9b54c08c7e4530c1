/*
 * Binds the popup_copy_clear layout, exposing four text views under a LinearLayout root. inflate
 * builds the tree and hands the root to bind. bind looks up collect_tv, copy_tv, del_all_tv and
 * del_tv in that order and throws, naming the first id it cannot find. Its ids carry no m_ prefix,
 * unlike the other bindings, so layout changes must keep these exact names.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class PopupCopyClearBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView collectTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final TextView delAllTv;

    @NonNull
    public final TextView delTv;

    private PopupCopyClearBinding(@NonNull LinearLayout rootView, @NonNull TextView collectTv,
            @NonNull TextView copyTv, @NonNull TextView delAllTv, @NonNull TextView delTv) {
        this.rootView = rootView;
        this.collectTv = collectTv;
        this.copyTv = copyTv;
        this.delAllTv = delAllTv;
        this.delTv = delTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCopyClearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params until the caller
        // places it, for example in a popup window.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCopyClearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; a given parent only provides layout params for the
        // root.
        View root = inflater.inflate(R.layout.popup_copy_clear, parent, false);
        if (attachToParent) {
            // Manual attach keeps bind working on the inflated root; parent must be non-null if
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCopyClearBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so the error path can report it.
        int id;
        // Breaking out of this block on any null lookup skips the return and leads to the
        // exception.
        missingId: {
            id = R.id.collect_tv;
            TextView collectTv = rootView.findViewById(id);
            if (collectTv == null) {
                break missingId;
            }

            id = R.id.copy_tv;
            TextView copyTv = rootView.findViewById(id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.del_all_tv;
            TextView delAllTv = rootView.findViewById(id);
            if (delAllTv == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView delTv = rootView.findViewById(id);
            if (delTv == null) {
                break missingId;
            }

            // Every lookup succeeded; a rootView that is not a LinearLayout fails this cast.
            return new PopupCopyClearBinding((LinearLayout) rootView, collectTv, copyTv, delAllTv,
                    delTv);
        }
        // If del_all_tv is missing, collect_tv and copy_tv were found, id equals R.id.del_all_tv,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
