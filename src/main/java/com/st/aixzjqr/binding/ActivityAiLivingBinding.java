/*
 * Binds the activity_ai_living layout to typed references for its nine named views, so callers
 * reach them through fields instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each view under the root and wraps them in one immutable instance. bind either returns a
 * fully populated binding or throws; no instance ever holds a missing view. After that, the caller
 * uses getRoot as the screen content and the public fields to read or change each view.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class ActivityAiLivingBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot; the cast in bind requires the layout's top
     * view to be a LinearLayout.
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
     * The only custom widget type in this binding. If the view at m_input_et has another class,
     * bind fails with a ClassCastException on assignment rather than the missing-view error.
     */
    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final EditText sizeEt;

    @NonNull
    public final TextView sizeTv;

    private ActivityAiLivingBinding(@NonNull LinearLayout rootView, @NonNull TextView checkTv,
            @NonNull TextView copyTv, @NonNull LinearLayout createLl, @NonNull TextView createTv,
            @NonNull LinearLayout deleteLl, @NonNull ChineseNumberEditText inputEt,
            @NonNull TextView resultTv, @NonNull EditText sizeEt, @NonNull TextView sizeTv) {
        this.rootView = rootView;
        this.checkTv = checkTv;
        this.copyTv = copyTv;
        this.createLl = createLl;
        this.createTv = createTv;
        this.deleteLl = deleteLl;
        this.inputEt = inputEt;
        this.resultTv = resultTv;
        this.sizeEt = sizeEt;
        this.sizeTv = sizeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiLivingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view, while a non-null parent still supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_ai_living, parent, false);
        if (attachToParent) {
            // Attaching here instead of in the inflater lets bind always receive the layout root
            // itself. A true flag therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiLivingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path can name whichever view was
        // not found.
        int id;
        // Each null lookup breaks out of this labeled block and skips the return, so control
        // reaches the exception only when a required view is absent. Lookups run in field order
        // and stop at the first gap.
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

            id = R.id.m_size_et;
            EditText sizeEt = rootView.findViewById(id);
            if (sizeEt == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView sizeTv = rootView.findViewById(id);
            if (sizeTv == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast fails if rootView is not a
            // LinearLayout.
            return new ActivityAiLivingBinding((LinearLayout) rootView, checkTv, copyTv, createLl,
                    createTv, deleteLl, inputEt, resultTv, sizeEt, sizeTv);
        }
        // id still holds the failed lookup; for example, if m_create_ll is missing, the first five
        // lookups have set id to R.id.m_create_ll and the message carries that entry's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
