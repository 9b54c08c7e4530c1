/*
 * Checks that SlideViewPager, on index 0, leaves horizontal swipes near its top to its children
 * and takes them elsewhere. An Activity hosts the pager so it is attached and laid out, and a
 * two-page adapter gives it pages. swipeIntercepted asks the pager directly whether it intercepts
 * a leftward swipe at one height.
 */
package com.st.baseutils.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class SlideViewPagerTest {

    private static boolean swipeIntercepted(SlideViewPager pager, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, y, 0);
        // The move is 200 px left at the same y, 50 ms after the down, well past the touch slop.
        MotionEvent move = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, y, 0);
        pager.onInterceptTouchEvent(down);
        boolean intercepted = pager.onInterceptTouchEvent(move);
        // The up ends the gesture, so the next call starts from a fresh down.
        MotionEvent up = MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 100, y, 0);
        pager.onInterceptTouchEvent(up);
        down.recycle();
        move.recycle();
        up.recycle();
        return intercepted;
    }

    @Test
    public void firstPageLeavesHorizontalDragsInItsTop120dpToTheChildren() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlideViewPager pager = new SlideViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 2; }
            @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }
            @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        activity.setContentView(pager);
        // Idling runs the pending layout, so the pager has its size and pages before the swipes.
        shadowOf(Looper.getMainLooper()).idle();

        pager.setIndex(0);
        // At Robolectric's default density of 1, y = 60 lies inside the top 120 dp and y = 400
        // below it.
        assertFalse(swipeIntercepted(pager, 60));
        assertTrue(swipeIntercepted(pager, 400));

        pager.setIndex(1);
        assertTrue(swipeIntercepted(pager, 60));
    }
}
