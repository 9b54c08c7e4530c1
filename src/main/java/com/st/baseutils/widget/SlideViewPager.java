/*
 * ViewPager that stops intercepting touches in a top band while index is 0, leaving those gestures
 * to the child views instead of starting a page swipe. Anywhere else, or at any other index,
 * interception works as usual.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.st.baseutils.utils.BitmapTransformer;

public class SlideViewPager extends ViewPager {
	Context context;
	public SlideViewPager(Context context) {
		super(context);
		this.context=context;
	}

	public SlideViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The band's height is 120 passed through BitmapTransformer.dpToPx.
		if(ev.getY()<BitmapTransformer.dpToPx(context, 120f)&& index==0) {//屏蔽 掉可以滑动的 区域
			return false;
		}else {
			return super.onInterceptTouchEvent(ev);
		}
	}
	/**
	 * Zero by default, so the band is blocked until setIndex sets another value.
	 */
	int index = 0;
	public void setIndex(int index) {
		this.index = index;
	}
}
