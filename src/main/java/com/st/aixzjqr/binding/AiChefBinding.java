/*
 * Gives typed, non-null access to the ten child views of the activity_ai_chef layout plus its
 * LinearLayout root. Both inflate overloads inflate that layout and funnel into bind. bind
 * resolves each view by id, checks it for null, and constructs the binding only once every lookup
 * has succeeded. A binding can also be created over an existing view tree by calling bind
 * directly, as long as that tree contains all ten ids.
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
import com.st.baseutils.widget.GridViewForScrollView;

/**
 * @Description: AI主厨 viewBinding
 */
public final class AiChefBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final LinearLayout createLayout;

    @NonNull
    public final TextView createText;

    @NonNull
    public final GridViewForScrollView cuisineGrid;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final ChineseNumberEditText inputEdit;

    @NonNull
    public final ChineseNumberEditText peopleEdit;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final TextView sizeText;

    /**
     * Private and reached only from bind, which guarantees that every argument is a view actually
     * found under the root.
     */
    private AiChefBinding(@NonNull LinearLayout rootView, @NonNull TextView checkText,
                          @NonNull TextView copyText, @NonNull LinearLayout createLayout,
                          @NonNull TextView createText, @NonNull GridViewForScrollView cuisineGrid,
                          @NonNull LinearLayout deleteLayout, @NonNull ChineseNumberEditText inputEdit,
                          @NonNull ChineseNumberEditText peopleEdit, @NonNull TextView resultText,
                          @NonNull TextView sizeText) {
        this.rootView = rootView;
        this.checkText = checkText;
        this.copyText = copyText;
        this.createLayout = createLayout;
        this.createText = createText;
        this.cuisineGrid = cuisineGrid;
        this.deleteLayout = deleteLayout;
        this.inputEdit = inputEdit;
        this.peopleEdit = peopleEdit;
        this.resultText = resultText;
        this.sizeText = sizeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the returned root is detached and its XML
     * layout parameters are dropped.
     */
    @NonNull
    public static AiChefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiChefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Attaching is left to addView so that bind receives the layout's own root. attachToParent
        // true requires a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_ai_chef, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiChefBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The block returns on success, and every break lands on the throw below. For example, if
        // m_cuisine_gv is missing, the first four lookups succeed, id is set to R.id.m_cuisine_gv,
        // and the null check breaks out. The remaining five ids are never checked, so the message
        // names only m_cuisine_gv.
        missingId:
        {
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

            id = R.id.m_cuisine_gv;
            GridViewForScrollView cuisineGrid = rootView.findViewById(id);
            if (cuisineGrid == null) {
                break missingId;
            }

            id = R.id.m_delete_ll;
            LinearLayout deleteLayout = rootView.findViewById(id);
            if (deleteLayout == null) {
                break missingId;
            }

            // m_input_et is also looked up by AiChatBinding. There is no clash, because
            // findViewById only searches beneath the rootView passed in, so each binding finds the
            // view in its own layout.
            id = R.id.m_input_et;
            ChineseNumberEditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.m_people_et;
            ChineseNumberEditText peopleEdit = rootView.findViewById(id);
            if (peopleEdit == null) {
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

            // Runs only after all ten null checks pass. The cast requires the layout's top element
            // to be a LinearLayout, otherwise ClassCastException is thrown.
            return new AiChefBinding((LinearLayout) rootView, checkText, copyText, createLayout,
                    createText, cuisineGrid, deleteLayout, inputEdit, peopleEdit, resultText, sizeText);
        }
        // Converts the id of the first missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
