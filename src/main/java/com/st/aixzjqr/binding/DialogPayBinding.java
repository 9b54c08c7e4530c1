/*
 * Binds the dialog_pay layout: a RelativeLayout root, two LinearLayouts, alipayLl and wxLl, and
 * the TextView cancelTv. bind looks the children up in the order alipay, cancel, wx, stopping at
 * the first missing one and throwing a NullPointerException with its resource name. inflate builds
 * the view unattached and adds it to the parent only when asked.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class DialogPayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout alipayLl;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final LinearLayout wxLl;

    private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alipayLl2, @NonNull TextView cancelTv2, @NonNull LinearLayout wxLl2) {
        this.root = rootView;
        this.alipayLl = alipayLl2;
        this.cancelTv = cancelTv2;
        this.wxLl = wxLl2;
    }

    @NonNull
    public static DialogPayBinding bind(@NonNull View view) {
        // Holds the id to report; for example, if m_alipay_ll and m_cancle_tv are found but
        // m_wx_ll is not, it ends as m_wx_ll, and if m_alipay_ll is missing it stays as set here.
        int id = R.id.m_alipay_ll;
        LinearLayout alipayLl2 = (LinearLayout) view.findViewById(R.id.m_alipay_ll);
        if (alipayLl2 != null) {
            TextView cancelTv2 = (TextView) view.findViewById(R.id.m_cancle_tv);
            if (cancelTv2 != null) {
                LinearLayout wxLl2 = (LinearLayout) view.findViewById(R.id.m_wx_ll);
                if (wxLl2 != null) {
                    // The root must be a RelativeLayout or the cast throws.
                    return new DialogPayBinding((RelativeLayout) view, alipayLl2, cancelTv2, wxLl2);
                }
                id = R.id.m_wx_ll;
            } else {
                id = R.id.m_cancle_tv;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root2 = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
