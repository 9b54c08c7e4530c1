/*
 * Draws a box with rounded corners and a horizontal gradient, plus an optional bitmap at the left
 * padding and one line of text. The styling comes from gradientView XML attributes and from
 * setters. If any per-corner radius is nonzero, the outline is a path with curved corners that
 * also clips the canvas; otherwise a round rect with cornerRadius is drawn. onMeasure sizes the
 * view from the image size and from the text bounds kept by the constructor and setText. With
 * isShowPress set, press colors replace the normal ones on ACTION_DOWN and are restored on
 * ACTION_UP or 300 ms after the last move.
 */
package com.st.baseutils.widget;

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

import com.st.baseutils.R;
import com.st.baseutils.utils.BitmapTransformer;

public class GradientView extends View {
    /**
     * Copies of the normal colors taken on ACTION_DOWN, so that ACTION_UP or restoreRunnable can
     * put them back.
     */
    int backupStrokeColor;
    int backupStartColor;
    int backupEndColor;
    int backupContentColor;
    int strokeColor;
    int startColor;
    int centerColor;
    int endColor;
    /**
     * Used only when all four per-corner radii are 0. It defaults to 5 dp.
     */
    int cornerRadius;
    int leftTopRadius;
    int rightTopRadius;
    int rightBottomRadius;
    int leftBottomRadius;
    Bitmap image;
    /**
     * The size the bitmap is drawn at, in pixels. Both are 0 without a bitmap, which removes the
     * image from the measured size and from the text offset.
     */
    int imageWidth;
    int imageHeight;
    String text;
    int textSize;
    int contentColor;

    boolean showPress = false;
    int pressTextColor;
    int pressStartColor;
    int pressEndColor;

    /**
     * Set by onMeasure and read by onDraw. An UNSPECIFIED spec leaves the previous value, which
     * starts at 0.
     */
    int width;
    int height;
    Paint paint;
    Rect clipRect;
    /**
     * Bounds of the current text at textSize, refreshed by the constructor and setText and read by
     * onMeasure.
     */
    Rect textBounds;

    Context context;
    /**
     * A value of 0 draws the text left-aligned after the image; any other value centers it on the
     * canvas.
     */
    int contentGravity;
    int contentMarginLeft;

    public GradientView(Context context) {
        this(context, null);
    }

    /**
     * The bitmap is drawn at the given size, not its own. There is no requestLayout or invalidate,
     * so the change appears only on the next measure or draw.
     */
    public void setImage(int image, int imageWidth,int imageHeight) {
        this.image = BitmapFactory.decodeResource(context.getResources(), image);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);
        //颜色渐变
        LinearGradient linearGradient = new LinearGradient(0, height / 2, width, height / 2, startColor, endColor, Shader.TileMode.CLAMP);
        // The gradient runs along the vertical middle, with startColor at x 0 and endColor at x
        // width. CLAMP holds the end colors beyond those points.
        paint.setShader(linearGradient);
        // A nonzero strokeColor turns the paint into a 1 dp stroke, so only the outline is drawn.
        // These settings stay on the paint until the reset to FILL before the text.
        if (strokeColor != 0) {
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            //画笔的宽度
            paint.setStrokeWidth(BitmapTransformer.dp2px(context, 1.0F));
        }

