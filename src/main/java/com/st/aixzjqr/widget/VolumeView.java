/*
 * Draws a horizontal multiplier slider with five labelled ticks and a round thumb, and turns drags
 * into a progress value from 0 to 200, reported together with a caller-set type string. viewWidth,
 * centerY and the starting thumb come from measuring, and stepWidth comes from drawing. Touch
 * handling maps the thumb's distance from the first tick onto a piecewise scale built on that
 * stepWidth. Each move reports through ProgressListener and redraws, and lifting the finger
 * reports onStopTracking. A touchEnable value of "enable" makes the view decline touches
 * altogether.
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

public class VolumeView extends View {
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
    private int pendingPercent = -1;

    /**
     * At the five ticks the value is 0, 5, 10, 100 and 200, ten times the numbers on the labels.
     */
    int progress;

    /**
     * Passed unchanged as the first argument of onProgressChanged, so a listener shared by several
     * of these views can tell which one moved.
     */
    private String type;
    /**
     * Set through setEnbleTouch; while it is null, touch is accepted.
     */
    private String touchEnable;

    /**
     * 进度条需要的长度
     */
    private int viewWidth = 0;
    private int centerY = 0;

    /**
     * 步长
     */
    int stepWidth;

    public VolumeView(Context context) {
        this(context, null);
    }

    public VolumeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * Uses the same colour resources and sizes as DelayTimeView; the 14dp text size is replaced by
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

        // A cap of Integer.MAX_VALUE leaves the size unchanged, so AT_MOST and EXACTLY both keep
        // the parent's size and the view takes all the width it is offered.
        if (mode == MeasureSpec.AT_MOST) {
            width = Math.min(width, Integer.MAX_VALUE);
        } else if (mode == MeasureSpec.EXACTLY) {
        } else {
            width = Math.max(width, getSuggestedMinimumWidth());
        }
        // Starts the thumb at the middle tick on the first measure: width 420 gives 400*2/4+10 =
        // 210. A later width keeps the thumb at the same share of the width.
        if (viewWidth != width) {
            // A width change from 420 to 630 moves the thumb from 210 to 315; the long cast keeps
            // the product from overflowing int.
            thumbX = viewWidth > 0 ? (int) ((long) thumbX * width / viewWidth) : (width-20)*2/4+10;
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
        // The track sits a third of the way down; a 150 px height puts it at y 50, with the labels
        // 18dp below it.
        centerY = height/3;
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The insets here are 14 px at each end, and the ticks start at the same x 14.
        canvas.drawLine(14, centerY, viewWidth-14, centerY,linePaint);
        // With width 420, stepWidth is 420/4-7 = 98 and the ticks fall at 14, 112, 210, 308 and
        // 406, so the starting thumb at 210 sits on the third tick, labelled 1倍.
        stepWidth =viewWidth/4-7;
        if (pendingPercent!=-1) {
            thumbX = viewWidth * pendingPercent / 100;
            pendingPercent = -1;
        }

        textPaint.setTextSize(Utils.dip2px(context,12));
        String[] str = {"0倍","0.5倍","1倍","10倍","20倍"};
        for (int i=0;i<=4;i++){
            canvas.drawLine(stepWidth *i+14,centerY,stepWidth *i+14,centerY-20,linePaint);
            // The last label starts at (stepWidth-12)*4, which is 344 for stepWidth 98, instead of
            // the 372 the rule for the other labels would give.
            if (i==4){
                canvas.drawText(str[i],(stepWidth -12)*i,centerY+Utils.dip2px(context,18),textPaint);
            }else {

                canvas.drawText(str[i],(stepWidth -5)*i,centerY+Utils.dip2px(context,18),textPaint);
            }
        }
        canvas.restore();

        // The circles are drawn largest first, so each smaller one paints over the last: light
        // grey at 19.5 px, white at 18 px, a small white arc just left of the centre, then the 13
        // px blue centre.
        thumbPaint.setColor(Color.parseColor("#eeeeee"));
        canvas.drawCircle(thumbX, centerY, 19.5f, thumbPaint);
        thumbPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawCircle(thumbX, centerY, 18f, thumbPaint);
        thumbPaint.setColor(Color.parseColor("#ffffff"));
        RectF oval = new RectF(thumbX-10,centerY,thumbX,centerY+1);
        thumbPaint.setStrokeWidth(1);
        canvas.drawArc(oval,0,360,false,thumbPaint);
        thumbPaint.setColor(Color.parseColor("#3A9FFB"));
        canvas.drawCircle(thumbX, centerY, 13f, thumbPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        widthMeasureSpec = measureWidth(widthMeasureSpec);
        heightMeasureSpec = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean dragging;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the DOWN event, so the rest of the gesture goes elsewhere; any
        // other value falls through to the handling below.
        if ("enable".equals(touchEnable)) {
            return false;
        }
        // Every handled action returns true, so MOVE and UP keep arriving after DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                // The finger's x minus 10 is the thumb centre. It is pulled back to viewWidth-22
                // past the right edge and raised to 10dp at the left.
                thumbX = (int) (event.getX() - 10);
                if (thumbX > viewWidth) {
                    thumbX = viewWidth-22;
                } else if (thumbX < Utils.dip2px(context,10)) {
                    thumbX = Utils.dip2px(context,10);
                }
                // Segments map to 0-5, 5-10, 10-100 and 100-200. With stepWidth 98, a thumb 49 px
                // past the first tick gives 98/5 = 19.6 px per unit, 49/19.6 = 2.5, truncated to 2.
                int pos = thumbX - 14;
                // A thumb at 210 with stepWidth 98 gives pos 196 = 2*98, the start of the third
                // segment, so progress is 10. The last segment counts 0.98 px per unit from 100
                // and stops at 200.
                if(pos<stepWidth*1){
                    float x = Utils.div(stepWidth +"","5",2);
                    float y = Utils.div(pos +"",x+"",2);
                    progress=(int) (y);
                }else if(pos<stepWidth*2){
                    float x = Utils.div(stepWidth +"","5",2);
                    float y = Utils.div((pos- stepWidth) +"",x+"",2);
                    progress=(int) (y+5);
                }else if(pos<stepWidth*3){
                    float x = Utils.div(stepWidth +"","90",2);
                    float y = Utils.div((pos- stepWidth *2) +"",x+"",2);
                    progress=(int) (y+10);
                }else{//100
                    float x = Utils.div(stepWidth +"","100",2);
                    float y = Utils.div((pos- stepWidth *3) +"",x+"",2);
                    progress=Math.min((int) (y+100),200);
                }
                // Sent on every move with the string passed to setType, or null if setType was
                // never called.
                if (listener!=null){
                    listener.onProgressChanged(type,progress);
                }
                invalidate();
                break;
            // UP only notifies; the thumb and progress stay where the last move left them.
            case MotionEvent.ACTION_UP:
                if (listener!=null){
                    listener.onStopTracking();
                }
                break;
        }
        return true;
    }

    public void setEnbleTouch(String touchEnable) {
        this.touchEnable = touchEnable;
    }

    /**
     * A single listener is held; setting another one replaces it.
     */
    private ProgressListener listener;
    public interface ProgressListener {
        void onProgressChanged(String type,int progress);
        void onStopTracking();
    }
    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }
}
