/*
 * Extends the AppCompat edit text with a clear icon at its right edge. The icon shows once the
 * field holds text, and releasing a touch over it empties the field. A text watcher calls
 * updateClearIcon after every change. onMeasure calls it again with the new height, so the icon's
 * side is always half the last measured height. onMeasure also sets the size to 100 px in each
 * dimension not given exactly, limited by any AT_MOST size, and resets the padding on every pass.
 */
package com.st.baseutils.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.st.baseutils.R;

public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    private int measuredHeight;
    private int measuredWidth;

    public ClearEditText(Context context) {
        super(context);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 更新显示或隐藏clear按钮
     */
    private void updateClearIcon() {
        // Empty text removes every compound drawable. Otherwise the icon becomes the right
        // drawable through setCompoundDrawables, which uses the bounds set on the drawable rather
        // than its intrinsic size.
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // A measured height of 100 gives bounds 0, 0, 50, 50. Before the first measure pass
            // measuredHeight is 0, so the bounds are empty.
            clearDrawable.setBounds(0, 0, (measuredHeight/2), (measuredHeight/2));
            setCompoundDrawables(null, null, clearDrawable, null);
        }
    }

    private void initView(Context context) {
        // The drawable must be loaded before the watcher is added, because every later text change
        // reaches updateClearIcon, which uses it.
        clearDrawable = context.getResources().getDrawable(R.mipmap.clear);
        // 监听内容变化，更新clear按钮
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

    }

    // 测量大小及位置
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthOfMode = MeasureSpec.getMode(widthMeasureSpec);    // 测量模式
        int widthOfSize = MeasureSpec.getSize(widthMeasureSpec);    // 测量宽度
        int heightOfMode = MeasureSpec.getMode(heightMeasureSpec);  // 测量模式
        int heightOfSize = MeasureSpec.getSize(heightMeasureSpec);  // 测量高度

        if (widthOfMode != MeasureSpec.EXACTLY) {
            if (widthOfMode == MeasureSpec.AT_MOST) {

                // AT_MOST takes the smaller of 100 px and the parent's limit, so a limit of 80
                // gives 80 and a limit of 300 gives 100. UNSPECIFIED takes 100.
                widthOfSize = Math.min(100,widthOfSize);
            } else {
                widthOfSize = 100;
            }
        }
        if (heightOfMode != MeasureSpec.EXACTLY) {
            if (heightOfMode == MeasureSpec.AT_MOST) {

                heightOfSize = Math.min(100,heightOfSize);
            } else {
                heightOfSize = 100;
            }
        }

        measuredWidth = widthOfSize; // 宽
        measuredHeight = heightOfSize; // 高
        // The right padding is a quarter of the height, for example 25 for a height of 100. It is
        // recomputed on every measure pass.
        setPadding(20, 0, heightOfSize/4, 10); // 设置边距，左、上、右， 下
        updateClearIcon(); // 更新删除按钮
        setMeasuredDimension(widthOfSize, heightOfSize); // 新的大小
    }

    // 触摸事件监听
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The clear zone is measured from the view's right edge as the right padding plus the
        // icon's intrinsic width. The event is still passed to the superclass, so normal editing
        // continues.
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }
}
