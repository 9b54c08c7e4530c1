/*
 * Wraps the copy/clear popup layout and looks up its three text views once, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind checks each required child in a fixed order and either returns a holder with every field
 * set or throws, naming the first id that is missing.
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

public final class CopyClearPopupBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final TextView deleteAllTv;

    @NonNull
    public final TextView deleteTv;

    private CopyClearPopupBinding(@NonNull LinearLayout rootLayout, @NonNull TextView copyTv,
            @NonNull TextView deleteAllTv, @NonNull TextView deleteTv) {
        this.rootLayout = rootLayout;
        this.copyTv = copyTv;
        this.deleteAllTv = deleteAllTv;
        this.deleteTv = deleteTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CopyClearPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so its layout params shape the
     * root, and the root is then added by hand. Passing attachToParent true with a null parent
     * throws at addView.
     */
    @NonNull
    public static CopyClearPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_copy_clear2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CopyClearPopupBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the failure path can report which view was absent.
        // For example, if copy_tv is found but del_all_tv is not, the message names del_all_tv.
        int id;
        missingId: {
            id = R.id.copy_tv;
            TextView copyTv = (TextView) rootView.findViewById(id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.del_all_tv;
            TextView deleteAllTv = (TextView) rootView.findViewById(id);
            if (deleteAllTv == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView deleteTv = (TextView) rootView.findViewById(id);
            if (deleteTv == null) {
                break missingId;
            }

            return new CopyClearPopupBinding((LinearLayout) rootView, copyTv, deleteAllTv,
                    deleteTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
