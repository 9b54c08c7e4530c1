/*
 * Shows writing categories as a two-column grid under a row of filter tabs. The category list is
 * read once from the sort.data JSON with Gson. Each tab carries a type id: 0 shows every category,
 * and other ids keep only categories whose type matches. Tapping a category opens CreaterActivity
 * with its title, prompt id and creaters list. setupViews must load the data before the first
 * filter runs.
 */
package com.st.aixzjqr.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.aixzjqr.requests.bean.SortInfo;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.ui.LoadingFragment;
import com.st.aixzjqr.ui.activity.home.CreaterActivity;
import com.st.app.ui.adapter.recycler.BaseItemAdapter;
import com.st.app.ui.adapter.recycler.SortAdapter3;
import com.st.app.ui.adapter.recycler.TextSelectAdapter;
import com.st.app.ui.adapter.recycler.WordWrapLayoutManager;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//AI创作
public class CreationFragment2 extends LoadingFragment {
    private View rootView;
    @BindView(R.id.recycler_view_tab)
    RecyclerView mRecyclerViewTab;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    /**
     * sortInfos is the full parsed list. filteredSorts is one list reused for every filter and
     * handed to the grid adapter, so filtering changes the adapter's data in place.
     */
    private List<SortInfo> sortInfos,filteredSorts;

    private TextSelectAdapter tabAdapter;
    private SortAdapter3 itemAdapter;

    /**
     * The ids are type codes matched against SortInfo.type, not positions. For example, the third
     * tab is id 5, not 2. The true flag marks the first tab, id 0, as selected.
     */
    private List<TextBean> buildTabs() {
        List<TextBean> tabs = new ArrayList<>();
        tabs.add(new TextBean("全部", 0, true));
        tabs.add(new TextBean("热门", 1));
        tabs.add(new TextBean("电商", 5));
        tabs.add(new TextBean("媒体写作", 2));

        tabs.add(new TextBean("网站", 7));
        tabs.add(new TextBean("短视频", 3));
        tabs.add(new TextBean("教育(论文)", 4));

        tabs.add(new TextBean("营销广告", 6));

        tabs.add(new TextBean("文学", 8));
        return tabs;
    }

    private List<SortInfo> filterSorts(int type) {
        // The list is cleared rather than replaced, so the adapter keeps the same instance; this
        // is why the caller must call notifyDataSetChanged.
        if (filteredSorts == null)
            filteredSorts = new ArrayList<>();
        else
            filteredSorts.clear();
        // Type 0 copies every category. Any other type, for example 5, keeps only the entries with
        // type 5, and a type no entry has gives an empty grid.
        if (type == 0) {
            filteredSorts.addAll(sortInfos);
            return filteredSorts;
        }
        for (SortInfo info : sortInfos) {
            if (info.type == type)
                filteredSorts.add(info);
        }
        return filteredSorts;
    }

    private void setupViews() {
        Utils.setStatusBar(getActivity(), mRootLl);
        tabAdapter = new TextSelectAdapter(requireContext());
        tabAdapter.setItems(buildTabs());
        tabAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                tabAdapter.select(position);
                // The tapped tab's id, not its position, picks the filter.
                itemAdapter.setItems(filterSorts(((TextBean) tabAdapter.getItem(position)).id));
                itemAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerViewTab.setAdapter(tabAdapter);
        mRecyclerViewTab.setLayoutManager(new WordWrapLayoutManager());

        // Must run before filterSorts(0) below, which iterates sortInfos.
        loadSorts();
        itemAdapter = new SortAdapter3(requireContext());
        itemAdapter.setItems(filterSorts(0));
        itemAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View view, int position) {
                SortInfo info = (SortInfo) itemAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(getActivity(), CreaterActivity.class);
                intent.putExtra("title", info.title);
                intent.putExtra("promptId", info.promptId);
                // Cast to Serializable so the list can go into the Intent as an extra.
                intent.putExtra("creaters", (Serializable) info.creaters);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(itemAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    private void loadSorts() {
        // The parsed top-level object is used only for its sorts list.
        String json = FileUtil.readJson(getActivity(), "sort.data");
        Gson gson = new Gson();
        SortInfo sortInfo = gson.fromJson(json, SortInfo.class);
        sortInfos = sortInfo.sorts;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ai_creation2, null);
        ButterKnife.bind(this, rootView);
        RxBus.get().register(this);
        setupViews();
        return rootView;
    }

}
