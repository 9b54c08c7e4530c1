/*
 * Exercises GradientView under Robolectric by building it from attribute sets, driving it with
 * touch events and measure passes, and checking its public colour fields, text and measured size.
 * The `pressable` helper gives the press tests distinct normal and pressed palettes, so each
 * assertion shows which palette is in force. The main looper is paused, so the delayed colour
 * restore after a drag runs only when the test advances virtual time. The last test measures this
 * widget and `com.st.baseutils.widget.GradientView` with the same image attribute.
 */
package com.fenvero.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GradientViewTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets its own fully
     * set-up Activity to use as the views' context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both the current uptime, and the point (10, 10) carries no
        // meta state; only the action differs between calls.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, 10, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool after dispatch, so it must not be touched again once
        // this helper returns.
        event.recycle();
    }

    /**
     * Normal palette: start 0xffff0000, end 0xff00ff00, text 0xff000000, stroke 0xff123456.
     * Pressed palette: start 0xff0000ff, end 0xff000088, text 0xffffffff. No pressed value is
     * equal to its normal one.
     */
    private GradientView pressable() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.contents, "立即开通")
                .addAttribute(R.attr.isShowPress, "true")
                .addAttribute(R.attr.strokeColor, "#ff123456")
                .addAttribute(R.attr.startColor, "#ffff0000")
                .addAttribute(R.attr.endColor, "#ff00ff00")
                .addAttribute(R.attr.contentColor, "#ff000000")
                .addAttribute(R.attr.pressStartColor, "#ff0000ff")
                .addAttribute(R.attr.pressEndColor, "#ff000088")
                .addAttribute(R.attr.pressTextColor, "#ffffffff")
                .build();
        return new GradientView(activity, attrs);
    }

    @Test
    public void pressSwapsToPressColoursAndReleaseRestoresAndClicks() {
        GradientView view = pressable();
        AtomicInteger clicks = new AtomicInteger();
        view.setOnClickListener(v -> clicks.incrementAndGet());
        assertEquals("立即开通", view.getText());

        // On ACTION_DOWN all three pressed colours are applied and the stroke is cleared to 0.
        touch(view, MotionEvent.ACTION_DOWN);
        assertEquals(0xff0000ff, view.startColor);
        assertEquals(0xff000088, view.endColor);
        assertEquals(0xffffffff, view.contentColor);
        assertEquals(0, view.strokeColor);

        // ACTION_UP restores all four normal values, stroke included, and fires the click listener
        // exactly once.
        touch(view, MotionEvent.ACTION_UP);
        assertEquals(0xffff0000, view.startColor);
        assertEquals(0xff00ff00, view.endColor);
        assertEquals(0xff000000, view.contentColor);
        assertEquals(0xff123456, view.strokeColor);
        assertEquals(1, clicks.get());
    }

    @Test
    public void aDragWithoutReleaseRestoresTheColoursAfter300ms() {
        GradientView view = pressable();
        touch(view, MotionEvent.ACTION_DOWN);
        // A MOVE with no UP leaves the pressed palette in place until a delayed restore runs.
        touch(view, MotionEvent.ACTION_MOVE);
        // Splitting the wait into 299 ms and then 1 ms pins the restore delay at exactly 300 ms:
        // the pressed start colour still holds at 299 ms and is gone at 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0xff0000ff, view.startColor);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(0xffff0000, view.startColor);
        assertEquals(0xff000000, view.contentColor);
    }

    @Test
    public void textAndColourSetters() {
        // a layout without the contents attribute
        GradientView view = new GradientView(activity, Robolectric.buildAttributeSet().build());
        // With no contents attribute, getText returns an empty string rather than null.
        assertEquals("", view.getText());
        // AT_MOST 1000 lets the view pick its own size, up to 1000 px on each axis.
        int wrap = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        view.measure(wrap, wrap);

        view.setText("");
        assertEquals("", view.getText());
        view.setText("开通会员享受无限次创作");
        assertEquals("开通会员享受无限次创作", view.getText());
        view.measure(wrap, wrap);
        // Even a long text must not make the view measure wider than the AT_MOST bound.
        assertTrue(view.getMeasuredWidth() <= 1000);

        // setStrokeColor also sets both gradient ends to the stroke colour. setBgColor does the
        // opposite: it sets both ends and resets the stroke to 0.
        view.setStrokeColor(0xff336699);
        assertEquals(0xff336699, view.strokeColor);
        assertEquals(0xff336699, view.startColor);
        assertEquals(0xff336699, view.endColor);
        view.setBgColor(0xffeeeeee);
        assertEquals(0, view.strokeColor);
        assertEquals(0xffeeeeee, view.startColor);
        assertEquals(0xffeeeeee, view.endColor);
        view.setContentColor(0xff222222);
        assertEquals(0xff222222, view.contentColor);

        // EXACTLY specs override the content size, so the view takes 300 × 44 whatever its text.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(44, View.MeasureSpec.EXACTLY));
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(44, view.getMeasuredHeight());
    }

    @Test
    public void anImageWithoutARadiusIsMeasuredAtItsOwnSize() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.image, "@mipmap/create_xmt").build();
        // The expected size is the decoded bitmap's width in pixels. Width and height are both
        // compared with this one value, so the assertions rely on this bitmap being square.
        int size = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.create_xmt).getWidth();
        int wrap = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        // both gradient views of the project size the image alike
        for (View view : new View[] {new GradientView(activity, attrs), new com.st.baseutils.widget.GradientView(activity, attrs)}) {
            view.measure(wrap, wrap);
            // Guards against a zero-sized decode, which would let a zero-sized measure pass.
            assertTrue(size > 0);
            assertEquals(size, view.getMeasuredWidth());
            assertEquals(size, view.getMeasuredHeight());
        }
    }
}
