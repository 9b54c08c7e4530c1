package com.st.aixzjqr.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.aixzjqr.data.SortCache;
import com.st.aixzjqr.requests.bean.SortInfo;
import com.st.aixzjqr.ui.activity.home.CreaterActivity;
import com.st.aixzjqr.ui.adapter.SortAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page of sort entries as a grid and opens CreaterActivity for the tapped entry.
 * newInstance stores the page index in the arguments; onCreateView binds the grid, then loadSorts
 * reads that index, filters the cached sorts and attaches a new adapter. Item clicks index into
 * the same filtered list, so grid positions match list positions.
 */
public class SortFragment extends Fragment {
    List<SortInfo> sortInfos = new ArrayList<>();
    @BindView(R.id.m_sort_gv)
    GridView mSortGv;
    SortAdapter adapter;
    /**
     * Stays 0 when no arguments were set, which shows every cached sort.
     */
    int index;

    public static SortFragment newInstance(int index) {
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadSorts() {
        sortInfos.clear();
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        List<SortInfo> allSeries = SortCache.getInstance().getSorts();
        // Index 0 keeps all entries; any other index keeps entries whose type equals it, e.g.
        // index 2 with types [1,2,2,3] keeps the two type-2 entries.
        if (index == 0) {
            sortInfos.addAll(allSeries);
        } else {
            for (int i = 0; i < allSeries.size(); i++) {
                if (index == allSeries.get(i).type) {
                    sortInfos.add(allSeries.get(i));
                }
            }
        }

        // A new adapter is made on each load, replacing the previous one rather than notifying it.
        adapter = new SortAdapter(getActivity());
        adapter.setSortInfos(sortInfos);
        mSortGv.setAdapter(adapter);
    }

    @OnItemClick(R.id.m_sort_gv)
    public void OnItemClick(int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CreaterActivity.class);
        intent.putExtra("title", sortInfos.get(position).title);
        intent.putExtra("promptId", sortInfos.get(position).promptId);
        // putExtra has no List overload, so the cast is needed; creaters must be Serializable at
        // runtime or a ClassCastException is thrown.
        intent.putExtra("creaters", (Serializable) sortInfos.get(position).creaters);
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sort, null);
        // Binding must come before loadSorts, which uses mSortGv.
        ButterKnife.bind(this, rootView);
        RxBus.get().register(this);

        loadSorts();
        return rootView;
    }
}
