/*
 * Glide transformation that crops each bitmap to a centred circle using BitmapTransformer. Every
 * instance is equal and produces the same cache key, so Glide shares cached results between
 * instances.
 */
package com.st.baseutils.widget;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.st.baseutils.utils.BitmapTransformer;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 圆形裁剪。
 */
public class CircleTransformation extends BitmapTransformation {

    private static final String ID = "com.st.baseutils.widget.CircleTransformation";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and the requested size are not used. The output side equals the shorter side of
        // the input.
        return BitmapTransformer.toCircleBitmap(toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key depends only on the constant ID. It must change if the drawing changes, or old
        // cached circles will be reused.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // Glide needs equals, hashCode and the disk key to agree. All three treat every instance
        // as the same.
        return o instanceof CircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
