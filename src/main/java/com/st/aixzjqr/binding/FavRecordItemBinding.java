/*
 * Binds the item_fav_records row layout to its content text and head image. inflate expands the
 * layout and passes the root to bind, which checks the two IDs in order and throws naming the
 * first absent one; the root LinearLayout is kept for getRoot.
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

public final class FavRecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView headIv;

    private FavRecordItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView contentTv, @NonNull ImageView headIv) {
        this.rootLayout = rootLayout;
        this.contentTv = contentTv;
        this.headIv = headIv;
    }

    @NonNull
    public static FavRecordItemBinding bind(@NonNull View view) {
        // id tracks the view being looked up, so the message names content_tv if that is missing,
        // otherwise head_iv.
        int id = R.id.content_tv;
        TextView contentTv = view.findViewById(R.id.content_tv);
        if (contentTv != null) {
            id = R.id.head_iv;
            ImageView headIv = view.findViewById(R.id.head_iv);
            if (headIv != null) {
                // The cast requires the row root to be a LinearLayout.
                return new FavRecordItemBinding((LinearLayout) view, contentTv, headIv);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FavRecordItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FavRecordItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflated unattached against the parent for layout params; added to viewGroup only when
        // bl is true.
        View root = layoutInflater.inflate(R.layout.item_fav_records, viewGroup, false);
        if (bl) {
            viewGroup.addView(root);
        }

        return FavRecordItemBinding.bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
