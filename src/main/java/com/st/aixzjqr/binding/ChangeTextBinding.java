/*
 * Binds the eight views of the activity_change_text layout to final fields next to its
 * LinearLayout root: two LinearLayouts, five TextViews and one ChineseNumberEditText. Inflation
 * always goes through bind, so a binding exists only when every one of those views was found. If
 * one is absent, construction fails with an exception that names the first missing ID. Each bind
 * call builds a new instance, and nothing is cached between calls.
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

public final class ChangeTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout changeLayout;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final TextView complicatedText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final ChineseNumberEditText inputEdit;

    @NonNull
    public final TextView simpleText;

    @NonNull
    public final TextView sizeText;

    /**
     * Private, so a binding can only come from bind, which checks that every argument is non-null
     * before calling this.
     */
    private ChangeTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout changeLayout,
            @NonNull TextView changeText, @NonNull TextView complicatedText,
            @NonNull TextView copyText, @NonNull LinearLayout deleteLayout,
            @NonNull ChineseNumberEditText inputEdit, @NonNull TextView simpleText,
            @NonNull TextView sizeText) {
        this.rootView = rootView;
        this.changeLayout = changeLayout;
        this.changeText = changeText;
        this.complicatedText = complicatedText;
        this.copyText = copyText;
        this.deleteLayout = deleteLayout;
        this.inputEdit = inputEdit;
        this.simpleText = simpleText;
        this.sizeText = sizeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed over only so the inflater can build fitting layout parameters; the
        // view is added separately when attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_change_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Example: if m_input_et is absent, the five lookups before it succeed and id still holds
        // R.id.m_input_et when the break fires, so the message names that ID. m_simple_tv and
        // m_size_tv are never searched.
        missingId: {
            id = R.id.m_change_ll;
            LinearLayout changeLayout = rootView.findViewById(id);
            if (changeLayout == null) {
                break missingId;
            }

            id = R.id.m_change_tv;
            TextView changeText = rootView.findViewById(id);
            if (changeText == null) {
                break missingId;
            }

            id = R.id.m_complicated_tv;
            TextView complicatedText = rootView.findViewById(id);
            if (complicatedText == null) {
                break missingId;
            }

            id = R.id.m_copy_tv;
            TextView copyText = rootView.findViewById(id);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.m_delete_ll;
            LinearLayout deleteLayout = rootView.findViewById(id);
            if (deleteLayout == null) {
                break missingId;
            }

            id = R.id.m_input_et;
            // Assigning to ChineseNumberEditText casts the result, so a plain EditText under
            // m_input_et throws ClassCastException rather than reaching the missing-view path.
            ChineseNumberEditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.m_simple_tv;
            TextView simpleText = rootView.findViewById(id);
            if (simpleText == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            // The root cast needs the view passed to bind to be a LinearLayout, not merely to
            // contain these views.
            return new ChangeTextBinding((LinearLayout) rootView, changeLayout, changeText,
                    complicatedText, copyText, deleteLayout, inputEdit, simpleText, sizeText);
        }
        // getResourceName gives the package:type/entry form of the ID that the loop left in id,
        // and that text is used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
