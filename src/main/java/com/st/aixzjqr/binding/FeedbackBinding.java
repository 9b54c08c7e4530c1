/*
 * Binds nine views of the activity_feedback layout under a LinearLayout root: five TextViews, two
 * EditTexts, one GridViewForScrollView and one ImageView. Both inflate overloads delegate to bind.
 * bind searches the root's tree for each ID in turn and builds the instance only after all nine
 * are found. The first absent ID stops the search and is reported in a NullPointerException. The
 * public final fields are the only way callers reach the views.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.baseutils.widget.GridViewForScrollView;

public final class FeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstTag;

    @NonNull
    public final TextView commitText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final EditText feedbackEdit;

    @NonNull
    public final EditText mobileEdit;

    @NonNull
    public final GridViewForScrollView picGrid;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final TextView secondTag;

    @NonNull
    public final TextView thirdTag;

    /**
     * Private, so only bind can create a binding, and it passes only views it has checked are
     * non-null.
     */
    private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTag,
            @NonNull TextView commitText, @NonNull TextView contentText,
            @NonNull EditText feedbackEdit, @NonNull EditText mobileEdit,
            @NonNull GridViewForScrollView picGrid, @NonNull ImageView picImage,
            @NonNull TextView secondTag, @NonNull TextView thirdTag) {
        this.rootView = rootView;
        this.firstTag = firstTag;
        this.commitText = commitText;
        this.contentText = contentText;
        this.feedbackEdit = feedbackEdit;
        this.mobileEdit = mobileEdit;
        this.picGrid = picGrid;
        this.picImage = picImage;
        this.secondTag = secondTag;
        this.thirdTag = thirdTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left unattached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false on the inflater call so the returned view is the layout's own
        // root, not the parent. Attaching is then done with addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Example: with m_pic_gv missing, first_tag through m_mobile_et are found, id is left at
        // R.id.m_pic_gv, and the exception names that ID. m_pic_iv and the two later tags are
        // never looked up.
        missingId: {
            id = R.id.first_tag;
            TextView firstTag = rootView.findViewById(id);
            if (firstTag == null) {
                break missingId;
            }

            id = R.id.m_commit_tv;
            TextView commitText = rootView.findViewById(id);
            if (commitText == null) {
                break missingId;
            }

            id = R.id.m_content_tv;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.m_feedback_et;
            // Assigning to EditText casts the result, so a plain TextView under m_feedback_et
            // throws ClassCastException instead of being treated as missing.
            EditText feedbackEdit = rootView.findViewById(id);
            if (feedbackEdit == null) {
                break missingId;
            }

            id = R.id.m_mobile_et;
            EditText mobileEdit = rootView.findViewById(id);
            if (mobileEdit == null) {
                break missingId;
            }

            id = R.id.m_pic_gv;
            // The GridViewForScrollView type is enforced by the assignment cast; a different view
            // class under m_pic_gv fails with ClassCastException.
            GridViewForScrollView picGrid = rootView.findViewById(id);
            if (picGrid == null) {
                break missingId;
            }

            id = R.id.m_pic_iv;
            ImageView picImage = rootView.findViewById(id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.second_tag;
            TextView secondTag = rootView.findViewById(id);
            if (secondTag == null) {
                break missingId;
            }

            id = R.id.third_tag;
            TextView thirdTag = rootView.findViewById(id);
            if (thirdTag == null) {
                break missingId;
            }

            // The root cast means bind accepts only a LinearLayout root; binding a child view or a
            // different container throws ClassCastException.
            return new FeedbackBinding((LinearLayout) rootView, firstTag, commitText, contentText,
                    feedbackEdit, mobileEdit, picGrid, picImage, secondTag, thirdTag);
        }
        // Reached only through a break, so id is the one ID whose lookup came back null, and
        // getResourceName turns it into package:type/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
