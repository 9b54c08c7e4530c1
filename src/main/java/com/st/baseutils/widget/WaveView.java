/*
 * Draws a sine wave through the vertical middle as a polyline sampled every 4 px. While the view
 * is shown, each draw shifts the phase and schedules the next draw 50 ms later.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录音时的波形：沿控件宽度画一条以中线为轴的正弦波，可见时不断向左移动
 */
public class WaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#3D6DFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        // With amplitude h/3 the curve stays between h/6 and 5h/6, inside the view.
        float amplitude = getHeight() / 3f;
        path.reset();
        path.moveTo(0, mid);
        for (int x = 0; x <= w; x += 4) {
            // The wavelength is w/3, so three periods fit across the view. For w 300 it is 100,
            // and x 25 is a quarter period. Math.max keeps a zero width from dividing by zero.
            // When w is not a multiple of 4, the last sample falls short of the right edge.
            path.lineTo(x, (float) (mid + amplitude * Math.sin(2 * Math.PI * x / Math.max(w / 3f, 1) + phase)));
        }
        canvas.drawPath(path, paint);
        if (isShown()) {
            // Lowering the phase by 0.2 rad moves the peaks toward larger x by 0.2/2π of a
            // wavelength per frame, about 3.2 px for w 300.
            phase -= 0.2f;
            // When the view is not shown, no further frame is scheduled, and the motion pauses
            // until something redraws it.
            postInvalidateDelayed(50);
        }
    }
}
