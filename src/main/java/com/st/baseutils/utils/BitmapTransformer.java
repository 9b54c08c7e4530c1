/*
 * Draws a source bitmap through a clamped BitmapShader onto a new ARGB_8888 bitmap, clipped to a
 * circle or a rounded rectangle. It also converts dp to pixels using the display density.
 */
package com.st.baseutils.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * 位图裁剪（圆形、圆角）与尺寸换算。
 */
public class BitmapTransformer {

    /**
     * 以短边为直径裁成居中的圆形。
     */
    public static Bitmap toCircleBitmap(Bitmap source) {
        // Example: a 300×200 source gives size 200 and offsets x 50, y 0, so the middle 200×200
        // square is kept.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader draws the cropped square from the canvas origin, so the circle of radius
        // size/2 centred at (r, r) covers it exactly.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    /**
     * The result keeps the source size, and the corners outside the rounded rectangle stay
     * transparent.
     */
    public static Bitmap toRoundCornerBitmap(float radius, Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel. At density
        // 2.75, 10 dp gives 27.5, which becomes 28.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
