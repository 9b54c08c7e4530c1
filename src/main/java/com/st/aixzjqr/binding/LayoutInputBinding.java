/*
 * Binds the layout_input layout to typed fields: a LinearLayout root holding a
 * ChineseNumberEditText, two TextViews, an ImageView and a plain View. Inflation goes through
 * bind, which requires all five children and throws, naming the first missing ID.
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
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class LayoutInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView sizeTv;

    @NonNull
    public final ImageView starIv;

    /**
     * Typed as a plain View, so a view of any class under the ID space satisfies the lookup.
     */
    @NonNull
    public final View space;

    private LayoutInputBinding(@NonNull LinearLayout rootView,
            @NonNull ChineseNumberEditText inputEt,
            @NonNull TextView nameTv,
            @NonNull TextView sizeTv,
            @NonNull ImageView starIv,
            @NonNull View space) {
        this.rootView = rootView;
        this.inputEt = inputEt;
        this.nameTv = nameTv;
        this.sizeTv = sizeTv;
        this.starIv = starIv;
        this.space = space;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params only; attachment is done
        // explicitly next, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, with id tracking the one in progress; the first null breaks
        // out of the block and later IDs are never searched.
        missingId: {
            id = R.id.m_input_et;
            // The view under m_input_et must be a ChineseNumberEditText or a subclass; a plain
            // EditText under this ID would fail the assignment with a ClassCastException.
            ChineseNumberEditText inputEt = rootView.findViewById(id);
            if (inputEt == null) {
                break missingId;
            }
            id = R.id.m_name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }
            id = R.id.m_size_tv;
            TextView sizeTv = rootView.findViewById(id);
            if (sizeTv == null) {
                break missingId;
            }
            id = R.id.m_star_iv;
            ImageView starIv = rootView.findViewById(id);
            if (starIv == null) {
                break missingId;
            }
            id = R.id.space;
            View space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed; the cast requires the root passed in to
            // be a LinearLayout.
            return new LayoutInputBinding((LinearLayout) rootView, inputEt, nameTv, sizeTv, starIv,
                    space);
        }
        // For example, if only m_star_iv is absent, id is R.id.m_star_iv and the
        // NullPointerException message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
