/*
 * Checks that dragging WaveCutView's two handles edits a millisecond range that stays within 0 and
 * the total and stays ordered. The view reports the range through its drag listener, which fills
 * ranges, and last() reads the newest entry. This class's drag moves the finger from one x to
 * another along y = 40.
 */
package com.st.aixzjqr.widget;

import static com.st.aixzjqr.widget.SliderViewsTest.draw;
import static com.st.aixzjqr.widget.SliderViewsTest.layout;
import static com.st.aixzjqr.widget.SliderViewsTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WaveCutViewTest {

    private final List<int[]> ranges = new ArrayList<>();

    private void drag(WaveCutView view, float from, float to) {
        touch(view, MotionEvent.ACTION_DOWN, from, 40);
        touch(view, MotionEvent.ACTION_MOVE, to, 40);
        draw(view);
        touch(view, MotionEvent.ACTION_UP, to, 40);
    }

    private int[] last() {
        // Throws IndexOutOfBoundsException if the listener has not fired yet, which fails the
        // test.
        return ranges.get(ranges.size() - 1);
    }

    @Test
    public void draggingTheHandlesCutsTheRange() {
        WaveCutView view = new WaveCutView(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(view);
        view.setDragListener((start, end) -> ranges.add(new int[]{start, end}));
        view.setTotalDur(40000);
        view.setRange(10000, 30000);
        // width 846: 17 px handles, a 800 px track from x = 22 in 40 bars, so 1 px = 50 ms
        layout(view, 846, 100);

        // the left handle spans 205-222, the right one 622-639
        drag(view, 213, 313);
        assertEquals(15000, last()[0]);
        assertEquals(30000, last()[1]);

        // past the end the right handle stops at the edge and the range ends at the total
        drag(view, 630, 2000);
        assertEquals(15000, last()[0]);
        assertEquals(40000, last()[1]);

        // before the start the left handle stops at the edge and the range starts at 0
        drag(view, 313, -1000);
        assertEquals(0, last()[0]);

        // the handles cannot cross
        drag(view, 8, 1000);
        assertTrue(last()[0] < last()[1]);
        assertEquals(40000, last()[1]);

        // setLoad puts the handles back on the stored range
        view.setRange(20000, 25000);
        view.setLoad(true);
        draw(view);
        // x = 422 is 22 + 20000 / 50, where setLoad placed the left handle. A tap with no move
        // reports the range unchanged.
        touch(view, MotionEvent.ACTION_DOWN, 422, 40);
        touch(view, MotionEvent.ACTION_UP, 422, 40);
        assertEquals(20000, last()[0]);
        assertEquals(25000, last()[1]);
    }
}
