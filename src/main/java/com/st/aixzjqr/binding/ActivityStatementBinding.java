/*
 * Gives typed access to the five TextViews of the statement screen layout: cancelTv, contentTv,
 * nameTv, sureTv and xieyiTv, under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_statement and delegates to bind. bind resolves each child by id in a fixed
 * order and fails on the first one missing. Instances never change after construction.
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

public final class ActivityStatementBinding implements ViewBinding {
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView sureTv;
    @NonNull
    public final TextView xieyiTv;

    private ActivityStatementBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.cancelTv = textView;
        this.contentTv = textView2;
        this.nameTv = textView3;
        this.sureTv = textView4;
        this.xieyiTv = textView5;
    }

    @NonNull
    public static ActivityStatementBinding bind(@NonNull View view) {
        // Lookups run in the order cancel, content, name, sure, xieyi, and i is updated before
        // each one. If both m_name_tv and m_sure_tv are missing, the message names m_name_tv.
        int i = R.id.m_cancle_tv;
        TextView textView = (TextView) view.findViewById(R.id.m_cancle_tv);
        if (textView != null) {
            i = R.id.m_content_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.m_content_tv);
            if (textView2 != null) {
                i = R.id.m_name_tv;
                TextView textView3 = (TextView) view.findViewById(R.id.m_name_tv);
                if (textView3 != null) {
                    i = R.id.m_sure_tv;
                    TextView textView4 = (TextView) view.findViewById(R.id.m_sure_tv);
                    if (textView4 != null) {
                        i = R.id.m_xieyi_tv;
                        TextView textView5 = (TextView) view.findViewById(R.id.m_xieyi_tv);
                        if (textView5 != null) {
                            // All five TextViews were found. The root is cast rather than looked
                            // up, so it must itself be a LinearLayout.
                            return new ActivityStatementBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root gets no layout params from a container and is not attached,
        // so the caller must add getRoot somewhere itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params; it is attached by hand when z is true, and
        // only then is the view bound.
        View inflate = layoutInflater.inflate(R.layout.activity_statement, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
