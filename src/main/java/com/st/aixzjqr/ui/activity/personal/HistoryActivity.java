/*
 * Shows the stored records for the one key passed in the intent extra "key" and lets the user
 * erase them. The list loaded from PersonalInfoStore is handed to HistoryAdapter, and the title
 * bar's right button clears it.
 */
package com.st.aixzjqr.ui.activity.personal;

import android.view.ViewGroup;
import android.widget.TextView;

import com.st.voice.R;
import com.st.aixzjqr.binding.HistoryBinding;
import com.st.aixzjqr.requests.bean.PersonalInfo;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.HistoryAdapter;

import java.util.List;

/**
 * 收集记录：个人信息收集清单中“查看”带着记录的 key 打开，列出该项已收集的内容
 */
public class HistoryActivity extends BaseActivity {

    HistoryBinding binding;
    HistoryAdapter adapter;
    String key;
    List<PersonalInfo> records;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        binding = HistoryBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        key = getIntent().getStringExtra("key");
        records = PersonalInfoStore.getInstance().getRecords(key);
        adapter = new HistoryAdapter(this);
        adapter.setRecords(records);
        binding.historyLv.setAdapter(adapter);
        ((TextView) findViewById(R.id.m_title_tv)).setText("收集记录");
        findViewById(R.id.m_back_iv).setOnClickListener(v -> finish());
        TextView clearTv = findViewById(R.id.m_right_tv);
        clearTv.setText("清空");
        clearTv.setOnClickListener(v -> clearRecords());
    }

    /**
     * 清空该项的收集记录
     */
    private void clearRecords() {
        // Clearing the list and saving it writes an empty JSON array under the same key, so
        // reopening the screen also shows nothing; notifyDataSetChanged then refreshes the view.
        records.clear();
        PersonalInfoStore.getInstance().saveList(key, records);
        adapter.notifyDataSetChanged();
    }
}
