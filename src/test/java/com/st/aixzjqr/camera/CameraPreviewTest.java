/*
 * Tests AspectRatio's reduction, parsing and inversion, and CameraPreview's camera setup against
 * Robolectric's shadowed Camera. Each camera test registers a back camera with its sensor at 90
 * degrees before opening it, and `tearDown` clears that registration so no entry leaks into the
 * next test. The preview is laid out in a real activity, the surface callbacks are called
 * directly, and then the chosen preview size, display orientation and release are read back from
 * the shadow.
 */
package com.st.aixzjqr.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void ratiosReduceParseAndInvert() {
        // `assertSame` shows that `of` returns one shared instance per reduced ratio: 1920:1080
        // divided by 120 is 16:9.
        assertSame(AspectRatio.of(16, 9), AspectRatio.of(1920, 1080));
        // "8:6" reduces to the same 4:3 instance.
        assertSame(AspectRatio.of(4, 3), AspectRatio.parse("8:6"));
        assertEquals("9:16", AspectRatio.of(16, 9).inverse().toString());
        // `matches` compares by reduced ratio: 480x640 is 3:4, while 720x1280 is 9:16.
        assertTrue(AspectRatio.of(3, 4).matches(new Size(480, 640)));
        assertFalse(AspectRatio.of(3, 4).matches(new Size(720, 1280)));
        try {
            // Only the colon form is accepted; any other separator throws
            // IllegalArgumentException.
            AspectRatio.parse("16x9");
            throw new AssertionError("malformed ratio accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /** A back camera whose sensor is mounted at 90 degrees, as on most phones. */
    private static Camera openBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        return Camera.open(0);
    }

    @Test
    public void previewChoosesTheSmallestCoveringSizeOfTheNearestRatio() {
        Camera camera = openBackCamera();
        Camera.Parameters parameters = camera.getParameters();
        // 1280x720 is 16:9 and 1280x960 is 4:3; neither is the 640x480 chosen below, so that size
        // comes from the list the parameters already held.
        shadowOf(parameters).addSupportedPreviewSize(1280, 720);
        shadowOf(parameters).addSupportedPreviewSize(1280, 960);
        camera.setParameters(parameters);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CameraPreview preview = new CameraPreview(activity, camera);
        activity.setContentView(preview);
        // Idling runs layout, so the view has a real size before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int w = preview.getWidth(), h = preview.getHeight();
        assertTrue(w > 0 && h > 0);

        // Calling the callback directly starts the preview without waiting for a real surface.
        preview.surfaceCreated(preview.getHolder());

        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(90, shadowOf(camera).getDisplayOrientation());
        // 470/320 ≈ 1.47 is closer to 4/3 ≈ 1.33 than to 16/9 ≈ 1.78; 1280x960 also covers the
        // view, but it is larger than 640x480.
        Camera.Size chosen = camera.getParameters().getPreviewSize();
        // a 320x470 view is nearest to 3:4, and 480x640 is the smallest 3:4 size that covers it
        assertEquals(320, w);
        assertEquals(470, h);
        assertEquals(640, chosen.width);
        assertEquals(480, chosen.height);

        preview.surfaceDestroyed(preview.getHolder());
        // Destroying the surface releases the camera.
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void backCameraPreviewFollowsARotatedDisplay() {
        Camera camera = openBackCamera();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The display is rotated before the preview is built, so the orientation is worked out
        // with the rotation in place.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);

        CameraPreview preview = new CameraPreview(activity, camera);
        activity.setContentView(preview);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        preview.surfaceCreated(preview.getHolder());

        // For a back camera, (90 sensor − 90 display + 360) % 360 gives 0.
        assertEquals(0, shadowOf(camera).getDisplayOrientation());
    }
}
