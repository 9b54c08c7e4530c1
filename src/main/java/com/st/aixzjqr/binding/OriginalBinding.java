/*
 * Binds the activity_original layout's root LinearLayout to thirteen children: text views, two
 * linear layouts, a FrameLayout and a ChineseNumberEditText input. inflate creates the tree,
 * optionally attaches it, and then calls bind. bind finds each child by id in declaration order
 * and aborts with a NullPointerException on the first one it cannot find. A returned instance
 * therefore has every field filled.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class OriginalBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's outer element must be one.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView aiOriginalTv;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final TextView compareTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final LinearLayout deleteLl;

    /**
     * Typed as FrameLayout, so the view under m_high_original_ll must be a FrameLayout or a
     * subclass.
     */
    @NonNull
    public final FrameLayout highOriginalLl;

    @NonNull
    public final TextView highOriginalTv;

    @NonNull
    public final TextView illegalTipTv;

    /**
     * Typed as ChineseNumberEditText, so the layout must declare that class or a subclass under
     * m_input_et for the cast in bind to pass.
     */
    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView originalityTv;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final TextView sizeTv;

    @NonNull
    public final TextView tipTv;

    /**
     * Only bind calls this, and bind passes views it has already null-checked.
     */
    private OriginalBinding(@NonNull LinearLayout rootLayout, @NonNull TextView aiOriginalTv,
                            @NonNull LinearLayout bottomLl, @NonNull TextView compareTv,
                            @NonNull TextView copyTv, @NonNull LinearLayout deleteLl,
                            @NonNull FrameLayout highOriginalLl, @NonNull TextView highOriginalTv,
                            @NonNull TextView illegalTipTv, @NonNull ChineseNumberEditText inputEt,
                            @NonNull TextView originalityTv, @NonNull TextView resultTv,
                            @NonNull TextView sizeTv, @NonNull TextView tipTv) {
        this.rootLayout = rootLayout;
        this.aiOriginalTv = aiOriginalTv;
        this.bottomLl = bottomLl;
        this.compareTv = compareTv;
        this.copyTv = copyTv;
        this.deleteLl = deleteLl;
        this.highOriginalLl = highOriginalLl;
        this.highOriginalTv = highOriginalTv;
        this.illegalTipTv = illegalTipTv;
        this.inputEt = inputEt;
        this.originalityTv = originalityTv;
        this.resultTv = resultTv;
        this.sizeTv = sizeTv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with no parent and no attach, so the root is returned detached and without
     * container layout params.
     */
    @NonNull
    public static OriginalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OriginalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching happens in the next step, and only
        // when the flag is true.
        View root = inflater.inflate(R.layout.activity_original, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OriginalBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so the error after the block can name it.
        int id;
        missingId: {
            // Lookups run in a fixed order. If both m_ai_original_tv and m_tip_tv were missing,
            // only m_ai_original_tv would appear in the message.
            id = R.id.m_ai_original_tv;
            TextView aiOriginalTv = (TextView) rootView.findViewById(id);
            if (aiOriginalTv == null) {
                break missingId;
            }

            id = R.id.m_bottom_ll;
            LinearLayout bottomLl = (LinearLayout) rootView.findViewById(id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.m_compare_tv;
            TextView compareTv = (TextView) rootView.findViewById(id);
            if (compareTv == null) {
                break missingId;
            }

            id = R.id.m_copy_tv;
            TextView copyTv = (TextView) rootView.findViewById(id);
            if (copyTv == null) {
                break missingId;
            }

            id = R.id.m_delete_ll;
            LinearLayout deleteLl = (LinearLayout) rootView.findViewById(id);
            if (deleteLl == null) {
                break missingId;
            }

            id = R.id.m_high_original_ll;
            FrameLayout highOriginalLl = (FrameLayout) rootView.findViewById(id);
            if (highOriginalLl == null) {
                break missingId;
            }

            id = R.id.m_hign_original_tv;
            TextView highOriginalTv = (TextView) rootView.findViewById(id);
            if (highOriginalTv == null) {
                break missingId;
            }

            id = R.id.m_illegal_tip_tv;
            TextView illegalTipTv = (TextView) rootView.findViewById(id);
            if (illegalTipTv == null) {
                break missingId;
            }

            // findViewById searches the root and its descendants. The cast to
            // ChineseNumberEditText throws ClassCastException if a different view type holds this
            // id.
            id = R.id.m_input_et;
            ChineseNumberEditText inputEt = (ChineseNumberEditText) rootView.findViewById(id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.m_originality_tv;
            TextView originalityTv = (TextView) rootView.findViewById(id);
            if (originalityTv == null) {
                break missingId;
            }

            id = R.id.m_result_tv;
            TextView resultTv = (TextView) rootView.findViewById(id);
            if (resultTv == null) {
                break missingId;
            }

            id = R.id.m_size_tv;
            TextView sizeTv = (TextView) rootView.findViewById(id);
            if (sizeTv == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipTv = (TextView) rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned views.
            return new OriginalBinding((LinearLayout) rootView, aiOriginalTv, bottomLl, compareTv,
                    copyTv, deleteLl, highOriginalLl, highOriginalTv, illegalTipTv, inputEt,
                    originalityTv, resultTv, sizeTv, tipTv);
        }
        // The resource name, not the raw integer, goes into the message, so the failure shows
        // which layout id was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
