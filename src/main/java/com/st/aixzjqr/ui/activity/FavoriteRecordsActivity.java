/*
 * Lists saved chat favourites from the Room database and deletes one after a long press and a
 * confirmation. initView sets up the RecyclerView and observes a LiveData query tied to this
 * activity's lifecycle. confirmDelete only removes the row, and the observer then pushes the new
 * list into the adapter, so nothing refreshes the list by hand.
 */
package com.st.aixzjqr.ui.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.st.voice.R;
import com.st.aixzjqr.binding.ActivityFavoriteRecordsBinding;
import com.st.aixzjqr.requests.db.AppDatabase;
import com.st.aixzjqr.requests.db.entity.FavRecord;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.dialog.CommonTipsDialog;
import com.st.app.ui.adapter.recycler.FavRecordAdapter;

/**
 * 收藏记录：列出聊天中收藏的内容（Room），长按删除
 */
public class FavoriteRecordsActivity extends BaseActivity {

    ActivityFavoriteRecordsBinding binding;
    FavRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorite_records;
    }

    @Override
    protected void initView() {
        binding = ActivityFavoriteRecordsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        ((TextView) findViewById(R.id.m_title_tv)).setText("收藏记录");
        findViewById(R.id.m_back_iv).setOnClickListener(v -> finish());
        adapter = new FavRecordAdapter();
        // Returning true marks the long press as handled.
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> {
            confirmDelete(adapter.getItem(position));
            return true;
        });
        binding.recordsList.setLayoutManager(new LinearLayoutManager(this));
        binding.recordsList.setAdapter(adapter);
        // 数据库变化后列表自动刷新
        AppDatabase.getFavoriteDao().getLatest(Integer.MAX_VALUE).observe(this, records -> adapter.setList(records));
    }

    private void confirmDelete(FavRecord record) {
        CommonTipsDialog dialog = new CommonTipsDialog(this, new CommonTipsDialog.TipsCallback() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // Deletes by recordId; the observed query then delivers the shorter list.
                AppDatabase.getFavoriteDao().deleteById(record.recordId);
            }
        });
        dialog.setCancelable(true);
        dialog.setTitleText("删除收藏");
        dialog.showContent("确定删除这条收藏吗？", "取消", "删除");
    }
}
