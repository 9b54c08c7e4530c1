/*
 * Binds one row of the adapter_vip layout: its root LinearLayout plus eight children, namely an
 * inner layout, five text views, a GradientView and an ImageView. inflate creates the row and
 * passes it to bind. bind resolves the children by id in a fixed order and throws a
 * NullPointerException naming the first missing id. So each instance it returns holds non-null
 * references for all nine views.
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
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class VipAdapterBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout. This is a separate object from contentLayout, which is
     * a child found by id.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.layout inside the root, not the root itself. Both are LinearLayouts, but
     * only this one is looked up.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView oldPriceTv;

    @NonNull
    public final TextView priceTv;

    /**
     * Declared as GradientView although its id is m_tag_tv, so the layout must put a GradientView
     * or a subclass under that id, or the cast in bind throws.
     */
    @NonNull
    public final GradientView tagView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView tipTv;

    @NonNull
    public final TextView unitTv;

    @NonNull
    public final ImageView tagIv;

    private VipAdapterBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLayout, @NonNull TextView oldPriceTv,
            @NonNull TextView priceTv, @NonNull GradientView tagView, @NonNull TextView timeTv,
            @NonNull TextView tipTv, @NonNull TextView unitTv, @NonNull ImageView tagIv) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.oldPriceTv = oldPriceTv;
        this.priceTv = priceTv;
        this.tagView = tagView;
        this.timeTv = timeTv;
        this.tipTv = tipTv;
        this.unitTv = unitTv;
        this.tagIv = tagIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the row layout params from that parent
        // without adding it. addView runs only when attachToParent is true and then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.adapter_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipAdapterBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so when a check fails it still names the view that was
        // not found.
        int id;
        missingId: {
            // The first check in the sequence, so a missing R.id.layout is reported even if later
            // ids are missing too.
            id = R.id.layout;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.m_old_price_tv;
            TextView oldPriceTv = (TextView) rootView.findViewById(id);
            if (oldPriceTv == null) {
                break missingId;
            }

            id = R.id.m_price_tv;
            TextView priceTv = (TextView) rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.m_tag_tv;
            GradientView tagView = (GradientView) rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }

            id = R.id.m_time_tv;
            TextView timeTv = (TextView) rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipTv = (TextView) rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            id = R.id.m_unit_tv;
            TextView unitTv = (TextView) rootView.findViewById(id);
            if (unitTv == null) {
                break missingId;
            }

            // Last lookup. If only tag_iv is absent, the seven earlier finds are discarded and the
            // error names tag_iv.
            id = R.id.tag_iv;
            ImageView tagIv = (ImageView) rootView.findViewById(id);
            if (tagIv == null) {
                break missingId;
            }

            // All eight children resolved, so the holder is built with the root cast to
            // LinearLayout.
            return new VipAdapterBinding((LinearLayout) rootView, contentLayout, oldPriceTv,
                    priceTv, tagView, timeTv, tipTv, unitTv, tagIv);
        }
        // getResourceName maps the failing id to its package-qualified name for the message. It
        // throws Resources.NotFoundException if the id does not exist in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
