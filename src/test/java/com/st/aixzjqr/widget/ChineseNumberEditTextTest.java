package com.st.aixzjqr.widget;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.view.ContextThemeWrapper;

import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChineseNumberEditTextTest {

    private ChineseNumberEditText newEdit() {
        return new ChineseNumberEditText(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void keepsChineseDigitsAndChinesePunctuationAndReportsTheKeptLength() {
        ChineseNumberEditText edit = newEdit();
        List<Integer> lengths = new ArrayList<>();
        edit.setOnEditListener(lengths::add);

        edit.setText("写一首诗abc，共4句!");

        assertEquals("写一首诗，共4句", edit.getText().toString());
        assertEquals(Integer.valueOf(8), lengths.get(lengths.size() - 1));
    }

    @Test
    public void setMaxLengthReplacesTheEarlierLimit() {
        ChineseNumberEditText edit = newEdit();
        edit.setMaxLength(3);
        edit.setMaxLength(5);

        int lengthFilters = 0;
        for (InputFilter filter : edit.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                lengthFilters++;
            }
        }
        edit.setText("一二三四五六七");

        assertEquals(1, lengthFilters);
        assertEquals("一二三四五", edit.getText().toString());
    }
}
