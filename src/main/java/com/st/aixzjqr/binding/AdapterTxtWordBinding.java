/*
 * Connects the adapter_txt_word layout to typed fields: a LinearLayout root with two ImageViews
 * and two TextViews. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then call bind. bind resolves the four child IDs in a fixed order and either returns
 * the binding or throws for the first one missing.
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

public final class AdapterTxtWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView choiceIv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView sizeTv;
    @NonNull
    public final ImageView pic;

    private AdapterTxtWordBinding(@NonNull LinearLayout root, @NonNull ImageView choiceIv, @NonNull TextView nameTv, @NonNull TextView sizeTv, @NonNull ImageView pic) {
        this.root = root;
        this.choiceIv = choiceIv;
        this.nameTv = nameTv;
        this.sizeTv = sizeTv;
        this.pic = pic;
    }

    @NonNull
    public static AdapterTxtWordBinding bind(@NonNull View rootView) {
        // The lookups run in order m_choice_iv, m_name_tv, m_size_tv, pic, and each nested if
        // stops the chain at the first null. id is overwritten before each lookup, so after a miss
        // it still holds the ID that failed.
        int id = R.id.m_choice_iv;
        ImageView m_choice_iv = (ImageView) rootView.findViewById(id);
        if (m_choice_iv != null) {
            id = R.id.m_name_tv;
            TextView m_name_tv = (TextView) rootView.findViewById(id);
            if (m_name_tv != null) {
                id = R.id.m_size_tv;
                TextView m_size_tv = (TextView) rootView.findViewById(id);
                if (m_size_tv != null) {
                    id = R.id.pic;
                    ImageView pic = (ImageView) rootView.findViewById(id);
                    if (pic != null) {
                        // The private constructor is reached only here, after every lookup
                        // returned non-null, which is what makes the @NonNull fields hold.
                        return new AdapterTxtWordBinding((LinearLayout) rootView, m_choice_iv, m_name_tv, m_size_tv, pic);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its resource name for the message. Example: a
        // layout lacking m_size_tv yields a message naming m_size_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterTxtWordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterTxtWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the attach step separate from bind.
        View root = inflater.inflate(R.layout.adapter_txt_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
