/*
 * Custom horizontal slider that draws a scale with tick marks and labels from 0.6X to 1.4X plus a
 * round knob the user can drag. Measuring stores viewWidth and centerY, which drawing and touch
 * handling both read. indicatorX holds the knob's x in pixels: drags move it, width changes
 * rescale it, and setProgress sets it through pendingProgress, which onDraw applies. On finger-up
 * the knob position is reported to the listener as a percentage of the width.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.st.baseutils.R;

import java.math.BigDecimal;

public class ScaleView extends View{
	/**
	 * Knob centre x in pixels, kept within the view by measureWidth and onTouchEvent.
	 */
	private int indicatorX = 50;
	private Paint linePaint;
	private Paint textPaint;
	private Paint knobPaint;
	private boolean dragging;
	private ProgressListener progressListener;
	/**
	 * A percentage waiting to be applied by the next onDraw; -1 means none is pending.
	 */
	private int pendingProgress = -1;
	/**
	 * Zero until the first measure pass, which measureWidth uses to tell that the knob must start
	 * centred.
	 */
	private int viewWidth = 0;
	private int centerY = 0;
	private Context context;
	
	public ScaleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initPaints();
	}
	
	public ScaleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initPaints();
	}
	
	public ScaleView(Context context) {
		super(context);
		this.context = context;
		initPaints();
	}

	/**
	 * Records the width, centres the knob on the first measure pass and keeps its relative
	 * position when the width changes. UNSPECIFIED mode returns
	 * the size hint from the parent, or the suggested minimum if larger.
	 */
	private int measureWidth(int measureSpec) {
		// With the preferred size at Integer.MAX_VALUE, AT_MOST always takes the full size
		// offered.
		int preferred = Integer.MAX_VALUE;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		int result;
		switch (specMode) {
		case MeasureSpec.AT_MOST:
			result = Math.min(preferred, specSize);
			break;
		case MeasureSpec.EXACTLY:
			result = specSize;
			break;
		default:
			result = Math.max(specSize, getSuggestedMinimumWidth());
		}
		if (viewWidth != result) {
			// Scales by the ratio of new to old width, e.g. knob 100 at width 400 becomes 200 at
			// width 800; the long cast stops the product overflowing int.
			indicatorX = viewWidth > 0 ? (int) ((long) indicatorX * result / viewWidth) : result / 2;
		}
		viewWidth = result;
		return result;
	}
	public static int dpToPx(float dpValue, Context context) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel, e.g. 10 dp at density 2.75 is 27.5 + 0.5, giving 28.
		return (int) (dpValue * scale + 0.5f);
	}
	private int measureHeight(int measureSpec) {
		int preferred = Integer.MAX_VALUE;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);

		int result;
		switch (specMode) {
		case MeasureSpec.AT_MOST:
			result = Math.min(preferred, specSize);
			break;
		case MeasureSpec.EXACTLY:
			result = specSize;
			break;
		default:
			result = Math.max(specSize, getSuggestedMinimumHeight());
		}
		// The vertical centre is the baseline for the scale line, the ticks and the knob.
		centerY = result / 2;
		return result;
	}
	private void initPaints() {
		linePaint = new Paint();
		linePaint.setColor(context.getResources().getColor(R.color.speed_line));
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(4);
		
		textPaint = new Paint();
		textPaint.setColor(context.getResources().getColor(R.color.speed_text));
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setStrokeWidth(2);
		textPaint.setTextSize(dpToPx(14f,context));
		
		knobPaint = new Paint();
		
		knobPaint.setAntiAlias(true);
		knobPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		knobPaint.setColor(Color.WHITE);
		knobPaint.setStrokeWidth(4f);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		int left = 10;
		int right = 10;
		// line one
		canvas.drawLine(left, centerY, viewWidth-right, centerY, linePaint);
		// Spacing between the first four ticks; width 800 gives 190, so ticks sit at 10, 200, 390
		// and 580, and the fifth sits at 790.
		int content =viewWidth/4-10;

		if(pendingProgress  != -1) {
			// Percent becomes pixels, e.g. 50 at width 800 gives 400; clearing it afterwards keeps
			// later drags from being overwritten.
			indicatorX =viewWidth*pendingProgress/ 100;
			pendingProgress = -1;
		}
		textPaint.setTextSize(dpToPx(14f,context));
		String [] labels={"0.6X","0.8X","1.0X","1.2X","1.4X"};
		for(int i=0;i<4;i++) {
			canvas.drawLine(content*i+left, centerY, content*i+left, centerY - 20, linePaint);
			// Labels step by content minus 12, so at width 800 the second label starts at x 178.
			canvas.drawText(labels[i],(content - 12)*i,centerY+dpToPx(28,context), textPaint);
		}
		canvas.drawLine(viewWidth-right, centerY, viewWidth-right, centerY - 20, linePaint);
		knobPaint.setColor(context.getResources().getColor(R.color.speed_text));
		// The last label is placed 95 px from the right edge, matching the end tick rather than
		// the spacing step.
		canvas.drawText(labels[4], viewWidth-95,centerY+dpToPx(28,context), textPaint);
		
		canvas.restore();
        
        knobPaint.setColor(Color.WHITE);
        // The knob is a white disc of radius 30 with a one-pixel outline arc and an inner disc of
        // radius 20 drawn over it.
        canvas.drawCircle(indicatorX,centerY, 30, knobPaint);
		knobPaint.setColor(context.getResources().getColor(R.color.speed_outline));
		RectF oval3 = new RectF(indicatorX, centerY, indicatorX+1, centerY+1);
		knobPaint.setStrokeWidth(1f);
		canvas.drawArc (oval3, 0, 360, false, knobPaint);
		 knobPaint.setColor(context.getResources().getColor(R.color.speed_line));
		canvas.drawCircle(indicatorX,centerY, 20, knobPaint);

		// The division is done on ints before BigDecimal, so only whole numbers appear; knob 400
		// gives 382/180 = 2, shown as 2.0cm at the fixed point (500, 400).
		BigDecimal bg = new BigDecimal((indicatorX-18)/180).setScale(1, BigDecimal.ROUND_HALF_UP);
		textPaint.setTextSize(48f);
		canvas.drawText(bg.floatValue()+"cm", 500, 400, textPaint);
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);
		// Overrides the size from super so that the width and centre fields are recorded.
		setMeasuredDimension(measureWidth(widthSpec), measureHeight(heightSpec));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			dragging = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if(!dragging) {
				// A move with no preceding down is refused.
				return false;
			};
			indicatorX = (int)(ev.getX()-10);
			if(indicatorX>viewWidth) {
				// Clamps the knob: past the width it snaps back 22 px from the edge, and below 10
				// dp it is held at 10 dp.
				indicatorX= viewWidth-22;
			}else if(indicatorX< dpToPx(10,context)) {
				indicatorX = dpToPx(10,context);
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			if (progressListener != null) {
				// Integer percentage of the width, e.g. knob 400 at width 800 gives 50.
				progressListener.onProgressChanged((indicatorX*100/viewWidth));
			}
		}
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	public void setProgress(int progress) {
		// Applied in onDraw, so it takes effect even before the first measure has set the width.
		pendingProgress = progress;
		invalidate();
	}

	public void setProgressListener(ProgressListener progressListener) {
		this.progressListener = progressListener;
	}

	public interface ProgressListener {

		
		void onProgressChanged(float open);
		
	}
}
