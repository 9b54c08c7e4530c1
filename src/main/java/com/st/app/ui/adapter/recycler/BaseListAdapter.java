/*
 * Keeps a nullable list of rows behind a RecyclerView adapter and turns each change into the
 * matching notify call, so inserts and removals animate while whole replacements refresh
 * everything. Subclasses supply onCreateViewHolder and read rows through getItem. Beside the list
 * it holds paging state (hasMore, firstPage) and a free tag for callers.
 */
package com.st.app.ui.adapter.recycler;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 带数据源的RecyclerView.Adapter基类
 */

public abstract class BaseListAdapter<T> extends BaseItemAdapter<BaseItemAdapter<?>.ItemViewHolder> {

    //数据源，可手动设置，但要调用notifyDataSetChanged()或其他更新方法用于同步
    private List<T> items;
    private @Nullable
    Object tag;
    //数据是否加载更多
    private boolean hasMore;
    /**
     * Page number callers start from; it stays 1 until setFirstPage changes it.
     */
    private int firstPage = 1;


    public BaseListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Goes through size(), so an adapter whose list was never set reports zero rows instead of
        // failing.
        return size();
    }

    /**
     * 获取数据源
     */
    public @Nullable
    List<T> getItems() {
        return items;
    }

    /**
     * 根据索引获取ITEM
     */
    public T getItem(@IntRange(from = 0) int index) {
        return items == null ? null : items.get(index);
    }

    /**
     * 获取集合数据源的数量
     */
    public int size() {
        return items == null ? 0 : items.size();
    }

    /**
     * 设置数据源
     */
    public void setItems(@Nullable List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 添加到末尾
     */
    public void add2(@NonNull T item) {
        if (items == null)
            items = new ArrayList<>();
        insert(items.size(), item);
    }

    public void addAll(List<T> list) {
        if (list == null || list.size() == 0)
            return;
        // With no current rows, the given list itself becomes the data source and the whole view
        // refreshes; otherwise its elements are appended.
        if (items == null || items.size() == 0) {
            setItems(list);
            return;
        }
        items.addAll(list);
        // The range starts at the old size: 5 rows plus 3 new ones gives
        // notifyItemRangeInserted(5, 3).
        notifyItemRangeInserted(items.size() - list.size(), list.size());
    }

    /**
     * 插入到指定位置，已实现列表动画效果
     */
    public void insert(@IntRange(from = 0) int index, @NonNull T item) {
        if (items == null)
            items = new ArrayList<>();
        // An index at or past the end appends instead, and the real position is reported: with 2
        // rows, insert(7, x) adds at 2 and notifies position 2.
        if (index < items.size())
            items.add(index, item);
        else {
            items.add(item);
            index = items.size() - 1;
        }
        notifyItemInserted(index);
    }

    /**
     * 设置指定位置的数据
     */
    public void setItem(@IntRange(from = 0) int index, @NonNull T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // List.set needs an existing row, so the index must be below size().
        items.set(index, item);
        notifyItemChanged(index);
    }

    /**
     * 删除指定的数据，已实现列表动画效果
     */
    public void removeItem(@NonNull T item) {
        // indexOf matches by equals, so only the first equal row is removed.
        int index = this.items.indexOf(item);
        if (index != -1)
            removeAt(index);
    }

    /**
     * 删除，已实现列表动画效果
     */
    public void removeAt(@IntRange(from = 0) int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * 清空，未实现列表动画效果
     */
    public void clear2() {
        if (items == null || items.size() == 0)
            return;
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 集合中是否包含指定数据
     */
    public boolean contains(T item) {
        return items != null && item != null && items.contains(item);
    }

    /**
     * 指定位置的数据是否在集合中存在
     */
    public boolean containsAt(@IntRange(from = 0) int index) {
        // When the list is set, the index must be in range, since getItem reads it directly.
        return contains(getItem(index));
    }

    public @Nullable
    Object getTag() {
        return tag;
    }

    public void setTag(@NonNull Object tag) {
        this.tag = tag;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public void setFirstPage(@IntRange(from = 0) int firstPage) {
        this.firstPage = firstPage;
    }

    /**
     * Holder for rows that only show a fixed layout or view; bind leaves them unchanged.
     */
    public final class PlaceholderViewHolder extends ItemViewHolder {
        public PlaceholderViewHolder(@LayoutRes int layoutId) {
            super(layoutId);
        }

        public PlaceholderViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(int position) {
        }
    }
}
