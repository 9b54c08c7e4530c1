/*
 * Binds the five views of the activity_unregister layout, whose root is a RelativeLayout: a
 * Button, a LinearLayout, a RelativeLayout, a ProgressWheel and a WebView. Both inflate overloads
 * route through bind. bind finds every view by ID or throws a NullPointerException naming the
 * first ID not found. The returned instance holds fixed references, and getRoot gives back the
 * RelativeLayout for the caller to display or attach.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.utils.ProgressWheel;

public final class UnregisterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout confirmLayout;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final WebView webView;

    /**
     * Private, so instances come only from bind, which passes non-null views only.
     */
    private UnregisterBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmButton,
            @NonNull LinearLayout confirmLayout, @NonNull RelativeLayout loadingLayout,
            @NonNull ProgressWheel progressWheel, @NonNull WebView webView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.confirmLayout = confirmLayout;
        this.loadingLayout = loadingLayout;
        this.progressWheel = progressWheel;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnregisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and with no parent, so no container layout parameters are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnregisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters during inflation; attachToParent
        // true also adds the view and then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_unregister, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnregisterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups stop at the first null. For example, a missing progress_wheel leaves id at
        // R.id.progress_wheel and webView1 is never searched.
        missingId: {
            id = R.id.confirm;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.confirm_layout;
            LinearLayout confirmLayout = rootView.findViewById(id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            RelativeLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.progress_wheel;
            ProgressWheel progressWheel = rootView.findViewById(id);
            if (progressWheel == null) {
                break missingId;
            }

            // The view under webView1 is stored in the webView field; assigning it casts to
            // WebView, so any other widget type there throws ClassCastException.
            id = R.id.webView1;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // bind needs a RelativeLayout root; a root of another type throws ClassCastException
            // on this cast even when all five views were found.
            return new UnregisterBinding((RelativeLayout) rootView, confirmButton, confirmLayout,
                    loadingLayout, progressWheel, webView);
        }
        // id still holds the ID whose lookup failed, and its package:type/entry name becomes the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
