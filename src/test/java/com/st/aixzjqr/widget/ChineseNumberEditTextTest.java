/*
 * Checks that ChineseNumberEditText keeps only Chinese characters and digits, cuts input at a
 * maximum length that can be changed, and tells its edit listener the length of the text that
 * remains.
 */
package com.st.aixzjqr.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChineseNumberEditTextTest {

    @Test
    public void editListenerHearsTheLengthOfTheFilteredText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChineseNumberEditText input = new ChineseNumberEditText(activity);
        List<Integer> lengths = new ArrayList<>();
        input.setOnEditListener(lengths::add);

        input.setText("写abc一首诗2024!");
        // Of the 12 characters typed, the Latin letters and the '!' are dropped, leaving 8. The
        // listener's latest value is that filtered length, not the 12 typed.
        assertEquals("写一首诗2024", input.getText().toString());
        assertEquals(8, (int) lengths.get(lengths.size() - 1));

        input.setMaxLength(3);
        // With a maximum of 3, the five characters are cut to the first three.
        input.setText("春眠不觉晓");
        assertEquals("春眠不", input.getText().toString());
        assertEquals(3, (int) lengths.get(lengths.size() - 1));
    }
}
