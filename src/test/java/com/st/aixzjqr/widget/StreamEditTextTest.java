/*
 * Tests that StreamEditText types its text one character per DELAY_MS on the main looper, and that
 * reset cancels unfinished typing so the next text is not mixed in.
 */
package com.st.aixzjqr.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StreamEditTextTest {

    /**
     * Advances the main looper clock, running each posted step that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void resetStopsTheTextBeingTypedBeforeTheNextOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StreamEditText view = new StreamEditText(activity);
        activity.setContentView(view);
        view.setTypingText("春眠不觉晓");
        // Three delays type exactly three characters.
        idle(StreamEditText.DELAY_MS * 3);
        assertEquals("春眠不", view.getText().toString());

        view.reset();
        view.setText("");
        view.setTypingText("处处闻啼鸟");
        // The test expects 2000 ms to be enough for all five characters to finish.
        idle(2000);
        assertEquals("处处闻啼鸟", view.getText().toString());
        assertFalse(view.isTyping());
    }
}
