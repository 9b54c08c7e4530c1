/*
 * ViewPager that ignores all touch input, so pages change only through code.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的ViewPager，只能通过代码切换页面
 */
public class NoSlideViewPager extends ViewPager {

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the page's children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consuming nothing means a swipe can never move the pages.
        return false;
    }

    /**
     * Only this one-argument overload is forced to skip the animation.
     */
    @Override
    public void setCurrentItem(int item) {
        // 切换时不做滑动动画
        super.setCurrentItem(item, false);
    }
}
