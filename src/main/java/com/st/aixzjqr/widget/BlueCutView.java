/*
 * Draws a time-range cutter: 41 bars on a rounded outline, two draggable handle bitmaps bounding
 * the chosen span, and start and end time labels under them. Handle positions map linearly to
 * seconds as x = time × (40 × unitWidth) / totalDuration + 22dp. onDraw converts positions back to
 * times and stores leftTime and rightTime on every frame. onTouchEvent moves the pressed handle,
 * clamps it to the view and to a gap from the other handle, and invalidates; on release, the last
 * drawn times go to the DragListener. setCutPosition or setLoad make the next draw place the
 * handles again, and sizes come only from exact measure specs.
 */
package com.st.aixzjqr.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.st.voice.R;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.DateUtils;

public class BlueCutView extends View {
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    /**
     * Handle width in px (17dp), also the touch margin on each side of a handle.
     */
    private int handleRadius;
    private final int segmentCount = 40;
    /**
     * Bar heights repeated across the 40 bars, so bars 8, 16, 24, 32 and 40 are the tallest.
     */
    private int[] tickHeights;
    /**
     * Horizontal step between bar starts in px; the full duration spans segmentCount of these
     * steps.
     */
    private float unitWidth;
    private Paint paint;
    /**
     * Vertical center of the bars; 0 marks that onDraw has not laid out the view yet.
     */
    private int barTop;
    private DragListener dragListener;
    /**
     * Space between neighbouring bars, so each bar is unitWidth - tickGap wide; it also sets the
     * minimum spacing kept between the handles.
     */
    private float tickGap;
    private TextPaint textPaint;
    /**
     * The left handle covers leftX..leftEnd and the right handle covers rightStart..rightEnd; only
     * leftEnd and rightStart map to times.
     */
    float leftX;
    float leftEnd;
    float rightStart;
    float rightEnd;
    Context context;
    /**
     * Clip length in seconds; it is multiplied by 1000 for formatting.
     */
    float totalDuration;
    String defaultTime = "00:00";
    String totalDurText;
    /**
     * Handle times in whole seconds, set by setCutPosition and rewritten by every onDraw from the
     * handle positions.
     */
    int leftTime;
    int rightTime;
    float lastX;
    int viewWidth;
    int viewHeight;
    boolean draggingLeft;
    boolean draggingRight;
    RectF rightRect;
    RectF leftRect;
    boolean needsLayout = false;

    private float measureText(String text) {
        return textPaint.measureText(text);
    }

