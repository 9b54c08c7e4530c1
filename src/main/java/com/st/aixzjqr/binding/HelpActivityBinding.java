/*
 * Binds the activity_help layout: a WebView plus a loading layout holding a ProgressWheel. inflate
 * expands the layout and forwards its root to bind, which looks up loading_layout, progress_wheel
 * and webView1 in that order and throws naming the first absent one; the root RelativeLayout is
 * returned by getRoot.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.utils.ProgressWheel;

public final class HelpActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final WebView webView;

    private HelpActivityBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout loadingLayout, @NonNull ProgressWheel progressWheel, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.loadingLayout = loadingLayout;
        this.progressWheel = progressWheel;
        this.webView = webView;
    }

    @NonNull
    public static HelpActivityBinding bind(@NonNull View view) {
        // Setting id before each lookup lets the failure path report, for example, webView1 when
        // the loading layout and wheel were found but the WebView was not.
        int id = R.id.loading_layout;
        RelativeLayout loadingLayout = view.findViewById(R.id.loading_layout);
        if (loadingLayout != null) {
            id = R.id.progress_wheel;
            ProgressWheel progressWheel = view.findViewById(R.id.progress_wheel);
            if (progressWheel != null) {
                id = R.id.webView1;
                WebView webView = view.findViewById(R.id.webView1);
                if (webView != null) {
                    // Unlike the other bindings here, the root must be a RelativeLayout for this
                    // cast to succeed.
                    return new HelpActivityBinding((RelativeLayout) view, loadingLayout, progressWheel, webView);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HelpActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The parent is used for layout params only; bl true attaches the view and then requires a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_help, viewGroup, false);
        if (bl) {
            viewGroup.addView(root);
        }

        return HelpActivityBinding.bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
