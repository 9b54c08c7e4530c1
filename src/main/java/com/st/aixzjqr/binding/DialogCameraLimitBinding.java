/*
 * Connects the dialog_camera_limit layout to typed fields: a LinearLayout root, two views kept as
 * plain View, and a confirm TextView. The inflate overloads inflate the layout unattached, attach
 * it on request, and pass it to bind. bind checks the three IDs in order and throws naming the
 * first missing one.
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

public final class DialogCameraLimitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final View line1;
    /**
     * closeIv is typed as View rather than ImageView, so callers get only View methods from it
     * without a cast of their own.
     */
    @NonNull
    public final View closeIv;
    @NonNull
    public final TextView sureTv;

    private DialogCameraLimitBinding(@NonNull LinearLayout root, @NonNull View line1, @NonNull View closeIv, @NonNull TextView sureTv) {
        this.root = root;
        this.line1 = line1;
        this.closeIv = closeIv;
        this.sureTv = sureTv;
    }

    @NonNull
    public static DialogCameraLimitBinding bind(@NonNull View rootView) {
        // line1 and m_close_iv are taken as plain View with no cast, so any widget class passes
        // under those IDs. Only m_sure_tv has to be a TextView.
        int id = R.id.line1;
        View line1 = rootView.findViewById(id);
        if (line1 != null) {
            id = R.id.m_close_iv;
            View m_close_iv = rootView.findViewById(id);
            if (m_close_iv != null) {
                id = R.id.m_sure_tv;
                TextView m_sure_tv = (TextView) rootView.findViewById(id);
                if (m_sure_tv != null) {
                    // Reached only when all three lookups returned non-null, and it requires the
                    // root to be a LinearLayout.
                    return new DialogCameraLimitBinding((LinearLayout) rootView, line1, m_close_iv, m_sure_tv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the ID held in id, which is the first of line1, m_close_iv and
        // m_sure_tv that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogCameraLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCameraLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind works on the layout's own root; attaching happens by
        // hand and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_camera_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
