/*
 * Binds CreationFragment's tab strip and view pager from its inflated view when constructed, and
 * unbind later clears both fields and its own fragment reference.
 */
package com.st.aixzjqr.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.st.voice.R;

public class CreationFragment_ViewBinding implements Unbinder {
    private CreationFragment fragment;

    @UiThread
    public CreationFragment_ViewBinding(CreationFragment fragment, View source) {
        this.fragment = fragment;
        // Throws if the view is missing or not of the given type, so a layout without m_slide_tab
        // or viewpager fails right at binding.
        fragment.mSlideTab = Utils.findRequiredViewAsType(source, R.id.m_slide_tab, "field 'mSlideTab'", SlidingTabLayout.class);
        fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreationFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second unbind call hits the null check and throws.
        this.fragment = null;

        fragment.mSlideTab = null;
        fragment.mViewPager = null;
    }
}
