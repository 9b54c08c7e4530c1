/*
 * Draws a horizontal strip of 40 rounded bars with two bitmap handles that the user drags to pick
 * a sub-range of a duration, and reports that range when the finger lifts. setTotalDur supplies
 * the duration and setRange an initial start and end. The next onDraw turns those into pixel
 * handle positions; without a pending range, the first draw places the handles at the view's two
 * ends. onTouchEvent shifts the handle edges and invalidates. Each onDraw converts the edges back
 * into startSecond and endSecond, labels them under the strip and records the handle rectangles
 * that later touches hit-test against.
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

import com.st.voice.R;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.DateUtils;

public class WaveCutView extends View {
    Context context;
    private TextPaint textPaint;
    String placeholderTime = "00:00";
    private Paint paint;
    private int centerY;
    /**
     * Bar heights, in a pattern that repeats every eight bars.
     */
    private int[] handleHeights;
    /**
     * Number of bars. The bar track is tickCount * secondWidth pixels wide and starts at a fixed
     * 22-dp offset, and both time-to-pixel conversions scale by it.
     */
    private final int tickCount = 40;
    private Paint bgPaint;
    private float secondWidth;
    private float handleGap;
    int viewWidth;
    int viewHeight;
    private int handleWidth;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    RectF leftRect;
    RectF rightRect;

    /**
     * Inner edges of the two handles: the right side of the left bitmap and the left side of the
     * right bitmap. The time labels are computed from these.
     */
    float leftX;
    float rightX;
    long totalDuration;
    String totalDurationText;
    float lastTouchX;
    boolean leftDragging;
    boolean rightDragging;

    /**
     * Outer edges of the handles. Wherever they are set, leftHandleStart equals leftX -
     * handleWidth and rightHandleEnd equals rightX + handleWidth, and bar colouring compares bars
     * against these outer edges.
     */
    float leftHandleStart;
    float rightHandleEnd;
    private DragListener dragListener;
    /**
     * Range in the same unit as totalDuration. setRange sets it as input, and every onDraw
     * overwrites it with the value read back from the handle positions.
     */
    int startSecond;
    int endSecond;
    /**
     * When true, the next onDraw places the handles from startSecond and endSecond instead of
     * keeping their current positions; onDraw clears it after that one use.
     */
    boolean loaded = false;

    public WaveCutView(Context context) {
        super(context);
        init(context);
    }

    public WaveCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private float textWidth(String str) {
        return textPaint.measureText(str);
    }

    private void init(Context context) {
        this.context = context;
        handleHeights = new int[]{Utils.dip2px(context, 26), Utils.dip2px(context, 18), Utils.dip2px(context, 18), Utils.dip2px(context, 18), Utils.dip2px(context, 18), Utils.dip2px(context, 18), Utils.dip2px(context, 26), Utils.dip2px(context, 38)};
        paint = new Paint();
        textPaint = new TextPaint();
        textPaint.setTextSize(Utils.dip2px(context, 12));
        textPaint.setColor(Color.parseColor("#666666"));
        handleWidth = Utils.dip2px(context, 17);
        leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left);
        rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right);
        bgPaint= new Paint();
        bgPaint.setColor(Color.parseColor("#303030"));
    }


    /**
     * Stores the range and flags it for the next draw. The conversion there divides by
     * totalDuration, so setTotalDur has to have been called first for the positions to mean
     * anything.
     */
    public void setRange(int start, int end) {
        this.startSecond = start;
        this.endSecond = end;
        loaded = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loaded) {
            // The strip's height leaves out the bottom 20 dp, which holds the time labels; centerY
            // is the vertical middle of the strip.
            centerY = (viewHeight - Utils.dip2px(context, 20)) / 2;
            // secondWidth is the per-bar pitch: the width minus both handles and 12 dp, split
            // across tickCount bars. For example, width 400 px, handleWidth 17 px and 12 px for
            // the fixed term give (400 - 34 - 12) / 40 = 8.85, and handleGap = 8.85 * 2 / 3 = 5.9,
            // which leaves each bar 2.95 px wide.
            secondWidth = (float) Utils.div(viewWidth - 2 * handleWidth - Utils.dip2px(context, 12) + "", tickCount + "", 2);
            handleGap = (float) Utils.div((secondWidth * 2) + "", "3", 2);

            // Maps the start value linearly onto the track. With the 8.85 pitch the track is 354
            // px, so a start at half of totalDuration gives leftX = 177 + 22 dp.
            leftX = secondWidth * tickCount * startSecond / totalDuration + Utils.dip2px(context, 22);
            leftHandleStart = leftX - handleWidth;

            rightX = secondWidth * tickCount * endSecond / totalDuration + Utils.dip2px(context, 22);
            rightHandleEnd = rightX + handleWidth;
            loaded = false;
        } else if (centerY == 0) {
            centerY = (viewHeight - Utils.dip2px(context, 20)) / 2;
            secondWidth = (float) Utils.div(viewWidth - 2 * handleWidth - Utils.dip2px(context, 12) + "", tickCount + "", 2);
            handleGap = (float) Utils.div((secondWidth * 2) + "", "3", 2);
            leftHandleStart = 0;
            leftX = handleWidth;
            rightX = viewWidth - handleWidth;
            rightHandleEnd = viewWidth;
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#303030"));
        paint.setStrokeWidth(Utils.dip2px(context, 0.5f));
        RectF rectF = new RectF();
        rectF.left = 0;
        rectF.top = 0;
        rectF.right =  viewWidth;
        rectF.bottom = viewHeight - Utils.dip2px(context, 20);
        canvas.drawRoundRect(rectF,Utils.dip2px(context, 2f),Utils.dip2px(context, 2f),bgPaint);
        paint = new Paint();
        // The leading bar at the 22-dp offset is drawn separately and coloured by whether the left
        // handle's outer edge has reached it.
        if (leftHandleStart >= Utils.dip2px(context, 22)) {
            paint.setColor(Color.GRAY);
        } else {
            paint.setColor(Color.parseColor("#06CEBD"));
        }
        rectF = new RectF(Utils.dip2px(context, 22), centerY - Utils.dip2px(context, 19), Utils.dip2px(context, 22) + secondWidth - handleGap, centerY + Utils.dip2px(context, 19));
        canvas.drawRoundRect(rectF, (secondWidth - handleGap) / 2, (secondWidth - handleGap) / 2, paint);
        // Bars outside the selected range are drawn gray, bars inside it highlighted
        for (int i = 1; i < tickCount + 1; i++) {
            // Heights cycle through the eight entries, so bar 9 reuses the first one.
            int handleHeightIndex = (i - 1) % handleHeights.length;
            float x = secondWidth * i + Utils.dip2px(context, 22);
            // A bar is grey when its left edge is at or before the left handle's outer edge, or at
            // or past the right handle's outer edge.
            if (leftHandleStart >= x || x >= rightHandleEnd) {
                paint.setColor(Color.GRAY);
                rectF = new RectF(x, centerY - handleHeights[handleHeightIndex] / 2, x + secondWidth - handleGap, centerY + handleHeights[handleHeightIndex] / 2);
                canvas.drawRoundRect(rectF, x / 2, x / 2, paint);
            } else {
                paint.setColor(Color.parseColor("#06CEBD"));
                rectF = new RectF(x, centerY - handleHeights[handleHeightIndex] / 2, x + secondWidth - handleGap, centerY + handleHeights[handleHeightIndex] / 2);
                canvas.drawRoundRect(rectF, x / 2, x / 2, paint);
            }
        }

        // Inverse of the mapping used when loading: the inner edge's distance from the 22-dp
        // offset, as a fraction of the track, times totalDuration. On a 354-px track, leftX = 177
        // + 22 dp yields half of totalDuration.
        float p = totalDuration * (leftX - Utils.dip2px(context, 22)) / (secondWidth * tickCount);
        String leftSecond = DateUtils.formatMillisHm((long) p);
        float leftWidth = textWidth(leftSecond);
        // Left of the track start, the range is pinned to 0 and the fixed placeholder is centred
        // on leftX. Otherwise the formatted value is centred over the left handle.
        if (leftX < Utils.dip2px(context, 22)) {
            startSecond = 0;
            canvas.drawText(placeholderTime, leftX - leftWidth / 2, viewHeight - Utils.dip2px(context, 5), textPaint);
        } else {
            startSecond = (int) p;
            canvas.drawText(leftSecond + "", leftHandleStart + (leftX - leftHandleStart - leftWidth) / 2, viewHeight - Utils.dip2px(context, 5), textPaint);
        }

        float p1 = totalDuration * (rightX - Utils.dip2px(context, 22)) / (secondWidth * tickCount);
        String rightSecond = DateUtils.formatMillisHm((long) p1);
        float rightWidth = textWidth(rightSecond);
        // Past the track end, the range is pinned to totalDuration and labelled with its full
        // formatted value.
        if (rightX > Utils.dip2px(context, 22) + secondWidth * tickCount) {
            String totalText = DateUtils.formatMillisHm(totalDuration);
            endSecond = (int) totalDuration;
            canvas.drawText(totalText, rightX - rightWidth / 2, viewHeight - Utils.dip2px(context, 5), textPaint);
        } else {
            endSecond = (int) p1;
            canvas.drawText(rightSecond, rightX + (rightHandleEnd - rightX - rightWidth) / 2, viewHeight - Utils.dip2px(context, 5), textPaint);
        }

        paint.setColor(Color.WHITE);
        // The handle rectangles are kept as fields because onTouchEvent hit-tests against them and
        // offsets from them.
        leftRect = new RectF();
        leftRect.set(leftHandleStart, 0, leftX, viewHeight - Utils.dip2px(context, 20));
        canvas.drawBitmap(leftBitmap, null, leftRect, paint);
        rightRect = new RectF();
        rightRect.set(rightX, 0, rightHandleEnd, viewHeight - Utils.dip2px(context, 20));
        canvas.drawBitmap(rightBitmap, null, rightRect, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only an exact size from the parent is taken. Under any other mode the previous viewWidth
        // and viewHeight, initially 0, are kept. widthSize is reused for the height below.
        int specModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specModel == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        }
        specModel = MeasureSpec.getMode(heightMeasureSpec);
        widthSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specModel == MeasureSpec.EXACTLY) {
            viewHeight = widthSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float startX = event.getX();
                this.lastTouchX = startX;
                // Each handle accepts touches up to one handleWidth beyond either side of its
                // bitmap. If both zones contain the point, both flags are set and the move step
                // favours the left handle.
                if (startX > leftRect.left - handleWidth && startX < leftRect.right + handleWidth) {
                    leftDragging = true;
                }
                if (startX > rightRect.left - handleWidth && startX < rightRect.right + handleWidth) {
                    rightDragging = true;
                }
                // Stops an enclosing container from taking over the gesture while a handle may be
                // dragged; this is released on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = event.getX();
                // dis is the movement since the previous event, applied to the handle rectangle
                // recorded by the last draw.
                float dis = endX - lastTouchX;
                // Move the dragged handle, keeping it inside the view and apart from the other handle
                if (leftDragging) {
                    leftHandleStart = leftRect.left + dis;
                    leftX = leftRect.right + dis;
                    if (leftHandleStart < 0) {
                        leftHandleStart = 0;
                        leftX = handleWidth;
                    }
                    // Keeps at least two gaps between the handles and snaps back to three once
                    // that is crossed. With rightX 300 and handleGap 5.9, any leftX above 288.2
                    // becomes 282.3.
                    if (leftX > rightX - 2 * handleGap) {
                        leftX = rightX - 3 * handleGap;
                        leftHandleStart = leftX - handleWidth;
                    }
                    invalidate();
                } else if (rightDragging) {
                    rightX = rightRect.left + dis;
                    rightHandleEnd = rightRect.right + dis;
                    // The right handle is held inside the view width and kept away from the left
                    // handle by the same two-gap and three-gap rule.
                    if (rightHandleEnd > viewWidth) {
                        rightHandleEnd = viewWidth;
                        rightX = rightHandleEnd - handleWidth;
                    }
                    if (rightX < leftX + 2 * handleGap) {
                        rightX = leftX + 3 * handleGap;
                        rightHandleEnd = rightX + handleWidth;
                    }
                    invalidate();
                }
                // Stores the position so the next move measures its offset from here.
                lastTouchX = endX;
                break;
            case MotionEvent.ACTION_UP:
                if (dragListener != null) {
                    // Reports the values computed in the most recent onDraw, not ones derived from
                    // the raw touch position.
                    dragListener.onDragFinished(startSecond, endSecond);
                }
                leftDragging = false;
                rightDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    public interface DragListener {
        void onDragFinished(int startSecond, int endSecond);
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * Resetting centerY makes the next draw without a pending range return both handles to the
     * ends of the view.
     */
    public void setLoad(boolean loaded) {
        this.loaded = loaded;
        this.centerY = 0;
    }

    /**
     * totalDuration is the divisor in both conversions between time and pixels.
     */
    public void setTotalDur(long totalDuration) {
        this.totalDuration = totalDuration;
        this.totalDurationText = DateUtils.formatMillisHm(totalDuration);
    }
}
