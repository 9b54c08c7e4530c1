/*
 * Places items left to right and wraps to a new row when the next one would pass the view's width,
 * like words in a paragraph. Every item is measured and laid out on each pass. Auto-measure lets a
 * wrap_content RecyclerView take its size from that layout.
 */
package com.st.app.ui.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class WordWrapLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scraps the current views first, so getViewForPosition reuses them instead of adding
        // duplicates.
        detachAndScrapAttachedViews(recycler);

        int width = getWidth();
        int offsetX = 0;//当前行已占用的宽度
        int offsetY = 0;//当前行的偏移
        int maxHeightItem = 0;//当前行最高item的高度
        //初始化要装的View
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childMeasuredWidth = getDecoratedMeasuredWidth(child);
            int childMeasuredHeight = getDecoratedMeasuredHeight(child);
            offsetX += childMeasuredWidth;
            // Example at width 300 with items 120×40, 150×50 and 80×30: the first two fill 0–270
            // on row 0. The third brings offsetX to 350, so it starts a new row at y 50, the
            // tallest height on the row before.
            if (offsetX <= width) {
                layoutDecorated(child, offsetX - childMeasuredWidth,
                        offsetY, offsetX,
                        offsetY + childMeasuredHeight);
                maxHeightItem = Math.max(maxHeightItem, childMeasuredHeight);
            } else {
                //开启新行
                offsetX = childMeasuredWidth;//当前行已占用的宽度
                if (maxHeightItem == 0) {
                    //如果有某行存在特别长的Item
                    maxHeightItem = childMeasuredHeight;
                }
                offsetY += maxHeightItem;//完成一行的布局后 要把offsetY增大
                //换行后从0开始
                layoutDecorated(child, 0, offsetY, childMeasuredWidth, offsetY + childMeasuredHeight);
                maxHeightItem = childMeasuredHeight;
            }
        }
    }

}
