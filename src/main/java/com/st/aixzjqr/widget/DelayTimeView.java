/*
 * Draws a horizontal delay slider with five labelled ticks and a round thumb, and turns horizontal
 * drags into a progress value from 1 to 100. Measuring fixes viewWidth, centerY and the starting
 * thumb position. Drawing derives stepWidth from viewWidth, and touch handling reads that
 * stepWidth to map the thumb's x position onto a piecewise scale. Each move reports the new value
 * through ProgressListener and redraws, and lifting the finger reports onStopTracking. Measuring
 * must come before drawing, and drawing before the first drag, because stepWidth is set in onDraw.
 */
package com.st.aixzjqr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.st.voice.R;
import com.st.aixzjqr.utils.Utils;

/**
 * Stroke widths, insets and the thumb radii are raw pixels, while text size and the label offset
 * are converted from dp through Utils.dip2px.
 */
public class DelayTimeView extends View {
    Context context;
    /** Paint to draw the lines */
    private Paint linePaint;
    /** Paint to draw the text. */
    private Paint textPaint;
    /** Paint to draw the thumb. */
    private Paint thumbPaint;
    /**
     * 滑块X轴坐标
     */
    private int thumbX = 50;
    /**
     * When not -1, onDraw turns this percentage of viewWidth into thumbX once and sets it back to
     * -1; 50 on a 420 px view puts the thumb at 210.
     */
    private int pendingPercent = -1;

    /**
     * Last value computed during a drag. At the five ticks it is 1, 5, 10, 50 and 100, ten times
     * the numbers on the labels.
     */
    int progress;

    /**
     * 进度条需要的长度
     */
    private int viewWidth = 0;
    private int centerY = 0;

    /**
     * 步长
     */
    int stepWidth;

    public DelayTimeView(Context context) {
        this(context, null);
    }