        if (leftBottomRadius == 0 && leftTopRadius == 0 && rightBottomRadius == 0 && rightTopRadius == 0) {
            // The rect is inset 2.5 px on every side, so a 200 x 80 view gives 2.5, 2.5, 197.5,
            // 77.5.
            RectF rectF = new RectF(2.5f, 2.5f, width - 2.5f, height - 2.5f);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        } else {
            // The path runs clockwise from the end of the top-left corner. Each corner is a
            // quadratic curve that uses the view's corner point as its control point, and a radius
            // of 0 leaves that corner square.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);

            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);

            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // The clip stays in force, so the bitmap and text drawn after it are cut to the
            // rounded outline.
            canvas.clipPath(path);
            canvas.drawPath(path, paint);
        }

        if (image != null) {
            RectF bitmapRect = new RectF();
            // The bitmap is stretched to imageWidth x imageHeight and centered vertically. With a
            // height of 80 and an imageHeight of 40, it spans 20 to 60.
            bitmapRect.set(getPaddingLeft(), height / 2 - imageHeight / 2, getPaddingLeft() + imageWidth, height / 2 + +imageHeight / 2);
            canvas.drawBitmap(image, null, bitmapRect, paint);
        }

        // Text must be drawn as a plain fill without the shader, or it would take the gradient or
        // stroke style instead of contentColor.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(contentColor);
        paint.setTextSize(textSize);

        paint.setFakeBoldText(false);
        //绘制文本
        if (contentGravity == 0) {
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // This baseline centers the font's top-to-bottom extent. With top -30, bottom 8 and
            // height 80, y = ((80 - 8) - 30) / 2 + 30 = 51. The text starts after the left
            // padding, the image width and contentMarginLeft.
            int y = ((height - fontMetrics.bottom) + fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(text, imageWidth + getPaddingLeft() + contentMarginLeft, y, paint);
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            // This baseline is centered from ascent and descent. With a canvas height of 80,
            // ascent -28 and descent 7, it is 40 + 10.5 = 50.5, truncated to 50.
            float y = (int)(canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2);
            canvas.drawText(text, canvas.getWidth() / 2, y, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            width = size;
        } else {

            // Under AT_MOST the width is content plus horizontal paddings plus margin, not limited
            // by the spec size. For example, image 24, text 60, paddings 10 and 10 and margin 8
            // give 112.
            int contentWidth = imageWidth + textBounds.width();

            if (mode == MeasureSpec.AT_MOST) {
                width = contentWidth + getPaddingLeft() + getPaddingRight() + contentMarginLeft;
            }
        }

        mode = MeasureSpec.getMode(heightMeasureSpec);
        size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            height = size;
        } else {
            int contentHeight = imageHeight + textBounds.height();

            if (mode == MeasureSpec.AT_MOST) {
                // Image and text heights are stacked with the vertical padding, then limited by
                // the AT_MOST size. For example, 24 + 20 + 16 = 60 with a limit of 48 gives 48.
                height = Math.min(getPaddingTop() + getPaddingBottom() + contentHeight, size);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With press feedback off the default View touch handling applies.
        if (showPress) {
            // While press feedback is on, every event is consumed, and a click is dispatched only
            // from ACTION_UP through performClick.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (showPress) {
                        // The current colors are saved before the press colors replace them, and
                        // the stroke is dropped for the duration of the press.
                        backupStrokeColor = strokeColor;
                        backupStartColor = startColor;
                        backupEndColor = endColor;
                        backupContentColor = contentColor;

                        strokeColor = 0;
                        startColor = pressStartColor;
                        endColor = pressEndColor;
                        contentColor = pressTextColor;

                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (showPress) {
                        // Each move pushes the restore 300 ms later, so the normal colors come
                        // back once movement pauses that long, even if the finger stays down.
                        handler.removeCallbacks(restoreRunnable);
                        handler.postDelayed(restoreRunnable, 300);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    performClick();
                    if (showPress) {
                        // The pending restore is cancelled so it cannot run after the colors have
                        // already been put back here.
                        handler.removeCallbacks(restoreRunnable);
                        strokeColor = backupStrokeColor;
                        startColor = backupStartColor;
                        endColor = backupEndColor;
                        contentColor = backupContentColor;

                        invalidate();
                    }
                    break;
            }

            // Returning true keeps the rest of the gesture coming to this view.
            return true;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Handler() binds to the looper of the thread that builds the view, so restoreRunnable runs on
     * that thread.
     */
    Handler handler = new Handler();

    Runnable restoreRunnable = new Runnable() {
        @Override
        public void run() {
            strokeColor = backupStrokeColor;
            startColor = backupStartColor;
            endColor = backupEndColor;
            contentColor = backupContentColor;

            invalidate();
        }
    };

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * A solid fill is drawn as a gradient with equal ends. strokeColor 0 keeps the paint in fill
     * style.
     */
    public void setBgColor(int bgColor) {
        this.strokeColor = 0;
        this.startColor = bgColor;
        this.endColor = bgColor;

        invalidate();
    }

    /**
     * This setter and the three after it do not invalidate, so their values show on the next
     * redraw. contentMarginLeft also affects the width at the next measure.
     */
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

    /**
     * Both gradient ends take the stroke color, so the outline is drawn in that one color.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;

        this.startColor = strokeColor;
        this.endColor = strokeColor;

        invalidate();
    }

    public void setText(String text) {
        // Null or empty text is ignored and the previous text stays. Otherwise the bounds are
        // remeasured, and a layout pass lets onMeasure use them.
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            requestLayout();
            invalidate();
        }
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Every missing attribute falls back to 0 or false, except the corner radius at 5 dp and
        // the text size at 16 sp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.gradientView);
        if (typedArray != null) {
            strokeColor = typedArray.getColor(R.styleable.gradientView_strokeColor, 0);
            startColor = typedArray.getColor(R.styleable.gradientView_startColor, 0);
            centerColor = typedArray.getColor(R.styleable.gradientView_centerColor, 0);
            endColor = typedArray.getColor(R.styleable.gradientView_endColor, 0);

            showPress = typedArray.getBoolean(R.styleable.gradientView_isShowPress, false);
            pressTextColor = typedArray.getColor(R.styleable.gradientView_pressTextColor, 0);
            pressStartColor = typedArray.getColor(R.styleable.gradientView_pressStartColor, 0);
            pressEndColor = typedArray.getColor(R.styleable.gradientView_pressEndColor, 0);

            contentGravity = typedArray.getInteger(R.styleable.gradientView_content_gravity, 0);

            image = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(R.styleable.gradientView_image, 0));
            // The image keeps the size of the decoded bitmap.
            imageWidth = image == null ? 0 : image.getWidth();
            imageHeight = image == null ? 0 : image.getHeight();
            text = typedArray.getString(R.styleable.gradientView_contents);

            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_left_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_right_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_right_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_left_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

            textSize = typedArray.getDimensionPixelSize(R.styleable.gradientView_contentSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            contentMarginLeft = typedArray.getDimensionPixelSize(R.styleable.gradientView_contentMarginLeft, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            contentColor = typedArray.getColor(R.styleable.gradientView_contentColor, 0);
            typedArray.recycle();
        }

        // This also covers a null TypedArray, when no image was decoded.
        if (image == null) {
            imageWidth = 0;
            imageHeight = 0;
        }

        // After construction the text is never null, so getTextBounds and drawText can use it
        // directly.
        if (text == null) {
            text = "";
        }

        // The paint gets textSize before the text is measured, so textBounds matches the size
        // onDraw uses.
        paint = new Paint();
        textBounds = new Rect();
        paint.setTextSize(textSize);
        // Measures the contents text, empty when none was set in XML.
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }
}
