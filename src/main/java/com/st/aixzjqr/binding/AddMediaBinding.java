/*
 * Binds the add_media layout, which is inflated directly into a given parent, so the binding's
 * root is that parent rather than a new view. inflate rejects a null parent, then bind finds the
 * RelativeLayout with id add_media inside it.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class AddMediaBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout addMedia;
    @NonNull
    private final View root;

    private AddMediaBinding(@NonNull View rootView, @NonNull RelativeLayout addMedia2) {
        this.root = rootView;
        this.addMedia = addMedia2;
    }

    @NonNull
    public static AddMediaBinding bind(@NonNull View view) {
        RelativeLayout addMedia2 = (RelativeLayout) view.findViewById(R.id.add_media);
        if (addMedia2 != null) {
            return new AddMediaBinding(view, addMedia2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.add_media)));
    }

    @NonNull
    public static AddMediaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent != null) {
            // This form attaches to parent, so bind searches the parent's whole tree and keeps the
            // first view with that id it finds.
            inflater.inflate(R.layout.add_media, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
