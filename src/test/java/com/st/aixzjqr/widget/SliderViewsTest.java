/*
 * Drives three slider views the way a user would, through static helpers that WaveCutViewTest also
 * imports. layout sizes and draws a view, touch dispatches one synthetic event and drag runs down,
 * move, a redraw and up at one point. Each test records every value the listener reports and
 * compares the whole list, so the number of reports is checked as well as the values.
 */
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

import java.util.ArrayList;
import java.util.List;

/** The five-tick sliders: speed (ScaleView), delay (DelayTimeView) and volume (VolumeView). */
@RunWith(RobolectricTestRunner.class)
public class SliderViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * EXACTLY specs force the given size whatever the view asks for. The closing draw matters
     * because these views place their knob while drawing.
     */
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
        // Down time and event time are equal and meta state is 0. dispatchTouchEvent runs any
        // touch listener and then onTouchEvent, as a real touch would.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }

    static void drag(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        // The draw between move and up lets the view place the thumb where the move left it before
        // the up is handled.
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

    @Test
    public void delaySliderMapsEachSegmentToItsOwnRange() {
        DelayTimeView view = new DelayTimeView(context);
        List<Integer> reported = new ArrayList<>();
        int[] stops = {0};
        // A one-element array holds the count because the anonymous class can only capture
        // effectively final locals.
        view.setProgressListener(new DelayTimeView.ProgressListener() {
            @Override public void onProgressChanged(int progress) { reported.add(progress); }
            @Override public void onStopTracking() { stops[0]++; }
        });
        // width 420: ticks every 100 px from x = 10 (0.1S, 0.5S, 1S, 5S, 10S)
        layout(view, 420, 90);

        // Each finger lands 50 px past the tick that opens its segment (60 - 10, 160 - 110, ...).
        // That gives 1 + 50 / 25 = 3, then 5 + 50 / 20 = 7.5 reported as 7, then 10 + 50 / 2.5 =
        // 30 and 50 + 50 / 2 = 75.
        drag(view, 60, 30);   // thumb 50: 1-5 in 25 px steps
        drag(view, 160, 30);  // thumb 150: 5-10 in 20 px steps
        drag(view, 260, 30);  // thumb 250: 10-50 in 2.5 px steps
        drag(view, 360, 30);  // thumb 350: 50-100 in 2 px steps
        drag(view, 5, 30);    // clamped to 10 dp

        assertEquals(List.of(3, 7, 30, 75, 1), reported);
        assertEquals(5, stops[0]);
    }

    @Test
    public void volumeSliderReportsItsTypeWithTheProgress() {
        VolumeView view = new VolumeView(context);
        List<String> reported = new ArrayList<>();
        view.setType("bg");
        view.setEnbleTouch("disable");
        view.setProgressListener(new VolumeView.ProgressListener() {
            @Override public void onProgressChanged(String type, int progress) { reported.add(type + ":" + progress); }
            @Override public void onStopTracking() { }
        });
        // width 420: ticks every 98 px from x = 14 (0, 0.5, 1, 10, 20 times); the thumb is drawn
        // 10 px left of the finger and read from its distance past the first tick
        layout(view, 420, 90);

        // The distance past the first tick is finger - 24: 49 is half of the 0-5 segment and gives
        // 2, 147 is half of 5-10 and gives 7, and 343 is halfway through 100-200 and gives 150.
        drag(view, 73, 30);   // 49 past the first tick: 0-5
        drag(view, 171, 30);  // 147: 5-10
        drag(view, 220, 30);  // thumb on the middle tick: 1 time
        drag(view, 269, 30);  // 245: 10-100
        drag(view, 367, 30);  // 343: 100-200
        drag(view, 425, 30);  // past the last tick: 20 times at most

        assertEquals(List.of("bg:2", "bg:7", "bg:10", "bg:54", "bg:150", "bg:200"), reported);
    }
}
