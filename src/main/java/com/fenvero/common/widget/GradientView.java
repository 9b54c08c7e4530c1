/*
 * Draws a rounded rectangle painted with a horizontal two-color gradient, with an optional bitmap
 * at the left and one line of text. The constructor reads all styling from XML attributes once and
 * caches the text's bounds. onMeasure stores the size into the width and height fields that onDraw
 * uses for the gradient, outline and text baseline. When the press option is on, touch events swap
 * the colors for press colors, keep the old ones in the saved fields, and a posted task or the
 * finger lift puts them back.
 */
package com.fenvero.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvero.common.R;
import com.fenvero.common.util.DensityUtil;

public class GradientView extends View {
    /**
     * Never null after construction: a missing attribute becomes "", and setText ignores empty
     * input.
     */
    String text;
    Context context;
    /**
     * Written only by onMeasure; onDraw reads them, so drawing depends on a prior measure pass.
     */
    int height, width;

    Paint paint;
    Bitmap image;
    int imageHeight, imageWidth;
    Rect textBounds;
    Rect bounds;
    int strokeColor;
    int strokeWidth;
    int startColor;
    int cornerRadius;
    int leftTopRadius;
    int rightTopRadius;
    int rightBottomRadius;
    int leftBottomRadius;
    int endColor;
    int centerColor;
    int contentSize;
    int contentMarginLeft;
    int contentColor;
    int contentGravity;
    int pressStartColor;
    int pressEndColor;
    int pressTextColor;
    boolean pressEnabled = false;

