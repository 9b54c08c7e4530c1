/*
 * Binds the dialog_earn layout: a close image and two text views under a RelativeLayout root.
 * inflate produces the view tree and passes its root to bind. bind finds each view by id and
 * either returns the complete binding or throws, naming the first id it could not find.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class DialogEarnBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings here, this root is a RelativeLayout, and getRoot
     * returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final TextView tipTv;

    private DialogEarnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
            @NonNull TextView sureTv, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.sureTv = sureTv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEarnBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated standalone and left for the caller to place, for example
        // as a dialog's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means the parent, when present, only shapes layout params; attachment happens
        // in the check below.
        View root = inflater.inflate(R.layout.dialog_earn, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEarnBinding bind(@NonNull View rootView) {
        int id;
        // A break from any failed lookup goes past the constructor to the exception.
        missingId: {
            id = R.id.m_close_iv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.m_sure_tv;
            TextView sureTv = rootView.findViewById(id);
            if (sureTv == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast; all three views are known to exist
            // here.
            return new DialogEarnBinding((RelativeLayout) rootView, closeIv, sureTv, tipTv);
        }
        // id holds the lookup that returned null; for example, with m_tip_tv absent, the first two
        // lookups succeed and id equals R.id.m_tip_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