    public BlueCutView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        tickHeights = new int[]{
                Utils.dip2px(context, 26),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 26),
                Utils.dip2px(context, 38)
        };
        paint = new Paint();
        textPaint = new TextPaint();
        textPaint.setTextSize(Utils.dip2px(context, 12));
        textPaint.setColor(Color.parseColor("#666666"));
        handleRadius = Utils.dip2px(context, 17);
        leftBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.cut_blue_rect_left);
        rightBitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.cut_blue_rect_right);
    }

    /**
     * Only flags the change; the handles move on the next onDraw, which this method does not
     * request.
     */
    public void setCutPosition(int leftSec, int rightSec) {
        leftTime = leftSec;
        rightTime = rightSec;
        needsLayout = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Place the handles at the given times, or at both ends on the first draw
        if (needsLayout) {
            // Times become positions: with unitWidth 10 px, 22dp = 66 px, totalDuration 120 s and
            // leftTime 30, leftEnd = 30 × 400 / 120 + 66 = 166. totalDuration is the divisor here,
            // so setTotalDur must come first.
            barTop = (viewHeight - Utils.dip2px(context, 20)) / 2;
            // Width left after both handles and the 12dp inset, shared across the 40 bar slots.
            unitWidth = Utils.div("" + (viewWidth - handleRadius * 2 - Utils.dip2px(context, 12)), "40", 2);
            tickGap = Utils.div("" + unitWidth * 2f, "3", 2);
            leftEnd = (leftTime * (unitWidth * (float) segmentCount) / totalDuration) + Utils.dip2px(context, 22);
            leftX = leftEnd - handleRadius;
            rightStart = (rightTime * (unitWidth * (float) segmentCount) / totalDuration) + Utils.dip2px(context, 22);
            rightEnd = rightStart + handleRadius;
            needsLayout = false;
        } else {
            // First draw after creation or after setLoad(false): the handles go to the two ends of
            // the view.
            if (barTop == 0) {
                barTop = (viewHeight - Utils.dip2px(context, 20)) / 2;
                unitWidth = Utils.div("" + (viewWidth - handleRadius * 2 - Utils.dip2px(context, 12)), "40", 2);
                tickGap = Utils.div("" + unitWidth * 2f, "3", 2);
                leftX = 0;
                leftEnd = handleRadius;
                rightStart = viewWidth - handleRadius;
                rightEnd = viewWidth;
            }
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#3a9ffb"));
        paint.setStrokeWidth(Utils.dip2px(context, 0.5f));
        // Outline from 12dp to 10dp short of the right edge; the bottom 20dp is left for the time
        // labels.
        RectF r1 = new RectF();
        r1.left = Utils.dip2px(context, 12);
        r1.top = 0;
        r1.right = viewWidth - Utils.dip2px(context, 10);
        r1.bottom = viewHeight - Utils.dip2px(context, 20);
        canvas.drawRoundRect(r1,
                Utils.dip2px(context, 5),
                Utils.dip2px(context, 5),
                paint);
        // A fresh paint drops the stroke settings, so the bars below are filled.
        paint = new Paint();
        // Bar 0 sits at 22dp, outside the loop, at the tallest height of 38dp; it turns gray once
        // the left handle's outer edge reaches it.
        if (leftX >= Utils.dip2px(context, 22)) {
            paint.setColor(Color.GRAY);
        } else
            paint.setColor(Color.parseColor("#3a9ffb"));
        RectF r2 = new RectF(
                Utils.dip2px(context, 22),
                barTop - Utils.dip2px(context, 19),
                Utils.dip2px(context, 22) + unitWidth - tickGap,
                barTop + Utils.dip2px(context, 19)
        );
        canvas.drawRoundRect(r2,
                (unitWidth - tickGap) / 2f,
                (unitWidth - tickGap) / 2f,
                paint);
        for (int i = 1; i < segmentCount + 1; i++) {
            int index = (i - 1) % tickHeights.length;
            float left = unitWidth * i + Utils.dip2px(context, 22);
            // Bars left of the left handle's outer edge, or at or past the right handle's outer
            // edge, are gray; the rest use the selected color.
            if (leftX >= left || left >= rightEnd) {
                paint.setColor(Color.GRAY);
                RectF rect = new RectF(
                        left,
                        barTop - tickHeights[index] / 2,
                        left + unitWidth - tickGap,
                        barTop + tickHeights[index] / 2
                );
                canvas.drawRoundRect(rect,
                        left / 2f,
                        left / 2f,
                        paint);
            } else {
                paint.setColor(Color.parseColor("#3a9ffb"));
                RectF rect = new RectF(
                        left,
                        barTop - tickHeights[index] / 2,
                        left + unitWidth - tickGap,
                        barTop + tickHeights[index] / 2
                );
                canvas.drawRoundRect(rect,
                        left / 2f,
                        left / 2f,
                        paint);
            }
        }
        // Inverse of the layout mapping: 120 × (166 - 66) / 400 = 30 s.
        float time = totalDuration * (leftEnd - Utils.dip2px(context, 22)) / (unitWidth * (float) segmentCount);
        String text = DateUtils.formatMillisClock((int) (time * 1000));
        float length = measureText(text);
        // A handle pulled into the 22dp margin reads as time 0 and shows the fixed default label.
        if (leftEnd < Utils.dip2px(context, 22)) {
            leftTime = 0;
            canvas.drawText(defaultTime,
                    leftEnd - length / 2,
                    viewHeight - Utils.dip2px(context, 5),
                    textPaint);
        } else {
            // The cast truncates, so 29.9 s is stored and reported as 29.
            leftTime = (int) time;
            canvas.drawText("" + text,
                    (leftEnd - leftX - length) / 2f + leftX,
                    viewHeight - Utils.dip2px(context, 5),
                    textPaint);
        }

        time = totalDuration * (rightStart - Utils.dip2px(context, 22)) / (unitWidth * (float) segmentCount);
        text = DateUtils.formatMillisClock((int) (time * 1000));
        length = measureText(text);
        // Past the last bar slot, the end time is pinned to the full duration.
        if (rightStart > Utils.dip2px(context, 22) + (unitWidth * (float) segmentCount)) {
            text = DateUtils.formatMillisClock((int) (totalDuration * 1000));
            rightTime = (int) totalDuration;
            canvas.drawText(text,
                    rightStart - length / 2,
                    viewHeight - Utils.dip2px(context, 5),
                    textPaint);
        } else {
            rightTime = (int) time;
            canvas.drawText(text,
                    (rightEnd - rightStart - length) / 2f + rightStart,
                    viewHeight - Utils.dip2px(context, 5),
                    textPaint);
        }
        paint.setColor(Color.WHITE);
        // Handle bitmaps are drawn last, over the bars. Their rects are kept for hit-testing in
        // onTouchEvent, which therefore needs at least one draw first.
        leftRect = new RectF();
        leftRect.set(
                leftX,
                0,
                leftEnd,
                viewHeight - Utils.dip2px(context, 20));
        canvas.drawBitmap(leftBitmap, null, leftRect, paint);
        rightRect = new RectF();
        rightRect.set(
                rightStart,
                0,
                rightEnd,
                viewHeight - Utils.dip2px(context, 20));
        canvas.drawBitmap(rightBitmap, null, rightRect, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width and height are only taken from EXACTLY specs; other modes keep the previous value,
        // which starts at 0.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                lastX = x;
                // A press counts for a handle when it falls within one handleRadius on either side
                // of that handle's last drawn rect. Both flags can be set, and moves then go to
                // the left handle.
                if (x > leftRect.left - handleRadius && x < leftRect.right + handleRadius)
                    draggingLeft = true;
                if (x > rightRect.left - handleRadius && x < rightRect.right + handleRadius)
                    draggingRight = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dragX = event.getX();
                float dx = dragX - lastX;
                if (draggingLeft) {
                    leftX = leftRect.left + dx;
                    leftEnd = leftRect.right + dx;
                    if (leftX < 0) {
                        leftX = 0;
                        leftEnd = handleRadius;
                    }
                    // The left handle must stay at least 2 tickGap before rightStart; closer than
                    // that, it is put back to 3 tickGap before, e.g. 12 px with a 4 px gap.
                    if (leftEnd > rightStart - 2 * tickGap) {
                        leftEnd = rightStart - 3 * tickGap;
                        leftX = leftEnd - handleRadius;
                    }
                    invalidate();
                } else if (draggingRight) {
                    rightStart = rightRect.left + dx;
                    rightEnd = rightRect.right + dx;
                    // The right handle stops at the view's right edge and keeps the same spacing
                    // from the left handle as above.
                    if (rightEnd > viewWidth) {
                        rightEnd = viewWidth;
                        rightStart = rightEnd - handleRadius;
                    }
                    if (rightStart < leftEnd + 2 * tickGap) {
                        rightStart = leftEnd + 3 * tickGap;
                        rightEnd = rightStart + handleRadius;
                    }
                    invalidate();
                }
                lastX = dragX;
                break;
            case MotionEvent.ACTION_UP:
                // Reports the times stored by the last onDraw, not times recomputed from this
                // event.
                if (dragListener != null)
                    dragListener.onDragEnd(leftTime, rightTime);
                draggingLeft = false;
                draggingRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Consuming every event keeps the later moves and the release of the gesture coming here.
        return true;
    }

    public interface DragListener {
        void onDragEnd(int start, int end);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * true redraws the handles at leftTime and rightTime; false puts them back at the ends on the
     * next draw.
     */
    public void setLoad(boolean load) {
        this.needsLayout = load;
        barTop = 0;
    }

    public void setTotalDur(float dur) {
        totalDuration = dur;
        totalDurText = DateUtils.formatMillisClock((int) (totalDuration * 1000));
    }

    public BlueCutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BlueCutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