    Handler handler = new Handler();
    /**
     * Restores the colors captured on ACTION_DOWN; it is posted 300 ms after each ACTION_MOVE.
     */
    Runnable restoreColorsTask = new Runnable() {
        @Override
        public void run() {
            strokeColor = savedStrokeColor;
            startColor = savedStartColor;
            endColor = savedEndColor;
            contentColor = savedContentColor;
            invalidate();
        }
    };
    /**
     * Hold the normal colors only while a press is shown; they are filled in on ACTION_DOWN, and
     * restoring before that would set everything to 0.
     */
    int savedStrokeColor, savedStartColor, savedEndColor, savedContentColor;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.gradientView);
        if (typedArray != null) {
            strokeColor = typedArray.getColor(R.styleable.gradientView_strokeColor, 0);
            strokeWidth = typedArray.getColor(R.styleable.gradientView_strokeSize, 1);
            startColor = typedArray.getColor(R.styleable.gradientView_startColor, 0);
            centerColor = typedArray.getColor(R.styleable.gradientView_centerColor, 0);
            endColor = typedArray.getColor(R.styleable.gradientView_endColor, 0);

            pressEnabled = typedArray.getBoolean(R.styleable.gradientView_isShowPress, false);
            pressTextColor = typedArray.getColor(R.styleable.gradientView_pressTextColor, 0);
            pressStartColor = typedArray.getColor(R.styleable.gradientView_pressStartColor, 0);
            pressEndColor = typedArray.getColor(R.styleable.gradientView_pressEndColor, 0);

            contentGravity = typedArray.getInteger(R.styleable.gradientView_content_gravity, 0);
            image = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(R.styleable.gradientView_image, 0));
            imageWidth = image == null ? 0 : image.getWidth();
            imageHeight = image == null ? 0 : image.getHeight();

            text = typedArray.getString(R.styleable.gradientView_contents);
            // The default uniform radius is 5 dp; each per-corner radius defaults to 0 dp, which
            // is 0 px. While all four stay 0, onDraw uses the uniform radius.
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_left_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_right_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_right_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_left_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            contentSize = typedArray.getDimensionPixelSize(R.styleable.gradientView_contentSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            contentMarginLeft = typedArray.getDimensionPixelSize(R.styleable.gradientView_contentMarginLeft, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            contentColor = typedArray.getColor(R.styleable.gradientView_contentColor, 0);
            typedArray.recycle();
        }
        // Keeps layout and drawing free of image space when no bitmap was decoded.
        if (image == null) {
            imageWidth = 0;
            imageHeight = 0;
        }
        // 未设置文本时使用空字符串，避免测量和绘制时出错
        if (text == null) {
            text = "";
        }

        paint = new Paint();
        textBounds = new Rect();
        paint.setTextSize(contentSize);
        // Caches the text's pixel bounds at contentSize; onMeasure reads them for the wrap_content
        // size.
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }

    /**
     * The given sizes, not the bitmap's own, set the drawn image rectangle and the space measured
     * for it.
     */
    public void setImage(int resources, int imageWidth, int imageHeight) {
        image = BitmapFactory.decodeResource(context.getResources(), resources);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public String getText() {
        return text;
    }

    /**
     * 设置显示的文本，空文本会被忽略
     */
    public void setText(String text) {
        if (TextUtils.isEmpty(text)) return;
        this.text = text;
        // The paint still has contentSize from construction or the last draw, so the cached bounds
        // match the drawn text; requestLayout then lets wrap_content resize.
        paint.getTextBounds(text, 0, text.length(), textBounds);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        // Built on every draw so it follows the current width and colors; the gradient runs left
        // to right across mid-height, and CLAMP holds the end colors beyond either edge.
        LinearGradient linearGradient = new LinearGradient(0, height / 2, width, height / 2, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);

        // A nonzero strokeColor turns on outline mode. Because the shader stays set, the outline
        // is painted with the gradient. With strokeColor 0 the shape is filled.
        if (strokeColor != 0) {
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(DensityUtil.dp2px(context, strokeWidth));
        }
        if (leftBottomRadius == 0 && leftTopRadius == 0 && rightBottomRadius == 0 && rightTopRadius == 0) {
            // A stroke is centered on its path, so the 2.5 px inset on each side leaves room for
            // up to 5 px of stroke inside the view.
            RectF rect = new RectF(2.5f, 2.5f, width - 2.5f, height - 2.5f);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        } else {
            //我们需要自己画一个矩形框
            Path path = new Path();
            // Each corner radius is a distance along both edges from the corner, and each quadTo
            // uses the corner point as control, so corners are curves rather than true arcs.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            //裁剪画布获取一块内容就够了
            canvas.clipPath(path);
            canvas.drawPath(path, paint);
        }


        if (image != null) {
            RectF imageRect = new RectF();
            // Centers the bitmap vertically at the left padding, scaled into imageWidth by
            // imageHeight.
            imageRect.set(getPaddingLeft(), (height / 2 - imageHeight / 2), (getPaddingLeft() + imageWidth), (height / 2 + imageHeight / 2));
            canvas.drawBitmap(image, null, imageRect, paint);
        }
        // Resets to FILL with no shader, so text draws in contentColor. It also leaves the paint
        // in fill mode for the next draw.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(contentColor);
        paint.setTextSize(contentSize);
        paint.setFakeBoldText(false); // 不加粗
        if (contentGravity==0){
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Centers the text's full line height: with height 100, top -30, bottom 8, baseline =
            // (100 - 8 - 30) / 2 + 30 = 61, so the line spans 31 to 69 around 50.
            int baseline = (height - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            // Text starts after the padding, the image and the margin, matching the width that
            // onMeasure adds up.
            canvas.drawText(text, getPaddingLeft() + imageWidth + contentMarginLeft, baseline, paint);
        }else {
            paint.setTextAlign(Paint.Align.CENTER);
            // Centers on the canvas, not the measured fields: with canvas height 100, ascent -28,
            // descent 7, baseline = 50 + 10.5 = 60.5, cast to 60.
            int baseln = (int) (canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2));
            canvas.drawText(text, canvas.getWidth() / 2, baseln, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取宽-测量规则的模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // 根据宽度布局模式得到View的宽度
        if (widthMode == MeasureSpec.EXACTLY) {
            // match_parent , accurate
            width = widthSize;
        } else {
            // The wrap width is padding, image, text and margin: 8 + 24 + 60 + 4 + 8 = 104. The
            // AT_MOST limit is not applied to width as it is to height.
            int textWidth = imageWidth;
            textWidth += textBounds.width();
            if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
                // wrap_content
                width = textWidth + getPaddingLeft() + getPaddingRight() + contentMarginLeft;
            }
        }

        // 获取高-测量规则的模式和大小
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 根据高度布局模式得到View的高度
        if (heightMode == MeasureSpec.EXACTLY) {
            // match_parent , accurate
            height = heightSize;
        } else {
            // Stacks the image and text heights plus vertical padding. Under AT_MOST the result is
            // capped by the parent's size.
            int mHeight = getPaddingTop() + getPaddingBottom() + imageHeight + textBounds.height();
            if (heightMode == MeasureSpec.AT_MOST) {
                // wrap_content
                height = Math.min(mHeight, heightSize);
            } else {
                height = mHeight;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When press is on, every event is consumed by returning true, so the base class's click
        // handling never runs and ACTION_UP calls performClick itself.
        if (pressEnabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    performClick();
                    if (pressEnabled) {
                        // Cancels a pending restore so the saved colors come back at once on lift.
                        handler.removeCallbacks(restoreColorsTask);
                        strokeColor = savedStrokeColor;
                        startColor = savedStartColor;
                        endColor = savedEndColor;
                        contentColor = savedContentColor;
                        invalidate();
                    }

                    break;
                case MotionEvent.ACTION_DOWN:
                    if (pressEnabled) {
                        // Saves the current colors before the press colors replace them. Stroke is
                        // cleared so the press look is a filled shape.
                        savedStrokeColor = strokeColor;
                        savedStartColor = startColor;
                        savedEndColor = endColor;
                        savedContentColor = contentColor;
                        strokeColor = 0;
                        startColor = pressStartColor;
                        endColor = pressEndColor;
                        contentColor = pressTextColor;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (pressEnabled) {
                        // Each move reschedules the restore, so colors return 300 ms after the
                        // last move even while the finger stays down.
                        handler.removeCallbacks(restoreColorsTask);
                        handler.postDelayed(restoreColorsTask, 300L);
                    }
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setBgColor(int color) {
        // Equal start and end colors give a solid color, and clearing the stroke makes it a fill.
        strokeColor = 0;
        startColor = color;
        endColor = color;
        invalidate();
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentMarginLeft(int contentMarginLeft) {
        this.contentMarginLeft = contentMarginLeft;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setStrokeColor(int strokeColor) {
        // Sets both gradient ends to this color too, so the shape draws as a single-color outline.
        this.strokeColor = strokeColor;
        this.startColor = strokeColor;
        this.endColor = strokeColor;
        invalidate();
    }
}
