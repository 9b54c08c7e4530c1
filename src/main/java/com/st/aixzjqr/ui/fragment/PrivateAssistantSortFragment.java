/*
 * Shows one category of assistants as a two-column staggered grid and opens ChatActivity for the
 * tapped item. newInstance stores the category index in the arguments. onCreateView binds the
 * views, registers with RxBus and calls setupRecycler. setupRecycler reads the index, has
 * loadItems fill the shared items list from "sort_assistant.data", then builds the SortAdapter2
 * and the grid.
 */
package com.st.aixzjqr.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.st.app.ui.adapter.recycler.BaseItemAdapter;
import com.st.app.ui.adapter.recycler.SortAdapter2;
import com.st.voice.R;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.ui.LoadingFragment;
import com.st.aixzjqr.ui.activity.creation.ChatActivity;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PrivateAssistantSortFragment extends LoadingFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<TextBean> items = new ArrayList<>();
    private SortAdapter2 adapter;
    /**
     * Category number: 0 means all items, and any other value keeps only items whose TextBean.type
     * equals it; it defaults to 0 without arguments.
     */
    int index;

    public static PrivateAssistantSortFragment newInstance(int index) {
        PrivateAssistantSortFragment fragment = new PrivateAssistantSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_private_assistant_sort, null);
        ButterKnife.bind(this, rootView);
        RxBus.get().register(this);
        setupRecycler();
        return rootView;
    }

    /**
     * The index must be read before loadItems, because loadItems filters on it.
     */
    private void setupRecycler() {
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        loadItems();

        adapter = new SortAdapter2(requireContext());
        // The adapter gets items after loadItems has filled it, so the grid starts with the
        // category's full list.
        adapter.setItems(items);
        adapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                TextBean textBean = adapter.getItem(position);

                Intent intent = new Intent(requireActivity(), ChatActivity.class);
                intent.putExtra("TITLE", textBean.title);
                intent.putExtra("TEXT", textBean);
                startActivity(intent);
            }
        });
        adapter.setOnItemLongClickListener(new BaseItemAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, View view, int position) {
                return false;
            }
        });
        // Two columns laid out vertically; item heights may differ, as a staggered grid allows.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // With no item animator, changes to the list appear without animation.
        mRecyclerView.setItemAnimator(null);
        // The RecyclerView's size does not depend on its contents, so item changes do not trigger
        // a new layout of the view itself.
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Rebuilds items from scratch, clearing it first. An empty file result leaves items empty.
     */
    private void loadItems() {
        items.clear();
        String jsonString = FileUtil.readJson(requireActivity(), "sort_assistant.data");
        if (!StringUtil.isEmpty(jsonString)) {
            List<TextBean> temp = GsonUtils.jsonToList(jsonString, TextBean.class);
            // For the "jlad" channel, only the first item with that exact title is dropped, before
            // any category filtering.
            if ("jlad".equals(Utils.getAppChannel())) {
                for (int i = 0, len = temp.size(); i < len; i++) {
                    if (temp.get(i).title.equals("医疗顾问")) {
                        temp.remove(i);
                        break;
                    }
                }
            }
            //加载全部
            if (index == 0) {
                // Index 0 takes the whole parsed list in file order.
                items.addAll(temp);
            } else {
                // Keeps file order. For example, index 2 keeps only the items with type 2.
                for (int i = 0, len = temp.size(); i < len; i++) {
                    //加载工作助理、学习助理、娱乐助理
                    if (index == temp.get(i).type) {
                        items.add(temp.get(i));
                    }
                }
            }
        }
    }
}
