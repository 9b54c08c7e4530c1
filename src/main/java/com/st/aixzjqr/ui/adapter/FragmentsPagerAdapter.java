/*
 * Serves a caller-supplied list of fragments to a pager through FragmentPagerAdapter, which asks
 * getCount and getItem for pages; every page title is an empty string.
 */
package com.st.aixzjqr.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentsPagerAdapter extends FragmentPagerAdapter {
	// 界面列表
	ArrayList<Fragment> fragments = new ArrayList<Fragment>();
	/**
	 * 构造函数
	 *
	 * @param fm
	 *      FragmentManager
	 */
	public FragmentsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Stores the caller's list by reference and does not notify observers, so the pager sees a
	 * changed list only after something else triggers a refresh.
	 */
	public void setFragments(ArrayList<Fragment> fragments) {
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return "";
	}
}
