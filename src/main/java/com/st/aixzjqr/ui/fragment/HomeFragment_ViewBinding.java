/*
 * Binds HomeFragment's root layout and makes four views forward their clicks to
 * HomeFragment.onViewClicked, passing the clicked view so the fragment can switch on its id. Each
 * view reference is kept so unbind can detach its listener. Construction must happen on the UI
 * thread against the inflated fragment_home view, and unbind may be called only once.
 */
package com.st.aixzjqr.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment fragment;
    /**
     * Held only so unbind can remove the listener set on each view and drop the view.
     */
    private View originalLl;
    private View intelligentWritingLl;
    private View textContinuationLl;
    private View searchTv;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.fragment = target;

        target.mRootLl = Utils.findRequiredViewAsType(source, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        // The description string is used only in the exception message if the id is not found.
        this.originalLl = Utils.findRequiredView(source, R.id.original_ll, "method 'onViewClicked'");
        // The debouncing listener ignores a click that follows another within the same main-thread
        // pass, so a quick double tap opens just one activity.
        this.originalLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        this.intelligentWritingLl = Utils.findRequiredView(source, R.id.intelligent_writing_ll, "method 'onViewClicked'");
        this.intelligentWritingLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        this.textContinuationLl = Utils.findRequiredView(source, R.id.text_continuation_ll, "method 'onViewClicked'");
        this.textContinuationLl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        this.searchTv = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
        this.searchTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Safe to call once; a second call throws because the fragment reference is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mRootLl = null;

        // Removing each listener drops the anonymous class's hold on target, so the views no
        // longer keep the fragment reachable.
        this.originalLl.setOnClickListener(null);
        this.originalLl = null;
        this.intelligentWritingLl.setOnClickListener(null);
        this.intelligentWritingLl = null;
        this.textContinuationLl.setOnClickListener(null);
        this.textContinuationLl = null;
        this.searchTv.setOnClickListener(null);
        this.searchTv = null;
    }
}
