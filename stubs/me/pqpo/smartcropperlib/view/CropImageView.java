// Stand-in for SmartCropper's CropImageView (not served): shows the image and a crop frame over
// it, inset from the image edges.
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.parseColor("#3D6DFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This frame is fixed at a tenth of the smaller side in from each edge and cannot be
        // dragged, unlike SmartCropper, whose crop points the user moves.
        float inset = Math.min(getWidth(), getHeight()) / 10f;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, framePaint);
    }

    /** The part of the shown bitmap inside the crop frame (the whole bitmap before layout). */
    public Bitmap crop() {
        // This cuts an upright rectangle, whereas SmartCropper's crop() warps the quadrilateral of
        // its crop points with a perspective transform.
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        float inset = Math.min(getWidth(), getHeight()) / 10f;
        RectF frame = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapRect(frame);
        if (frame.isEmpty() || !frame.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (int) frame.left, (int) frame.top,
                Math.max(1, (int) frame.width()), Math.max(1, (int) frame.height()));
    }
}
