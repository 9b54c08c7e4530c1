/*
 * Wraps the inflated crop-screen layout so callers get typed references to its confirm image, the
 * CropImageView and the leftRotateLl, resetLl and rightRotateLl containers without repeated
 * lookups. Both inflate overloads build the tree from R.layout.activity_crop and pass it to bind.
 * bind finds each child by id and throws if any is absent. bind can also be called directly on a
 * tree inflated elsewhere, and getRoot returns the same LinearLayout that bind received.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

import me.pqpo.smartcropperlib.view.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
    @NonNull
    public final ImageView confirmIv;
    @NonNull
    public final CropImageView cropIv;
    @NonNull
    public final LinearLayout leftRotateLl;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout resetLl;
    @NonNull
    public final LinearLayout rightRotateLl;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every view is non-null.
     */
    private ActivityCropBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull CropImageView cropImageView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
        this.rootView = linearLayout;
        this.confirmIv = imageView;
        this.cropIv = cropImageView;
        this.leftRotateLl = linearLayout2;
        this.resetLl = linearLayout3;
        this.rightRotateLl = linearLayout4;
    }

    @NonNull
    public static ActivityCropBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when the chain stops at a null the exception
        // names the first missing view. For example, if m_crop_iv is absent, i is still
        // R.id.m_crop_iv when control reaches the throw.
        int i = R.id.m_confirm_iv;
        ImageView imageView = (ImageView) view.findViewById(R.id.m_confirm_iv);
        if (imageView != null) {
            i = R.id.m_crop_iv;
            CropImageView cropImageView = (CropImageView) view.findViewById(R.id.m_crop_iv);
            if (cropImageView != null) {
                i = R.id.m_left_rotate_ll;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.m_left_rotate_ll);
                if (linearLayout != null) {
                    i = R.id.m_reset_ll;
                    LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.m_reset_ll);
                    if (linearLayout2 != null) {
                        i = R.id.m_right_rotate_ll;
                        LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.m_right_rotate_ll);
                        if (linearLayout3 != null) {
                            // The root itself is cast to LinearLayout, so binding a tree whose
                            // root is another type throws ClassCastException rather than the
                            // NullPointerException below.
                            return new ActivityCropBinding((LinearLayout) view, imageView, cropImageView, linearLayout, linearLayout2, linearLayout3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so the parent only supplies layout params; attaching
        // happens by hand below, and bind runs after that.
        View inflate = layoutInflater.inflate(R.layout.activity_crop, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
