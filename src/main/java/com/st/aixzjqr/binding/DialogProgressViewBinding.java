/*
 * Binds dialog_progress_view, a LinearLayout holding two TextViews, a nested LinearLayout and a
 * ProgressBar. inflate builds the tree and passes it to bind. bind looks up btnText, cancelBtn,
 * checkProgressBar and infoTipTextView in that order. It returns a holder only when all four
 * exist, and otherwise throws, naming the first absent ID.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class DialogProgressViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnText;

    /**
     * Typed as a LinearLayout container, not as a Button, because that is what the lookup casts
     * the cancelBtn view to.
     */
    @NonNull
    public final LinearLayout cancelBtn;

    @NonNull
    public final ProgressBar checkProgressBar;

    @NonNull
    public final TextView infoTipTextView;

    /**
     * Private; bind is the only caller, after its four null checks.
     */
    private DialogProgressViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
                                      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar,
                                      @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.btnText = textView;
        this.cancelBtn = linearLayout2;
        this.checkProgressBar = progressBar;
        this.infoTipTextView = textView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogProgressViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogProgressViewBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params, but the view is attached only when z is true, and
        // then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_progress_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogProgressViewBinding bind(@NonNull View view) {
        // Set in whichever else-branch ends the chain, so one throw serves every failure.
        int missingId;
        // Each lookup is cast to its field's type, so a view with the right ID but the wrong class
        // throws ClassCastException.
        TextView textView = (TextView) view.findViewById(R.id.btnText);
        if (textView != null) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.cancelBtn);
            if (linearLayout != null) {
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.checkProgressBar);
                if (progressBar != null) {
                    TextView textView2 = (TextView) view.findViewById(R.id.infoTipTextView);
                    if (textView2 != null) {
                        // The root is cast to LinearLayout, so the layout's top element must be
                        // one.
                        return new DialogProgressViewBinding((LinearLayout) view, textView, linearLayout, progressBar, textView2);
                    }
                    missingId = R.id.infoTipTextView;
                } else {
                    missingId = R.id.checkProgressBar;
                }
            } else {
                missingId = R.id.cancelBtn;
            }
        } else {
            // Example: a layout lacking btnText and checkProgressBar reports btnText, because the
            // chain stops at the first null.
            missingId = R.id.btnText;
        }
        // The message carries the full resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
