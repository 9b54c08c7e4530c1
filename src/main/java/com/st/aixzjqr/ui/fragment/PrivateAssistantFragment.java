/*
 * Hosts a four-tab pager of assistant categories plus a search box that filters the full assistant
 * list in place. setupViews creates one PrivateAssistantSortFragment per tab title, passing the
 * tab position as its index, and links the SlidingTabLayout to the ViewPager. Every edit in the
 * search field runs filterSearch. On the first non-empty text, filterSearch loads the list from
 * "sort_assistant.data" through FileUtil and GsonUtils. It then switches between the result list
 * and the tabbed content. Tapping a result opens ChatActivity with the chosen TextBean.
 */
package com.st.aixzjqr.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.st.app.ui.adapter.recycler.BaseItemAdapter;
import com.st.app.ui.adapter.recycler.SortAdapter2;
import com.st.voice.R;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.ui.LoadingFragment;
import com.st.aixzjqr.ui.activity.AggregateSearchActivity;
import com.st.aixzjqr.ui.activity.creation.ChatActivity;
import com.st.aixzjqr.ui.adapter.FragmentsPagerAdapter;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PrivateAssistantFragment extends LoadingFragment {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_slide_tab)
    SlidingTabLayout mSlideTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_sort_rv)
    RecyclerView mSearchSortRv;
    @BindView(R.id.content_ll)
    LinearLayout mContentLl;

    FragmentsPagerAdapter pagerAdapter;
    /**
     * Pager pages, where entry i belongs to tabTitles[i]; the list is cleared before refilling so
     * pages are not duplicated if setupViews runs again.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * A title's position is the index handed to its page: 0 shows every assistant, while 1 to 3
     * show only items whose TextBean.type equals that number.
     */
    String[] tabTitles = new String[]{"全部", "工作助理", "娱乐助理", "学习助理"};
    /**
     * Stays null until the first non-empty search loads it, and is then reused for all later
     * searches.
     */
    private List<TextBean> sortList = null;

    /**
     * Created in the same step that loads sortList; the one instance is refiltered on every
     * keystroke.
     */
    private SortAdapter2 searchAdapter;  //搜索列表

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_private_assistant, null);
        ButterKnife.bind(this, rootView);
        RxBus.get().register(this);
        setupViews();
        return rootView;
    }

    private void setupViews() {
        Utils.setStatusBar(getActivity(), mRootLl);

        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(PrivateAssistantSortFragment.newInstance(i));
        }
        // The child fragment manager makes this fragment, not the activity, the owner of the tab
        // pages.
        pagerAdapter = new FragmentsPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // Comes after setAdapter so the tab layout can read the pager's pages; there are four
        // titles to match the four pages.
        mSlideTab.setViewPager(mViewPager, tabTitles);

        // An inserted chunk is kept whole (null) only if every character is a letter, digit, '_'
        // or '-'. Otherwise the whole chunk is dropped (""). For example, pasting "ab c" inserts
        // nothing because of the space, while "a_b-1" is kept.
        mSearchEt.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                return null;
            }
        }});
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on deletions too, so emptying the field hides the results and shows the
                // tabs again.
                filterSearch();
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        mSearchEt.setOnClickListener(v -> openSearch(v));
    }

    //打开聚合搜索
    private void openSearch(View view) {
        startActivity(new Intent(requireActivity(), AggregateSearchActivity.class));
    }

    /**
     * Shows filtered results for non-empty text and restores the tabbed content for empty text.
     * Loading and building the adapter happen only while sortList is null or empty, so a load that
     * parses to an empty list is retried on the next keystroke.
     */
    private void filterSearch() {
        String word = mSearchEt.getText().toString();
        if (!StringUtil.isEmpty(word)) {
            if (sortList == null || sortList.isEmpty()) {
                String jsonString = FileUtil.readJson(requireActivity(), "sort_assistant.data");
                sortList = GsonUtils.jsonToList(jsonString, TextBean.class);

                // For the "jlad" channel, only the first item with that exact title is removed;
                // the loop breaks right after the removal, so the cached len is never used past
                // it.
                if ("jlad".equals(Utils.getAppChannel())) {
                    for (int i = 0, len = sortList.size(); i < len; i++) {
                        if (sortList.get(i).title.equals("医疗顾问")) {
                            sortList.remove(i);
                            break;
                        }
                    }
                }

                searchAdapter = new SortAdapter2(requireActivity());
                searchAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView parent, View view, int position) {
                        // Looks the item up through searchAdapter, so the position refers to the
                        // filtered list the adapter currently shows.
                        TextBean textBean = searchAdapter.getItem(position);

                        Intent intent = new Intent(requireActivity(), ChatActivity.class);
                        intent.putExtra("TITLE", textBean.title);
                        intent.putExtra("TEXT", textBean);
                        startActivity(intent);
                    }
                });
                searchAdapter.setOnItemLongClickListener(new BaseItemAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(RecyclerView parent, View view, int position) {
                        // Returning false leaves long presses unconsumed.
                        return false;
                    }
                });
                searchAdapter.setItems(sortList);
                mSearchSortRv.setAdapter(searchAdapter);

            }
            // The first-load branch has already attached searchAdapter; this re-attaches it on
            // later searches if the list holds some other adapter.
            if (mSearchSortRv.getAdapter() != searchAdapter) {
                mSearchSortRv.setAdapter(searchAdapter);
            }
            // The filtering itself is done by SortAdapter2 against the list given in setItems.
            searchAdapter.filter(word);
            mSearchSortRv.setVisibility(View.VISIBLE);
            mContentLl.setVisibility(View.GONE);
        } else {
            mSearchSortRv.setVisibility(View.GONE);
            mContentLl.setVisibility(View.VISIBLE);
        }
    }
}
