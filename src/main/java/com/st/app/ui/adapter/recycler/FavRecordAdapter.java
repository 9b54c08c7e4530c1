/*
 * Shows saved FavRecord entries through BaseQuickAdapter. Each row is inflated from
 * item_fav_records, and convert writes the record's content into its text view. Implementing
 * LoadMoreModule lets the adapter's load-more support be switched on for paging.
 */
package com.st.app.ui.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.st.voice.R;
import com.st.aixzjqr.requests.db.entity.FavRecord;

public class FavRecordAdapter extends BaseQuickAdapter<FavRecord, FavRecordAdapter.FavRecordViewHolder> implements LoadMoreModule {
    public FavRecordAdapter() {
        super(R.layout.item_fav_records);
    }
    @Override
    protected void convert(@NonNull FavRecordAdapter.FavRecordViewHolder holder, FavRecord item) {
        TextView contentTv = holder.getView(R.id.content_tv);
        contentTv.setText(item.content);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to the interface default, so the library's stock load-more module is built for
        // this adapter.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Plain holder type that BaseQuickAdapter builds from each inflated row view.
     */
    static class FavRecordViewHolder extends BaseViewHolder {
        public FavRecordViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
