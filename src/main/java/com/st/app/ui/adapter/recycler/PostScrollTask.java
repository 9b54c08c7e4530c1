/*
 * The second step of the typing chain. After the scroll has been posted, it looks up the holder at
 * the position and starts typeNextText when that holder is a LeftViewHolder; a null holder or any
 * other type does nothing.
 */
package com.st.app.ui.adapter.recycler;

import androidx.recyclerview.widget.RecyclerView;

class PostScrollTask implements Runnable {
    final ScrollToPositionTask scrollTask;

    PostScrollTask(ScrollToPositionTask scrollTask) {
        this.scrollTask = scrollTask;
    }


    @Override
    public void run() {
        RecyclerView.ViewHolder holder =
                scrollTask.adapter.getRecyclerView().findViewHolderForAdapterPosition(scrollTask.position);
        if (holder instanceof ChatAdapter.LeftViewHolder) {
            scrollTask.adapter.typeNextText(scrollTask.position, ((ChatAdapter.LeftViewHolder) holder).contentView);
        } else if (holder instanceof ChatAdapter.LeftAnimViewHolder) {

        } else if (holder instanceof ChatAdapter.RightViewHolder) {

        }
    }
}
