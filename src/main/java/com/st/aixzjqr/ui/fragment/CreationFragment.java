/*
 * A screen with nine sliding tabs. Each tab's page is a SortFragment built from that tab's index.
 * onCreateView inflates the layout, binds the views, registers with RxBus, then builds the pager,
 * so the views are bound before initPager uses them.
 */
package com.st.aixzjqr.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.aixzjqr.ui.LoadingFragment;
import com.st.aixzjqr.ui.adapter.FragmentsPagerAdapter;

import java.util.ArrayList;

//AI创作
public class CreationFragment extends LoadingFragment {
    private View rootView;
    @BindView(R.id.m_slide_tab)
    SlidingTabLayout mSlideTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Cleared at the start of initPager, so a new view does not pile up pages from an earlier one.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    FragmentsPagerAdapter pagerAdapter;

    String[] tabTitles = {"全部", "热门", "媒体写作", "短视频", "教育", "电商", "营销广告", "网站", "文学"};

    private void initPager() {
        fragments.clear();
        for (int i = 0; i < tabTitles.length; i++) {
            // Index i matches tabTitles[i], so page 3 is the fourth title.
            fragments.add(SortFragment.newInstance(i));
        }
        pagerAdapter = new FragmentsPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so all nine pages stay created once loaded instead of
        // being rebuilt on swipes.
        mViewPager.setOffscreenPageLimit(tabTitles.length);
        mViewPager.setCurrentItem(0);
        mSlideTab.setViewPager(mViewPager, tabTitles);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ai_creation, null);
        ButterKnife.bind(this, rootView);
        // Registers for RxBus events each time the view is created.
        RxBus.get().register(this);
        initPager();
        return rootView;
    }

}
