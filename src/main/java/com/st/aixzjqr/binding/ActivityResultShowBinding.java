/*
 * Gathers the views of the activity_result_show layout into one object with typed, non-null
 * references. Callers then do not need to look up each view themselves. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up ten descendant views by resource ID
 * in a fixed order, and either returns a complete instance or throws for the first view it cannot
 * find. The root must be a LinearLayout, and getRoot returns that same view.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.st.voice.R;
import com.st.aixzjqr.widget.StreamEditText;

/**
 * A view binding class for the layout 'activity_result_show.xml'.
 */
public final class ActivityResultShowBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout compareLayout;

    @NonNull
    public final TextView compareText;

    @NonNull
    public final Button copyButton;

    @NonNull
    public final TextView originalityText;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final StreamEditText resultEditText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView showCompareText;

    @NonNull
    public final TextView sizeText;

    private ActivityResultShowBinding(@NonNull LinearLayout root,
            @NonNull LottieAnimationView animationView, @NonNull LinearLayout compareLayout,
            @NonNull TextView compareText, @NonNull Button copyButton,
            @NonNull TextView originalityText, @NonNull LinearLayout resultLayout,
            @NonNull StreamEditText resultEditText, @NonNull NestedScrollView scrollView,
            @NonNull TextView showCompareText, @NonNull TextView sizeText) {
        this.root = root;
        this.animationView = animationView;
        this.compareLayout = compareLayout;
        this.compareText = compareText;
        this.copyButton = copyButton;
        this.originalityText = originalityText;
        this.resultLayout = resultLayout;
        this.resultEditText = resultEditText;
        this.scrollView = scrollView;
        this.showCompareText = showCompareText;
        this.sizeText = sizeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the result is attached nowhere and the root element's layout_
     * attributes have no container to resolve against.
     */
    @NonNull
    public static ActivityResultShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResultShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, while passing parent still
        // lets it build the root's layout parameters for that container type.
        View root = inflater.inflate(R.layout.activity_result_show, parent, false);
        // Attaching is done separately through addView, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultShowBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when a lookup returns null and control breaks out,
        // id still holds the ID that was not found.
        int id;
        // Each lookup checks for null and breaks out of this labeled block. The return below runs
        // only when all ten succeed, so the error names the first absent ID in this order.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.m_compare_ll;
            LinearLayout compareLayout = rootView.findViewById(id);
            if (compareLayout == null) {
                break missingId;
            }

            id = R.id.m_compare_tv;
            TextView compareText = rootView.findViewById(id);
            if (compareText == null) {
                break missingId;
            }

            id = R.id.m_copy_tv;
            Button copyButton = rootView.findViewById(id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.m_originality_tv;
            TextView originalityText = rootView.findViewById(id);
            if (originalityText == null) {
                break missingId;
            }

            id = R.id.m_result_ll;
            LinearLayout resultLayout = rootView.findViewById(id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.m_result_tv;
            StreamEditText resultEditText = rootView.findViewById(id);
            if (resultEditText == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.show_compare_tv;
            TextView showCompareText = rootView.findViewById(id);
            if (showCompareText == null) {
                break missingId;
            }

            id = R.id.size_tv;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a root of another type fails
            // with ClassCastException rather than with the missing-view error.
            return new ActivityResultShowBinding((LinearLayout) rootView, animationView,
                    compareLayout, compareText, copyButton, originalityText, resultLayout,
                    resultEditText, scrollView, showCompareText, sizeText);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
