/*
 * Lets a list row slide left to reveal the part of its last child that lies beyond the row's
 * width, and snaps the row fully open or shut when the finger lifts. On a touch-down,
 * onInterceptTouchEvent picks the row under the finger and measures its menu width. A clearly
 * horizontal drag is then claimed, and onTouchEvent scrolls that row within zero and the menu
 * width. The fields flingView, menuWidth, lastX and sliding carry this state from one event to the
 * next. Any open row is closed when another row is touched or the list itself starts dragging.
 */
package com.st.aixzjqr.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单列表：条目左滑露出排在可见宽度之外的最后一个子控件（如删除按钮），松手时超过一半则展开，否则收回；
 * 点击其他位置或滑动列表时收回已展开的条目
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Distance in pixels a finger must move before a drag counts, scaled for the screen density.
     */
    private final int touchSlop;
    private ViewGroup flingView;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean sliding;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastX starts at the down point. The first move handled by onTouchEvent therefore
                // scrolls by the whole distance since touch-down, including the slop, so the row
                // catches up with the finger.
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                // A row that is already open stays open when the touch lands on it again, so its
                // revealed menu can still be tapped. A touch anywhere else closes it.
                if (flingView != null && flingView != child) {
                    closeMenu();
                }
                // Only a ViewGroup with at least two children can slide. The row's first child
                // fills the visible width and the last child is the menu.
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    flingView = (ViewGroup) child;
                    // 菜单是条目右侧超出可见宽度的部分
                    View menu = flingView.getChildAt(flingView.getChildCount() - 1);
                    // Example: a row 1080 wide whose last child ends at 1320 gives a menuWidth of
                    // 240. A last child that fits inside the row gives 0, and the row will not
                    // slide.
                    menuWidth = Math.max(0, menu.getRight() - flingView.getWidth());
                } else {
                    flingView = null;
                    menuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // Offsets are measured from the down point, not the previous event. The drag must
                // pass the slop and be more horizontal than vertical, otherwise the list keeps its
                // normal vertical scrolling.
                if (flingView != null && menuWidth > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    // Intercepting sends a cancel to the row's children, and later events for this
                    // gesture arrive at onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (sliding && flingView != null) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The finger moving left raises the scroll. For example, scrollX 100 with
                    // lastX 500 and x 460 gives 140, which is then clamped to the range from 0 to
                    // menuWidth.
                    int scroll = (int) (flingView.getScrollX() + lastX - e.getX());
                    flingView.scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                    lastX = e.getX();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps open only past half the menu. With menuWidth 240 the threshold is 120,
                    // so a scroll of 130 opens to 240 and a scroll of 120 closes to 0. The half
                    // uses integer division, so 241 also gives 120.
                    flingView.scrollTo(flingView.getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
                    sliding = false;
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // A vertical drag of the list closes the open row, so a row never scrolls away while still
        // showing its menu.
        if (state == SCROLL_STATE_DRAGGING) {
            closeMenu();
        }
    }

    /**
     * 收回已展开的条目
     */
    public void closeMenu() {
        // flingView is kept after closing, so a later close of the same row does nothing.
        if (flingView != null && flingView.getScrollX() != 0) {
            flingView.scrollTo(0, 0);
        }
    }
}
