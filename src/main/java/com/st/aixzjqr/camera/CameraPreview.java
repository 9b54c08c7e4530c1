/*
 * Shows the camera's live preview on a SurfaceView and sets the camera up once the surface exists.
 * The constructor registers this view as its own holder callback and reads the display rotation.
 * surfaceCreated derives a short:long ratio from the window, collects supported sizes as
 * short×long, picks sizes through SizeMap and chooseSize, and starts the preview. surfaceChanged
 * restarts it, and surfaceDestroyed stops and releases the camera only after a successful start.
 */
package com.st.aixzjqr.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.SortedSet;

/**
 * A basic Camera preview class
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private Camera camera;
    private final SizeMap previewSizes = new SizeMap();
    private final SizeMap pictureSizes = new SizeMap();
    private int displayRotation;
    private AspectRatio aspectRatio;
    private Context context;
    private boolean previewing;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.context = context;
        this.camera = camera;

        // Install a SurfaceHolder.Callback so we get notified when the
        // underlying surface is created and destroyed.
        holder = getHolder();
        holder.addCallback(this);
        // deprecated setting, but required on Android versions prior to 3.0
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Read once here; a later rotation change is not seen by chooseSize or
        // getDisplayOrientation.
        displayRotation = ((Activity) context).getWindowManager()
                .getDefaultDisplay().getRotation();
        // Placeholder used until surfaceCreated replaces it with the window's ratio.
        aspectRatio = AspectRatio.of(9, 16);
    }

    /**
     * Choices come sorted by area ascending and stored short×long, so the first entry covering
     * both view dimensions is the smallest that fits; e.g. a 1080x1920 view with 720x1280 and
     * 1080x1920 returns 1080x1920.
     */
    private Size chooseSize(SortedSet<Size> choices) {
        int width = getWidth();
        int height = getHeight();
        if (isSwapped(displayRotation)) {
            int t = width;
            width = height;
            height = t;
        }
        Size sizeRatio = new Size(width, height);
        if (choices == null || choices.isEmpty()) {
            return sizeRatio;
        }
        // Falls back to the largest size when none is big enough
        for (Size size : choices) {
            sizeRatio = size;
            if (width <= size.getWidth() && height <= size.getHeight()) {
                return size;
            }
        }
        return sizeRatio;
    }

    /**
     * Maps the Surface rotation index to degrees and subtracts it from the sensor orientation
     * modulo 360; e.g. sensor 90 at rotation 0 gives 90.
     */
    private int getDisplayOrientation() {
        android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);
        int rotation = 0;
        switch (displayRotation) {
            case 0:
                rotation = 0;
                break;
            case 1:
                rotation = 90;
                break;
            case 2:
                rotation = 180;
                break;
            case 3:
                rotation = 270;
                break;
        }
        // For the four exact angles, adding 45 and rounding down to a multiple of 90 leaves the
        // value unchanged.
        rotation += 45;
        rotation = ((rotation / 90) * 90) % 360;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (cameraInfo.orientation - rotation + 360) % 360;
        } else {  // back-facing
            // E.g. sensor orientation 90 with display rotation 90 gives 0.
            rotation = (cameraInfo.orientation - rotation + 360) % 360;
        }

        return rotation;
    }

    private AspectRatio computeAspectRatio(Activity activity) {
        int x = activity.getWindow().getDecorView().getWidth();
        int y = activity.getWindow().getDecorView().getHeight();
        // min/max puts the ratio in portrait form, matching the short×long keys in the size maps;
        // e.g. a 2340x1080 decor view gives 6:13.
        return AspectRatio.of(Math.min(x, y), Math.max(x, y));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            aspectRatio = computeAspectRatio((Activity) context);
            camera.setDisplayOrientation(getDisplayOrientation());
            Camera.Parameters parameters = camera.getParameters();
            // Cleared so each surface creation rebuilds the maps from the current parameters.
            previewSizes.clear();
            for (final Camera.Size s : parameters.getSupportedPreviewSizes()) {
                int x = Math.min(s.width, s.height);
                int y = Math.max(s.width, s.height);
                previewSizes.add(new Size(x, y));
            }
            pictureSizes.clear();
            for (final Camera.Size s : parameters.getSupportedPictureSizes()) {
                int x = Math.min(s.width, s.height);
                int y = Math.max(s.width, s.height);
                pictureSizes.add(new Size(x, y));
            }
            Size size = chooseSize(previewSizes.sizesFor(aspectRatio));
            // last() takes the largest-area picture size of the matching or nearest ratio.
            Size pic = pictureSizes.sizesFor(aspectRatio).last();
            // Long side goes first, undoing the short×long normalisation used for matching.
            parameters.setPreviewSize(Math.max(size.getWidth(), size.getHeight()), Math.min(size.getWidth(), size.getHeight()));
            parameters.setPictureSize(Math.max(pic.getWidth(), pic.getHeight()), Math.min(pic.getWidth(), pic.getHeight()));
            parameters.setPictureFormat(ImageFormat.JPEG);
            // Same angle as the display orientation, so captured JPEGs are rotated or tagged to
            // match the preview.
            parameters.setRotation(getDisplayOrientation());

            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        if (holder.getSurface() == null) {
            return;
        }
        // The preview is stopped before the display surface is reset, then restarted on the view's
        // own holder.
        camera.stopPreview();
        try {
            camera.setPreviewDisplay(this.holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Guarded by previewing so a camera whose setup failed is not released here.
        if (camera != null && previewing) {
            // Call stopPreview() to stop updating the preview surface.
            camera.stopPreview();
            // Important: Call release() to release the camera for use by other
            // applications. Applications should release the camera immediately
            // during onPause() and re-open() it during onResume()).
            camera.release();
        }
    }

    // Surface.ROTATION_90 and Surface.ROTATION_270
    private boolean isSwapped(int displayOrientation) {
        return displayOrientation == 1 || displayOrientation == 3;
    }
}
