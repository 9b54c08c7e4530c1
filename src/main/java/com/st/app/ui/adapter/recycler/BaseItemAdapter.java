/*
 * An abstract RecyclerView adapter that gathers item and child click and long-click listeners,
 * supplies a default layout manager on attach, and hands binding to its view holders. Listeners
 * must all be registered before the adapter is attached, because each ItemViewHolder reads the
 * listener fields in its constructor and wires itself as the handler on the item view and on the
 * registered child views. When a click arrives, the holder works out its position from its layout
 * position plus the shared positionOffset and checks it against getItemCount. It then routes the
 * event to the item listener or to a child listener, chosen by view identity or by view id.
 */
package com.st.app.ui.adapter.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.aixzjqr.host.ResourceHost;

/**
 * 该类继承自RecyclerView的Adapter，用于自定义RecyclerView的适配器
 */
public abstract class BaseItemAdapter<VH extends BaseItemAdapter<?>.ItemViewHolder> extends
        RecyclerView.Adapter<VH> implements ResourceHost {
    /**
     * Never null once construction succeeds. Used to inflate holder layouts and to build the
     * default layout manager.
     */
    private final Context context;
    @Nullable
    private BaseItemAdapter.OnItemClickListener itemClickListener;
    @Nullable
    private BaseItemAdapter.OnItemLongClickListener itemLongClickListener;
    /**
     * Child listeners keyed by view id, created on first registration. While null, holders skip
     * wiring child views.
     */
    @Nullable
    private SparseArray<BaseItemAdapter.OnItemChildClickListener> childClickListeners;
    @Nullable
    private SparseArray<OnChildLongClickListener> childLongClickListeners;
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView. While it is
     * non-null, every listener setter throws. It is also the inflation parent and the parent
     * argument passed to every listener.
     */
    private RecyclerView recyclerView;
    /**
     * The difference between the bind position and the holder's adapter position, recorded at the
     * most recent bind and shared by all holders. For example, binding i = 7 to a holder whose
     * adapter position is 7 stores 0, so getViewHolderPosition returns the layout position
     * unchanged.
     */
    private int positionOffset = 0;

    /**
     * The field is assigned before the check, but a null context still throws
     * IllegalArgumentException, so no instance with a null context is returned.
     */
    public BaseItemAdapter(Context context) {
        this.context = context;
        if (context == null) {
            throw new IllegalArgumentException("are you ok?");
        }
    }

    /**
     * Called by every listener setter. Holders attach their click handlers only in their
     * constructor, so listeners registered after attachment would never be wired onto holders that
     * already exist.
     */
    private void checkNotAttached() {
        if (this.recyclerView != null) {
            throw new IllegalStateException("are you ok?");
        }
    }

    /**
     * 设置 RecyclerView 子项目的点击监听器。
     * 子项目的位置将会传递给点击监听器。
     *
     * @param id       用于唯一标识子项目的视图 ID。
     * @param listener 点击事件监听器，如果需要移除监听器可以传入null。
     */
    public void setOnItemChildClickListener(@IdRes int id, @Nullable OnItemChildClickListener listener) {
        // Passing null still stores the id as a key. Child views with that id then get this holder
        // as their click handler, but onClick finds no listener and does nothing. Registering the
        // same id again replaces the earlier listener.
        checkNotAttached();
        // 将点击监听器放入 SparseArray 中，以 id 作为唯一标识
        if (childClickListeners == null) {
            childClickListeners = new SparseArray<>();
        }
        childClickListeners.put(id, listener);
    }

    /**
     * 设置 RecyclerView 子项目的长按点击监听器。
     * 子项目的位置将会传递给长按点击监听器。
     *
     * @param id       用于唯一标识子项目的视图 ID。
     * @param listener 长按点击事件监听器，如果需要移除监听器可以传入null。
     */
    public void setChildLongClickListener(@IdRes int id, @Nullable OnChildLongClickListener listener) {
        // Follows the same rules as setOnItemChildClickListener: a null listener keeps the id key,
        // and registering an id twice keeps only the later listener.
        checkNotAttached();
        // 将长按点击监听器放入 SparseArray 中，以 id 作为唯一标识
        if (childLongClickListeners == null) {
            childLongClickListeners = new SparseArray<>();
        }
        childLongClickListeners.put(id, listener);
    }

    /**
     * 返回与该适配器关联的RecyclerView。
     */
    @Nullable
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * 创建LayoutManager。
     * 如果返回null，则将保持当前LayoutManager。
     */
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Only called when the RecyclerView has no layout manager yet. An override that returns
        // null leaves it without one.
        return new LinearLayoutManager(context);
    }

    /**
     * 在每次绑定视图时调用，计算位置偏移量并调用ViewHolder的bind方法进行视图绑定。
     *
     * @param viewHolder 视图持有者对象。
     * @param i          当前项在适配器中的位置。
     */
    @Override
    public final void onBindViewHolder(@NonNull VH viewHolder, int i) {
        // 计算位置偏移量，用于后续的视图绑定
        this.positionOffset = i - viewHolder.getAdapterPosition();
        // The holder receives the raw bind position. The method is final, so subclasses bind only
        // through ItemViewHolder.bind.
        viewHolder.bind(i);
    }

    /**
     * 返回该适配器关联的Context。
     *
     * @return Context 对象
     */
    @Override
    public Context getContext() {
        // Holder constructors that take a layout id inflate through this context.
        return this.context;
    }

    public void setOnItemClickListener(@Nullable BaseItemAdapter.OnItemClickListener listener) {
        // Throws while attached. Only holders created after this call get the item view wired,
        // because wiring happens when a holder is constructed.
        this.checkNotAttached();
        this.itemClickListener = listener;
    }

    /**
     * 在适配器被关联到RecyclerView时调用，初始化RecyclerView和LayoutManager。
     *
     * @param recyclerView RecyclerView对象。
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Stored before createLayoutManager runs, so the setters are blocked from this point on.
        this.recyclerView = recyclerView;

        // 获取RecyclerView的LayoutManager，如果没有则创建一个
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A layout manager that is already set is kept, and createLayoutManager is skipped.
        if (layoutManager == null) {
            layoutManager = this.createLayoutManager(this.context);
            if (layoutManager != null) {
                this.recyclerView.setLayoutManager(layoutManager);
            }
        }

    }

    /**
     * 在适配器与RecyclerView解除关联时调用，用于释放资源。
     *
     * @param recyclerView RecyclerView对象。
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Once cleared, the listener setters work again. Holders inflated afterwards get a null
        // parent, and clicks that fire afterwards pass null as the parent.
        this.recyclerView = null;
    }

    /**
     * 设置 RecyclerView 项目的长按点击监听器。
     * 项目的位置将会传递给长按点击监听器。
     *
     * @param listener 长按点击事件监听器，如果需要移除监听器可以传入null。
     */
    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        // Like the other setters, this throws while attached.
        this.checkNotAttached();
        this.itemLongClickListener = listener;
    }

    /**
     * 点击项目的监听器接口。
     */
    public interface OnItemClickListener {
        /**
         * 当 RecyclerView 的点击事件触发时回调此方法。
         *
         * @param parent   触发点击事件的父视图。
         * @param view     被点击的视图。
         * @param position 被点击视图在适配器中的位置。
         */
        void onItemClick(RecyclerView parent, View view, int position);
    }

    /**
     * 长按点击项目监听器接口。
     */
    public interface OnItemLongClickListener {
        /**
         * 当 RecyclerView 的长按点击事件触发时回调此方法。
         *
         * @param parent   触发长按点击事件的父视图。
         * @param view     被长按点击的视图。
         * @param position 被长按点击视图在适配器中的位置。
         * @return 如果长按事件已经被处理，则返回true，否则返回false。
         */
        boolean onItemLongClick(RecyclerView parent, View view, int position);
    }

    /**
     * 点击子项目的监听器接口。
     */
    public interface OnItemChildClickListener {
        /**
         * 当 RecyclerView 的子项目点击事件触发时回调此方法。
         *
         * @param parent   触发点击事件的父视图。
         * @param view     被点击的子视图。
         * @param position 被点击视图在适配器中的位置。
         */
        void onItemChildClick(RecyclerView parent, View view, int position);
    }

    /**
     * 长按点击子项目的监听器接口。
     */
    public interface OnChildLongClickListener {
        /**
         * 当 RecyclerView 的子项目长按点击事件触发时回调此方法。
         *
         * @param parent   触发长按点击事件的父视图。
         * @param view     被长按点击的子视图。
         * @param position 被长按点击视图在适配器中的位置。
         * @return 如果长按事件已经被处理，则返回true，否则返回false。
         */
        boolean onChildLongClick(RecyclerView parent, View view, int position);
    }

    /**
     * ViewHolder类继承自RecyclerView的ViewHolder，并实现了View.OnClickListener和View.OnLongClickListener接口，
     * 用于自定义ViewHolder的点击事件处理。
     */
    public abstract class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,  View.OnLongClickListener {

        /**
         * 构造ItemViewHolder对象。
         *
         * @param layoutResId 布局资源ID
         */
        public ItemViewHolder(@LayoutRes int layoutResId) {
            // Inflates with attachToRoot false, using the RecyclerView only for layout parameters.
            // Subclass field initializers run after this constructor chain, so they can call
            // findViewById on the inflated view.
            this(LayoutInflater
                    .from(BaseItemAdapter.this.getContext())
                    .inflate(layoutResId, recyclerView, false));
        }

        /**
         * 构造ItemViewHolder对象。
         *
         * @param itemView 项目视图
         */
        public ItemViewHolder(View itemView) {
            // Handlers are set only for listeners that are present right now. If no item click
            // listener is registered, itemView receives no click handler from this class.
            super(itemView);
            // 设置视图的点击和长按点击事件监听器
            if (itemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (itemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
            // 为子项目设置点击和长按点击事件监听器
            if (childClickListeners != null) {
                // Only registered ids that exist in this layout get the handler; any other id is
                // skipped.
                for (int i = 0; i < childClickListeners.size(); i++) {
                    View childView = this.findViewById(childClickListeners.keyAt(i));
                    if (childView != null) {
                        childView.setOnClickListener(this);
                    }
                }
            }
            // Child long clicks are wired the same way. A view id can be registered for click, for
            // long click, or for both.
            if (childLongClickListeners != null) {
                for (int i = 0; i < childLongClickListeners.size(); i++) {
                    View childView = this.findViewById(childLongClickListeners.keyAt(i));
                    if (childView != null) {
                        childView.setOnLongClickListener(this);
                    }
                }
            }
        }

        /**
         * 获取项目视图。
         *
         * @return 项目视图
         */
        public final View getItemView() {
            // Returns the view passed to the constructor. onClick and onLongClick compare against
            // it to tell item clicks from child clicks.
            return this.itemView;
        }

        /**
         * 根据视图ID查找并返回项目中的子视图。
         *
         * @param id       视图ID
         * @param <V>      子视图类型
         * @return 子视图
         */
        public final <V extends View> V findViewById(@IdRes int id) {
            // The result is cast to whatever type the caller assigns it to, so a wrong type fails
            // with ClassCastException at the caller.
            return this.getItemView().findViewById(id);
        }

        /**
         * 绑定数据到视图的抽象方法。
         *
         * @param position 视图位置
         */
        public abstract void bind(int position);

        /**
         * 实现View.OnClickListener接口的点击事件处理方法。
         * 当视图被点击时，调用对应的点击监听器。
         *
         * @param view 被点击的视图
         */
        @Override
        public void onClick(View view) {
            // Clicks on a holder with no valid position are dropped. For example, a layout
            // position of -1 with offset 0 gives -1, which fails the range check.
            int position = this.getViewHolderPosition();
            if (position >= 0 && position < getItemCount()) {
                // 判断点击事件是否来自项目本身
                if (view == this.getItemView()) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(recyclerView, view, position);
                    }
                } else if (childClickListeners != null) {
                    // 判断点击事件是否来自子项目
                    OnItemChildClickListener childClickListener = childClickListeners
                            .get(view.getId());
                    if (childClickListener != null) {
                        childClickListener.onItemChildClick(recyclerView, view, position);
                    }
                }
            }
        }

        /**
         * 实现View.OnLongClickListener接口的长按点击事件处理方法。
         * 当视图被长按点击时，调用对应的长按点击监听器。
         *
         * @param view 被长按点击的视图
         * @return 是否消耗了该长按事件
         */
        @Override
        public boolean onLongClick(View view) {
            // Uses the same position computation and range check as onClick.
            int position = this.getViewHolderPosition();
            if (position >= 0 && position < getItemCount()) {
                // 判断长按点击事件是否来自项目本身
                if (view == this.getItemView()) {
                    if (itemLongClickListener != null) {
                        // Returns the listener's answer, so the listener decides whether the long
                        // click is consumed.
                        return itemLongClickListener.onItemLongClick(recyclerView, view, position);
                    }
                } else if (childLongClickListeners != null) {
                    // 判断长按点击事件是否来自子项目
                    OnChildLongClickListener childLongClickListener = childLongClickListeners
                            .get(view.getId());
                    if (childLongClickListener != null) {
                        return childLongClickListener
                                .onChildLongClick(recyclerView, view, position);
                    }
                }
            }
            // Returns false when the position is out of range or no listener matches, leaving the
            // event unconsumed.
            return false;
        }

        /**
         * 获取当前ViewHolder的适配器位置。
         *
         * @return 适配器位置
         */
        protected final int getViewHolderPosition() {
            // The offset comes from the latest bind of any holder. For example, a layout position
            // of 3 with offset 0 gives 3.
            return this.getLayoutPosition() + positionOffset;
        }
    }
}
