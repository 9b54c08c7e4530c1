/*
 * The first step of the typing chain. It scrolls the adapter's RecyclerView to the position, then
 * posts a PostScrollTask so the holder lookup runs after that scroll.
 */
package com.st.app.ui.adapter.recycler;

class ScrollToPositionTask implements Runnable {

    final ChatAdapter adapter;
    final int position;

    ScrollToPositionTask(ChatAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void run() {
        adapter.getRecyclerView().scrollToPosition(position);
        adapter.getRecyclerView().post(new PostScrollTask(this));

    }
}
