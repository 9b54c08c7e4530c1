/*
 * Connects UnregisterActivity's title, root layout and WebView fields to the layout, and routes
 * clicks on the back and confirm views to the activity's onViewClicked. The constructor looks up
 * the views and attaches debounced listeners. unbind clears the fields and detaches those
 * listeners, and it throws if it is called a second time.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class UnregisterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and a null value means the bindings are
     * already cleared.
     */
    private UnregisterActivity target;
    /**
     * The back and confirm views are kept only so that unbind can remove their click listeners.
     */
    private View backView;
    private View confirmView;

    @UiThread
    public UnregisterActivity_ViewBinding(UnregisterActivity unregisterActivity) {
        // Uses the window's decor view as the root, so every looked-up id must be present in the
        // activity's content.
        this(unregisterActivity, unregisterActivity.getWindow().getDecorView());
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        UnregisterActivity unregisterActivity = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (unregisterActivity != null) {
            this.target = null;
            unregisterActivity.mRootLl = null;
            unregisterActivity.mTitleTv = null;
            unregisterActivity.wv = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public UnregisterActivity_ViewBinding(final UnregisterActivity unregisterActivity, View view) {
        this.target = unregisterActivity;
        unregisterActivity.mRootLl = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.m_root_ll, "field 'mRootLl'", LinearLayout.class);
        unregisterActivity.mTitleTv = (TextView) Utils.findRequiredViewAsType(view, R.id.m_title_tv, "field 'mTitleTv'", TextView.class);
        // findRequiredViewAsType throws if webView1 is missing or is not a WebView, so a layout
        // without it fails at bind time.
        unregisterActivity.wv = (WebView) Utils.findRequiredViewAsType(view, R.id.webView1, "field 'wv'", WebView.class);
        View back = Utils.findRequiredView(view, R.id.m_back_iv, "method 'onViewClicked'");
        this.backView = back;
        // The debounced listener ignores rapid repeat taps. Both back and confirm call
        // onViewClicked, which branches on the view id.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                unregisterActivity.onViewClicked(view2);
            }
        });
        View confirm = Utils.findRequiredView(view, R.id.confirm, "method 'onViewClicked'");
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                unregisterActivity.onViewClicked(view2);
            }
        });
    }
}
