package com.st.aixzjqr.listener;

import com.st.app.callback.ItemClickListener;

/**
 * 条目点击回调：与 ItemClickListener 相同（onItemsClick(position)）。
 */
public interface OnItemsClickListener extends ItemClickListener {
}
