/*
 * Binds the activity_check_words layout to a check text view, a delete layout, a
 * ChineseNumberEditText input and a size text view. inflate expands the layout and forwards the
 * root to bind, which checks the four IDs in order and, on the first null, throws with that view's
 * resource name; getRoot then returns the root LinearLayout for use as the content view.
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
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class CheckWordsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView sizeTv;

    private CheckWordsActivityBinding(@NonNull LinearLayout rootLayout, @NonNull TextView checkTv, @NonNull LinearLayout deleteLayout, @NonNull ChineseNumberEditText inputEt, @NonNull TextView sizeTv) {
        this.rootLayout = rootLayout;
        this.checkTv = checkTv;
        this.deleteLayout = deleteLayout;
        this.inputEt = inputEt;
        this.sizeTv = sizeTv;
    }

    @NonNull
    public static CheckWordsActivityBinding bind(@NonNull View view) {
        // Lookup order fixes which ID is reported: with m_delete_ll and m_size_tv both missing,
        // only m_delete_ll is named, since the chain stops at the first null.
        int id = R.id.m_check_tv;
        TextView checkTv = view.findViewById(R.id.m_check_tv);
        if (checkTv != null) {
            id = R.id.m_delete_ll;
            LinearLayout deleteLayout = view.findViewById(R.id.m_delete_ll);
            if (deleteLayout != null) {
                id = R.id.m_input_et;
                ChineseNumberEditText inputEt = view.findViewById(R.id.m_input_et);
                if (inputEt != null) {
                    id = R.id.m_size_tv;
                    TextView sizeTv = view.findViewById(R.id.m_size_tv);
                    if (sizeTv != null) {
                        // The root view is cast, not looked up, so bind needs the layout root
                        // itself, a LinearLayout, not one of its children.
                        return new CheckWordsActivityBinding((LinearLayout) view, checkTv, deleteLayout, inputEt, sizeTv);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CheckWordsActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CheckWordsActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent gives layout params only; attaching happens below when bl is true, in which
        // case viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.activity_check_words, viewGroup, false);
        if (bl) {
            viewGroup.addView(root);
        }

        return CheckWordsActivityBinding.bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
