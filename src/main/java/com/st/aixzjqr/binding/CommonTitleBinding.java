/*
 * Binds the common_title layout: three ImageViews, two TextViews and a RelativeLayout, under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up six children in
 * order and throws on the first missing one. The root is exposed twice, through getRoot and
 * through the rootLayout field. bind fills rootLayout from the root view itself instead of from a
 * child lookup.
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

public final class CommonTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView rightTv;

    /**
     * The same object as rootView. It is not found by ID, so no missing-ID check covers it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Private; only bind calls it, once every child lookup has returned non-null.
     */
    private CommonTitleBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
                               @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull LinearLayout linearLayout2,
                               @NonNull ImageView imageView3, @NonNull TextView textView2,
                               @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.backIv = imageView;
        this.rightIv = imageView2;
        this.rightTv = textView;
        this.rootLayout = linearLayout2;
        this.shareIv = imageView3;
        this.titleTv = textView2;
        this.titleLayout = relativeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                             boolean z) {
        // Inflates with viewGroup for layout params but without attaching. z true adds the view
        // explicitly and so needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.common_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CommonTitleBinding bind(@NonNull View view) {
        int missingId;
        // Lookup order is m_back_iv, m_right_iv, m_right_tv, m_share_iv, m_title_tv, title_layout.
        // This order decides which ID the error names when several are missing.
        ImageView imageView = (ImageView) view.findViewById(R.id.m_back_iv);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.m_right_iv);
            if (imageView2 != null) {
                TextView textView = (TextView) view.findViewById(R.id.m_right_tv);
                if (textView != null) {
                    // The root is cast here, between the m_right_tv and m_share_iv lookups. A root
                    // that is not a LinearLayout therefore throws ClassCastException only after
                    // the first three children were found. It is cast again for rootView in the
                    // constructor call.
                    LinearLayout linearLayout = (LinearLayout) view;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.m_share_iv);
                    if (imageView3 != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.m_title_tv);
                        if (textView2 != null) {
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.title_layout);
                            if (relativeLayout != null) {
                                return new CommonTitleBinding((LinearLayout) view, imageView, imageView2, textView, linearLayout, imageView3, textView2, relativeLayout);
                            }
                            // Only the first gap reaches the message. With both m_share_iv and
                            // title_layout missing, m_share_iv is reported and title_layout is
                            // never looked up.
                            missingId = R.id.title_layout;
                        } else {
                            missingId = R.id.m_title_tv;
                        }
                    } else {
                        missingId = R.id.m_share_iv;
                    }
                } else {
                    missingId = R.id.m_right_tv;
                }
            } else {
                missingId = R.id.m_right_iv;
            }
        } else {
            missingId = R.id.m_back_iv;
        }
        // The ID's full resource name is appended so the message shows which entry the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
