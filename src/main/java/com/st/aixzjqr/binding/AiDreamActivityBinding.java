/*
 * Binds the views of the activity_ai_dream layout to typed fields: inflate expands the layout and
 * hands its root to bind, which looks up eight required child views by ID and fails fast on the
 * first one that is absent. Callers use getRoot for the content view and the public fields for the
 * text views, the two linear layouts and the ChineseNumberEditText input. Every field is final and
 * set once in the private constructor, so an instance always holds the full set of views found in
 * one lookup.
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

public final class AiDreamActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final LinearLayout createLayout;

    @NonNull
    public final TextView createTv;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final TextView sizeTv;

    /**
     * Only bind calls this, after each lookup has returned a non-null view.
     */
    private AiDreamActivityBinding(@NonNull LinearLayout rootLayout, @NonNull TextView checkTv, @NonNull TextView copyTv, @NonNull LinearLayout createLayout, @NonNull TextView createTv, @NonNull LinearLayout deleteLayout, @NonNull ChineseNumberEditText inputEt, @NonNull TextView resultTv, @NonNull TextView sizeTv) {
        this.rootLayout = rootLayout;
        this.checkTv = checkTv;
        this.copyTv = copyTv;
        this.createLayout = createLayout;
        this.createTv = createTv;
        this.deleteLayout = deleteLayout;
        this.inputEt = inputEt;
        this.resultTv = resultTv;
        this.sizeTv = sizeTv;
    }

    @NonNull
    public static AiDreamActivityBinding bind(@NonNull View view) {
        // id is updated before each lookup so that, when a lookup returns null and the nested
        // checks fall through, it names the first missing view; for example, if m_check_tv and
        // m_copy_tv exist but m_create_ll does not, id ends as R.id.m_create_ll.
        int id = R.id.m_check_tv;
        TextView checkTv = view.findViewById(R.id.m_check_tv);
        if (checkTv != null) {
            id = R.id.m_copy_tv;
            TextView copyTv = view.findViewById(R.id.m_copy_tv);
            if (copyTv != null) {
                id = R.id.m_create_ll;
                LinearLayout createLayout = view.findViewById(R.id.m_create_ll);
                if (createLayout != null) {
                    id = R.id.m_create_tv;
                    TextView createTv = view.findViewById(R.id.m_create_tv);
                    if (createTv != null) {
                        id = R.id.m_delete_ll;
                        LinearLayout deleteLayout = view.findViewById(R.id.m_delete_ll);
                        if (deleteLayout != null) {
                            id = R.id.m_input_et;
                            ChineseNumberEditText inputEt = view.findViewById(R.id.m_input_et);
                            if (inputEt != null) {
                                id = R.id.m_result_tv;
                                TextView resultTv = view.findViewById(R.id.m_result_tv);
                                if (resultTv != null) {
                                    id = R.id.m_size_tv;
                                    TextView sizeTv = view.findViewById(R.id.m_size_tv);
                                    if (sizeTv != null) {
                                        // The passed view itself becomes the root, so it must be a
                                        // LinearLayout or the cast throws ClassCastException.
                                        return new AiDreamActivityBinding((LinearLayout) view, checkTv, copyTv, createLayout, createTv, deleteLayout, inputEt, resultTv, sizeTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName yields the full package:type/entry name, giving a readable message
        // instead of a bare integer ID.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AiDreamActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AiDreamActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflating with attachToRoot false still uses the parent to build layout params;
        // attaching is then done by addView only when bl is true, which requires a non-null
        // viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_ai_dream, viewGroup, false);
        if (bl) {
            viewGroup.addView(root);
        }

        return AiDreamActivityBinding.bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
