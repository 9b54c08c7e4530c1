/*
 * Builds a SpannableString in which every occurrence of each SpanInfo keyword gets its colour, an
 * optional size, underline, bold and click handler. Keywords are applied in list order, and where
 * matches overlap their spans stack.
 */
package com.st.aixzjqr.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

/**
 * 给文本中每处关键字设置字号、颜色和点击事件。
 */
public class TextColorSizeHelper {

    /**
     * Style for one keyword. A textSize of 0 or less leaves the size unchanged and a null
     * clickableSpan adds no click handling. color is always applied, so 0 gives fully transparent
     * text.
     */
    public static class SpanInfo {
        public String text;
        public int textSize;
        public int color;
        public ClickableSpan clickableSpan;
        public boolean underline;
        public boolean bold;

        public SpanInfo(String text, int textSize, int color, ClickableSpan clickableSpan, boolean underline, boolean bold) {
            this.text = text;
            this.textSize = textSize;
            this.color = color;
            this.clickableSpan = clickableSpan;
            this.underline = underline;
            this.bold = bold;
        }
    }

    public static CharSequence getTextSpan(Context context, String text, List<SpanInfo> spanInfos) {
        SpannableString spannable = new SpannableString(text);
        for (SpanInfo info : spanInfos) {
            if (StringUtil.isEmpty(info.text)) {
                continue;
            }
            // Search is case-sensitive and non-overlapping because each new search starts at the
            // end of the previous match, so "aa" in "aaa" matches once, at index 0.
            int start = text.indexOf(info.text);
            while (start >= 0) {
                int end = start + info.text.length();
                if (info.clickableSpan != null) {
                    spannable.setSpan(info.clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannable.setSpan(new ForegroundColorSpan(info.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (info.textSize > 0) {
                    // The one-argument AbsoluteSizeSpan takes pixels, so sizes in dp must be
                    // converted first, for example with Utils.dip2px.
                    spannable.setSpan(new AbsoluteSizeSpan(info.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (info.underline) {
                    spannable.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (info.bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = text.indexOf(info.text, end);
            }
        }
        return spannable;
    }
}
