/*
 * Binds the activity_feedback2 layout to typed fields covering tag labels, two text inputs, a
 * picture grid, a commit label and an included title. Either inflate overload inflates under the
 * optional parent without attaching, attaches by hand if asked, then calls bind. bind checks
 * twelve child IDs in a fixed order, stops at the first absent one, and passes the included title
 * view to CommonTitle4Binding. The binding holds no state beyond these references, which the
 * private constructor sets once.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.baseutils.widget.GridViewForScrollView;
import com.st.voice.R;

public final class FeedBackActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView contentIv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView firstTag;

    @NonNull
    public final TextView hitTv;

    /**
     * Holds a nested binding built from the view with ID include_title, not a view itself.
     */
    @NonNull
    public final CommonTitle4Binding titleBinding;

    @NonNull
    public final TextView commitTv;

    @NonNull
    public final EditText feedbackEt;

    @NonNull
    public final EditText mobileEt;

    @NonNull
    public final GridViewForScrollView picGv;

    @NonNull
    public final ImageView picIv;

    @NonNull
    public final TextView secondTag;

    @NonNull
    public final TextView thirdTag;

    /**
     * The argument order must match the call in bind, since several parameters share the TextView
     * and EditText types and a swap would still compile.
     */
    private FeedBackActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView contentIv,
            @NonNull TextView descriptionTv,
            @NonNull TextView firstTag,
            @NonNull TextView hitTv,
            @NonNull CommonTitle4Binding titleBinding,
            @NonNull TextView commitTv,
            @NonNull EditText feedbackEt,
            @NonNull EditText mobileEt,
            @NonNull GridViewForScrollView picGv,
            @NonNull ImageView picIv,
            @NonNull TextView secondTag,
            @NonNull TextView thirdTag) {
        this.rootView = rootView;
        this.contentIv = contentIv;
        this.descriptionTv = descriptionTv;
        this.firstTag = firstTag;
        this.hitTv = hitTv;
        this.titleBinding = titleBinding;
        this.commitTv = commitTv;
        this.feedbackEt = feedbackEt;
        this.mobileEt = mobileEt;
        this.picGv = picGv;
        this.picIv = picIv;
        this.secondTag = secondTag;
        this.thirdTag = thirdTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to generate layout params; attachment, when requested,
        // happens explicitly below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_feedback2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedBackActivityBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the failure path after the block can report
        // it.
        int id;
        missingId: {
            id = R.id.content_iv;
            ImageView contentIv = rootView.findViewById(id);
            if (contentIv == null) {
                break missingId;
            }
            id = R.id.description_tv;
            TextView descriptionTv = rootView.findViewById(id);
            if (descriptionTv == null) {
                break missingId;
            }
            id = R.id.first_tag;
            TextView firstTag = rootView.findViewById(id);
            if (firstTag == null) {
                break missingId;
            }
            id = R.id.hit_tv;
            TextView hitTv = rootView.findViewById(id);
            if (hitTv == null) {
                break missingId;
            }
            id = R.id.include_title;
            // Fetched as a plain View because the included layout goes to CommonTitle4Binding
            // rather than being stored directly.
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // Called as soon as the include is found, before the later lookups; if a later view
            // such as m_commit_tv is absent, this nested binding is built and then dropped.
            CommonTitle4Binding titleBinding = CommonTitle4Binding.bind(includeTitle);
            id = R.id.m_commit_tv;
            TextView commitTv = rootView.findViewById(id);
            if (commitTv == null) {
                break missingId;
            }
            id = R.id.m_feedback_et;
            EditText feedbackEt = rootView.findViewById(id);
            if (feedbackEt == null) {
                break missingId;
            }
            id = R.id.m_mobile_et;
            EditText mobileEt = rootView.findViewById(id);
            if (mobileEt == null) {
                break missingId;
            }
            id = R.id.m_pic_gv;
            // The declared type is GridViewForScrollView, so the view at m_pic_gv must be that
            // class or a subclass.
            GridViewForScrollView picGv = rootView.findViewById(id);
            if (picGv == null) {
                break missingId;
            }
            id = R.id.m_pic_iv;
            ImageView picIv = rootView.findViewById(id);
            if (picIv == null) {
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
            // Reached only when all twelve lookups succeed; the root must itself be a
            // ConstraintLayout for the cast.
            return new FeedBackActivityBinding((ConstraintLayout) rootView, contentIv, descriptionTv,
                    firstTag, hitTv, titleBinding, commitTv, feedbackEt, mobileEt, picGv, picIv,
                    secondTag, thirdTag);
        }
        // For example, with only second_tag absent, id is R.id.second_tag here and the message
        // ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
