/*
 * Connects the common_title2 title-bar layout to typed fields: back, right and share icons, a
 * right-side text, a title text, and a RelativeLayout container. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and call bind. bind resolves the child IDs in
 * order and throws for the first missing one. The root LinearLayout is stored twice, as the
 * private root and as the public titleBar.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class CommonTitle2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final TextView rightTv;
    /**
     * titleBar is not looked up by ID. bind passes the root itself, so titleBar and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout titleBar;
    @NonNull
    public final ImageView shareIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final RelativeLayout titleLayout;

    private CommonTitle2Binding(@NonNull LinearLayout root, @NonNull ImageView backIv, @NonNull ImageView rightIv, @NonNull TextView rightTv, @NonNull LinearLayout titleBar, @NonNull ImageView shareIv, @NonNull TextView titleTv, @NonNull RelativeLayout titleLayout) {
        this.root = root;
        this.backIv = backIv;
        this.rightIv = rightIv;
        this.rightTv = rightTv;
        this.titleBar = titleBar;
        this.shareIv = shareIv;
        this.titleTv = titleTv;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static CommonTitle2Binding bind(@NonNull View rootView) {
        // The lookup order is m_back_iv, m_right_iv, m_right_tv, m_share_iv, m_title_tv,
        // title_layout. id is updated before each call, so a miss leaves it holding the failed ID.
        int id = R.id.m_back_iv;
        ImageView m_back_iv = (ImageView) rootView.findViewById(id);
        if (m_back_iv != null) {
            id = R.id.m_right_iv;
            ImageView m_right_iv = (ImageView) rootView.findViewById(id);
            if (m_right_iv != null) {
                id = R.id.m_right_tv;
                TextView m_right_tv = (TextView) rootView.findViewById(id);
                if (m_right_tv != null) {
                    // This is the root cast again, done before the remaining lookups. It needs no
                    // ID check, because the root always exists.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    id = R.id.m_share_iv;
                    ImageView m_share_iv = (ImageView) rootView.findViewById(id);
                    if (m_share_iv != null) {
                        id = R.id.m_title_tv;
                        TextView m_title_tv = (TextView) rootView.findViewById(id);
                        if (m_title_tv != null) {
                            id = R.id.title_layout;
                            // title_layout must be a RelativeLayout, or this cast throws a
                            // ClassCastException.
                            RelativeLayout title_layout = (RelativeLayout) rootView.findViewById(id);
                            if (title_layout != null) {
                                // The root appears twice in the arguments, once as the cast
                                // rootView and once as linearLayout for titleBar.
                                return new CommonTitle2Binding((LinearLayout) rootView, m_back_iv, m_right_iv, m_right_tv, linearLayout, m_share_iv, m_title_tv, title_layout);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if the layout has no m_share_iv, the chain stops after m_right_tv and the
        // message names m_share_iv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind always receives the layout's own root;
        // attachToParent adds it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.common_title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
