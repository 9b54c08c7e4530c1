/*
 * Takes a photo with the legacy Camera API or picks one from the media picker, then hands the
 * image path to CropActivity and closes. initView opens the default camera, adds a CameraPreview
 * to the layout and wires the buttons. takePhoto writes the JPEG bytes to the cache directory and
 * shows the confirm panel, and retake hides the panel and restarts the preview. The confirm button
 * forwards photoPath to openCrop. All handlers share the camera, which is released in onDestroy,
 * so each one checks it for null first.
 */
package com.st.aixzjqr.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.st.aixzjqr.binding.CameraBinding;
import com.st.aixzjqr.camera.CameraPreview;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.voice.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 拍照：相机预览，拍下后确认或重拍，确认后进入裁剪；也可以从相册选图；闪光灯开关。
 */
@SuppressWarnings("deprecation")
public class CameraActivity2 extends BaseActivity {
    CameraBinding binding;
    /**
     * Null when opening failed; takePhoto and toggleLight then return without effect.
     */
    Camera camera;
    /**
     * Set only after a picture has been written, and reset to null by retake, which makes the
     * confirm button do nothing.
     */
    String photoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        // The layout root is the first child of the content frame.
        binding = CameraBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        try {
            // Camera.open can throw when the camera is busy or not permitted; that case is handled
            // like a null return.
            camera = Camera.open();
        } catch (Exception e) {
            camera = null;
        }
        if (camera == null) {
            showToast("相机打开失败");
        } else {
            binding.cameraPreviewLayout.addView(new CameraPreview(this, camera));
        }
        // The confirm panel starts hidden and appears only once a picture is stored.
        binding.photoLayout.setVisibility(View.GONE);
        binding.takePhotoButton.setOnClickListener(v -> takePhoto());
        binding.cancelImage.setOnClickListener(v -> retake());
        binding.sureImage.setOnClickListener(v -> openCrop(photoPath));
        binding.lightButton.setOnClickListener(v -> toggleLight());
        binding.albumButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, PickerActivity.class);
            intent.putExtra("select_mode", 100);
            intent.putExtra("max_select_count", 1);
            // Request code 66 is matched again in onActivityResult, and the picker is limited to
            // one item.
            startActivityForResult(intent, 66);
        });
    }

    private void takePhoto() {
        if (camera == null) {
            return;
        }
        // The JPEG callback runs on the thread that opened the camera, here the UI thread, so
        // views are touched directly. Taking a picture stops the preview, which is why retake
        // restarts it.
        camera.takePicture(null, null, (data, cam) -> {
            // Timestamped names keep earlier shots in the cache from being overwritten.
            File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (Exception e) {
                // On a write failure photoPath keeps its previous value and the panel is not
                // shown.
                showToast("照片保存失败，请重试！");
                return;
            }
            photoPath = file.getAbsolutePath();
            binding.photoLayout.setVisibility(View.VISIBLE);
        });
    }

    private void retake() {
        photoPath = null;
        binding.photoLayout.setVisibility(View.GONE);
        if (camera != null) {
            camera.startPreview();
        }
    }

    private void toggleLight() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Reads the live flash mode instead of keeping a flag, so the button follows the real
        // camera state: torch turns off, and any other mode, including null, turns the torch on.
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        // The selected state mirrors the new mode.
        binding.lightButton.setSelected(!on);
    }

    private void openCrop(String imagePath) {
        if (imagePath == null) {
            return;
        }
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("imagePath", imagePath);
        startActivity(intent);
        // Finishing here makes onDestroy release the camera as soon as cropping starts.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data count, and the first selected item's path goes to cropping.
        if (requestCode == 66 && data != null) {
            ArrayList<Media> selected = data.getParcelableArrayListExtra("select_result");
            if (selected != null && !selected.isEmpty()) {
                openCrop(selected.get(0).path);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (camera != null) {
            // release() also stops a running preview, and does nothing on a camera that
            // CameraPreview.surfaceDestroyed released already.
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }
}
