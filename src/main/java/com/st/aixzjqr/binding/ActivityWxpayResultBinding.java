/*
 * Binds the activity_wxpay_result layout: its LinearLayout root and two TextViews, wxpayResultOk
 * and wxpayResultTitle. inflate creates the view unattached, optionally adds it to the parent, and
 * delegates to bind, which finds both children by id and throws a NullPointerException naming the
 * first id it could not resolve.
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

public final class ActivityWxpayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView wxpayResultOk;
    @NonNull
    public final TextView wxpayResultTitle;

    private ActivityWxpayResultBinding(@NonNull LinearLayout rootView, @NonNull TextView wxpayResultOk2, @NonNull TextView wxpayResultTitle2) {
        this.root = rootView;
        this.wxpayResultOk = wxpayResultOk2;
        this.wxpayResultTitle = wxpayResultTitle2;
    }

    @NonNull
    public static ActivityWxpayResultBinding bind(@NonNull View view) {
        // Starts as wxpay_result_ok so that id is reported when the first lookup fails; it becomes
        // wxpay_result_title only when the first view is found and the second is not.
        int id = R.id.wxpay_result_ok;
        TextView wxpayResultOk2 = (TextView) view.findViewById(R.id.wxpay_result_ok);
        if (wxpayResultOk2 != null) {
            TextView wxpayResultTitle2 = (TextView) view.findViewById(R.id.wxpay_result_title);
            if (wxpayResultTitle2 != null) {
                // The cast fails with ClassCastException if the root is not a LinearLayout.
                return new ActivityWxpayResultBinding((LinearLayout) view, wxpayResultOk2, wxpayResultTitle2);
            }
            id = R.id.wxpay_result_title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityWxpayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityWxpayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching needs a non-null parent.
        View root2 = inflater.inflate(R.layout.activity_wxpay_result, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }
}
