/*
 * Binds layout_table, a LinearLayout holding a ConstraintLayout, a ChineseNumberEditText, two
 * TextViews, an ImageView, a GridViewForScrollView and a plain View. inflate creates the view tree
 * and passes it to bind. bind looks up the seven children in a fixed order. It returns a holder
 * only when every one is present and otherwise throws, naming the first ID it could not find. All
 * fields are final and non-null once construction succeeds.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;
import com.st.baseutils.widget.GridViewForScrollView;

public final class LayoutTableBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout customCl;

    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView sizeTv;

    @NonNull
    public final ImageView starIv;

    @NonNull
    public final GridViewForScrollView tableGv;

    /**
     * Kept as a plain View, so any widget type with the space ID satisfies the lookup.
     */
    @NonNull
    public final View space;

    /**
     * Private; bind is the only caller, after all seven lookups have returned non-null.
     */
    private LayoutTableBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout,
                               @NonNull ChineseNumberEditText customNumberEditText, @NonNull TextView textView,
                               @NonNull TextView textView2, @NonNull ImageView imageView,
                               @NonNull GridViewForScrollView gridViewForScrollView, @NonNull View view) {
        this.rootView = linearLayout;
        this.customCl = constraintLayout;
        this.inputEt = customNumberEditText;
        this.nameTv = textView;
        this.sizeTv = textView2;
        this.starIv = imageView;
        this.tableGv = gridViewForScrollView;
        this.space = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTableBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTableBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                             boolean z) {
        // The parent supplies layout params, but attachToRoot is false. Attachment happens only in
        // the z branch, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_table, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static LayoutTableBinding bind(@NonNull View view) {
        // Set by whichever branch fails, so one throw reports every case.
        int missingId;
        // Lookup order is custom_cl, m_input_et, m_name_tv, m_size_tv, m_star_iv, m_table_gv,
        // space. That order decides which ID the error names when several are missing.
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.custom_cl);
        if (constraintLayout != null) {
            ChineseNumberEditText customNumberEditText = (ChineseNumberEditText) view.findViewById(R.id.m_input_et);
            if (customNumberEditText != null) {
                TextView textView = (TextView) view.findViewById(R.id.m_name_tv);
                if (textView != null) {
                    TextView textView2 = (TextView) view.findViewById(R.id.m_size_tv);
                    if (textView2 != null) {
                        ImageView imageView = (ImageView) view.findViewById(R.id.m_star_iv);
                        if (imageView != null) {
                            // Cast to GridViewForScrollView, so a view with this ID of another
                            // class throws ClassCastException instead of the missing-view error.
                            GridViewForScrollView gridViewForScrollView = (GridViewForScrollView) view.findViewById(R.id.m_table_gv);
                            if (gridViewForScrollView != null) {
                                // No cast here, which is why this check can fail only by absence.
                                View findViewById = view.findViewById(R.id.space);
                                if (findViewById != null) {
                                    // The root is cast to LinearLayout here, after every child was
                                    // found, so a wrong root type fails at this point.
                                    return new LayoutTableBinding((LinearLayout) view, constraintLayout, customNumberEditText, textView, textView2, imageView, gridViewForScrollView, findViewById);
                                }
                                missingId = R.id.space;
                            } else {
                                missingId = R.id.m_table_gv;
                            }
                        } else {
                            missingId = R.id.m_star_iv;
                        }
                    } else {
                        missingId = R.id.m_size_tv;
                    }
                } else {
                    missingId = R.id.m_name_tv;
                }
            } else {
                missingId = R.id.m_input_et;
            }
        } else {
            // Example: with custom_cl and m_star_iv both absent, the outermost check fails first
            // and only custom_cl is reported.
            missingId = R.id.custom_cl;
        }
        // The message appends the full resource name of the first missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
