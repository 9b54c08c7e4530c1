/*
 * Drives AutoScrollTextView through Robolectric's main looper. It checks that the view rotates its
 * texts on a timer, stops and restarts, and reports each click with the index of the text shown at
 * that moment. Watchers on both child TextViews capture every text change, so the last recorded
 * text is the one on screen.
 */
package com.st.aixzjqr.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AutoScrollTextViewTest {

    /**
     * Filled by the watchers and read by shown. Every afterTextChanged appends, so the list grows
     * by one entry per switch, in order.
     */
    private final List<String> switched = new ArrayList<>();

    /** The switcher puts each new text into one of its two TextViews; record them in order. */
    private void watch(AutoScrollTextView view) {
        // A watcher goes on every child because the switcher alternates which TextView receives
        // the next text.
        for (int i = 0; i < view.getChildCount(); i++) {
            ((TextView) view.getChildAt(i)).addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
                @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
                @Override public void afterTextChanged(Editable s) { switched.add(s.toString()); }
            });
        }
    }

    private String shown() {
        // Null until any text has been recorded.
        return switched.isEmpty() ? null : switched.get(switched.size() - 1);
    }

    @Test
    public void textsRotateOnTheIntervalAndClicksReportTheShownIndex() {
        AutoScrollTextView view = new AutoScrollTextView(RuntimeEnvironment.getApplication(), null);
        List<Integer> clicked = new ArrayList<>();
        view.setClickLisener(clicked::add);
        watch(view);
        view.setList(Arrays.asList("写一首诗", "写一篇周报", "写一段文案"));

        // start switches once as soon as the looper runs, so index 1 is shown before any interval
        // passes, and a click now reports 1.
        view.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("写一篇周报", shown());
        view.getCurrentView().performClick();

        // Each 3000 ms moves one step and wraps after the last text: first to index 2, then back
        // to 0, which the next click reports.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("写一段文案", shown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals("写一首诗", shown());
        view.getCurrentView().performClick();

        view.stop();
        // After stop, 9000 ms, the length of three intervals, passes with no change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
        assertEquals("写一首诗", shown());

        // restartWithInterval also switches immediately, from index 0 to 1, and then steps every
        // 1000 ms.
        view.restartWithInterval(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("写一篇周报", shown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("写一段文案", shown());
        view.stop();

        // Only the two clicks are reported, each with the index shown at that moment: 1, then 0.
        assertEquals(Arrays.asList(1, 0), clicked);
    }
}
