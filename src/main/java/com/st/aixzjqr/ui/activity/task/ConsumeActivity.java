/*
 * Shows a list of bill history entries. initView attaches an empty adapter to the RecyclerView and
 * then requests the records. The success callback parses the JSON with Gson and hands the history
 * list to the adapter. The empty-state view is shown when the request fails or when parsing or the
 * adapter update throws, and is hidden otherwise.
 */
package com.st.aixzjqr.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.st.voice.R;
import com.st.aixzjqr.network.DataRequest;
import com.st.aixzjqr.requests.bean.Bills;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.ConsumeAdapter;
import com.st.aixzjqr.utils.Utils;

import java.util.List;

public class ConsumeActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_consume_rv)
    RecyclerView mConsumeRv;
    @BindView(R.id.m_empty_ll)
    LinearLayout mEmptyLl;

    ConsumeAdapter adapter;
    List<Bills.HistoryBean> bills;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume;
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("账单明细");
        adapter = new ConsumeAdapter(this);
        mConsumeRv.setLayoutManager(new LinearLayoutManager(this));
        mConsumeRv.setAdapter(adapter);
        loadBills();
    }

    private void loadBills() {
        // The records are requested with type "1"; both callbacks update views directly.
        new DataRequest(this).fetchByType(new DataRequest.RequestCallback2() {
            @Override
            public void onSuccess(String json) {
                try {
                    Bills bs = new Gson().fromJson(json, Bills.class);
                    // Only an exception in this block shows the empty view. A parse and adapter
                    // update that succeed hide it even when the history holds no entries.
                    bills = bs.getHistory();
                    adapter.setBills(bills);
                    adapter.notifyDataSetChanged();
                    mEmptyLl.setVisibility(View.GONE);
                } catch (Exception e) {
                    mEmptyLl.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailed(String error) {
                mEmptyLl.setVisibility(View.VISIBLE);
            }
        }, "1");
    }

    @OnClick(R.id.m_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
        }
    }
}
