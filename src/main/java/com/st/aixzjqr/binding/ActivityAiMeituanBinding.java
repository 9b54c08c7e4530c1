/*
 * Binds the activity_ai_meituan layout to typed fields for eight views, using the same ids as the
 * living screen's binding except m_size_et, which this layout does not need. inflate builds the
 * view tree and passes its root to bind. bind looks each id up in turn and builds the binding only
 * when every view is present, otherwise it throws with the missing id's name. Callers show getRoot
 * and work with the public fields.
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

public final class ActivityAiMeituanBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the passed view to LinearLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final LinearLayout createLl;

    @NonNull
    public final TextView createTv;

    @NonNull
    public final LinearLayout deleteLl;

    /**
     * Declared as the custom ChineseNumberEditText, so the layout must place that class at
     * m_input_et or the lookup in bind throws a ClassCastException.
     */
    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final TextView sizeTv;

    private ActivityAiMeituanBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTv,
            @NonNull TextView copyTv, @NonNull LinearLayout createLl, @NonNull TextView createTv,
            @NonNull LinearLayout deleteLl, @NonNull ChineseNumberEditText inputEt,
            @NonNull TextView resultTv, @NonNull TextView sizeTv) {
        this.rootView = rootView;
        this.checkTv = checkTv;
        this.copyTv = copyTv;
        this.createLl = createLl;
        this.createTv = createTv;
        this.deleteLl = deleteLl;
        this.inputEt = inputEt;
        this.resultTv = resultTv;
        this.sizeTv = sizeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiMeituanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiMeituanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent, if any, only provides layout params.
        View root = inflater.inflate(R.layout.activity_ai_meituan, parent, false);
        if (attachToParent) {
            // Manual attach so that bind receives the inflated root and not the parent; parent
            // must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiMeituanBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it identifies the view that was not
        // found.
        int id;
        // A break from any null check jumps past the constructor call to the exception below.
        missingId: {
            id = R.id.m_check_tv;
            TextView checkTv = rootView.findViewById(id);
            if (checkTv == null) {
                break missingId;
            }

            id = R.id.m_copy_tv;
            TextView copyTv = rootView.findViewById(id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.m_create_ll;
            LinearLayout createLl = rootView.findViewById(id);
            if (createLl == null) {
                break missingId;
            }

            id = R.id.m_create_tv;
            TextView createTv = rootView.findViewById(id);
            if (createTv == null) {
                break missingId;
            }

            id = R.id.m_delete_ll;
            LinearLayout deleteLl = rootView.findViewById(id);
            if (deleteLl == null) {
                break missingId;
            }

            id = R.id.m_input_et;
            ChineseNumberEditText inputEt = rootView.findViewById(id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.m_result_tv;
            TextView resultTv = rootView.findViewById(id);
            if (resultTv == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView sizeTv = rootView.findViewById(id);
            if (sizeTv == null) {
                break missingId;
            }

            // All eight views were found; rootView must be a LinearLayout for this cast to
            // succeed.
            return new ActivityAiMeituanBinding((LinearLayout) rootView, checkTv, copyTv, createLl,
                    createTv, deleteLl, inputEt, resultTv, sizeTv);
        }
        // Converts the last attempted id to its resource name. With m_result_tv missing, id equals
        // R.id.m_result_tv when the break happens, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
