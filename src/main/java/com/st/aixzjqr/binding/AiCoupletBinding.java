/*
 * Connects the activity_ai_couplet screen layout to typed fields. The fields are a LinearLayout
 * root, several TextViews, two LinearLayout containers, and a ChineseNumberEditText input from the
 * project's widget package. The inflate overloads inflate the layout without attaching it, attach
 * it to a parent on request, and hand the root to bind. bind walks eight required IDs in a fixed
 * order and throws for the first one it cannot find. Only the root is kept private; callers reach
 * it through getRoot.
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

public final class AiCoupletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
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
    /**
     * Declared as the custom ChineseNumberEditText, so the view with ID m_input_et must be that
     * class or a subclass for the cast in bind to pass.
     */
    @NonNull
    public final ChineseNumberEditText inputEt;
    @NonNull
    public final TextView resultTv;
    @NonNull
    public final TextView sizeTv;

    /**
     * Only bind calls this constructor, and only after all eight children were found, so none of
     * the fields is ever null.
     */
    private AiCoupletBinding(@NonNull LinearLayout root, @NonNull TextView checkTv, @NonNull TextView copyTv, @NonNull LinearLayout createLayout, @NonNull TextView createTv, @NonNull LinearLayout deleteLayout, @NonNull ChineseNumberEditText inputEt, @NonNull TextView resultTv, @NonNull TextView sizeTv) {
        this.root = root;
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
    public static AiCoupletBinding bind(@NonNull View rootView) {
        // Each step reassigns id before its findViewById call, so the failure path reports the
        // view that was missing. Example: if m_check_tv through m_delete_ll are found but
        // m_input_et is not, the loop stops with id equal to R.id.m_input_et. The lookup order is
        // m_check_tv, m_copy_tv, m_create_ll, m_create_tv, m_delete_ll, m_input_et, m_result_tv,
        // m_size_tv.
        int id = R.id.m_check_tv;
        TextView m_check_tv = (TextView) rootView.findViewById(id);
        if (m_check_tv != null) {
            id = R.id.m_copy_tv;
            TextView m_copy_tv = (TextView) rootView.findViewById(id);
            if (m_copy_tv != null) {
                id = R.id.m_create_ll;
                LinearLayout m_create_ll = (LinearLayout) rootView.findViewById(id);
                if (m_create_ll != null) {
                    id = R.id.m_create_tv;
                    TextView m_create_tv = (TextView) rootView.findViewById(id);
                    if (m_create_tv != null) {
                        id = R.id.m_delete_ll;
                        LinearLayout m_delete_ll = (LinearLayout) rootView.findViewById(id);
                        if (m_delete_ll != null) {
                            id = R.id.m_input_et;
                            ChineseNumberEditText m_input_et = (ChineseNumberEditText) rootView.findViewById(id);
                            if (m_input_et != null) {
                                id = R.id.m_result_tv;
                                TextView m_result_tv = (TextView) rootView.findViewById(id);
                                if (m_result_tv != null) {
                                    id = R.id.m_size_tv;
                                    TextView m_size_tv = (TextView) rootView.findViewById(id);
                                    if (m_size_tv != null) {
                                        // The constructor argument order follows the lookup order,
                                        // with the root cast to LinearLayout first.
                                        return new AiCoupletBinding((LinearLayout) rootView, m_check_tv, m_copy_tv, m_create_ll, m_create_tv, m_delete_ll, m_input_et, m_result_tv, m_size_tv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException whose message ends with
        // the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AiCoupletBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses a null parent and no attach, which suits callers that place the root
        // themselves, for example as an activity's content view.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AiCoupletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that parent, when given, only supplies layout
        // params; addView below does the attaching. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ai_couplet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