    public DelayTimeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the paints are built once, whichever constructor is
     * used.
     */
    public DelayTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * Colours come from resources through the stored context; the 14dp text size is replaced by
     * 12dp on every draw.
     */
    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.delay_line));
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);

        textPaint = new Paint();
        textPaint.setColor(context.getResources().getColor(R.color.delay_text));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(Utils.dip2px(context,14));

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStrokeWidth(4);
    }

    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int width = MeasureSpec.getSize(measureSpec);

        // A cap of Integer.MAX_VALUE leaves the size unchanged, so AT_MOST keeps the parent's size
        // just as EXACTLY does, and the view takes all the width it is offered.
        if (mode == MeasureSpec.AT_MOST) {
            width = Math.min(width, Integer.MAX_VALUE);
        } else if (mode == MeasureSpec.EXACTLY) {
        } else {
            // UNSPECIFIED uses the size hint from the parent, or the suggested minimum if larger.
            width = Math.max(width, getSuggestedMinimumWidth());
        }
        // Starts the thumb on the second tick on the first measure: width 420 gives (400)/4+10 =
        // 110, matching the 10 px inset of the line. A later width keeps the thumb at the same
        // share of the width.
        if (viewWidth != width) {
            // Going from 420 to 840 wide doubles thumbX from 110 to 220; the long cast keeps
            // thumbX times width from overflowing int.
            thumbX = viewWidth > 0 ? (int) ((long) thumbX * width / viewWidth) : (width-20)/4+10;
        }
        viewWidth = width;
        return width;
    }

    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int height = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.AT_MOST) {
            height = Math.min(height, Integer.MAX_VALUE);
        } else if (mode == MeasureSpec.EXACTLY) {
        } else {
            height = Math.max(height, getSuggestedMinimumHeight());
        }
        // The track sits a third of the way down, leaving room below for the labels; a height of
        // 150 puts it at y 50.
        centerY = height/3;
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The track runs from x 10 to viewWidth-10, and the ticks below start at the same x 10.
        canvas.drawLine(10, centerY, viewWidth-10, centerY,linePaint);
        // Four gaps, each 5 px short of a quarter: width 420 gives stepWidth 100, so ticks fall at
        // 10, 110, 210, 310 and 410.
        stepWidth =viewWidth/4-5;
        if (pendingPercent!=-1) {
            thumbX = viewWidth * pendingPercent / 100;
            pendingPercent = -1;
        }

        textPaint.setTextSize(Utils.dip2px(context,12));
        String[] str = {"0.1S","0.5S","1S","5S","10S"};
        for (int i=0;i<=4;i++){
            // Each tick rises 20 px above the track at stepWidth*i+10.
            canvas.drawLine(stepWidth *i+10,centerY,stepWidth *i+10,centerY-20,linePaint);
            // The last label starts at (stepWidth-12)*4, which is 352 for stepWidth 100, instead
            // of the 380 the rule for the other labels would give.
            if (i==4){
                canvas.drawText(str[i],(stepWidth -12)*i,centerY+Utils.dip2px(context,18),textPaint);
            }else {
                canvas.drawText(str[i],(stepWidth -5)*i,centerY+Utils.dip2px(context,18),textPaint);
            }
        }
        canvas.restore();

        // The circles are drawn largest first, so each smaller one paints over the last: a 19.5 px
        // light grey ring, an 18 px white disc, a tiny arc at the centre in the outline colour,
        // and a 13 px blue centre.
        thumbPaint.setColor(Color.parseColor("#eeeeee"));
        canvas.drawCircle(thumbX, centerY, 19.5f, thumbPaint);
        thumbPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawCircle(thumbX, centerY, 18f, thumbPaint);
        thumbPaint.setColor(context.getResources().getColor(R.color.delay_outline));
        RectF oval = new RectF(thumbX,centerY,thumbX+1,centerY+1);
        thumbPaint.setStrokeWidth(1);
        canvas.drawArc(oval,0,360,false,thumbPaint);
        thumbPaint.setColor(Color.parseColor("#3A9FFB"));
        canvas.drawCircle(thumbX, centerY, 13f, thumbPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured size from super is replaced by the sizes computed below. measureWidth and
        // measureHeight also store viewWidth, centerY and the starting thumbX, which onDraw relies
        // on.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = measureWidth(widthMeasureSpec);
        heightMeasureSpec = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean dragging;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every handled action returns true, DOWN included, so the MOVE and UP events of the
        // gesture keep arriving at this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                // The finger's x minus 10 becomes the thumb centre. Values past viewWidth are
                // pulled back to viewWidth-22, and values under 10dp are raised to 10dp.
                thumbX = (int) (event.getX() - 10);
                if (thumbX > viewWidth) {
                    thumbX = viewWidth-22;
                } else if (thumbX < Utils.dip2px(context,10)) {
                    thumbX = Utils.dip2px(context,10);
                }
                // Each segment splits stepWidth into a fixed number of units and adds the
                // segment's start value: 4 units from 1, 5 from 5, 40 from 10, and 50 from 50,
                // capped at 100. With stepWidth 100 and thumbX 150, one unit is 100/5 = 20 px and
                // 50/20 = 2.5; adding 5 and truncating gives 7.
                if(thumbX<stepWidth*1){
                    float x = Utils.div(stepWidth +"","4",2);
                    float y = Utils.div(thumbX +"",x+"",2);
                    progress=(int) (y+1);
                }else if(thumbX<stepWidth*2){
                    float x = Utils.div(stepWidth +"","5",2);
                    float y = Utils.div((thumbX- stepWidth) +"",x+"",2);
                    progress=(int) (y+5);
                }else if(thumbX<stepWidth*3){//40
                    float x = Utils.div(stepWidth +"","40",2);
                    float y = Utils.div((thumbX- stepWidth *2) +"",x+"",2);
                    progress=(int) (y+10);
                }else{
                    float x = Utils.div(stepWidth +"","50",2);
                    float y = Utils.div((thumbX- stepWidth *3) +"",x+"",2);
                    progress=Math.min((int) (y+50),100);
                }
                // The listener is called on every move, before the redraw, with the value just
                // computed.
                if (listener!=null){
                    listener.onProgressChanged(progress);
                }

                invalidate();
                break;
            // UP only notifies; thumbX and progress stay where the last move left them.
            case MotionEvent.ACTION_UP:
                if (listener!=null){
                    listener.onStopTracking();
                }
                break;
        }
        return true;
    }

    /**
     * Only one listener is held; a later setProgressListener call replaces it, and null turns off
     * both callbacks.
     */
    private ProgressListener listener;
    public interface ProgressListener {
        void onProgressChanged(int progress);
        void onStopTracking();
    }
    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }
}
