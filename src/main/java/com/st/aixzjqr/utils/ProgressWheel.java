/*
 * Custom view that draws a 270° stroked arc and spins it by redrawing itself. Each onDraw paints
 * the arc at startAngle; while the view is VISIBLE it then moves the angle on by 12° and schedules
 * the next frame 16 ms later. When drawing stops the chain stops, and the next draw after the view
 * becomes visible starts it again.
 */
package com.st.aixzjqr.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载进度圈：一段圆弧绕中心不停旋转，控件可见时一直转
 */
public class ProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    /**
     * Stroke width in pixels. onDraw also uses it as the inset on every side, so the stroke stays
     * inside the view.
     */
    private int barWidth = 4;
    private float startAngle;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setColor(Color.parseColor("#3D6DFF"));
        barPaint.setStrokeWidth(barWidth);
    }

    /**
     * 圆弧的线宽（像素）
     */
    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        barPaint.setStrokeWidth(barWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Takes the smaller padded dimension so the arc is a circle and centres it along the
        // longer one. For a 200×100 view with no padding and barWidth 4, size is 100, left is 50 +
        // 4 = 54, and the bounds are 54,4 to 146,96.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f + barWidth;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f + barWidth;
        circleBounds.set(left, top, left + size - 2 * barWidth, top + size - 2 * barWidth);
        canvas.drawArc(circleBounds, startAngle, 270, false, barPaint);
        if (getVisibility() == VISIBLE) {
            // 12° per frame at 16 ms spacing is 30 frames, about 480 ms, per turn; the modulo
            // keeps the angle in 0–359.
            startAngle = (startAngle + 12) % 360;
            postInvalidateDelayed(16);
        }
    }
}
