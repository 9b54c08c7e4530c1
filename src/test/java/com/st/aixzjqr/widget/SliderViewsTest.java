package com.st.aixzjqr.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.st.baseutils.widget.ScaleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The five-tick sliders: speed (ScaleView), delay (DelayTimeView) and volume (VolumeView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SliderViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        draw(view);
    }

    static void draw(View view) {
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    static void drag(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        draw(view);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void speedScaleReportsTheKnobAsAPercentOfItsWidth() {
        ScaleView view = new ScaleView(context);
        List<Float> reported = new ArrayList<>();
        view.setProgressListener(reported::add);
        layout(view, 800, 200);

        // a tap reports the centred knob
        touch(view, MotionEvent.ACTION_DOWN, 400, 100);
        touch(view, MotionEvent.ACTION_UP, 400, 100);
        // setProgress places the knob on the next draw
        view.setProgress(25);
        draw(view);
        touch(view, MotionEvent.ACTION_DOWN, 0, 100);
        touch(view, MotionEvent.ACTION_UP, 0, 100);
        // dragging moves it (10 px to the left of the finger) and clamps it at the edges
        drag(view, 610, 100);
        drag(view, 2000, 100);
        drag(view, 0, 100);

        assertEquals(List.of(50f, 25f, 75f, 97f, 1f), reported);
    }
}
