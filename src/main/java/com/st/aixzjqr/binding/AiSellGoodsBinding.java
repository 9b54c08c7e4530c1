/*
 * Connects the activity_ai_sell_goods screen layout to typed fields. The layout has the same
 * children as the couplet screen plus a plain EditText, m_size_et. Both inflate overloads inflate
 * the layout unattached, add it to a parent when asked, and pass the root to bind. bind checks
 * nine required IDs one after another and either builds the binding or throws naming the first
 * missing ID. The views are exposed as public final fields, and the root is exposed through
 * getRoot.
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

public final class AiSellGoodsBinding implements ViewBinding {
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
     * The view with ID m_input_et must be a ChineseNumberEditText, because bind casts it to that
     * class.
     */
    @NonNull
    public final ChineseNumberEditText inputEt;
    @NonNull
    public final TextView resultTv;
    /**
     * sizeEt is a plain EditText, while sizeTv next to it is a TextView. bind looks up m_size_et
     * just before m_size_tv.
     */
    @NonNull
    public final EditText sizeEt;
    @NonNull
    public final TextView sizeTv;

    private AiSellGoodsBinding(@NonNull LinearLayout root, @NonNull TextView checkTv, @NonNull TextView copyTv, @NonNull LinearLayout createLayout, @NonNull TextView createTv, @NonNull LinearLayout deleteLayout, @NonNull ChineseNumberEditText inputEt, @NonNull TextView resultTv, @NonNull EditText sizeEt, @NonNull TextView sizeTv) {
        this.root = root;
        this.checkTv = checkTv;
        this.copyTv = copyTv;
        this.createLayout = createLayout;
        this.createTv = createTv;
        this.deleteLayout = deleteLayout;
        this.inputEt = inputEt;
        this.resultTv = resultTv;
        this.sizeEt = sizeEt;
        this.sizeTv = sizeTv;
    }

    @NonNull
    public static AiSellGoodsBinding bind(@NonNull View rootView) {
        // The single id variable is reused across the nine lookups, so when the chain breaks it
        // still names the failed ID. Example: if every view up to m_result_tv exists but m_size_et
        // does not, the m_size_tv lookup never runs and id is R.id.m_size_et. The order is
        // m_check_tv, m_copy_tv, m_create_ll, m_create_tv, m_delete_ll, m_input_et, m_result_tv,
        // m_size_et, m_size_tv.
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
                                    id = R.id.m_size_et;
                                    // If the view found under m_size_et is not an EditText, the
                                    // cast fails with a ClassCastException rather than the
                                    // missing-view error below.
                                    EditText m_size_et = (EditText) rootView.findViewById(id);
                                    if (m_size_et != null) {
                                        id = R.id.m_size_tv;
                                        TextView m_size_tv = (TextView) rootView.findViewById(id);
                                        if (m_size_tv != null) {
                                            // The root is cast to LinearLayout here, so the
                                            // layout's top element must be a LinearLayout.
                                            return new AiSellGoodsBinding((LinearLayout) rootView, m_check_tv, m_copy_tv, m_create_ll, m_create_tv, m_delete_ll, m_input_et, m_result_tv, m_size_et, m_size_tv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name of the failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AiSellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is left standalone for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AiSellGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation, so the parent is used only for layout params; the
        // manual addView below attaches it. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_ai_sell_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
