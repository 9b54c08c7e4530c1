/*
 * Draws the titles in equal-width columns, colours the selected one and draws a bar under it. A
 * tap maps the touch x to a column, selects it and then fires performClick. All state is the
 * titles array and the selected index, and each change triggers a redraw.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 顶部标签栏：等宽排列标题，选中的标题变色并在下方画指示条，点击切换
 */
public class NavigationTabStrip extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty so the drawing and touch code can rely on titles.length without null checks.
     */
    private String[] titles = new String[0];
    private int tabIndex;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 15 sp is converted to pixels once, using the display metrics at construction.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        stripPaint.setColor(Color.parseColor("#3D6DFF"));
    }

    public void setTitles(String... titles) {
        // A null argument becomes an empty array, and then nothing is drawn and taps are ignored.
        this.titles = titles == null ? new String[0] : titles;
        invalidate();
    }

    public void setTabIndex(int index) {
        // An index outside the titles is ignored silently, so the current selection stays.
        if (index >= 0 && index < titles.length) {
            tabIndex = index;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && titles.length > 0) {
            // Example: width 900 with 3 titles gives 300 per tab, so x 450 selects 1. An x equal
            // to the width gives 3, which setTabIndex ignores. A slightly negative x truncates to
            // 0.
            setTabIndex((int) (event.getX() / (getWidth() / (float) titles.length)));
            // Fires after the index is updated, even when the same tab is tapped again.
            performClick();
        }
        // Every event is consumed, so the DOWN that starts a gesture keeps the later UP coming to
        // this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (titles.length == 0) {
            return;
        }
        float tabWidth = getWidth() / (float) titles.length;
        // ascent is negative, so this centres the glyphs vertically. With height 100, ascent -14
        // and descent 4, the baseline is 50 + 5 = 55.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < titles.length; i++) {
            textPaint.setColor(i == tabIndex ? Color.parseColor("#3D6DFF") : Color.parseColor("#999999"));
            canvas.drawText(titles[i], tabWidth * i + tabWidth / 2f, baseline, textPaint);
        }
        // The bar is one sixteenth of the view height, so a 64 px tall view gets a 4 px bar.
        float stripHeight = getHeight() / 16f;
        canvas.drawRect(tabWidth * tabIndex, getHeight() - stripHeight, tabWidth * (tabIndex + 1), getHeight(), stripPaint);
    }
}
