/*
 * Collects text depth-first and pre-order: a view's own text comes before its children's, and
 * children are visited in index order.
 */
package com.st.aixzjqr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: the texts a screen shows, in view order (empty texts skipped). Views that are not
 * VISIBLE are skipped, and of a ViewPager only the page in view.
 */
public final class ScreenText {
    private ScreenText() {
    }

    public static List<String> of(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Returning here for a view that is not VISIBLE skips its whole subtree, just as the
        // screen would hide it.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text that is only whitespace trims to nothing and is dropped.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Pages of a ViewPager sit side by side; with scrollX 320, a child at left 320 is
                // kept and one at left 0 is skipped.
                if (view instanceof ViewPager && child.getLeft() != view.getScrollX()) {
                    continue;
                }
                collect(child, texts);
            }
        }
    }
}
