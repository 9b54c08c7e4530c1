/*
 * Wraps the activity_camera layout, whose root is a RelativeLayout, and exposes seven of its
 * descendants as final fields: five ImageViews, a FrameLayout and a nested RelativeLayout. inflate
 * produces the view tree and delegates to bind. bind resolves the ids one by one and either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

/**
 * @Description: 拍照 viewBinding
 */
public final class CameraBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, unlike the LinearLayout roots of the other bindings, so bind's cast
     * requires this layout's top element to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView albumButton;

    @NonNull
    public final FrameLayout cameraPreviewLayout;

    @NonNull
    public final ImageView lightButton;

    /**
     * A second RelativeLayout found inside the root by the ll_photo_layout id. It is a separate
     * view from rootView, which is never looked up by id.
     */
    @NonNull
    public final RelativeLayout photoLayout;

    @NonNull
    public final ImageView cancelImage;

    @NonNull
    public final ImageView sureImage;

    @NonNull
    public final ImageView takePhotoButton;

    /**
     * Private, so every instance comes from bind with all seven views already confirmed present.
     */
    private CameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumButton,
                          @NonNull FrameLayout cameraPreviewLayout, @NonNull ImageView lightButton,
                          @NonNull RelativeLayout photoLayout, @NonNull ImageView cancelImage,
                          @NonNull ImageView sureImage, @NonNull ImageView takePhotoButton) {
        this.rootView = rootView;
        this.albumButton = albumButton;
        this.cameraPreviewLayout = cameraPreviewLayout;
        this.lightButton = lightButton;
        this.photoLayout = photoLayout;
        this.cancelImage = cancelImage;
        this.sureImage = sureImage;
        this.takePhotoButton = takePhotoButton;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root comes back detached without layout
     * parameters from its XML.
     */
    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so bind gets the layout's
        // root. attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups follow the order below, and the first null stops the scan. For example, with
        // camera_preview_layout missing, only album_button has been checked, and id is left at
        // R.id.camera_preview_layout for the message.
        missingId:
        {
            id = R.id.album_button;
            ImageView albumButton = rootView.findViewById(id);
            if (albumButton == null) {
                break missingId;
            }

            id = R.id.camera_preview_layout;
            FrameLayout cameraPreviewLayout = rootView.findViewById(id);
            if (cameraPreviewLayout == null) {
                break missingId;
            }

            id = R.id.light_button;
            ImageView lightButton = rootView.findViewById(id);
            if (lightButton == null) {
                break missingId;
            }

            id = R.id.ll_photo_layout;
            RelativeLayout photoLayout = rootView.findViewById(id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.m_cancle_iv;
            ImageView cancelImage = rootView.findViewById(id);
            if (cancelImage == null) {
                break missingId;
            }

            id = R.id.m_sure_iv;
            ImageView sureImage = rootView.findViewById(id);
            if (sureImage == null) {
                break missingId;
            }

            id = R.id.take_photo_button;
            ImageView takePhotoButton = rootView.findViewById(id);
            if (takePhotoButton == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The cast throws ClassCastException if
            // the root passed to bind is not a RelativeLayout.
            return new CameraBinding((RelativeLayout) rootView, albumButton, cameraPreviewLayout,
                    lightButton, photoLayout, cancelImage, sureImage, takePhotoButton);
        }
        // Resolves the failed id to its resource name so the exception identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
