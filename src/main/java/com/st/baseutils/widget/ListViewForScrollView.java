/*
 * Stops the list's height from being limited by its parent by measuring it with a very large upper
 * bound.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView that lays out every row when placed inside a scrolling parent instead of scrolling
 * itself.
 */
public class ListViewForScrollView extends ListView {

    public ListViewForScrollView(Context context) {
        this(context, null);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * MeasureSpec keeps its mode in the top two bits and the size in the lower 30.
     * Integer.MAX_VALUE >> 2 is the largest size that fits, and with AT_MOST ListView measures
     * every row instead of the parent's limit.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the list take the full height of all rows inside a scrolling parent
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
