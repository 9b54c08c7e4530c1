/*
 * ImageView subclass with no added behaviour. Its constructors pass straight to
 * AppCompatImageView, so any tap handling is set by whoever uses it.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可连续点击的图片（如关于页的Logo），点击次数由页面自己统计
 */
public class MultiImageView extends AppCompatImageView {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
