/*
 * Glide bitmap transformation that redraws the source image into a bitmap of the same size with
 * rounded corners. The radius is fixed per instance in the constructor, converted from dp to
 * pixels, and read on each transform. The requested outWidth and outHeight are ignored, so the
 * output always has the source's dimensions.
 */
package com.st.baseutils.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角图片的 Glide transform
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Corner radius in pixels, held separately by each instance.
     */
    private float radius = 0f;

    /**
     * Defaults to a 5 dp radius.
     */
    public RoundedCornersTransform() {
        this(5);
    }

    public RoundedCornersTransform(int dp) {
        // Uses the system display metrics rather than a Context, so no context is needed; for
        // example 5 dp at density 3.0 gives 15 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Sizing is left to earlier transformations, since only the source bitmap is passed on.
        return roundCorners(pool, toTransform);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Tries to reuse a pooled bitmap of exactly the source size in ARGB_8888, which keeps an
        // alpha channel for the transparent corners.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            // Falls back to a fresh allocation when the pool yields nothing.
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The rect drawn below matches the source bounds, so the shader maps source pixels one to
        // one and CLAMP has no visible effect.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // Only the area inside the rounded rect is painted from the source.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
