/*
 * Shows a photo from the imagePath extra and lets the user rotate it in 90-degree steps or return
 * to the original. On confirm it crops the image, runs it through Baidu's general text recognition
 * and hands the recognized text back to the chat screen. original holds the decoded file and
 * current holds whatever is on screen, so rotations build on each other and reset just shows
 * original again. confirm chains two network calls, token first and recognition second, under a
 * loading dialog that both failure paths and showWords close. showWords stores the text and
 * announces it on RxBus before finishing.
 */
package com.st.aixzjqr.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.binding.ActivityCropBinding;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.network.BaiduNlpClient;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.SPUtils;
import com.st.app.callback.ResultCallback;
import com.st.voice.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 裁剪图片：显示选中或拍下的图片（imagePath），可左右旋转、还原，确认后保存裁剪结果、识别其中的文字并回到对话页。
 */
public class CropActivity extends BaseActivity {
    ActivityCropBinding binding;
    /**
     * Decoded once in initView and never replaced, so reset always returns to the unrotated image.
     */
    Bitmap original;
    /**
     * Always the bitmap on screen, and the starting point for the next rotation.
     */
    Bitmap current;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initView() {
        binding = ActivityCropBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        String imagePath = getIntent().getStringExtra("imagePath");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // 大图按2的倍数缩小到长边不超过2048
        options.inSampleSize = 1;
        // Integer division against powers of two: for a 4000×3000 photo, 4000/1 exceeds 2048 and
        // 4000/2 = 2000 does not, so it decodes at sample size 2, about 2000×1500.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // A null path or an unreadable file leaves original null, and the screen closes after the
        // toast.
        original = imagePath == null ? null : BitmapFactory.decodeFile(imagePath, options);
        if (original == null) {
            showToast("图片文件出错，请重新选择文件！");
            finish();
            return;
        }
        show(original);
        // Each turn makes a new bitmap from the one shown, so two right turns give 180 degrees;
        // reset discards them all.
        binding.leftRotateLl.setOnClickListener(v -> show(rotate(current, -90)));
        binding.rightRotateLl.setOnClickListener(v -> show(rotate(current, 90)));
        binding.resetLl.setOnClickListener(v -> show(original));
        binding.confirmIv.setOnClickListener(v -> confirm());
    }

    private void show(Bitmap bitmap) {
        current = bitmap;
        binding.cropIv.setImageBitmap(bitmap);
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void confirm() {
        Bitmap crop = binding.cropIv.crop();
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The same JPEG bytes at quality 90 are written to the cache file and sent for
        // recognition, so the service gets exactly what was saved.
        crop.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (FileOutputStream out = new FileOutputStream(file)) {
            jpeg.writeTo(out);
        } catch (Exception e) {
            showToast("图片保存失败，请重试！");
            // A save failure stops before any network call.
            return;
        }
        // 百度通用文字识别：识别出的文字逐行存为 crop_txt
        String image = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
        BaiduNlpClient client = new BaiduNlpClient(this);
        showLoading("识别中...");
        // Recognition needs the access token, so the second request is made only inside the token
        // callback.
        client.fetchAccessToken(new ResultCallback() {
            @Override
            public void onSuccess(String token) {
                client.recognizeText(token, image, new ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        StringBuilder words = new StringBuilder();
                        // Entries are joined with newlines, so words "a" and "b" become two lines.
                        // A missing words_result gives an empty string, which showWords reports as
                        // no text found.
                        JSONArray list = JSON.parseObject(result).getJSONArray("words_result");
                        for (int i = 0; list != null && i < list.size(); i++) {
                            words.append(i > 0 ? "\n" : "").append(list.getJSONObject(i).getString("words"));
                        }
                        // showWords closes the dialog and finishes the activity, so it is moved
                        // onto the UI thread.
                        runOnUiThread(() -> showWords(words.toString()));
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Both failure paths close the dialog and show the generic network error
                        // instead of the message received.
                        dismissLoading();
                        showToast(getString(R.string.network_error));
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                dismissLoading();
                showToast(getString(R.string.network_error));
            }
        });
    }

    private void showWords(String words) {
        dismissLoading();
        // Whitespace-only results count as no text and leave the screen open for another try.
        if (words.trim().isEmpty()) {
            showToast("未识别到文字，请重新选择图片！");
            return;
        }
        // Written before the event is posted, because the receiver reads crop_txt when camera_sysc
        // arrives.
        SPUtils.put("crop_txt", words);
        // 对话页收到 camera_sysc 后把 crop_txt 放进输入框
        RxBus.get().post("refresh", new PlayContext("camera_sysc"));
        finish();
    }
}
