package com.st.aixzjqr.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.binding.ActivityCropBinding;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.voice.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 裁剪图片：显示选中或拍下的图片（imagePath），可左右旋转、还原，确认后保存裁剪结果并回到对话页。
 */
public class CropActivity extends BaseActivity {
    ActivityCropBinding binding;
    Bitmap original;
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
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // 大图按2的倍数缩小到长边不超过2048
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        original = imagePath == null ? null : BitmapFactory.decodeFile(imagePath, options);
        if (original == null) {
            showToast("图片文件出错，请重新选择文件！");
            finish();
            return;
        }
        show(original);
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
        try (FileOutputStream out = new FileOutputStream(file)) {
            crop.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            showToast("图片保存失败，请重试！");
            return;
        }
        // 对话页收到 camera_sysc 后把 crop_txt 放进输入框
        RxBus.get().post("refresh", new PlayContext("camera_sysc"));
        finish();
    }
}
