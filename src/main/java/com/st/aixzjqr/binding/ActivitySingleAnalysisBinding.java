/*
 * Gathers the eight descendant views of the activity_single_analysis layout, plus its LinearLayout
 * root, into typed non-null fields. The inflate overloads create the view tree and delegate to
 * bind. bind resolves each view by ID in a fixed order and throws on the first one it cannot find,
 * so a returned instance always has every field set.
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
import com.st.aixzjqr.widget.ChineseNumberEditText;

/**
 * A view binding class for the layout 'activity_single_analysis.xml'.
 */
public final class ActivitySingleAnalysisBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, typed as LinearLayout rather than the plain View of
     * the interface.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final LinearLayout createLayout;

    @NonNull
    public final TextView createText;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final ChineseNumberEditText inputEditText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView sizeText;

    /**
     * Only bind calls this, and only after every lookup has produced a view.
     */
    private ActivitySingleAnalysisBinding(@NonNull LinearLayout root, @NonNull TextView checkText,
            @NonNull TextView copyText, @NonNull LinearLayout createLayout,
            @NonNull TextView createText, @NonNull LinearLayout deleteLayout,
            @NonNull ChineseNumberEditText inputEditText, @NonNull TextView resultText,
            @NonNull TextView sizeText) {
        this.root = root;
        this.checkText = checkText;
        this.copyText = copyText;
        this.createLayout = createLayout;
        this.createText = createText;
        this.deleteLayout = deleteLayout;
        this.inputEditText = inputEditText;
        this.resultText = resultText;
        this.sizeText = sizeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A null parent means the root's layout_ attributes are not applied against any container and
     * nothing is attached.
     */
    @NonNull
    public static ActivitySingleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySingleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. parent only supplies the layout parameter
        // type, and adding the view happens below when requested.
        View root = inflater.inflate(R.layout.activity_single_analysis, parent, false);
        // When this is true, parent must not be null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySingleAnalysisBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it identifies the view that was
        // absent.
        int id;
        // Every null result breaks to the error path below, which skips the constructor call.
        // Lookups after the first failure are never attempted.
        missingId: {
            id = R.id.m_check_tv;
            TextView checkText = rootView.findViewById(id);
            if (checkText == null) {
                break missingId;
            }

            id = R.id.m_copy_tv;
            TextView copyText = rootView.findViewById(id);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.m_create_ll;
            LinearLayout createLayout = rootView.findViewById(id);
            if (createLayout == null) {
                break missingId;
            }

            id = R.id.m_create_tv;
            TextView createText = rootView.findViewById(id);
            if (createText == null) {
                break missingId;
            }

            id = R.id.m_delete_ll;
            LinearLayout deleteLayout = rootView.findViewById(id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.m_input_et;
            ChineseNumberEditText inputEditText = rootView.findViewById(id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.m_result_tv;
            TextView resultText = rootView.findViewById(id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            // The LinearLayout cast runs only once all eight views are found, so a root of a
            // different class surfaces as ClassCastException.
            return new ActivitySingleAnalysisBinding((LinearLayout) rootView, checkText, copyText,
                    createLayout, createText, deleteLayout, inputEditText, resultText, sizeText);
        }
        // getResourceName converts id into its package-qualified resource name, which is appended
        // to the message of the thrown NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
